/*
 * Hosts the pick flow without a layout: creating it starts the picker, results for the three
 * picker request codes go to ImagePicker.handleActivityResult, and a ready file is passed to the
 * callback stored in PictureConfig before the activity finishes.
 */
package com.seltarel.android.util.picture;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class PictureActivity extends AppCompatActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancel closes the activity without animation.
        // handleActivityResult then does nothing, because it acts only on RESULT_OK.
        if (resultCode == RESULT_CANCELED) {
            finish();
            overridePendingTransition(0, 0);
        }

        if (requestCode == PictureConfig.REQUEST_GALLERY || requestCode == PictureConfig.REQUEST_CROP || requestCode == PictureConfig.REQUEST_CAMERA) {
            ImagePicker.handleActivityResult(requestCode, resultCode, PictureActivity.this, intent, new ImagePicker.ImagePickCallback() {
                @Override
                public void onFileReady(File file) {
                    PictureConfig.notifyCallback(file);
                    finish();
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation and reads PictureConfig.pickSource as the caller left it.
        ImagePicker.startPicker(this);
    }
}

/*
 * Drives the profile screen end to end against the server started by ScreenTestSupport. Each
 * choice in the avatar dialog sets PictureConfig.pickSource before PictureActivity is started. A
 * picture handed to PictureConfig.notifyCallback is uploaded, and the save button checks the name
 * before storing it. The second test runs PictureActivity on its own and feeds it results through
 * Robolectric's shadow, to show how it treats a gallery pick that cannot be read and a camera
 * result that carries no data.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.fromSetting;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.toast;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.seltarel.android.R;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.picture.ImagePicker;
import com.seltarel.android.util.picture.PictureActivity;
import com.seltarel.android.util.picture.PictureConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new avatar from the album (or the camera) is uploaded and saved with the new name; an album
 * image that cannot be read is not cropped, and a crop that wrote nothing is handed on as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    /**
     * Taps the head image to open the chooser, then taps the dialog entry with the given id, and
     * checks that PictureActivity was the next screen started; the caller then reads pickSource to
     * see which entry took effect.
     */
    private static void choose(PersonalActivity personal, int choice) {
        personal.binding.ivHead.performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        assertEquals(PictureActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarAndNameAreUploadedAndSaved() throws Exception {
        newUser("");
        // Camera and storage permissions are granted up front so the chooser never stops at a
        // permission request and starts PictureActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalActivity personal = fromSetting(R.id.rl_personal, PersonalActivity.class);
        choose(personal, R.id.tv_photo);
        assertEquals(ImagePicker.SOURCE_CAMERA, PictureConfig.pickSource);
        // The second choice overwrites pickSource, so the gallery value is the one in force for
        // the pick that follows.
        choose(personal, R.id.tv_alubm);
        assertEquals(ImagePicker.SOURCE_GALLERY, PictureConfig.pickSource);

        // A real 8 by 8 PNG in the cache directory gives the upload a file that decodes as an
        // image.
        File picked = new File(personal.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureConfig.notifyCallback(picked);
        // The first wait is for the upload's loading dialog to close, the second for the avatar
        // view to show the picture.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> personal.binding.ivHead.getDrawable() != null);

        // An empty name is refused with a toast before any request is made and the screen stays
        // open; only the non-empty name below finishes it.
        personal.binding.etUserName.setText("");
        personal.binding.btnSave.performClick();
        assertEquals(personal.getString(R.string.user_name_empty), toast());
        personal.binding.etUserName.setText("Renamed");
        personal.binding.btnSave.performClick();
        waitFor(personal::isFinishing);
        assertEquals(personal.getString(R.string.toast_save_success), toast());

        // Reading the user back from the server proves that the name and the uploaded avatar's
        // file path were stored, not just shown.
        UserBean user = call(UserBean.class, cb -> ApiClient.getInstance().getUser(cb));
        assertEquals("Renamed", user.getName());
        assertTrue(user.getAvatar().contains("/v2/files/"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadablePicksAreNotCroppedAndAnEmptyCropIsHandedOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The callback is static, so it is cleared first; a callback left by the other test cannot
        // then receive these results.
        PictureConfig.clearCallback();
        PictureConfig.configure(true, 1, 1);
        PictureConfig.pickSource = ImagePicker.SOURCE_GALLERY;
        PictureActivity album = Robolectric.buildActivity(PictureActivity.class).setup().get();
        // The album result points at a file that was never written, and nothing further is
        // started, so an unreadable pick never reaches the crop step.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(album.getCacheDir(), "deleted.png"))));
        assertNull(shadowOf(album).getNextStartedActivity());

        PictureConfig.pickSource = ImagePicker.SOURCE_CAMERA;
        PictureActivity camera = Robolectric.buildActivity(PictureActivity.class).setup().get();
        // The first null result answers the camera request and the second answers the screen
        // started next; even a result carrying no data still ends with PictureActivity finishing.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
    }
}

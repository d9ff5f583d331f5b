/*
 * Scans a QR code and returns its text to the caller as the "qr_scan_result" extra with RESULT_OK.
 * The camera path runs as follows: onResume opens the camera once the preview surface exists,
 * either directly or through surfaceCreated. It then creates a CaptureActivityHandler, and a
 * decoded result arrives in handleDecode. onPause quits the handler and closes the camera driver.
 * The gallery path picks an image, and decodeImage runs it through QRCodeReader. hasSurface is
 * shared by the surface callbacks and onResume so the camera is opened once per surface.
 * handleDecode plays a beep and vibrates on each hit.
 */
package com.seltarel.android.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.decoding.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.view.ViewfinderView;
import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.databinding.ActivityCaptureBinding;
import com.seltarel.android.util.BitmapLoader;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class CaptureActivity extends BaseActivity<ActivityCaptureBinding> implements SurfaceHolder.Callback {

    /**
     * Null while paused or if the camera failed to open; created in initCamera and quit in
     * onPause.
     */
    private CaptureActivityHandler handler;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reads it to either open the
     * camera now or wait for the callback.
     */
    private boolean hasSurface;
    /**
     * Never set to anything but null here; it is passed as-is to the handler constructor, like
     * characterSet.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on every resume from the ringer mode.
     */
    private boolean playBeep;
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    private static final long VIBRATE_DURATION = 200L;
    private ProgressDialog progressDialog;
    private Bitmap bitmap;
    /**
     * Request code matched in onActivityResult to recognise the gallery pick.
     */
    private static final int REQUEST_PICK_IMAGE = 100;

    /**
     * Only flipped after setFlashLight reports success, so it tracks the state the camera
     * accepted.
     */
    private boolean flashOn = false;             // falsh是否打开

    private View.OnClickListener galleryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    };

    private void handleGalleryResult(Intent intent) {
        Uri uri = intent.getData();

        // The dialog cannot be cancelled, and decoding runs on this thread between show and
        // dismiss.
        progressDialog = new ProgressDialog(CaptureActivity.this);
        progressDialog.setMessage(getString(R.string.Scanning));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Null when the intent has no URI or no QR code is found.
        Result result = decodeImage(uri);
        progressDialog.dismiss();
        if (result != null) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Uses the same key and result code as the camera path, so the caller handles both the
            // same way.
            bundle.putString("qr_scan_result", result.getText());
            resultIntent.putExtras(bundle);
            this.setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            // On failure the scanner stays open for another try.
            showText(getString(R.string.recognition_failed));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    handleGalleryResult(intent);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void initData() {
        // 初始化相机
        CameraManager.init(getApplication());
        // Stays false until the first surfaceCreated callback.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void onDestroy() {
        // Stops the inactivity timer and releases the beep player, clearing its listener first.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // The handler is stopped before the camera driver is closed.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = binding.scannerView.getHolder();
        // A surface that survived the pause is reused at once; otherwise the callback is
        // registered and surfaceCreated opens the camera. The buffer type setting is ignored on
        // newer platform versions.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent or vibrate ringer modes suppress the beep, but vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // On an open failure the method returns with handler still null, so no decoding starts.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Reuses an existing handler instead of creating a second one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    private void initBeepSound() {
        // The player is built at most once, and only while the beep is allowed.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A failed setup leaves mediaPlayer null, so playBeepAndVibrate skips the sound.
                mediaPlayer = null;
            }
        }
    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds so the next start plays the beep from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Guards against opening the camera twice for one surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) { }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The next resume then waits for a fresh surfaceCreated.
        hasSurface = false;
    }

    @Override
    public ActivityCaptureBinding inflateBinding() {
        return ActivityCaptureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        binding.flashButton.setOnClickListener(flashListener);
        binding.openButton.setOnClickListener(galleryListener);
    }

    private View.OnClickListener flashListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // Asks for the opposite of the current state; a false return shows a message and
                // leaves the icon and flashOn unchanged.
                if (!CameraManager.get().setFlashLight(!flashOn)) {
                    showText(getString(R.string.temporarily));
                    return;
                }
                if (flashOn) {
                    binding.flashButton.setImageResource(R.drawable.flash_off);
                    flashOn = false;
                } else {
                    binding.flashButton.setImageResource(R.drawable.flash_on);
                    flashOn = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        binding.viewfinderView.drawViewfinder();
    }

    public ViewfinderView getViewfinderView() {
        return binding.viewfinderView;
    }

    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = rawResult.getText();
        // Empty text shows a message and finishes without setting a result, so the caller gets the
        // default RESULT_CANCELED.
        if (TextUtils.isEmpty(resultString)) {
            showText(getString(R.string.scan));
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("qr_scan_result", resultString);
            resultIntent.putExtras(bundle);
            this.setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // vibrate is set true on every resume, so each successful scan vibrates.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * 解码图片
     *
     * @param uri 图片 URI
     * @return 解析结果
     */
    public Result decodeImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        QRCodeReader reader = new QRCodeReader();
        Map<DecodeHintType, String> hints = new Hashtable<>();
        // Tells the reader to decode the code's contents as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

        // The bitmap is loaded through BitmapLoader and kept in the field.
        bitmap = BitmapLoader.loadBitmap(this, uri, 500, 500);
        Result scanResult = null;
        // Converts the bitmap to luminance, binarises it with HybridBinarizer and wraps it as the
        // BinaryBitmap that QRCodeReader expects.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap);
        BinaryBitmap scanBitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // Not-found, checksum and format failures are printed, and scanResult stays null.
            scanResult = reader.decode(scanBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return scanResult;
    }

}

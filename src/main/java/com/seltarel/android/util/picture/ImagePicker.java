/*
 * Runs a pick-and-crop flow for one photo through static state shared across activity results.
 * startPicker stores the external cache directory and opens the camera or gallery, each of which
 * sets photoFileName; the camera app writes into photoDirectory/photoFileName, and the gallery
 * flow copies into it. handleActivityResult then hands the file to the callback or starts
 * cropImage. The crop result comes back as REQUEST_CROP, and saveCompressedBitmap compresses it in
 * place before the callback. setFileProviderAuthority must be called before any step on API 24 and
 * later, since every content URI there is built with it.
 */
package com.seltarel.android.util.picture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ImagePicker {

    public static String photoFileName;
    public static String photoDirectory;

    public static final int SOURCE_CAMERA = 0;
    public static final int SOURCE_GALLERY = 1;

    private static String fileProviderAuthority;

    /**
     * Takes the smaller rounded ratio, so one side stays at about the requested size or larger;
     * 2000x1500 against 500x500 gives round(3.0)=3 and round(4.0)=4, so 3. A wide 800x100 image
     * gives min(0, 2)=0, which BitmapFactory treats like 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);

            inSampleSize = Math.min(heightRatio, widthRatio);
        }

        return inSampleSize;
    }

    public static void startPicker(Activity activity) {
        photoDirectory = activity.getExternalCacheDir().getPath();

        // Any other pickSource value starts nothing.
        switch (PictureConfig.pickSource) {
            case SOURCE_CAMERA:
                openCamera(activity);
                break;
            case SOURCE_GALLERY:
                openGallery(activity);
                break;
        }
    }

    /**
     * Errors while opening, copying or closing reach the caller, and finally closes whichever
     * channel was opened.
     */
    private static void copyFile(File src, File dst) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (outChannel != null) outChannel.close();
            if (inChannel != null) inChannel.close();
        }
    }

    public static void cropImage(Uri uri, Context context) {
        final String cropAction = "com.android.camera.action.CROP";

        Intent cropIntent = new Intent(cropAction);
        Uri destinationUri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File photoFile = new File(photoDirectory, photoFileName);
            destinationUri = FileProvider.getUriForFile(context, fileProviderAuthority, photoFile);
            uri = FileProvider.getUriForFile(context, fileProviderAuthority, photoFile);

            cropIntent.setDataAndType(uri, "image/*");
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            cropIntent.putExtra("crop", true);
            cropIntent.putExtra("noFaceDetection", false);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            cropIntent.setDataAndType(uri, "image/*");
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        // Both values must be set for a ratio to be requested; with either null no aspect extras
        // are sent.
        if (PictureConfig.aspectX != null && PictureConfig.aspectY != null) {
            cropIntent.putExtra("aspectX", PictureConfig.aspectX);
            cropIntent.putExtra("aspectY", PictureConfig.aspectY);
        }

        ((Activity) context).startActivityForResult(cropIntent, PictureConfig.REQUEST_CROP);
    }

    public static void generatePhotoFileName() {
        // Millisecond timestamp, so two calls in the same millisecond give the same name.
        photoFileName = System.currentTimeMillis() + ".JPEG";
    }

    /**
     * requestCode selects the step. The camera and gallery steps either return a file or start the
     * crop (a gallery image that cannot be copied does neither), and the crop step compresses and
     * returns. Only RESULT_OK is acted on.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Context context, Intent data, ImagePickCallback callback) {
        File photoFile;

        switch (requestCode) {
            case PictureConfig.REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    photoFile = new File(photoDirectory, photoFileName);

                    // Without crop the camera file is returned as taken, with no resizing or
                    // compression.
                    if (!PictureConfig.cropEnabled) {
                        callback.onFileReady(photoFile);
                        return;
                    }

                    Uri uri = null;

                    // On API 24 and later cropImage rebuilds this same URI itself, so the value
                    // passed is used only before API 24.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, fileProviderAuthority, photoFile);
                        cropImage(uri,context);
                    } else {
                        uri = Uri.fromFile(photoFile);
                        cropImage(uri,context);
                    }

                }
                break;

            case PictureConfig.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // path and photoFile name the same file, so the compressed bytes replace the
                    // crop result; the callback runs whether or not anything was written.
                    String path = photoDirectory + "/" + photoFileName;
                    photoFile = new File(photoDirectory, photoFileName);

                     saveCompressedBitmap(path, photoFile,PictureConfig.maxWidth,PictureConfig.maxHeight,PictureConfig.maxFileSizeKb);

                    callback.onFileReady(photoFile);
                }
                break;

            case PictureConfig.REQUEST_GALLERY:
                if (resultCode == Activity.RESULT_OK) {

                    String path = UriPathResolver.getPath(context, data.getData());

                    if (!PictureConfig.cropEnabled) {
                        // Without crop the gallery file itself is returned, not a copy, and it is
                        // not compressed.
                        photoFile = new File(path);
                        callback.onFileReady(photoFile);
                        return;
                    }

                    File sourceFile;
                    Uri uri;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Copied into the cache file so the crop, which overwrites its input,
                        // leaves the gallery original untouched.
                        photoFile = new File(photoDirectory, photoFileName);
                        try {
                            sourceFile = new File(path);
                            copyFile(sourceFile, photoFile);

                            uri = FileProvider.getUriForFile(context, fileProviderAuthority, photoFile);

                            cropImage(uri, context);

                        } catch (IOException e) {
                            // After a failed copy no crop starts, so the callback is not called
                            // for this pick.
                            e.printStackTrace();
                        }
                    } else {

                        photoFile = new File(photoDirectory, photoFileName);
                        try {
                            sourceFile = new File(path);
                            copyFile(sourceFile, photoFile);
                        } catch (IOException e) {
                            // Nothing to crop when the copy failed.
                            e.printStackTrace();
                            break;
                        }

                        uri = Uri.fromFile(photoFile);
                        cropImage(uri,context);
                    }
                }
                break;
        }
    }

    private static void saveCompressedBitmap(String path, File photoFile, int maxWidth, int maxHeight, int maxFileSizeKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions, allocating no pixels, so the sample size is
        // known before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A missing or undecodable crop leaves the file as the crop left it.
        if (bitmap == null) {
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int quality = 100;
        // Quality drops by 5 from 100 while the size in whole kilobytes is over the limit, and
        // stops at 50, so there are at most 10 re-encodes; with a 500 KB limit, 512,000 plus up to
        // 1,023 bytes still counts as 500 and passes.
        while (baos.toByteArray().length / 1024 > maxFileSizeKb && quality > 50) {
            baos.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        // Overwrites photoFile; a write error is only printed.
        try (FileOutputStream fos = new FileOutputStream(photoFile)) {
            fos.write(baos.toByteArray());
            fos.flush();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
    }

    private static void openGallery(Activity activity) {
        // Without the permission this only requests it, with request code 1, and opens no picker
        // in this call; the file name is generated only when the picker opens.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            generatePhotoFileName();

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, PictureConfig.REQUEST_GALLERY);
        }
    }

    private static void openCamera(Activity activity) {
        // Generated before the permission check, so the name changes even when only the permission
        // request is made.
        generatePhotoFileName();

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            File photoFile = new File(photoDirectory, photoFileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // The camera app writes the full photo to the EXTRA_OUTPUT URI, which on API 24 and
            // later must be a content URI with grants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, fileProviderAuthority, photoFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }

            activity.startActivityForResult(intent, PictureConfig.REQUEST_CAMERA);
        }
    }

    public interface ImagePickCallback {
        void onFileReady(File file);
    }
}

/*
 * Bitmap, drawable and EXIF helpers for displaying and saving images. The EXIF readers turn the
 * orientation tag into degrees, or swap decoded bounds for 90/270 so width and height describe the
 * upright picture. rotateBitmap and scaleBitmap build a transformed copy with a Matrix and recycle
 * the input whenever a new bitmap came back, so callers must use only the returned bitmap
 * afterwards. The Rect helpers combine an ImageView's screen position and its drawable's intrinsic
 * size into the area the picture occupies. The drawable helpers set bounds for use with
 * setCompoundDrawables.
 */
package com.seltarel.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 根据imageview获取图片的位图的矩
 */
public class ImageUtils {

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 for the three pure rotations. It returns 0
     * for normal, missing, mirrored or unknown values, and for any read error.
     */
    public static int getExifRotation(String pathName) {
        try {
            int rotation = -1;
            ExifInterface exif = new ExifInterface(pathName);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                default:
                    rotation = 0;
                    break;
            }
            return rotation;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;

        }

    }

    /**
     * 实际显示图片的未填充部分
     */
    public static Rect getImageRect(ImageView imageView) {
        // Returns the screen rectangle covered by the drawable when it is fitted inside the padded
        // content area, keeping its aspect ratio and centred. Returns null for a null view or a
        // view with no drawable.
        if (imageView == null) {
            return null;
        }
        Drawable mDrawable = imageView.getDrawable();
        Rect viewRect = new Rect();
        // getGlobalVisibleRect returns false when the view is not visible on screen. The full view
        // bounds are then rebuilt from its screen location and size.
        if (!imageView.getGlobalVisibleRect(viewRect)) {
            int[] tmpLocations = new int[2];
            imageView.getLocationOnScreen(tmpLocations);
            viewRect.left = tmpLocations[0];
            viewRect.top = tmpLocations[1];
            viewRect.right = viewRect.left + imageView.getWidth();
            viewRect.bottom = viewRect.top + imageView.getHeight();
        }
        if (!(mDrawable == null)) {
            int intrinsicWidth = mDrawable.getIntrinsicWidth();
            int intrinsicHeight = mDrawable.getIntrinsicHeight();
            int contentWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int contentHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();

            // 取宽高缩放比例中较小的一个，使图片完整居中显示
            float scale = contentWidth / (float) intrinsicWidth;
            // Example: a 1000x500 content area with a 400x400 drawable gives 2.5 by width and 1.25
            // by height. The smaller value, 1.25, fits both, so the picture is 500x500.
            float scaleY = contentHeight / (float) intrinsicHeight;
            if (scale > scaleY) {
                scale = scaleY;
            }
            int scaledHeight = (int) (intrinsicHeight * scale);
            // Continuing the example, dx = (1000 - 500) / 2 = 250 and dy = 0.
            int dx = (contentWidth - (int) (intrinsicWidth * scale)) / 2;
            int dy = (contentHeight - scaledHeight) / 2;
            // Each edge moves inward by the same amount, so the rect stays centred on the view.
            viewRect.set(viewRect.left + dx, viewRect.top + dy,
                    viewRect.right - dx, viewRect.bottom - dy);
            return viewRect;
        }
        return null;
    }


    /**
     * 获取撑满居中图片矩形
     */
    public static Rect getScaledImageRect(ImageView imageView) {
        // Unlike getImageRect, the view must not be null here. The result is anchored at 0,0 and
        // spans the screen width, with the drawable's height scaled to that width. For example, a
        // 540x300 drawable on a 1080-wide screen gives scale 2 and (0,0,1080,600).
        Drawable mDrawable = imageView.getDrawable();
        Rect viewRect = new Rect();
        if (!imageView.getGlobalVisibleRect(viewRect)) {
            int[] tmpLocations = new int[2];
            imageView.getLocationOnScreen(tmpLocations);
            viewRect.left = tmpLocations[0];
            viewRect.top = tmpLocations[1];
            viewRect.right = viewRect.left + imageView.getWidth();
            viewRect.bottom = viewRect.top + imageView.getHeight();
        }

        if (!(mDrawable == null)) {
            int intrinsicWidth = mDrawable.getIntrinsicWidth();
            int intrinsicHeight = mDrawable.getIntrinsicHeight();
            // Uses the screen width, not the view's width, as the target.
            int screenWidth = ViewUtils.getScreenWidth(imageView.getContext());
            int imageViewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();

            float scale;
            // 计算缩放比例
             scale = (float) screenWidth / intrinsicWidth;

            // 计算图片经过缩放后的高度
            int scaledHeight = (int) (intrinsicHeight * scale);

            // 计算中心偏移量
            int dx = (screenWidth - intrinsicWidth) / 2;
            int dy = (imageViewHeight - scaledHeight) / 2;

            // 设置新的矩形坐标
            viewRect.set(0, 0, screenWidth, scaledHeight);

            return viewRect;
        }
        return null;
    }


    /**
     * Decodes only the image header (inJustDecodeBounds), so no pixel memory is allocated.
     * outWidth and outHeight are then swapped for EXIF 90/270 so they describe the upright
     * picture. For example, a photo stored as 4000x3000 with ROTATE_90 reports 3000x4000. The
     * Options object is always returned.
     */
    public static BitmapFactory.Options getImageBounds(String pathName) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        try {
            //这里传入的是图片的绝对路径
            final ExifInterface exif = new ExifInterface(pathName);
            final int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 0);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_ROTATE_270:
                    int swap = options.outWidth;
                    options.outWidth = options.outHeight;
                    options.outHeight = swap;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return options;
    }

    /*
     * 按照targetWidth, targetHeight指定的宽高缩放
     */
    public static Bitmap scaleBitmap(Bitmap input, float targetWidth, float targetHeight) {
        Bitmap output = null;
        int mSrcWidth = input.getWidth();
        int mSrcHeight = input.getHeight();
        Matrix m = new Matrix();
        // Each target pixel size is divided by the source size. A 200x100 bitmap with (400, 50)
        // becomes 400x50.
        m.postScale(targetWidth / mSrcWidth, targetHeight / mSrcHeight);
        // filter = true enables bilinear filtering. If any exception is thrown, the input is
        // returned unscaled.
        try {
            output = Bitmap.createBitmap(input, 0, 0, mSrcWidth, mSrcHeight, m, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 以下为尽量不返回null
        if (output == null) {
            output = input;
        }

        // The input is recycled only when a different bitmap came back, so the returned bitmap
        // always stays usable. After a successful scale, the caller must no longer touch input.
        if (input != output) {
            input.recycle();
        }

        return output;
    }

    /*
     * 缩放单个的drawable
     */
    public static Drawable scaleDrawable(float scale, Drawable drawable) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 24 px at scale 1.5 gives 36,
        // and 25 px gives 38. The same drawable is changed and returned. The bounds matter where
        // they are used as given, as in setCompoundDrawables.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale + 0.5f),
                (int) (drawable.getIntrinsicHeight() * scale + 0.5f));
        return drawable;
    }


    /*
     * 按指定宽度缩放单个的drawable
     */
    public static Drawable scaleDrawableRelative(float scaleToWidth, Drawable drawable) {
        float scale;
        // scale makes the width equal scaleToWidth, and the height follows the same ratio. For
        // example, a 48x24 drawable sized to 36 gets scale 0.75 and bounds 36x18.
        scale = scaleToWidth * 1.0f / drawable.getIntrinsicWidth();

        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale + 0.5f),
                (int) (drawable.getIntrinsicHeight() * scale + 0.5f));
        return drawable;
    }


    /*
     * 缩放TextView的复合drawable
     */
    public static Drawable scaleCompoundDrawable(float scale, TextView view) {
        Drawable drawable = null;
        Drawable[] drawables = view.getCompoundDrawables();
        // Keeps the last non-null of left, top, right and bottom. When several are set, the later
        // one in that order is chosen. The view must have at least one compound drawable.
        for (Drawable dr : drawables) {
            if (dr != null) {
                drawable = dr;
            }
        }
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale + 0.5f),
                (int) (drawable.getIntrinsicHeight() * scale + 0.5f));
        return drawable;
    }

    /*
     * 按指定宽度缩放TextView的复合drawable
     */
    public static Drawable scaleCompoundDrawableRelative(float scaleToWidth, TextView view) {
        Drawable drawable = null;
        Drawable[] drawables = view.getCompoundDrawables();
        // Chosen the same way as in scaleCompoundDrawable, then sized as in scaleDrawableRelative.
        for (Drawable dr : drawables) {
            if (dr != null) {
                drawable = dr;
            }
        }
        float scale;
        scale = scaleToWidth * 1.0f / drawable.getIntrinsicWidth();
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale + 0.5f),
                (int) (drawable.getIntrinsicHeight() * scale + 0.5f));
        return drawable;
    }


    public static Drawable createCheckableDrawable(Drawable uncheckedDrawable, Drawable checkedDrawable) {
        StateListDrawable sd = new StateListDrawable();
        // StateListDrawable matches entries in the order they were added. The checked entry must
        // come before the empty state set, which matches every state.
        sd.addState(new int[]{android.R.attr.state_checked},
                checkedDrawable);
        sd.addState(new int[]{},
                uncheckedDrawable);
        return sd;
    }


    public static Bitmap rotateBitmap(Bitmap input, int rotation) {
        Bitmap output = null;
        Matrix mAnimMatrix = new Matrix();
        // createBitmap moves the rotated result back to the origin, so a 90-degree turn of a
        // 200x100 bitmap gives 100x200.
        mAnimMatrix.postRotate(rotation);
        try {
            output = Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), mAnimMatrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (output == null) {
            output = input;
        }
        if (input != output) {
            input.recycle();
        }
        return output;
    }

    public static String saveBitmapToAlbum(Bitmap bitmap, String fileName, String albumPath) {
        // Saves under the external storage root plus albumPath. Returns the absolute path on
        // success, -1 when compress fails or writing throws, and -2 when the directory is missing
        // and cannot be created. mkdir creates only the last level, so albumPath's parent must
        // already exist.
        File f = new File(Environment.getExternalStorageDirectory(), albumPath);
        // 存在了，必须是目录，否则需要创建成功
        if (f.exists() && f.isDirectory() || f.mkdir()) {
            f = new File(f + "/" + fileName);
            try (FileOutputStream fos = new FileOutputStream(f)) {
                boolean ret = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                if (ret) {
                    return f.getAbsolutePath();
                } else {
                    return "-1";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "-1";
            }
        }
        return "-2";
    }

    /**
     * Sets only the left drawable and clears the top, right and bottom ones. The drawable needs
     * its bounds set first, for example by scaleDrawable, because setCompoundDrawables uses them
     * as given.
     */
    public static void setCompoundLeftDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     *  重置图片方向参数
     */
    public static void resetExifOrientation(String pathName) {
        // Rewrites the file's EXIF orientation to normal in place. After the pixels have been
        // rotated with rotateBitmap and saved, a leftover tag would make viewers rotate the
        // picture a second time. IO errors are only logged.
        try {

            ExifInterface exif = new ExifInterface(pathName);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION,
                    String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

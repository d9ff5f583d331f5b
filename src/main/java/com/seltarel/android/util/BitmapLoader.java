/*
 * Produces bitmaps in two ways: by drawing a laid-out view onto a fresh canvas, and by decoding a
 * content Uri in two passes. The first pass reads only the image size, and the second decodes at a
 * power-of-two subsample chosen from it.
 */
package com.seltarel.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmaps for saving and scanning: a snapshot of a view as it is laid out, and a gallery image
 * decoded down to about a requested size.
 */
public class BitmapLoader {

    /**
     * Draws the view over white, so that a snapshot saved as JPEG keeps a light background where the
     * view is transparent.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // A view that is not yet laid out has zero width or height, and createBitmap rejects zero,
        // so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap createBitmapFromView(View view) {
        return loadBitmapFromView(view);
    }

    /**
     * Returns null when the image cannot be read. The image is subsampled by powers of two while
     * both sides stay at least maxWidth by maxHeight.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while the next halving still leaves both sides at least the limit.
        // For example, 4000x3000 with a 1000x1000 limit gives 2 (2000x1500), since 4 would make
        // the height 750.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The first stream was consumed reading the bounds, so the Uri is opened again for the
        // real decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

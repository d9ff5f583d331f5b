// Stand-in for the Luban image compressor (top.zibin.luban.Luban: with, and the Builder's load,
// ignoreBy, setCompressListener and launch). No registry serves it. launch() compresses on a worker thread with Bitmap.compress (JPEG) into the cache's
// target dir and reports the file on the main thread; a file no larger than ignoreBy KB is
// reported as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String path;
        private int ignoreKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder ignoreBy(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            File targetDir = new File(context.getCacheDir(), "luban_disk_cache");
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                try {
                    File file = compress(new File(path), targetDir);
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(file);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            }).start();
        }

        private File compress(File source, File targetDir) throws IOException {
            if (!source.isFile()) {
                throw new IOException("no image at " + source);
            }
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                throw new IOException("cannot create " + targetDir);
            }
            File target = new File(targetDir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}

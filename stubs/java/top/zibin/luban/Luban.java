// Stand-in for Luban (top.zibin.luban): image compression. A picture over the ignoreBy size (KB) is read
// sampled down by powers of two until its longer side is at most 1600 px, turned upright by its EXIF
// orientation and written as a JPEG into the target directory; smaller files are handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A Builder gathers paths and options. launch() copies the path list, so later load() calls don't
 * affect that run, and queues each path on one shared daemon worker thread, so pictures finish in
 * load order; onStart, onSuccess and onError are posted to the main looper. get() runs the same
 * compress step synchronously and stops at the first failure. Output goes to the target directory,
 * or to a cache subfolder if the target can't be created or written.
 */
public final class Luban {
    private static final int MAX_SIDE = 1600;
    private static final int JPEG_QUALITY = 60;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Luban");
        t.setDaemon(true);
        return t;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            this.ignoreByKb = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses each loaded picture off the main thread, reporting each through the listener. */
        public void launch() {
            final OnCompressListener callback = listener;
            final List<String> sources = new ArrayList<>(paths);
            for (final String path : sources) {
                WORKER.execute(() -> {
                    post(() -> {
                        if (callback != null) callback.onStart();
                    });
                    try {
                        final File result = compress(path);
                        post(() -> {
                            if (callback != null) callback.onSuccess(result);
                        });
                    } catch (final IOException | RuntimeException e) {
                        post(() -> {
                            if (callback != null) callback.onError(e);
                        });
                    }
                });
            }
        }

        /** Compresses the loaded pictures on the calling thread, in load order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                results.add(compress(path));
            }
            return results;
        }

        private File compress(String path) throws IOException {
            if (path == null) {
                throw new IOException("no picture path given");
            }
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("picture not found: " + path);
            }
            if (source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not a picture: " + path);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + path);
            }
            bitmap = upright(bitmap, path);
            if (bitmap.hasAlpha()) {
                // JPEG has no transparency: lay the picture on white rather than black.
                Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(opaque);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                bitmap.recycle();
                bitmap = opaque;
            }
            File out = new File(outputDir(), System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                    throw new IOException("cannot write " + out);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        // The target directory, or the cache directory when no usable target is given.
        private File outputDir() throws IOException {
            if (targetDir != null && !targetDir.isEmpty()) {
                File dir = new File(targetDir);
                if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                    return dir;
                }
            }
            if (context != null) {
                File dir = new File(context.getCacheDir(), "luban_disk_cache");
                if (dir.isDirectory() || dir.mkdirs()) {
                    return dir;
                }
            }
            throw new IOException("no writable directory for " + targetDir);
        }
    }

    // Re-encoding drops the EXIF tag, so the rotation it asks for is applied to the pixels.
    private static Bitmap upright(Bitmap bitmap, String path) {
        int degrees;
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}

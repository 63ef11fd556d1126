// Stand-in for BGAQRCode's ZXingView (cn.bingoogolapple.qrcode.zxing): the zxing-backed scanner view. Pictures
// are decoded for real with zxing core; the text (empty when the picture holds no code) goes to the delegate's
// onScanQRCodeSuccess on the main thread.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    // Longest side a picture is read at; larger pictures are sampled down by powers of two.
    private static final int MAX_DECODE_SIDE = 1600;

    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ZXingView-decode");
        t.setDaemon(true);
        return t;
    });

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void decodeQRCode(final String picturePath) {
        DECODER.execute(() -> {
            final String text = decodePicture(picturePath);
            mainHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text == null ? "" : text);
                }
            });
        });
    }

    /** The text of the code in the picture file, or null when the file is unreadable or holds no code. */
    static String decodePicture(String picturePath) {
        if (picturePath == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        readPicture(picturePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = readPicture(picturePath, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    // Read through a stream of our own: decodeFile closes its file through a path the JVM host does not open.
    private static Bitmap readPicture(String picturePath, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(picturePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // The hybrid binarizer suits photos with uneven light; the global one suits flat, small images.
        BinaryBitmap[] candidates = {
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source)),
        };
        for (BinaryBitmap candidate : candidates) {
            try {
                Result result = reader.decodeWithState(candidate);
                return result.getText();
            } catch (ReaderException ignored) {
                // try the next binarizer
            } finally {
                reader.reset();
            }
        }
        return null;
    }
}

// Stand-in for Easemob's com.hyphenate.easeui.delegate.EaseImageAdapterDelegate: draws a picture
// message from its local uri as a thumbnail at most 160dp on a side (a broken-picture icon when
// the file cannot be read).
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks IMAGE messages and draws the body's local uri in an ImageView capped at 160dp a side. It
 * decodes twice, first for the size and then with a power-of-two inSampleSize, so the bitmap stays
 * near that cap.
 */
public class EaseImageAdapterDelegate extends EaseMessageAdapterDelegate {
    @Override
    public boolean isForViewType(EMMessage message) {
        return message.getType() == EMMessage.Type.IMAGE;
    }

    @Override
    public View createContentView(Context context, EMMessage message) {
        ImageView image = new ImageView(context);
        int max = (int) (160 * context.getResources().getDisplayMetrics().density);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(max);
        image.setMaxHeight(max);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap thumbnail = decode(context, ((EMImageMessageBody) message.getBody()).getLocalUri(), max);
        if (thumbnail != null) {
            image.setImageBitmap(thumbnail);
        } else {
            image.setImageResource(android.R.drawable.ic_menu_report_image);
        }
        image.setContentDescription(EaseCommonUtils.getMessageDigest(message, context));
        return image;
    }

    /** Reads the picture twice: its size first, then scaled down by a power of two to fit max. */
    private static Bitmap decode(Context context, Uri uri, int max) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        read(context, uri, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= max || options.outHeight / (sample * 2) >= max) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return read(context, uri, options);
    }

    private static Bitmap read(Context context, Uri uri, BitmapFactory.Options options) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

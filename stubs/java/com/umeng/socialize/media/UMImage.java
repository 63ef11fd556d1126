// Stand-in for the Umeng share SDK's UMImage (com.umeng.socialize.media): an image to share, from a URL, a resource or a Bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    /** How the SDK shrinks an image before handing it to the platform. */
    public enum CompressStyle {
        SCALE
    }

    private final String url;
    private final int resId;
    private final Bitmap bitmap;
    private CompressStyle compressStyle;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
        this.bitmap = null;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.resId = 0;
        this.bitmap = bitmap;
    }

    public CompressStyle getCompressStyle() {
        return compressStyle;
    }

    public void setCompressStyle(CompressStyle compressStyle) {
        this.compressStyle = compressStyle;
    }
}

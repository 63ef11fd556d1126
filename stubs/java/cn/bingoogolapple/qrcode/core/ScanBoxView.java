// Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple.qrcode.core): the scan frame drawn over the camera
// area, with a tip line under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private String tipText = "将二维码放入框内，即可自动扫描";
    private boolean onlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x33000000);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(3 * density);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
        tipPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * This stub only stores the flag and never reads it, so decoding is not restricted to the box.
     * In the library, the flag limits decoding to the scan box area.
     */
    public void setOnlyDecodeScanBoxArea(boolean only) {
        onlyDecodeScanBoxArea = only;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // A centred square of 65% of the shorter side, a little above the middle.
        int side = Math.min(w, h) * 65 / 100;
        int left = (w - side) / 2;
        int top = Math.max(0, (h - side) / 2 - side / 6);
        box.set(left, top, left + side, top + side);

        canvas.drawRect(0, 0, w, box.top, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, maskPaint);
        canvas.drawRect(0, box.bottom, w, h, maskPaint);

        float corner = side / 10f;
        canvas.drawLine(box.left, box.top, box.left + corner, box.top, cornerPaint);
        canvas.drawLine(box.left, box.top, box.left, box.top + corner, cornerPaint);
        canvas.drawLine(box.right, box.top, box.right - corner, box.top, cornerPaint);
        canvas.drawLine(box.right, box.top, box.right, box.top + corner, cornerPaint);
        canvas.drawLine(box.left, box.bottom, box.left + corner, box.bottom, cornerPaint);
        canvas.drawLine(box.left, box.bottom, box.left, box.bottom - corner, cornerPaint);
        canvas.drawLine(box.right, box.bottom, box.right - corner, box.bottom, cornerPaint);
        canvas.drawLine(box.right, box.bottom, box.right, box.bottom - corner, cornerPaint);

        if (!TextUtils.isEmpty(tipText)) {
            canvas.drawText(tipText, w / 2f, box.bottom + tipPaint.getTextSize() * 2, tipPaint);
        }
    }
}

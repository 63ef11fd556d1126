// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core): the scanner view. There is no camera
// here, so the camera, flash and spot calls only record state (the scan box shows while spotting with the
// rect shown); decoding a picture file is real (see ZXingView).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    /** What the scanner reports to its host. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private final ScanBoxView scanBoxView;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean flashOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The black area stands where the camera preview would be.
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    /** Closes the preview and hides the scan box. */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        closeFlashlight();
        cameraOpen = false;
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(GONE);
    }

    public void openFlashlight() {
        flashOn = cameraOpen;
    }

    public void closeFlashlight() {
        flashOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the picture at picturePath and reports the text through onScanQRCodeSuccess. */
    public abstract void decodeQRCode(String picturePath);
}

package com.zalvenor.kreplacement.ui.transfer;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * The scan screen's camera: shows the preview and reads QR codes from its frames (ZXing). Frames
 * are decoded one at a time off the main thread, and only while enabled; a code read goes to
 * onResult on the main thread.
 */
public final class QrScanner implements Camera.PreviewCallback {
    public volatile boolean enabled;
    private volatile boolean decoding;
    private final Function1<String, ?> onResult;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Camera camera;

    public QrScanner(Function1<String, ?> onResult) {
        this.onResult = onResult;
    }

    /** Opens the back camera onto the preview surface. A missing camera leaves the screen without a preview. */
    public void start(SurfaceHolder holder) {
        if (decoder.isShutdown()) {
            decoder = Executors.newSingleThreadExecutor();
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.e("QrScanner", "camera: " + e);
            stop();
        }
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        decoder.shutdown();
    }

    /** Scans again after a failed pairing. */
    public void resetScan() {
        enabled = true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!enabled || decoding || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        decoding = true;
        decoder.execute(() -> {
            String text = decode(data, size.width, size.height);
            decoding = false;
            if (text != null) {
                mainHandler.post(() -> deliver(text));
            }
        });
    }

    private void deliver(String text) {
        if (enabled) {
            onResult.invoke(text);
        }
    }

    /** The text of the QR code in an NV21 frame, or null when none is found. */
    public static String decode(byte[] nv21, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}

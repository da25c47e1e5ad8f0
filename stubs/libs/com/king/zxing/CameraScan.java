// Stand-in for king zxing-lite (QR scanning): the camera is a device, so frames are handed in
// through analyzeFrame(Bitmap). Each frame goes to the analyzer; a code found goes to the
// callback, and when the callback does not consume it the screen finishes with RESULT_OK and the
// text in SCAN_RESULT. A frame without a code goes to onScanResultFailure. Beep and vibration are
// only recorded.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.analyze.MultiFormatAnalyzer;

public class CameraScan {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback {
        /** Return true when the result was handled; false lets the screen return it. */
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() {
        }
    }

    private final Activity activity;
    private OnScanResultCallback callback;
    private Analyzer analyzer;
    private boolean vibrate;
    private boolean playBeep;

    public CameraScan(Activity activity) {
        this.activity = activity;
    }

    public static String parseScanResult(Intent data) {
        return data == null ? null : data.getStringExtra(SCAN_RESULT);
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /**
     * One camera frame; returns the code found in it, or null. Unless the DecodeConfig asks for a
     * full-area scan, only the centred square of the frame (the viewfinder) is searched.
     */
    public Result analyzeFrame(Bitmap frame) {
        if (analyzer == null) analyzer = new MultiFormatAnalyzer(new DecodeConfig());
        Result result = analyzer.analyze(frame);
        if (result == null) {
            if (callback != null) callback.onScanResultFailure();
            return null;
        }
        if (callback == null || !callback.onScanResultCallback(result)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, result.getText()));
            activity.finish();
        }
        return result;
    }
}

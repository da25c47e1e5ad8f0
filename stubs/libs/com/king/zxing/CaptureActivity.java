// Stand-in for king zxing-lite's CaptureActivity (QR scanning screen): shows getLayoutId() and sets
// up a CameraScan; frames from the camera device are handed to getCameraScan().analyzeFrame(..).
package com.king.zxing;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) setContentView(layoutId); else setContentView(new FrameLayout(this));
        initCameraScan();
    }

    /** The screen's layout; 0 gives an empty screen. */
    public int getLayoutId() {
        return 0;
    }

    public void initCameraScan() {
        cameraScan = new CameraScan(this).setOnScanResultCallback(this);
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    public void onScanResultFailure() {
    }
}

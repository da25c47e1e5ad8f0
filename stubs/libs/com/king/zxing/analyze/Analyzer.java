// Stand-in for king zxing-lite (QR scanning): turns one camera frame into a decoded code.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface Analyzer {
    /** The code found in the frame, or null. */
    Result analyze(Bitmap frame);
}

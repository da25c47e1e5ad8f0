// Stand-in for king zxing-lite (QR scanning): decodes a frame with zxing core's MultiFormatReader,
// using the hints and scan area of a DecodeConfig.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

/**
 * Takes each frame as a Bitmap and turns it into RGB luminance, whereas the library's analyzer
 * receives camera images; unless full-area scan is set, it searches only the configured square.
 */
public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config == null ? new DecodeConfig() : config;
        reader.setHints(this.config.getHints());
    }

    @Override
    public synchronized Result analyze(Bitmap frame) {
        if (frame == null) return null;
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(w, h) * config.getAreaRectRatio());
            int left = clamp((w - size) / 2 + config.getAreaRectHorizontalOffset(), w - size);
            int top = clamp((h - size) / 2 + config.getAreaRectVerticalOffset(), h - size);
            if (size > 0) source = source.crop(left, top, size, size);
        }
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(max, v));
    }
}

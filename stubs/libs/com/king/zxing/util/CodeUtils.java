// Stand-in for king zxing-lite's CodeUtils (QR code images): encodes with zxing core's QRCodeWriter
// and lays the logo, scaled to ratio of the side, over the centre, in a symbol large enough to be read
// through it.
package com.king.zxing.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** A heightPix-square QR code of content, or null when it cannot be encoded. */
    public static Bitmap createQRCode(String content, int heightPix, Bitmap logo, float ratio) {
        if (content == null || content.isEmpty() || heightPix <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // Level H restores the modules a centred logo of 0.3 of the side hides only from version 3 on:
            // in the one-block symbols of versions 1 and 2 it often hides more codewords than H corrects.
            if (logo != null && ratio > 0) {
                hints.put(EncodeHintType.QR_VERSION, Math.max(3, Encoder.encode(content, ErrorCorrectionLevel.H, hints).getVersion().getVersionNumber()));
            }
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int size = heightPix;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        if (logo != null && ratio > 0 && logo.getWidth() > 0 && logo.getHeight() > 0) {
            addLogo(pixels, size, logo, ratio);
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** Nearest-neighbour scales the logo into the centre, blending by its alpha. */
    private static void addLogo(int[] pixels, int size, Bitmap logo, float ratio) {
        int lw = logo.getWidth(), lh = logo.getHeight();
        int[] src = new int[lw * lh];
        logo.getPixels(src, 0, lw, 0, 0, lw, lh);
        int side = (int) (size * ratio);
        float scale = (float) side / Math.max(lw, lh);
        int tw = Math.max(1, (int) (lw * scale)), th = Math.max(1, (int) (lh * scale));
        int left = (size - tw) / 2, top = (size - th) / 2;
        for (int y = 0; y < th; y++) {
            for (int x = 0; x < tw; x++) {
                int s = src[Math.min(lh - 1, (int) (y / scale)) * lw + Math.min(lw - 1, (int) (x / scale))];
                int i = (top + y) * size + left + x;
                pixels[i] = blend(s, pixels[i]);
            }
        }
    }

    private static int blend(int over, int under) {
        int a = over >>> 24;
        if (a == 255) return over;
        int r = (((over >> 16) & 0xFF) * a + ((under >> 16) & 0xFF) * (255 - a)) / 255;
        int g = (((over >> 8) & 0xFF) * a + ((under >> 8) & 0xFF) * (255 - a)) / 255;
        int b = ((over & 0xFF) * a + (under & 0xFF) * (255 - a)) / 255;
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}

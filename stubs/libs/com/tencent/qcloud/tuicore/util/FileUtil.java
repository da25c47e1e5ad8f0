// Stand-in for TUICore's FileUtil: saves a bitmap as a JPEG file in the app's pictures folder.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Writes the bitmap as picture_<millis>.jpg under the app's pictures folder plus dir and
     * returns its absolute path, or "" when it could not be written.
     */
    public static String saveBitmap(String dir, Bitmap b) {
        Context context = ToastUtil.appContext();
        if (context == null || b == null) return "";
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) base = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        File folder = dir == null || dir.isEmpty() ? base : new File(base, dir);
        if (!folder.isDirectory() && !folder.mkdirs()) return "";
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) return "";
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}

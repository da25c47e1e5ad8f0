// Stand-in for TUICore's ToastUtil: shows a real long Android toast, on the main thread whatever
// thread asks.
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public final class ToastUtil {
    private static Toast toast;

    private ToastUtil() {
    }

    public static void toastLongMessage(final String message) {
        final Context context = appContext();
        // A null message (an error answer without one) has nothing to show.
        if (context == null || message == null) return;
        Runnable show = () -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void toastLongMessage(int resId) {
        Context context = appContext();
        if (context != null) toastLongMessage(context.getString(resId));
    }

    /** The context given to TUILogin.init, else the running application. */
    static Context appContext() {
        if (TUILogin.getAppContext() != null) return TUILogin.getAppContext();
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

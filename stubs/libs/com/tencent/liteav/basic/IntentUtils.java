// Stand-in for the TUICalling demo "basic" module: starts an activity only if one can handle it.
package com.tencent.liteav.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static void safeStartActivity(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) == null) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // no screen to open on this device
        }
    }
}

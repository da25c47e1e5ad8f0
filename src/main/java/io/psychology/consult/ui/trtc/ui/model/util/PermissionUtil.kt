package io.psychology.consult.ui.trtc.ui.model.util

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Whether the call screen may be shown over other apps (the overlay permission), and whether the
 * user has it or has already been told how to grant it.
 */
object PermissionUtil {

    @JvmField
    var mHasPermissionOrHasHinted = false

    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
}

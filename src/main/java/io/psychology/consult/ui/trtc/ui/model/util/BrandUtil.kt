package io.psychology.consult.ui.trtc.ui.model.util

import android.os.Build

/**
 * Phone maker checks: vivo and Xiaomi phones keep the "show over other apps / start from the
 * background" permission on their own settings pages, so the callers treat them apart.
 */
object BrandUtil {

    fun isBrandVivo(): Boolean = isBrand("vivo")

    fun isBrandXiaoMi(): Boolean = isBrand("xiaomi") || isBrand("redmi")

    private fun isBrand(name: String): Boolean =
        Build.BRAND.equals(name, ignoreCase = true) || Build.MANUFACTURER.equals(name, ignoreCase = true)
}

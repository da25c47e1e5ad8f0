/*
 * Wraps the default MMKV instance with typed reads and a single write method that switches on
 * type. init must run before the first access to mmkv, because the instance is fetched once and
 * then cached by lazy.
 */
package app.util

import android.content.Context
import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV

object MmkvStore {
    private val mmkvLazy by lazy {
        MMKV.defaultMMKV()!!
    }

    val mmkv: MMKV
        get() = mmkvLazy

    fun getInt(key: String, defValue: Int): Int {
        return mmkv.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return mmkv.getLong(key, defValue)
    }

    fun getString(key: String, defValue: String? = null): String? {
        return mmkv.getString(key, defValue)
    }

    /**
     * 初始化 MMKV
     */
    fun init(context: Context) {
        // Stores data under the app's internal files directory.
        MMKV.initialize(context, PathUtils.getInternalAppFilesPath())
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return mmkv.getBoolean(key, defValue)
    }

    /**
     * 统一写入方法
     */
    fun put(key: String, value: Any?) {
        // Only these six types are stored; null or any other type throws IllegalStateException
        // through error, and a null value is reported as "null".
        when (value) {
            is String -> mmkv.putString(key, value)
            is Int -> mmkv.putInt(key, value)
            is Long -> mmkv.putLong(key, value)
            is Boolean -> mmkv.putBoolean(key, value)
            is Float -> mmkv.putFloat(key, value)
            is ByteArray -> mmkv.putBytes(key, value)
            else -> error("${value?.javaClass?.simpleName}  UnSupported Type")
        }
    }

}

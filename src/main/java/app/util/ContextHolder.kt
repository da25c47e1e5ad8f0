/*
 * Keeps one process-wide Context, set by init, for the resource lookups below; init must run
 * first, or reading the lateinit field throws.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import com.google.gson.Gson

@SuppressLint("StaticFieldLeak")
object ContextHolder {
    lateinit var context: Context

    val instance: ContextHolder get() = this

    val gson: Gson = Gson()

    fun init(@NonNull c: Context) {
        context = c
    }

    fun getColor(res: Int) = ContextCompat.getColor(context, res)
    /**
     * A null result from ContextCompat throws NullPointerException here.
     */
    fun getDrawable(res: Int): Drawable = ContextCompat.getDrawable(context, res)!!
    fun getString(resId: Int): String = context.getString(resId)
}

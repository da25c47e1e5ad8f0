/*
 * Keeps the list of live activities that BaseActivity adds in onCreate and removes in onDestroy,
 * so finishAll can call finish on each one.
 */
package io.cxz.common.base

import android.app.Activity
import android.app.Application

open class BaseApplication : Application() {
    @JvmField
    val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}

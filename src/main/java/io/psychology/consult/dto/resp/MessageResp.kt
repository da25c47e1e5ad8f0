/*
 * Serializable message whose time property turns created_at epoch seconds into "just now", minutes
 * ago, hours ago, or a plain date once a day old.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil
import java.io.Serializable

data class MessageResp(val content: String, val custom_content: String, val id: Int, var is_read: Boolean, val created_at: Long, val title: String) : Serializable {

    val time: String
        get() {
            // Divisions truncate: 150 seconds gives 2 minutes and 0 hours, so "2 分钟前"; a future
            // created_at goes negative and gives "刚刚".
            val minutes = (System.currentTimeMillis() / 1000 - created_at) / 60
            val hours = minutes / 60
            if (minutes < 1) {
                return "刚刚"
            } else if (minutes < 60) {
                return minutes.toString() + " 分钟前"
            } else if (hours < 24) {
                return hours.toString() + " 小时前"
            } else {
                return DateUtil.formatTime(created_at, "yyyy-MM-dd")!!
            }
        }

}

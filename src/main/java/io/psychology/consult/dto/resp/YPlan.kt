/*
 * Time slot with start and end timestamps; getTime renders them as "HH:mm-HH:mm" through
 * DateUtil.formatTime.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil
import java.io.Serializable

/**
 * full and selected are declared in the body, so equals, hashCode, toString and copy ignore them.
 */
data class YPlan (
    val id: Int,
    val end_at: Long,
    val start_at: Long,
    val reservable: Boolean,
    /** 表示当前方案是否有效占用*/
    var isOccupy: Boolean = false
) : Serializable {
    /** 表示当前方案是否已约满*/
    var full: Boolean = false

    /** 表示当前方案是否被用户选中*/
    var selected: Boolean = false

    fun getTime():String{
        return "${DateUtil.formatTime(start_at, "HH:mm")}-${DateUtil.formatTime(end_at, "HH:mm")}"
    }
}

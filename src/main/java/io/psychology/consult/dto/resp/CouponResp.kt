/*
 * Serializable coupon record that is always list item type TYPE_1. It checks validity and near
 * expiry against the clock in epoch seconds, and formats its validity window as a date range.
 * isOpen and isCheck are mutable flags beside the fixed fields.
 */
package io.psychology.consult.dto.resp

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.util.DateUtil
import java.io.Serializable

data class CouponResp(
        val code: String,
        val consult_id: String,
        val created_at: Int,
        val expire_at: Long,
        val id: Long,
        val merchant_id: String,
        val status: Int,
        val take_at_int: Int,
        val updated_at: Int,
        val used_at: Int,
        val used_at_int: Int,
        val user_id: String,
        val valid_at: Long, var isOpen: Boolean = false,var isCheck:Boolean = false) : Serializable,MultiItemEntity {
    override val itemType: Int get() {
        return TYPE_1
    }

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }

    //是否已生效
    fun canUser() :Boolean{
        // True once valid_at is in the past.
        return (valid_at - System.currentTimeMillis() / 1000)<0
    }
    //是否将要过期
    fun willExpire() :Boolean{
        // Integer division truncates: 90 minutes left gives 1, so true; 59 minutes gives 0, so
        // false.
        val hours = (expire_at - System.currentTimeMillis() / 1000) / 60 / 60
        return (hours>=1)&&(hours<24)
    }


    val validExpireTime: String get() {
        // The two dates are joined by a hyphen; !! throws if either format returns null.
        return DateUtil.formatTime(valid_at, "yyyy-MM-dd")!! + "-" + DateUtil.formatTime(expire_at, "yyyy-MM-dd")!!
    }
}

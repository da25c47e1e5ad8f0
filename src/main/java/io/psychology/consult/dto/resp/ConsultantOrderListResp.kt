/*
 * Holds one order from a consultant's order list and turns its raw fields into display text, icons
 * and call settings. Times are in seconds. Every derived value is computed again on each access,
 * so it follows the current field values. itemType equals order_type, which lets a multi-item
 * adapter pick a layout for each order type.
 */
package io.psychology.consult.dto.resp

import android.graphics.drawable.Drawable
import calling.CallMediaType
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.psychology.consult.R
import java.io.Serializable
import app.util.ContextHolder
import app.util.DateUtil

/**
 * 倾诉者订单信息
 *  时间相关单位：秒
 */
data class ConsultantOrderListResp(
        val consult_type: Int,
        val consumer_uid: Long,
        val contact_avatar: String,
        val contact_gender: Int,
        val contact_name: String,
        val contact_phone: String,
        val end_at: Long,
        val evaluation_viewed: Boolean,
        val match_tags: MutableList<String>,
        val sn: String,
        val start_at: Long,
        val status: Int,
        val ver_code: String,
        val pay_amount: Float,
        val discounted: Float,
        val order_type: Int, // 1咨询 2问答 3倾听
        var appealing: Boolean = false //申述状态
) : Serializable, MultiItemEntity {

    /**
     * These match the values of order_type. Through itemType they also act as the adapter's view
     * types.
     */
    companion object {
        const val CONSULT_ORDER_TYPE = 1                        //咨询类型
        const val QA_ORDER_TYPE = 2                             //问答类型
        const val QT_ORDER_TYPE = 3                             //倾听类型
    }

    /**
     * Values outside 1 to 3 pass through unchanged as the view type.
     */
    override val itemType: Int get() = order_type

    /**
     * 联系人电话，第5到8位隐藏
     */
    val phone: String get() {
        // Indexes 4 to 7 are replaced, so "13812345678" becomes "1381****678". contact_phone needs
        // at least 8 characters, or replaceRange throws IndexOutOfBoundsException.
        val s = contact_phone.replaceRange(4, 8, "****")
        return s.toString()
    }

    /**
     * 距开始时间超过5分钟
     */
    fun levelStartTimeThan5Min(): Boolean = (start_at * 1000 - System.currentTimeMillis() > 5 * 60 * 1000)

    val gender: String get() {

        // Any value other than 1, including 0 or an unknown code, gives the female label. Both
        // labels start with a space.
        return if (contact_gender == 1) {
            " 男士"
        } else {
            " 女士"
        }
    }

    /**
     * 时间转换  MM月dd日
     */
    val mMddStartTime: String get() {
        return DateUtil.formatTime(start_at, "MM月dd日")

    }

    fun getMMddEndTime(): String {
        return DateUtil.formatTime(end_at, "MM月dd日")

    }

    val hHmmStartTime: String get() {
        return DateUtil.formatTime(start_at, "HH:mm")

    }

    val hHmmEndTime: String get() {
        return DateUtil.formatTime(end_at, "HH:mm")
    }

    /**
     * 时间格式化，01:49:30
     *  00:49:30
     */
    private fun timeConversion(): String {
        var hour = 0L/*时*/
        var min = 0L/*分*/
        var sec = 0L/*秒*/


        // For example, 5370 seconds gives hour 1 and residueT 1770, so min is 29 and sec is 30,
        // which formats as "01:29:30".
        val time = this.end_at - this.start_at // 总秒数
        /*时*/
        val OneHour = 60 * 60 // 一小时有多少秒
        val residueT = time % OneHour//剩余时间，不够一个小时的时间
        if (time >= OneHour) { //时长至少一小时
            hour = time / OneHour
            if (residueT != 0L) {
                // A remainder under a minute keeps min at 0, so 3645 seconds gives "01:00:45".
                if (residueT >= 60) {//剩余时间至少一分钟
                    min = residueT / 60
                    //剩余的秒
                    sec = residueT % 60
                    if (sec == 0L) {
                        sec = 0
                    }
                } else {
                    sec = residueT
                }
            } else {// 时长，整小时
                min = 0
                sec = 0
            }

        } else {//时长不足一小时
            // For example, 2970 seconds gives 49 min and 30 sec, which formats as "00:49:30".
            min = time / 60
            //剩余的秒
            sec = time % 60
            if (sec == 0L) {
                sec = 0
            }
        }

        // Each part gets a leading zero only when it is below 10, so 100 or more hours print in
        // full.
        val result = ((if (hour < 10) {
            "0$hour"
        } else {
            hour.toString()
        }) + ":"
                + (if (min < 10) {
            "0$min"
        } else {
            min.toString()
        }) + ":"
                + if (sec < 10) {
            "0$sec"
        } else {
            sec.toString()
        })
        return result
    }

    val consultTypeWithEnd: String get() {
        // Face-to-face orders (consult_type 1) show the redeemed label instead of the duration.
        return if (this.consult_type == 1) {
            "已核销"
        } else {
            "时长：" + timeConversion()
        }
    }

    val consultType: String get() {
        // This check comes before consult_type. A listening order shows the service label when
        // paid and the card label when pay_amount is 0 or less.
        if (this.order_type == QT_ORDER_TYPE) {
            return if (pay_amount > 0) {
                "倾听服务"
            } else {
                "倾听卡*1"
            }
        }

        // An unknown consult_type gives an empty label.
        return when (this.consult_type) {
            1 -> "面对面咨询"
            2 -> "语音咨询"
            3 -> "视频咨询"
            else -> {
                ""
            }

        }
    }

    /**
     * 拼接标签
     */
    fun getTag(): String {
        var tags = ""
        // Each tag becomes "#tag " with a trailing space. An empty list gives "".
        match_tags.forEach {
            tags += "#$it "
        }
        return tags

    }

    /**
     * 确定咨询形式
     */
    fun getTUICallingType() = when (consult_type) {
        // An unknown consult_type returns null, so callers must handle a missing call type.
        1 -> CallMediaType.FACE
        2 -> CallMediaType.AUDIO
        3 -> CallMediaType.VIDEO
        else -> {
            null
        }
    }

    /**
     * 根据咨询形式设置 按钮的icon
     */
    val btnIv: Drawable get() = when (consult_type) {
        1 -> ContextHolder.getDrawable(R.drawable.ic_write_off)

        2 -> ContextHolder.getDrawable(R.drawable.ic_voice)
        3 -> ContextHolder.getDrawable(R.drawable.ic_video)
        else -> {
            // An unknown consult_type falls back to the same icon as face-to-face.
            ContextHolder.getDrawable(R.drawable.ic_write_off)
        }
    }


    /**
     * 根据咨询形式设置 按钮内容
     */
    val btnStr: String get() {
        // Only face-to-face orders get the use-now text. Every other type gets start-consult.
        return if (consult_type == 1) {
            "现在使用"
        } else {
            "开始咨询"

        }
    }

    /**
     * 获取倾听的名称
     * 倾听订单显示“倾听服务”
     */
    val contactName: String get() {
        // Listening orders show the service label instead of the contact's name, which matches
        // consultType for that order type.
        if (order_type == 3) {
            return "倾听服务"
        }
        return contact_name
    }

}

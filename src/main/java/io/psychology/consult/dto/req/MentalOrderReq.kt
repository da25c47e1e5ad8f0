/*
 * Holds mutable, serializable order details whose fields all default to null; counselTypeInfo
 * derives a display label from counsel_type.
 */
package io.psychology.consult.dto.req

import java.io.Serializable

data class MentalOrderReq(
    var contact_gender: Int? = null,
    var contact_name: String? = null,
    var contact_phone: String? = null,
    var counsel_type: Int? = null,
    var payment_type: Int? = null,
    var plan_id: Int? = null,
    var remark: String? = null,
    var time: String? = null
) : Serializable {
    /**
     * Computed on each read: 1 gives face-to-face, 2 voice, 3 video; null or any other value gives
     * "".
     */
    val counselTypeInfo: String get() {
        return when (counsel_type) {
            1 -> "面对面咨询"
            2 -> "语音咨询"
            3 -> "视频咨询"
            else -> ""
        }
    }
}

/*
 * Holds one order record as an immutable value: every property is a read-only val, so changing a
 * field means making a new instance, for example with the generated copy function, and equality
 * compares all properties.
 */
package io.psychology.consult.dto.resp

/**
 * Every property is non-nullable. The time fields are Int except end_at, which is Long.
 * cancel_cause and memo are typed Any, so a reader must check their runtime type before using
 * them.
 */
data class OrderInfo(
    val abnormal: Boolean,
    val appealing: Boolean,
    val block_by: Int,
    val block_cause: String,
    val blocked: Boolean,
    val cancel_actor: Int,
    val cancel_at: Int,
    val cancel_cause: Any,
    val consult_type: Int,
    val consultant_called: Boolean,
    val consultant_lv: Int,
    val consultant_uid: String,
    val consumer_called: Boolean,
    val created_at: Int,
    val discounted: Int,
    val duration_sec: Int,
    val end_at: Long,
    val evaluation_viewed: Boolean,
    val fee: Int,
    val id: Int,
    val listen_code_id: Int,
    val memo: Any,
    val merchant_profit: Int,
    val pay_amount: Int,
    val pay_at: Int,
    val payment_type: Int,
    val profit: Int,
    val remark: String,
    val return_type: Int,
    val sn: String,
    val start_at: Int,
    val status: Int,
    val uid: String,
    val updated_at: Int,
    val ver_code: String
)

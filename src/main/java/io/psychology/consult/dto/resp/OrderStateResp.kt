package io.psychology.consult.dto.resp

/**
 * Carries an order's acceptance flag plus its expiry, match and countdown values.
 */
data class OrderStateResp(
    var accpetable: Boolean,
    var expired_at: Long,       //过期时间
    var matched_at: Long,
    var count_down: Long
)

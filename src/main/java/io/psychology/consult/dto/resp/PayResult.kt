/*
 * Wraps a raw payment result map and copies its resultStatus, result and memo entries into
 * nullable fields when it is built, and toString prints all three.
 */
package io.psychology.consult.dto.resp

import android.text.TextUtils

/**
 *@description：支付宝支付结果
 */
data class PayResult(
    val rawResult: Map<String?, String?>?
) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    /**
     * A null map, or a map without one of the keys, leaves that field null, and any other keys are
     * ignored.
     */
    init {
        if (rawResult != null) {
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {

        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}

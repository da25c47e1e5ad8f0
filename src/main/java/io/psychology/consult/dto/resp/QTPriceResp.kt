/*
 * Wraps a single mutable price value held as a Long.
 */
package io.psychology.consult.dto.resp

data class QTPriceResp(var price: Long)

/*
 * Request body with one flag that sets or clears the favorite mark.
 */
package io.psychology.consult.dto.req

data class CollectReq(
    val favorite: Boolean
)

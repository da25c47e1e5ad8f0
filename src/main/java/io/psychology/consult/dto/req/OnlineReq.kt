/*
 * Holds one required online flag with no default, so callers must always pass it.
 */
package io.psychology.consult.dto.req

data class OnlineReq(val online: Boolean)

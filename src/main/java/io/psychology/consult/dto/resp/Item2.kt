/*
 * Serializable, mutable start and end hours, minutes and timestamps, all defaulting to zero.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class Item2(var startH: Int = 0,
                 var startM: Int = 0,
                 var endH: Int = 0,
                 var endM: Int = 0,
                 var startTime: Long = 0,
                 var endTime: Long = 0) : Serializable

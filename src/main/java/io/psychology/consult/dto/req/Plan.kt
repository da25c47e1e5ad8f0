/*
 * Plain class, so equality is by identity; holds a canceled flag and two Long bounds.
 */
package io.psychology.consult.dto.req

class Plan(val canceled: Boolean, val start_at: Long, val end_at: Long)

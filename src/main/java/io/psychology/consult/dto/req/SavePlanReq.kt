/*
 * Carries start_at and end_at strings together with the list of plans to save.
 */
package io.psychology.consult.dto.req

data class SavePlanReq(
    val start_at: String,
    val end_at: String,
    val plans: List<Plan>
)

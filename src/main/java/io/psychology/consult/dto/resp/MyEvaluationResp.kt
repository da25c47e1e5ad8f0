/*
 * Serializable question text paired with a list of nullable answers.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class MyEvaluationResp(val answer: List<String?>, val question: String): Serializable

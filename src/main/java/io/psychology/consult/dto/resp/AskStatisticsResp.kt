/*
 * Holds question counts per status beside a total, all as mutable vars.
 */
package io.psychology.consult.dto.resp

data class AskStatisticsResp(
  var answered: Int,
  var draft: Int,
  var free: Int,
  var auditing: Int,
  var not_accept: Int,
  var total: Int
)

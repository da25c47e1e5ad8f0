/*
 * Holds two editable text values and a check flag, unchecked by default.
 */
package io.psychology.consult.dto.resp

data class AppealInfoResp(var tvContent: String, var etContent: String, var check: Boolean = false)

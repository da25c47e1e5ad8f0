/*
 * Wraps a list of strings; an empty list is accepted by this type.
 */
package io.psychology.consult.dto.req

data class MedicalRecordsReq(val medical_records: List<String>)

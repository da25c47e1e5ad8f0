/*
 * Holds one consultant's profile as an immutable record, combining flat profile values with nested
 * lists of Skill, Tag2, Title, Tran and Tutor items.
 */
package io.psychology.consult.dto.resp

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property. No
 * property is nullable or has a default, so each must be given a value, and certs and env accept
 * elements of any type.
 */
data class ConsultantInfo2(
    val consultant_uid: String,
    val real_name: String,
    val acceptable: Boolean,
    val address: String,
    val birthday: Int,
    val case_report: String,
    val cert_back: String,
    val cert_front: String,
    val cert_no: String,
    val cert_type: Int,
    val certs: List<Any>,
    val env: List<Any>,
    val face: Boolean,
    val face_price_set: Boolean,
    val graduate_at: Int,
    val graduate_cert: String,
    val info_updated_at: Int,
    val intro: String,
    val lock_info: String,
    val locked: Boolean,
    val lv: Int,
    val marjo: String,
    val name: String,
    val photo: String,
    val qualification: Int,
    val qualification_photo: String,
    val revoked: Boolean,
    val should_update_info: Boolean,
    val skills: List<Skill>,
    val status: Int,
    val tags: List<Tag2>,
    val titles: List<Title>,
    val trans: List<Tran>,
    val tutors: List<Tutor>,
    val type: Int,
    val uid: String,
    val university: String,
    val video: Boolean,
    val video_price_set: Boolean,
    val voice: Boolean,
    val voice_price_set: Boolean
)

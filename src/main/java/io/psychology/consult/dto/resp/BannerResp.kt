/*
 * Describes one banner: an image plus content tagged by an Int type.
 */
package io.psychology.consult.dto.resp

data class BannerResp(
    var content: String,
    var content_type: Int,
    var image: String
)

/*
 * Immutable record of one feed video, with its URL, length, sort number and two images, each with
 * its own URL, width and height.
 */
package com.calvonor.content.repository.bean.compilation

data class FeedVideo(
    val feedId: String,
    val imgH: Int,
    val imgUrl: String,
    val imgW: Int,
    val sortNum: Int,
    val staticImgH: Int,
    val staticImgUrl: String,
    val staticImgW: Int,
    val videoId: String,
    val videoTime: Int,
    val videoUrl: String
)

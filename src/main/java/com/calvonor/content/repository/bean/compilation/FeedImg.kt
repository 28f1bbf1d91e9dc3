/*
 * Describes one feed image by its feed id, URL, width and height, sort number and its list of
 * FeedImgDot entries.
 */
package com.calvonor.content.repository.bean.compilation

import com.meituan.robust.ChangeQuickRedirect

data class FeedImg(
    val feedId: String,
    val feedImgDotList: List<FeedImgDot>,
    val imgH: Int,
    val imgUrl: String,
    val imgW: Int,
    val sortNum: Int
) {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Immutable record of one point marked on a feed image, holding its X/Y coordinates, direction,
 * type, name and value, tied to an image by feedImgId.
 */
package com.calvonor.content.repository.bean.compilation

data class FeedImgDot(
    val createDate: String,
    val dotCoordinateX: Int,
    val dotCoordinateY: Int,
    val dotDirection: Int,
    val dotExtendOne: String,
    val dotExtendThr: String,
    val dotExtendTwo: String,
    val dotName: String,
    val dotType: Int,
    val dotVal: String,
    val feedImgId: Int,
    val id: Int,
    val isDel: Int
)

/*
 * Immutable user profile record holding avatar and cover strings with their image height and
 * width, counts, identifiers and badges.
 */
package com.calvonor.content.repository.bean.compilation

data class User(
    val avatar: String,
    val avatarImgH: Int,
    val avatarImgW: Int,
    val bookingCnt: Int,
    val cover: String,
    val coverImgH: Int,
    val coverImgW: Int,
    val followersCnt: Int,
    val isConcerned: Int,
    val nickName: String,
    val openId: String,
    val relRoleId: Int,
    val relRoleType: Int,
    val userBadgeDTOList: List<UserBadgeDTO>
)

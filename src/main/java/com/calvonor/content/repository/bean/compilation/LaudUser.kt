/*
 * Holds one user's profile as immutable values: avatar and cover strings with image height and
 * width, several counts and Int flags, nickname, openId, role, and badges.
 */
package com.calvonor.content.repository.bean.compilation

data class LaudUser(
    val avatar: String,
    val avatarImgH: Int,
    val avatarImgW: Int,
    val bookingCnt: Int,
    val cover: String,
    val coverImgH: Int,
    val coverImgW: Int,
    val followersCnt: Int,
    val isConcerned: Int,
    val isConcernedContrary: Int,
    val nickName: String,
    val openId: String,
    val relRoleId: Int,
    val relRoleType: Int,
    val userBadgeDTOList: List<UserBadgeDTO>
)

/*
 * Immutable holder for one user's profile fields; its only behavior is the generated equality,
 * copy and toString.
 */
package com.calvonor.content.repository.bean.compilation

/**
 * Every property is non-null, so all strings and the badge list need values when constructed.
 */
data class RelUser(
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
    val userBadgeDTOList: List<UserBadgeDTOX>
)

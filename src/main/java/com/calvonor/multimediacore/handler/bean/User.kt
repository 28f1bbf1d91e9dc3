/*
 * Holds one user's profile as immutable values: image strings with their Int sizes, counts,
 * identifiers, and a UserBadgeDTO list.
 */
package com.calvonor.multimediacore.handler.bean

/**
 * The generated equals and copy compare every field, including the badge list.
 */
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

package com.calvonor.content.repository.bean.compilation

/**
 * 勋章
 */
data class UserBadgeDTOX(
    val icon: String,
    val id: String,
    val imgH: Int,
    val imgW: Int,
    val name: String
)

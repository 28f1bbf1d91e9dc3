/*
 * Immutable badge record with string id, name, icon and image dimensions.
 */
package com.calvonor.content.repository.bean.compilation

data class UserBadgeDTO(
    val icon: String,
    val id: String,
    val imgH: Int,
    val imgW: Int,
    val name: String
)

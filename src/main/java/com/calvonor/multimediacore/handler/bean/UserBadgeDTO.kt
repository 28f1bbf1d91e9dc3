/*
 * Holds one entry of a User's badge list: id, name, icon and image size.
 */
package com.calvonor.multimediacore.handler.bean

data class UserBadgeDTO(
    val icon: String,
    val id: String,
    val imgH: Int,
    val imgW: Int,
    val name: String
)

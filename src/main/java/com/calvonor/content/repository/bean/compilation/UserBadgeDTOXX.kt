/*
 * Immutable value holder with icon, id, name strings and integer imgH, imgW.
 */
package com.calvonor.content.repository.bean.compilation

data class UserBadgeDTOXX(
    val icon: String,
    val id: String,
    val imgH: Int,
    val imgW: Int,
    val name: String
)

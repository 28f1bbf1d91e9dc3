/*
 * Pairs a relWord string with a user open id; both are required, non-null values.
 */
package com.calvonor.content.repository.bean.compilation

data class RelUserX(
    val relWord: String,
    val userOpenId: String
)

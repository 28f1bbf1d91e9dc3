/*
 * Pairs a relWord string with a userOpenId; both are non-null, so each must be supplied.
 */
package com.calvonor.content.repository.bean.compilation

data class AtUser(
    val relWord: String,
    val userOpenId: String
)

/*
 * Immutable topic record pairing a numeric id and title with an Int-typed isAct value.
 */
package com.calvonor.content.repository.bean.compilation

data class TopicInfo(
    val id: Int,
    val isAct: Int,
    val title: String
)

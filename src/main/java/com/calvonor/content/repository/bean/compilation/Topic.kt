/*
 * Holds a topic's integer id, its title and an integer isAct value.
 */
package com.calvonor.content.repository.bean.compilation

data class Topic(
    val id: Int,
    val isAct: Int,
    val title: String
)

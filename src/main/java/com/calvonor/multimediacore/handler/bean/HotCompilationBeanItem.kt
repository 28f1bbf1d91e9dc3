/*
 * Immutable data holder with image URL, link URL, pv, title and type.
 */
package com.calvonor.multimediacore.handler.bean

/**
 * As a data class, equality and hashCode compare all five fields.
 */
data class HotCompilationBeanItem(
    val imgUrl: String,
    val linkUrl: String,
    val pv: Int,
    val title: String,
    val type: Int,
)

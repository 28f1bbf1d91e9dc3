/*
 * Immutable record of counts, cover width and height, Int flags and title, with a nested User;
 * every field is non-null.
 */
package com.calvonor.content.repository.bean.compilation

data class CompilationInfoBean(
    val collectCnt: Int,
    val cover: String,
    val coverH: Int,
    val coverW: Int,
    val dataCnt: Int,
    val folderId: Int,
    val introduce: String,
    val isAuthor: Int,
    val isCollect: Int,
    val title: String,
    val user: User
)

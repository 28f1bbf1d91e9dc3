/*
 * Immutable data class holding a folder's cover, its size, ids, introduction and title.
 */
package com.calvonor.content.repository.bean.compilation

data class FolderInfoDto(
    val cover: String,
    val coverH: Int,
    val coverW: Int,
    val folderDataId: Int,
    val folderId: Int,
    val introduce: String,
    val openId: String,
    val title: String
)

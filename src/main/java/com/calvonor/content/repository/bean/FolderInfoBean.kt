package com.calvonor.content.repository.bean

import com.mmall.jz.xf.utils.StringUtil

data class FolderInfoBean(
    val cover: String,
    val coverH: Int,
    val coverW: Int,
    val folderDataId: Int,
    val folderId: Int,
    val introduce: String,
    val openId: String,
    val title: String,
    val collectCnt:Int
) {
    /**
     * Recomputed on every read and left out of equals; empty when StringUtil.isEmpty(title) is true,
     * otherwise the prefixed title.
     */
    val folderTitleText:String
        get() {
            return if (!StringUtil.isEmpty(this.title)) "合集 · ${this.title}" else ""
        }
}

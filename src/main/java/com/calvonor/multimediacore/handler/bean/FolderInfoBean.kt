package com.calvonor.multimediacore.handler.bean

import com.mmall.jz.xf.utils.StringUtil

/**
 *@desc 合集卡片数据
 */
data class FolderInfoBean(
    val cover: String,
    val coverH: Int,
    val coverW: Int,
    val folderDataId: Int,
    val folderId: Int,
    val introduce: String,
    val openId: String,
    val title: String,
    val collectCnt: Int,

    ) {
    /**
     * Returns the title with the collection label in front, or an empty string when
     * StringUtil.isEmpty(title) is true.
     */
    fun getFolderTitleText(): String {
        if (!StringUtil.isEmpty(title)) {
            return "合集 · $title"
        }
        return ""
    }
}

package com.calvonor.multimediacore.handler.bean

/**
 * isAuthor and isCollect are Int fields, not Boolean, and folderId is an Int here.
 */
data class CompilationBean(
    val collectCnt: Int,//被收藏次数
    val cover: String,//封面
    val coverH: Int,//封面高
    val coverW: Int,//封面宽
    val dataCnt: Int,//包含的内容数量
    val folderId: Int,//合集ID
    val introduce: String,//简介
    val isAuthor: Int,// 是否是作者
    val isCollect: Int,// 是否收藏
    val title: String,//标题
    val user: User//用户
)

package com.calvonor.multimediacore.handler.bean

/**
 * folderId is a String here, while CompilationBean holds it as an Int.
 */
data class AddCompilationBean(
    val cover: String, //封面
    val coverH: Int, //封面高
    val coverW: Int, //封面宽
    val folderId: String, //合集ID
    val introduce: String, //简介
    val title: String,//标题
    val userOpenId:String//用户ID
)

package com.calvonor.content.hybrid

// 用户详情页
const val TAG_RS_1 = "RS_1"

// 信息流详情
const val TAG_RS_2 = "RS_2"

// 视频详情页
const val TAG_RS_3 = "RS_3"

//  话题详情模版
const val TAG_RS_4 = "RS_4"

// 案例
const val TAG_RS_5 = "RS_5"

//  拉起app
const val TAG_RS_6 = "RS_6"

//  H5唤起发布话题页面
const val TAG_RS_7 = "RS_7"

//  头像框列表
const val TAG_RS_8 = "RS_8"
//  皮肤列表
const val TAG_RS_9 = "RS_9"

//  编辑界面 编辑头像
const val TAG_RS_10 = "RS_10"

//  跳转首页tab
const val TAG_RS_11 = "RS_11"

//  立刻升级app
const val TAG_RS_12 = "RS_12"

//  等级详情页面
const val TAG_RS_13 = "RS_13"

//  评论页-传递基础信息
const val TAG_RS_14 = "RS_14"

//  页面开始加载上报
const val TAG_RS_15 = "RS_15"
//  页面加载完成上报
const val TAG_RS_16 = "RS_16"

//  内部跳转协议
const val TAG_RS_17 = "RS_17"

//  去评论
const val TAG_RS_18 = "RS_18"

//  去合集列表
const val TAG_RS_19 = "RS_19"

//  去图集
const val TAG_RS_20 = "RS_20"

//  去预约比较详情页
const val TAG_RS_21 = "RS_21"

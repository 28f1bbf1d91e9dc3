package com.calvonor.mainapp.frame.utils.umeng

/**
 *
 *Description: Umeng分享来源
 */
enum class ShareStateName(val label:String) {
    ShareState_1("屏幕截图"),
    /**
     * ShareState_2 and ShareState_3 share the same label, so reports cannot tell them apart.
     */
    ShareState_2("h5"),
    ShareState_3("h5"),
    ShareState_4("设置-推荐给好友"),
    ShareState_5("订单详情页"),
    ShareState_6("订单列表页"),
    ShareState_7("个人主页"),
    ShareState_8("话题详情页"),
    ShareState_9("话题详情页-动态分享"),
    ShareState_10("首页关注-动态分享"),
    ShareState_11("图文详情页"),
    ShareState_12("视频详情页"),
    ShareState_13("分类搜索结果页"),
    ShareState_14("案例详情页"),
    ShareState_15("单图详情页")
}

package com.calvonor.mainapp.frame.utils.umeng

/**
 *
 *Description: Umeng分享Action
 */
enum class ShareStateAction(val label:String) {
    /**
     * Each label is sent as the action parameter of the share report.
     */
    ShareState_wx("微信好友"),
    ShareState_wxf("朋友圈"),
    ShareState_sina("新浪微博"),
    ShareState_qq("QQ"),
    ShareState_edit("编辑"),
    ShareState_copy("复制链接"),
    ShareState_del("删除")
}

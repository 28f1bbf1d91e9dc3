/*
 * Holds the link, placeholder width and height, topic name and topic description for one tag list
 * item; each custom setter only stores its value.
 */
package com.calvonor.content.handler.vm.home

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel

class ItemTagViewModel : XItemViewModel() {

    var linkUrl: String = ""
        set(value) {
            field = value
        }

    /*
     * 占位
     */
    var w: Int = 0

    /*
     * 占位
     */
    var h: Int = 0

    /*
    *话题名字
    */
    var tagName: String = ""
        set(value) {
            field = value
        }

    /*
    *话题描述
    */
    var tagDes: String = ""
        set(value) {
            field = value
        }
}

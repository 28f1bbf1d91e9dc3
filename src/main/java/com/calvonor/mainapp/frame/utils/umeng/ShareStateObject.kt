/*
 * Sends one share report per call, tagged with the bean's page id, the action label and the bean's
 * share-source label, which may be null.
 */
package com.calvonor.mainapp.frame.utils.umeng

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean

/**
 *
 *Description: Umeng统计分享行为相关Object
 */
object ShareStateObject {

    /**
     * 分享行为上报
     *
     * @param action
     * @param bean
     */
    fun reportShareAction(action: ShareStateAction, bean:HtmlShareBean) {
        // A bean with no clazz ends the call silently, so nothing is reported.
        val clazz = bean.clazz?:return
        BuryingPointUtils.create(clazz,10262)
                .pageId(bean.pId)
                .addParam(action.label)
                .addParam(bean.shareStateName?.label)
                .report()
    }

}

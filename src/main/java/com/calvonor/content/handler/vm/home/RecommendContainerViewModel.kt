/*
 * Keeps the tab list's item view models beside a nullable list of MaterialBean entries, which
 * stays null until assigned.
 */
package com.calvonor.content.handler.vm.home

import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.mmall.jz.handler.framework.viewmodel.ViewModel
import com.calvonor.content.repository.bean.MaterialBean

class RecommendContainerViewModel : ViewModel() {
    /**
     * 话题列表，tab列表
     */
    val tags = ListViewModel<ItemTabViewModel>()

    var curTags : List<MaterialBean>? = null
}

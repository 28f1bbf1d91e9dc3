/*
 * Holds the search keyword, which SelectCompilationsPresenter reads when building its request.
 * Also holds the list of compilation item view models that CompilationListMapper fills from the
 * response.
 */
package com.calvonor.multimediacore.handler.vm

import androidx.databinding.ObservableField
import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.mmall.jz.handler.framework.viewmodel.ViewModel
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel

class SelectCompilationsViewModel : ViewModel() {

    val searchKeyWord: ObservableField<String> by lazy { ObservableField<String>() }

    var mCompilationViewModels = ListViewModel<ItemCompilationViewModel>()

}

/*
 * Loads the logged-in user's compilation folders and shows them in the view model's list.
 * getMyCompilationList builds request parameters from the view model's search keyword and the
 * openId from LoginService. It then calls the interaction obtained from Repository, passing a
 * DefaultCallback. On success, the mapper writes the returned beans into mCompilationViewModels
 * and refreshUI redraws the screen.
 */
package com.calvonor.multimediacore.handler.p

import android.text.TextUtils
import com.mmall.jz.handler.framework.DefaultCallback
import com.mmall.jz.handler.framework.presenter.Presenter
import com.mmall.jz.repository.framework.Repository
import com.calvonor.communication_core.LoginService
import com.calvonor.multimediacore.handler.bean.CompilationBean
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction
import com.calvonor.multimediacore.handler.mapper.CompilationListMapper
import com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel

class SelectCompilationsPresenter : Presenter<SelectCompilationsViewModel>() {


    val mInteraction: MultimediaContentInteraction by lazy { Repository.get(MultimediaContentInteraction::class.java) }

    val mCompilationMapper: CompilationListMapper by lazy { CompilationListMapper() }

    fun getMyCompilationList(tag: Any) {
        val params = mutableMapOf<String, String?>()

        // TextUtils.isEmpty treats both null and "" as empty, so a blank search sends no keyword
        // and asks for the unfiltered list.
        if (!TextUtils.isEmpty(viewModel.searchKeyWord.get())) {
            params["keyword"] = viewModel.searchKeyWord.get()
        }

        params["openId"] = LoginService.getLoginBlock().openId

        mInteraction.getMyCompilationFolderList(
            tag, params, CompilationBean::class.java,
            object : DefaultCallback<List<CompilationBean>>(this) {

                override fun onBegin(tag: Any?) {
                    // Skip the default begin handling.
                }

                override fun onSuccess(bean: List<CompilationBean>) {
                    super.onSuccess(bean)

                    // The mapper fills the existing list view model in place, which is why
                    // refreshUI follows it.
                    mCompilationMapper.mapperList(viewModel.mCompilationViewModels, bean)
                    refreshUI()
                }
            })
    }

}

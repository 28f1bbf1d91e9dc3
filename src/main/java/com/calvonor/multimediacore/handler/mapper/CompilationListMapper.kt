/*
 * Turns CompilationBean data into ItemCompilationViewModel list items. The two overrides of the
 * framework's untyped mapper methods cast their arguments and pass them to the typed overloads.
 * The position-based path creates a fresh view model and fills it, while the model-based path
 * fills the view model it is given. Every method first offers the call to PatchProxy with
 * changeQuickRedirect, and runs its own body only when that redirect does not handle the call.
 */
package com.calvonor.multimediacore.handler.mapper

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.mmall.jz.handler.framework.mapper.ModelMapper
import com.mmall.jz.handler.framework.viewmodel.IViewModel
import com.calvonor.multimediacore.handler.bean.CompilationBean
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel

class CompilationListMapper : ModelMapper<IViewModel, Any>() {
    fun mapper(
        dataModel: CompilationBean?, position: Int
    ): ItemCompilationViewModel {
        // When changeQuickRedirect handles this call, result.isSupported is true and its result is
        // returned in place of the body below; with no redirect set, the local body runs.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(dataModel, Integer.valueOf(position)), this, changeQuickRedirect, false, 17708,
            arrayOf<Class<*>>(CompilationBean::class.java, Int::class.java),
            ItemCompilationViewModel::class.java
        )
        return if (result.isSupported) {
            result.result as ItemCompilationViewModel
        } else mapper(ItemCompilationViewModel(), dataModel)
    }

    /**
     * Copies cover, title, folder id, cover size and introduce text onto the given view model and
     * returns that same instance; a null dataModel returns it unchanged.
     */
    fun mapper(
        viewModel: ItemCompilationViewModel, dataModel: CompilationBean?
    ): ItemCompilationViewModel {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(viewModel, dataModel), this, changeQuickRedirect, false, 17710,
            arrayOf<Class<*>>(ItemCompilationViewModel::class.java, CompilationBean::class.java),
            ItemCompilationViewModel::class.java
        )
        return if (result.isSupported) {
            result.result as ItemCompilationViewModel
        } else dataModel?.let {
            viewModel.apply {
                compilationCover.set(it.cover)
                compilationTitle.set(it.title)
                folderId = it.folderId
                coverW = it.coverW
                coverH = it.coverH
                compilationDesc.set(it.introduce)
            }
        } ?: viewModel
    }

    /**
     * Both casts are unconditional, so model must be an ItemCompilationViewModel and o a
     * CompilationBean, or the cast throws.
     */
    override fun mapper(model: IViewModel?, o: Any?): IViewModel {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(model, o), this, changeQuickRedirect, false, 17711,
            arrayOf<Class<*>>(IViewModel::class.java, Any::class.java),
            IViewModel::class.java
        )
        return if (result.isSupported) {
            result.result as IViewModel
        } else mapper(
            model as ItemCompilationViewModel,
            o as CompilationBean
        )
    }

    /**
     * Untyped entry point for mapping by position: o must be a CompilationBean, which is mapped
     * into a newly created ItemCompilationViewModel.
     */
    override fun mapper(o: Any?, position: Int): IViewModel {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(o, Integer.valueOf(position)), this, changeQuickRedirect, false, 17709,
            arrayOf<Class<*>>(Any::class.java, Int::class.java),
            IViewModel::class.java
        )
        return if (result.isSupported) {
            result.result as IViewModel
        } else mapper(
            o as CompilationBean,
            position
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

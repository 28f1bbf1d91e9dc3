/*
 * Presenter logic for creating or editing a compilation, holding an EditOrAddCompilationViewModel
 * and two lazily fetched repository interactions. uploadCover sends a local image file and, on
 * success, stores the returned URL and size in the view model. addOrEditCompilation later reads
 * those same view model fields into a JSON body for the content interaction. A cover therefore
 * reaches the request only if it was stored on the view model before addOrEditCompilation runs.
 * Both success callbacks end with refreshUI, and PatchProxy can take over each method.
 */
package com.calvonor.multimediacore.handler.p

import android.text.TextUtils
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.mmall.jz.handler.framework.DefaultCallback
import com.mmall.jz.handler.framework.presenter.OnActionListener
import com.mmall.jz.handler.framework.presenter.Presenter
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.xf.AppConfig
import com.mmall.jz.xf.utils.StringUtil
import com.calvonor.multimediacore.handler.bean.AddCompilationBean
import com.calvonor.multimediacore.handler.bean.ImageBean
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction
import com.calvonor.multimediacore.handler.interaction.MultimediaUploadImgInteraction
import com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel

class EditOrAddCompilationPresenter : Presenter<EditOrAddCompilationViewModel>() {
    /**
     * Repository.get is called only on the first access to value, and that instance is then reused
     * for the presenter's lifetime.
     */
    private val mInteractionDelegate =
        lazy { Repository.get(MultimediaContentInteraction::class.java) }
    private val mUploadInteractionDelegate =
        lazy { Repository.get(MultimediaUploadImgInteraction::class.java) }


    /**
     * Returns the redirected result when PatchProxy handles the call, otherwise the lazily created
     * upload interaction.
     */
    private val mUploadInteraction: MultimediaUploadImgInteraction
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                17725,
                arrayOf<Class<*>>(),
                MultimediaUploadImgInteraction::class.java
            )
            return (if (result.isSupported) result.result
            else mUploadInteractionDelegate.value) as MultimediaUploadImgInteraction
        }


    /**
     * Public counterpart of the upload accessor for the content interaction, resolved the same
     * way.
     */
    fun getMInteraction(): MultimediaContentInteraction {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            17724,
            arrayOf<Class<*>>(),
            MultimediaContentInteraction::class.java
        )
        return (if (result.isSupported) result.result
        else mInteractionDelegate.value) as MultimediaContentInteraction
    }


    fun addOrEditCompilation(tag: Any?, onActionListener: OnActionListener) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(tag, onActionListener),
                this,
                changeQuickRedirect,
                false,
                17726,
                arrayOf<Class<*>>(Any::class.java, OnActionListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        //params {folderId title introduce cover coverW coverH}
        val params = JsonObject()
        // The cover URL, width and height are sent together and only when a cover URL is set; with
        // no cover, none of the three is sent.
        if (!TextUtils.isEmpty(viewModel?.compilationCover?.get())) {
            params.addProperty("cover", viewModel!!.compilationCover?.get())
            params.addProperty("coverW", viewModel!!.coverW)
            params.addProperty("coverH", viewModel!!.coverH)
        }
        // introduce is left out entirely when the description is empty.
        if (!TextUtils.isEmpty(viewModel?.compilationDesc?.get())) {
            params.addProperty("introduce", viewModel!!.compilationDesc.get())
        }
        // title is always written, and Gson stores a null title as JSON null. For cover "",
        // description "d", title "t" and an empty folderId, the body is
        // {"introduce":"d","title":"t"}.
        params.addProperty("title", viewModel!!.compilationTitle?.get())
        if (!StringUtil.isEmpty(viewModel!!.folderId)) {
            params.addProperty("folderId", viewModel!!.folderId)
        }

        // The response is parsed as AddCompilationBean; only onSuccess is overridden here, so
        // other outcomes are left to DefaultCallback.
        getMInteraction().addOrEditCompilation(tag, params, AddCompilationBean::class.java, object : DefaultCallback<AddCompilationBean>(this) {
                override fun onSuccess(bean: AddCompilationBean?) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(bean),
                            this,
                            changeQuickRedirect,
                            false,
                            17728,
                            arrayOf<Class<*>>(AddCompilationBean::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // super.onSuccess runs first, then the caller's listener, then refreshUI, so
                    // the listener is called before refreshUI.
                    super.onSuccess(bean)
                    onActionListener.onSuccess()
                    refreshUI()
                }
            })
    }


    fun uploadCover(tag: Any?, path: String, onActionListener: OnActionListener) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(tag, path, onActionListener),
                this,
                changeQuickRedirect,
                false,
                17727,
                arrayOf<Class<*>>(Any::class.java, String::class.java, OnActionListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The upload carries AppConfig.userAlias and is parsed as ImageBean.
        mUploadInteraction.uploadFile(tag,
            path,
            AppConfig.userAlias,
            ImageBean::class.java,
            object : DefaultCallback<ImageBean>(this) {
                override fun onSuccess(bean: ImageBean?) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(bean),
                            this,
                            changeQuickRedirect,
                            false,
                            17734,
                            arrayOf<Class<*>>(ImageBean::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    super.onSuccess(bean)
                    // A null bean changes nothing in the view model, but refreshUI below still
                    // runs.
                    bean?.let {
                        viewModel?.compilationCover?.set(bean.fileUrl)
                        // Width and height are converted with toInt before they are stored, and
                        // addOrEditCompilation later sends them in that form.
                        viewModel?.coverW = bean.width.toInt()
                        viewModel?.coverH = bean.height.toInt()
                    }
                    refreshUI()
                }
            })
    }


    companion object {
        /**
         * Static field passed to the PatchProxy calls of the presenter's own methods; left null,
         * those methods run their own bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

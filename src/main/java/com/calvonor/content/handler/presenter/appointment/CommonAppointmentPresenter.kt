/*
 * Issues three repository requests for an appointment screen and routes each reply through a
 * DefaultCallback tied to this presenter. Registration and SMS-code checks only report success to
 * the caller's OnActionListener. Cover loading writes image URLs into the view model and then
 * refreshes the UI. Error and failure replies are handled only by the DefaultCallback base, so
 * callers hear nothing on failure.
 */
package com.calvonor.content.handler.presenter.appointment

import com.google.gson.JsonObject
import com.mmall.jz.handler.framework.DefaultCallback
import com.mmall.jz.handler.framework.presenter.OnActionListener
import com.mmall.jz.handler.framework.presenter.Presenter
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.xf.utils.http.SimpleBean
import com.calvonor.content.handler.vm.appointment.CommonAppointmentViewModel
import com.calvonor.content.repository.bean.ResourceBean
import com.calvonor.content.repository.interaction.ContentInteraction
import com.calvonor.content.repository.interaction.JzInteraction
import com.calvonor.content.repository.interaction.LoginInteraction

class CommonAppointmentPresenter : Presenter<CommonAppointmentViewModel>() {
    /**
     * Each interaction is fetched from Repository once, when the presenter is built, and reused
     * for every request.
     */
    val contentInteraction: ContentInteraction = Repository.getInteraction(ContentInteraction::class.java)
    val jzInteraction: JzInteraction = Repository.getInteraction(JzInteraction::class.java)
    val loginInteraction: LoginInteraction = Repository.getInteraction(LoginInteraction::class.java)

    /**
     * The listener gets no call on error or failure, so a caller waiting for it sees no reply when
     * registration fails.
     */
    fun registerForActivity(tag: Any?, jsonObject: JsonObject, listener: OnActionListener) {
        jzInteraction.registerForActivity(tag, jsonObject, SimpleBean::class.java, object : DefaultCallback<SimpleBean>(this) {
            override fun onSuccess(result: SimpleBean?) {
                super.onSuccess(result)
                // Runs after the base success handling, so the listener sees the presenter already
                // updated by DefaultCallback.
                listener.onSuccess()
            }

            override fun onError(result: SimpleBean?) {
                super.onError(result)
            }

            override fun onFailure(result: SimpleBean?) {
                super.onFailure(result)
            }

            // Nothing to do when the request starts.
            override fun onBegin(tag: Any?) {}
        })
    }

    fun loadCoverImages(tag: Any?) {
        val params: MutableMap<String, String> = mutableMapOf()
        // Both module codes go in one comma-separated value, and the reply is read by position:
        // index 0 feeds the top cover, index 1 the bottom.
        params["moduleCodes"] = "content_app_NeedpicTop,content_app_NeedpicBottom"
        contentInteraction.getIndexResources(tag, params, ResourceBean::class.java, object : DefaultCallback<List<ResourceBean>>(this) {
            override fun onSuccess(result: List<ResourceBean>?) {
                super.onSuccess(result)
                val vm = this@CommonAppointmentPresenter.viewModel
                if (vm != null && result != null && result.isNotEmpty()) {
                    val resource1 = result[0]
                    // Yields null when the resource list is null or empty, which clears any
                    // earlier top cover.
                    vm.topCover = resource1.getRescList()?.firstOrNull()?.imgUrl
                    // With a one-element reply, only topCover is set and bottomCover keeps its
                    // previous value.
                    if (result.size > 1) {
                        val resource2 = result[1]
                        vm.bottomCover = resource2.getRescList()?.firstOrNull()?.imgUrl
                    }
                }
                // Called even when the view model is missing or the reply is empty, so the UI is
                // redrawn either way.
                refreshUI()
            }

            override fun onError(result: SimpleBean?) {
                super.onError(result)
            }

            override fun onFailure(result: SimpleBean?) {
                super.onFailure(result)
            }

            // Nothing to do when the request starts.
            override fun onBegin(tag: Any?) {}
        })
    }

    /**
     * The params map goes to the login interaction unchanged and may be null.
     */
    fun validateSmsCode(tag: Any?, params: MutableMap<String, String>?, listener: OnActionListener) {
        loginInteraction.validateSmsCode(tag, params, SimpleBean::class.java, object : DefaultCallback<SimpleBean>(this) {
            override fun onSuccess(result: SimpleBean?) {
                super.onSuccess(result)
                listener.onSuccess()
            }

            override fun onError(result: SimpleBean?) {
                super.onError(result)
            }

            override fun onFailure(result: SimpleBean?) {
                super.onFailure(result)
            }

            // Nothing to do when the request starts.
            override fun onBegin(tag: Any?) {}
        })
    }
}

/*
 * Connects a JSON comment configuration from the web page to the native comment bar and sends
 * comment outcomes back to the page's callback. setCommentFunctionViewData must run first, because
 * it stores the callback that view events and onActivityResult later use. Every outcome goes
 * through buildCommentResponse, where the type string names its source: "0" for a cancel, "1" for
 * a view result and "2" for a returned activity result.
 */
package com.calvonor.mainapp.business.webview.helper

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonObject
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.xf.utils.StringUtil
import com.calvonor.content.app.business.commentmodule.AddCommentState
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.library.network.assist.ResponseData
import com.calvonor.library.network.assist.UserCallback
import com.calvonor.library.utils.JsonUtil
import com.calvonor.mainapp.business.webview.JsHandler
import com.calvonor.mainapp.business.webview.HtmlActivity
import com.calvonor.mainapp.business.webview.bean.CommentResponse

class JsCommentHelper(private val mHandlerHelper: JsHandler.JsHandlerHelper) {

    private var commentFunctionView: CommentFunctionView? = null
    /**
     * Replaced on every setCommentFunctionViewData call, so results always go to the latest
     * callback; while it is null, outcomes are dropped silently.
     */
    private var userCallback: UserCallback<Any>? = null

    fun setCommentFunctionViewData(json: String?, userCallback: UserCallback<Any>?) {
        this.userCallback = userCallback
        commentFunctionView = mHandlerHelper.commentView
        // The view comes from the handler helper on each call, and a missing one is a hard error
        // rather than a silent no-op.
        if (commentFunctionView == null) {
            throw NullPointerException("HtmlActivity中没有commentFunctionView")
        } else {
            val commentFunctionView = this.commentFunctionView
            val commentBean = JsonUtil.fromJson(json, CommentFunctionView.CommentFunctionBean::class.java)
            // The bar is shown only when the JSON parses and names a non-empty targetId;
            // otherwise, including for null or malformed JSON, it is hidden.
            if (commentBean != null && !TextUtils.isEmpty(commentBean.targetId)) {
                commentFunctionView!!.visibility = View.VISIBLE
                commentFunctionView.setCommentBean(commentBean)
                commentFunctionView.setOperatingResult(object : CommentFunctionView.OperatingResult {
                    override fun onResult(@AddCommentState status: Int) {
                        // Outcomes are delivered through onFailure, and callers tell them apart by
                        // the type in the response content.
                        this@JsCommentHelper.userCallback?.onFailure(buildCommentResponse("1", status))
                    }

                    override fun onCancel(@AddCommentState status: Int) {
                        this@JsCommentHelper.userCallback?.onFailure(buildCommentResponse("0", status))
                    }
                })
                commentFunctionView.setCommentFunctionViewState(object : CommentFunctionView.CommentFunctionViewState {
                    override fun onCommentTextClick() {
                        // Each click handler sends its analytics event only when its point string
                        // is non-empty, parsed to an int and tagged with the same targetId.
                        if (!TextUtils.isEmpty(commentBean.commentListF_point)) {
                            BuryingPointUtils.create(HtmlActivity::class.java, StringUtil.parseInt(commentBean.commentListF_point)).setTargetId(commentBean.targetId).send()
                        }
                    }

                    override fun onCommentButtonClick() {
                        if (!TextUtils.isEmpty(commentBean.writeCommentF_point)) {
                            BuryingPointUtils.create(HtmlActivity::class.java, StringUtil.parseInt(commentBean.writeCommentF_point)).setTargetId(commentBean.targetId).send()
                        }
                    }

                    override fun onPraiseClick() {
                        if (!TextUtils.isEmpty(commentBean.laudF_point)) {
                            BuryingPointUtils.create(HtmlActivity::class.java, StringUtil.parseInt(commentBean.laudF_point)).setTargetId(commentBean.targetId).send()
                        }
                    }

                    override fun onCollectClick() {
                        if (!TextUtils.isEmpty(commentBean.collectF_point)) {
                            BuryingPointUtils.create(HtmlActivity::class.java, StringUtil.parseInt(commentBean.collectF_point)).setTargetId(commentBean.targetId).send()
                        }
                    }
                })
            } else {
                commentFunctionView!!.visibility = View.GONE
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for this request code with an Intent is considered.
        if (resultCode == Activity.RESULT_OK && requestCode == 9231 && data != null) {
            val isAddComment = data.getIntExtra("isAddComment", -1)
            // A value of -1 means the Intent has no "isAddComment" extra, so nothing is reported.
            if (isAddComment != -1) {
                userCallback?.onFailure(buildCommentResponse("2", isAddComment))
            }
        }
    }

    /**
     * Every response carries status = result, and as content the JSON of the type and the result.
     */
    private fun buildCommentResponse(type: String, result: Int): ResponseData<Any> {
        // For example, type "1" and result 3 give content {"type":"1","result":3} and status 3.
        val responseData = ResponseData<Any>()
        val data = JsonObject()
        data.addProperty("type", type)
        data.addProperty("result", result)
        val commentResponse = CommentResponse()
        commentResponse.content = data.toString()
        commentResponse.status = result
        responseData.data = commentResponse
        return responseData
    }

    /**
     * Has the same signature as setCommentFunctionViewData on this class.
     */
    interface IH5CommentHelper {
        fun setCommentFunctionViewData(json: String?, userCallback: UserCallback<Any>?)
    }

}

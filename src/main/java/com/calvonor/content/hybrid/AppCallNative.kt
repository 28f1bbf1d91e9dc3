/*
 * Dispatches JSON commands from a WebView page to native screens and helpers. callNative parses
 * the JSON string and reads its "tag" field. The matching branch then pulls its own fields from
 * the same object to open an activity, launch a scheme, start an app update check or feed page
 * statistics. Only the comment-info branch (RS_14) writes back to the page, and only on failure,
 * through the callback format string. The comment helper is shared state: it receives the RS_14
 * data and must also get the host's onActivityResult calls.
 */
package com.calvonor.content.hybrid

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.google.gson.JsonObject
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.JsonUtil
import com.calvonor.communication_core.MultimediaContract
import com.calvonor.content.app.business.appointment.CommonAppointmentActivity
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.business.commentmodule.BottomCommentActivity
import com.calvonor.content.app.business.compilations.CompilationListActivity
import com.calvonor.content.app.business.content.CaseImgDetailActivity
import com.calvonor.content.app.business.home.MainActivity
import com.calvonor.content.app.business.mine.EditUserInfoActivity
import com.calvonor.content.app.business.mine.PortraitFrameActivity
import com.calvonor.content.app.business.mine.SkinListActivity
import com.calvonor.content.app.business.mine.UserDetailActivity
import com.calvonor.content.app.business.userlevel.UserLevelDetailActivity
import com.calvonor.content.app.util.CommonJumpUtil
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel
import com.calvonor.library.network.assist.ResponseData
import com.calvonor.library.network.assist.UserCallback
import com.calvonor.mainapp.business.webview.JsBridge
import com.calvonor.mainapp.business.webview.JsHandler
import com.calvonor.mainapp.business.webview.helper.JsCommentHelper
import com.calvonor.mainapp.business.webview.helper.state.H5StatHelper_RS_15
import com.calvonor.mainapp.business.webview.helper.state.H5StatHelper_RS_16
import com.calvonor.mainapp.frame.block.appupdateblock.AppUpdateBlock

class AppCallNative(private val mHandlerHelper: JsHandler.JsHandlerHelper) {

    //构造helper对象
    private val jsCommentHelper = JsCommentHelper(mHandlerHelper)

    /**
     * The host screen must forward its activity results here; they go only to the comment helper,
     * not to any branch of callNative.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        jsCommentHelper.onActivityResult(requestCode, resultCode, intent)
    }

   /**
    * callbackFormat is used only in the RS_14 failure path and is handed to the comment page in
    * RS_18; jsonString holds the whole command, tag included.
    */
   fun callNative(view: WebView?, callbackFormat: String?, jsonString: String?) {
        val context: Context? = view?.context
        // If JsonUtil returns null the call ends silently, with no reply to the page.
        val jsonObject = JsonUtil.fromJsonString(jsonString, JsonObject::class.java) ?: return
        // Gson's getAsJsonPrimitive gives null when "tag" is absent, hence the safe calls that
        // follow.
        val tag = jsonObject.getAsJsonPrimitive("tag")
        if (tag?.asString.isNullOrEmpty()) return
        // Tags not listed here fall through with no action and no reply.
        when (tag?.asString) {
            // 用户详情页
            TAG_RS_1 -> {
                // A missing openId leaves it empty, so the check below opens nothing.
                var openId = ""
                if (jsonObject.has("openId")) {
                    val openIdObj = jsonObject.getAsJsonPrimitive("openId")
                    openId = openIdObj.asString
                }
                var roleType = 0
                if (jsonObject.has("roleType")) {
                    val roleTypeObj = jsonObject.getAsJsonPrimitive("roleType")
                    roleType = roleTypeObj.asInt
                }
                if (!TextUtils.isEmpty(openId)) {
                    UserDetailActivity.startByOpenId(openId)
                }
            }
            // 信息流详情
            TAG_RS_2 -> {
                var feedId: String = ""
                if (jsonObject.has("feedId")) {
                    feedId = jsonObject["feedId"].asString
                }
                // The first argument selects the detail kind: 0 for a feed here, then 1 for video,
                // 3 for topic and 2 for case in the next branches. A missing id is passed on as an
                // empty string rather than stopping the jump.
                CommonJumpUtil.jumpToDetail(ItemRecommendViewModel(0, feedId))
            }
            // 视频详情
            TAG_RS_3 -> {
                var videoID: String = ""
                if (jsonObject.has("videoID")) {
                    videoID = jsonObject["videoID"].asString
                }
                CommonJumpUtil.jumpToDetail(ItemRecommendViewModel(1, videoID))
            }
            // 话题详情模版
            TAG_RS_4 -> {
                var topicId: String = ""
                if (jsonObject.has("topicID")) {
                    topicId = jsonObject["topicID"].asString
                }
                CommonJumpUtil.jumpToDetail(ItemRecommendViewModel(3, topicId))
            }

            //案例
            TAG_RS_5 -> {
                var caseId: String = ""
                if (jsonObject.has("caseID")) {
                    caseId = jsonObject["caseID"].asString
                }
                CommonJumpUtil.jumpToDetail(ItemRecommendViewModel(2, caseId))
            }
            //拉起app
            TAG_RS_6 -> {
                // Without a config field nothing happens; the value is passed as is to
                // CommonJumpUtil.openScheme.
                if (jsonObject.has("config")) {
                    val config: String = jsonObject["config"].asString
                    CommonJumpUtil.openScheme(config)
                }
            }
            //           H5唤起发布话题页面
            TAG_RS_7 -> {
                if (jsonObject.has("topicID")) {
                    val topicId: String = jsonObject["topicID"].asString
                    // A missing topicTitle falls back to an empty name, while topicID is required
                    // for the branch to act at all.
                    val topicName: String = jsonObject["topicTitle"]?.asString ?: ""
                    // Logged-out users get the login screen only; this code does not open the
                    // topic page after they log in.
                    if (LoginBlock.isLoggedIn()) {
                        //发布话题
                        MultimediaContract.getInstance().control.topicStart(ActivityUtil.getCurrentActivity(), 1000, topicName, topicId)
                    } else {
                        LoginBlock.startLoginActivity()
                    }
                }
            }
            // 头像框界面
            TAG_RS_8 -> {
                PortraitFrameActivity.start()
            }
            //  皮肤列表
            TAG_RS_9 -> {
                SkinListActivity.start()
            }
            //  跳转到编辑界面 编辑头像
            TAG_RS_10 -> {
                ActivityUtil.startActivity(EditUserInfoActivity::class.java)
            }
            // 跳转首页tab
            TAG_RS_11 -> {
                MainActivity.startWithTabIndex("tab_home", 1)
            }
            // 立刻升级
            TAG_RS_12 -> {
                // AppUpdateBlock is built on the current activity, so with no activity in front
                // the update check is skipped.
                if (ActivityUtil.getCurrentActivity() != null) {
                    val appUpdateBlock = AppUpdateBlock(ActivityUtil.getCurrentActivity())
                    appUpdateBlock.startCheck(
                        true,
                        true,
                        null)
                }
            }
            // 等级详情页面
            TAG_RS_13 -> {
                if (ActivityUtil.getCurrentActivity() != null) {
                    (ActivityUtil.startActivity(UserLevelDetailActivity::class.java))
                }
            }

            // 评论页-传递基础信息
            TAG_RS_14 -> {
                // The helper gets the raw JSON string, not the parsed object. Only a failure is
                // reported back, by loading into the WebView the URL that JsBridge.buildResponse
                // builds from callbackFormat and the result data. Success sends nothing.
                jsCommentHelper.setCommentFunctionViewData(jsonString, object : UserCallback<Any>() {
                    override fun onFailure(result: ResponseData<Any>) {
                        view?.loadUrl(JsBridge.buildResponse(callbackFormat, JsonUtil.toJson(result.data)))
                    }

                    override fun onSuccess(result: ResponseData<Any>) {
                    }
                })
            }

            //页面开始加载上报
            TAG_RS_15 -> {
                // With no WebView there is no context, and the start-of-load statistics are
                // dropped.
                if (context != null) {
                    H5StatHelper_RS_15.getInstance(context).updateFromJson(jsonObject)
                }
            }
            //页面加载完成上报
            TAG_RS_16 -> {
                // The finished-load statistics follow the same rule but go to a separate
                // singleton.
                if (context != null) {
                    H5StatHelper_RS_16.getInstance(context).updateFromJson(jsonObject)
                }
            }
            // 跳转指定页面
            TAG_RS_17 -> {
                var schemeUrl = ""
                if (jsonObject.has("schemeUrl")) {
                    schemeUrl = jsonObject["schemeUrl"].asString
                }
                // An absent or empty schemeUrl returns from callNative; nothing follows the when
                // block, so this only ends the branch.
                if (TextUtils.isEmpty(schemeUrl)) {
                    return
                }
                // Any exception from parsing the URI or starting the activity is swallowed, so the
                // page gets no sign of failure.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(schemeUrl)
                    ActivityUtil.startActivity(intent)
                } catch (e: Exception) {
                    // 无法打开的链接直接忽略
                }
            }
            // 去评论
            TAG_RS_18 -> {
                // The whole command is parsed again into H5_RS_18_Bean, and a null parse result
                // skips the branch.
                val bean = JsonUtil.fromJsonString(jsonString, H5_RS_18_Bean::class.java)
                bean?.let {
                    // An empty nickName opens a plain comment page. Otherwise the page replies to
                    // commentId with a hint built from the name, for example "回复 ：Ann" for
                    // nickName "Ann". Both calls pass 112 and callbackFormat on to
                    // BottomCommentActivity.
                    if (TextUtils.isEmpty(it.nickName)) {
                        BottomCommentActivity.launchCommentPageWithHint(it.objType, it.objId, 112, callbackFormat)
                    } else {
                        BottomCommentActivity.launchCommentPageWithUuid(it.objType, it.objId, it.commentId, "回复 ：${it.nickName}", 112, callbackFormat
                        )
                    }
                }
            }
            // 跳转合集列表页
            TAG_RS_19 -> {
                var collectionId: String = ""
                if (jsonObject.has("collectionId")) {
                    collectionId = jsonObject["collectionId"].asString
                }
                // A missing or empty id returns early, and errors from starting the list screen
                // are only printed.
                if (TextUtils.isEmpty(collectionId)) {
                    return
                }
                try {
                    CompilationListActivity.start(collectionId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 跳转 图集
            TAG_RS_20 -> {
                var caseImageId: String = ""
                if (jsonObject.has("caseImageId")) {
                    caseImageId = jsonObject["caseImageId"].asString
                }
                if (TextUtils.isEmpty(caseImageId)) {
                    return
                }
                try {
                    CaseImgDetailActivity.startWithId(caseImageId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 跳转 预约比较详情页
            TAG_RS_21 -> {
                try {
                    // The raw JSON string goes straight to the appointment screen, which reads its
                    // own fields; any exception is printed and ignored.
                    CommonAppointmentActivity.startWithData(jsonString!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}

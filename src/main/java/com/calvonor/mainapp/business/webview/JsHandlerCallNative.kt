/*
 * Handles each native request from the web page by parsing the JSON payload and routing on its
 * string "tag" to one private action. Most actions start an activity through mHandlerHelper, some
 * gated on LoginBlock.isLoggedIn(). Others answer the page by building a response with
 * JsBridge.buildResponse and loading it into mWebView through loadUrl. Unknown tags, and activity
 * results, are passed to the shared AppCallNative instance. Image picking goes through a lazily
 * created JsImagePickerHelper, whose upload result returns to the page through passUserInfo.
 */
package com.calvonor.mainapp.business.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ralbetra.im.ChatActivity
import com.ralbetra.im.UserInfoManager
import com.mmall.jz.handler.framework.presenter.OnResultListener
import com.mmall.jz.repository.framework.statistics.UserDataManage
import com.mmall.jz.xf.utils.ResourceUtil
import com.mmall.jz.xf.utils.ToastUtil
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.business.block.MessageBlock
import com.calvonor.content.app.business.content.CaseDetailsActivity
import com.calvonor.content.app.business.home.MainActivity
import com.calvonor.content.app.business.login.LoginActivity
import com.calvonor.content.hybrid.AppCallNative
import com.calvonor.library.frame.utils.LogUtil
import com.calvonor.library.frame.utils.NetUtil
import com.calvonor.library.frame.view.CommonWebView
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants
import com.calvonor.library.utils.JsonUtil
import com.calvonor.mainapp.R
import com.calvonor.mainapp.business.appointment.designer.DesignerBookingActivity
import com.calvonor.mainapp.business.mine.address.AddressAddActivity
import com.calvonor.mainapp.business.mine.address.AddressListActivity
import com.calvonor.mainapp.business.mine.coupon.CouponActivity
import com.calvonor.mainapp.business.mine.coupon.CouponDesignerListActivity
import com.calvonor.mainapp.business.mine.coupon.CouponEvent
import com.calvonor.mainapp.business.mine.order.OrderActivity
import com.calvonor.mainapp.business.mine.set.FeedBackActivity
import com.calvonor.mainapp.business.mine.sign.SignActivity
import com.calvonor.mainapp.business.publicbusiness.maps.NavigatorMapsActivity
import com.calvonor.mainapp.business.publicbusiness.maps.SimpleMapActivity
import com.calvonor.mainapp.business.webview.helper.image.JsImagePickerHelper
import com.calvonor.mainapp.frame.bean.cart.HtmlIsNewMsgBean
import com.calvonor.mainapp.frame.bean.cart.order.PayBean
import com.calvonor.mainapp.frame.bean.html.HtmlAppointBean
import com.calvonor.mainapp.frame.bean.html.HtmlCallNativeBean
import com.calvonor.mainapp.frame.bean.html.HtmlGoodsVideoBean
import com.calvonor.mainapp.frame.bean.html.HtmlImBean
import com.calvonor.mainapp.frame.bean.html.HtmlMapsBean
import com.calvonor.mainapp.frame.bean.html.HtmlPasteBoardBean
import com.calvonor.mainapp.frame.bean.html.HtmlPayBean
import com.calvonor.mainapp.frame.bean.html.LiveShopIdAndDeviceIdBean
import com.calvonor.mainapp.frame.bean.html.PicShopIdAndDeviceIdBean
import com.calvonor.mainapp.frame.bean.html.SimpleMapBean
import com.calvonor.mainapp.frame.bean.html.UploadImgBean
import com.calvonor.mainapp.frame.bean.pay.MiniPayParameter
import com.calvonor.mainapp.frame.block.payblock.UnionBlock
import com.calvonor.mainapp.frame.block.payblock.WeiXinBlock
import com.calvonor.mainapp.frame.constants.HttpConstants
import com.calvonor.mainapp.frame.database.presenter.LiveShopIdAndUserIdPresenter
import com.calvonor.mainapp.frame.database.presenter.PicShopIdAndUserIdPresenter
import com.calvonor.mainapp.frame.presenters.CustomerImIdPresenter
import com.calvonor.mainapp.frame.presenters.order.PaySignPresenter
import com.calvonor.mainapp.frame.presenters.order.view.IOrderPaySignView
import com.calvonor.mainapp.frame.presenters.view.html.IUploadPhotoView
import com.calvonor.mainapp.frame.utils.ImagePipelineUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import kotlin.math.abs

//native和js交互出口类
class JsHandlerCallNative(private val mHandlerHelper: JsHandler.JsHandlerHelper, private val mWebView: CommonWebView) {
    /**
     * Receives every tag that handleNativeCall does not list, and is the first to get each
     * forwarded activity result.
     */
    private val appCallNative = AppCallNative(mHandlerHelper)
    /**
     * Lazy, so the picker helper is built only on first use, which may be a forwarded activity or
     * permission result rather than a pick request.
     */
    private val imagePickerHelper: Lazy<JsImagePickerHelper> = lazy { JsImagePickerHelper(mHandlerHelper) }
    /**
     * Written by startPay with the page's callback name; handleNativeCall's parameter of the same
     * name shadows it.
     */
    private var callbackName: String? = null

    private fun getImagePickerHelper(): JsImagePickerHelper {
        return imagePickerHelper.value
    }

    /**
     * Forwards the result to AppCallNative first and then to the image picker helper; both receive
     * every request code, including the address codes REQUEST_ADDRESS_ADD and
     * REQUEST_ADDRESS_MANAGE.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        appCallNative.onActivityResult(requestCode, resultCode, data)
        getImagePickerHelper().onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        getImagePickerHelper().handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Null or empty params, unparsable JSON, or a missing tag end the call silently, with no reply
     * to the page. Tags are compared as exact strings, so "01" does not match "1" and goes to
     * AppCallNative.
     */
    fun handleNativeCall(callbackName: String?, params: String?) {
        if (params == null || params.isEmpty()) return
        val bean = JsonUtil.fromJson(params, HtmlCallNativeBean::class.java)
        val tag = bean?.tag ?: return
        when (tag) {
            "1" -> openNavigator(params)
            "2" -> openLogin()
            "7" -> startChat(params)
            "9" -> openAppointment(params)
            "17" -> openAddressList(params)
            "18" -> pickImages(callbackName, params)
            "22" -> openHtmlWithHeaders(params, tag)
            "28" -> playVideo(params)
            "29" -> saveImage(params)
            "40" -> openSettings()
            "41" -> playGoodsVideo(params)
            "42" -> openHome()
            "44" -> copyToClipboard(params)
            "45" -> respondDisplayState(params)
            "46" -> recordPicShop(params)
            "49" -> openHtmlPage(params)
            "53" -> openCoupon()
            "54" -> openAddressAdd(callbackName)
            "56" -> openAddressManage(callbackName)
            "63" -> reloadPage()
            "69" -> openSimpleMap(params)
            "74" -> openFeedback()
            "88" -> startPay(callbackName, params)
            "90" -> refreshCoupons()
            "91" -> openCaseDetail(params)
            "93" -> openHomeForPay()
            "94" -> openOrders()
            "95" -> openCouponList(params)
            "97" -> openCustomerService(params)
            "98" -> openSign()
            "104" -> sendSignedResponse(callbackName, params)
            "106" -> respondNewMessage(callbackName)
            "107" -> openMessageTab(callbackName, params)
            else -> appCallNative.callNative(mWebView, callbackName, params)
        }
    }

    /**
     * Null URLs are skipped; every reply built by JsBridge.buildResponse reaches the page through
     * this method.
     */
    private fun loadUrl(url: String?) {
        mWebView.loadUrl(url ?: return)
    }

    private fun pickImages(callbackName: String?, params: String?) {
        try {
            val json = JSONObject(params)
            val maxSize = json.optInt("count")
            // A missing or non-numeric "count" gives 0, so the picker opens only for a positive
            // count; for example "count": 3 lets the user pick up to three images.
            if (maxSize > 0) {
                getImagePickerHelper().openPicker(maxSize, object : IUploadPhotoView {
                    override fun showDialog() {
                    }

                    override fun dismissDialog() {
                    }

                    // Only a finished upload answers the page, by sending its image URLs to the
                    // callback through passUserInfo; the dialog and error hooks do nothing.
                    override fun showUploadResult(uploadImgBean: UploadImgBean?) {
                        passUserInfo(callbackName, uploadImgBean?.imgUrls)
                    }

                    override fun showUploadError(msg: String?, code: String?) {
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveImage(params: String?) {
        try {
            val json = JSONObject(params)
            val url = json.optString("url")
            // A missing "url" reads as an empty string, so nothing is saved. Only JSONException is
            // caught here.
            if (TextUtils.isEmpty(url)) return
            val uri = Uri.parse(url)
            ImagePipelineUtil.saveImageToGallery(uri, mWebView.context, "", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun startChat(params: String?) {
        // Logged-out users are sent to LoginActivity and the chat is not opened after they log in;
        // the page must call again.
        if (!LoginBlock.isLoggedIn()) {
            val intent = Intent(mWebView.context, LoginActivity::class.java)
            mHandlerHelper.startActivity(intent)
            return
        }
        val bean: HtmlImBean? = JsonUtil.fromJson(params, HtmlImBean::class.java)
        LogUtil.makeLog("paramer", "paramer:$params")
        if (bean == null || bean.type == null || bean.targetOpenId == null) {
            ToastUtil.showToast("IM参数缺失！")
            return
        }
        // The group id joins type and target with an underscore, e.g. type "2" and targetOpenId
        // "abc" give "2_abc".
        val chatGroupId = bean.type + "_" + bean.targetOpenId
        ChatActivity.start(chatGroupId)
    }

    private fun openNavigator(params: String?) {
        // An unparsable payload ends the call without feedback to the page.
        val bean: HtmlMapsBean = JsonUtil.fromJson(params, HtmlMapsBean::class.java) ?: return
        val intent = Intent(mWebView.context, NavigatorMapsActivity::class.java)
        intent.putExtra("latitude", bean.latitude)
        intent.putExtra("longitude", bean.longitude)
        intent.putExtra("loc_name", bean.shopName)
        intent.putExtra("market_address", bean.marketAddress)
        mHandlerHelper.startActivity(intent)
    }

    private fun openLogin() {
        LoginBlock.startLoginActivity()
    }

    private fun openAppointment(params: String?) {
        // Each role needs its own id field, and a missing id ends the call quietly. Roles map to
        // mRoleType as: "1" gives 1, "3" and "4" both give 2, "5" gives 4. For example roleType
        // "4" with designAgencyId "88" opens booking with appointId "88" and mRoleType 2. Any
        // other roleType does nothing.
        val bean: HtmlAppointBean = JsonUtil.fromJson(params, HtmlAppointBean::class.java) ?: return
        when (bean.roleType) {
            ROLE_TYPE_DESIGNER -> //设计师
            {
                bean.designerId ?: return
                val intent = Intent(mWebView.context, DesignerBookingActivity::class.java)
                intent.putExtra("appointId", bean.designerId)
                intent.putExtra("page_from", bean.pageFrom)
                intent.putExtra("source_from", bean.sourceFrom)
                intent.putExtra("source_type", bean.sourceType)
                intent.putExtra("mRoleType", 1)
                mHandlerHelper.startActivity(intent)
            }

            ROLE_TYPE_COMPANY -> //公司
            {
                bean.companyId ?: return
                val intent = Intent(mWebView.context, DesignerBookingActivity::class.java)
                intent.putExtra("appointId", bean.companyId)
                intent.putExtra("page_from", bean.pageFrom)
                intent.putExtra("source_type", bean.sourceType)
                intent.putExtra("source_from", bean.sourceFrom)
                intent.putExtra("mRoleType", 2)
                mHandlerHelper.startActivity(intent)
            }

            ROLE_TYPE_AGENCY -> //设计公司，页面用2
            {
                bean.designAgencyId ?: return
                val intent = Intent(mWebView.context, DesignerBookingActivity::class.java)
                intent.putExtra("appointId", bean.designAgencyId)
                intent.putExtra("page_from", bean.pageFrom)
                intent.putExtra("source_from", bean.sourceFrom)
                intent.putExtra("source_type", bean.sourceType)
                intent.putExtra("mRoleType", 2)
                mHandlerHelper.startActivity(intent)
            }

            ROLE_TYPE_STUDIO -> {
                bean.designStudioId ?: return
                val intent = Intent(mWebView.context, DesignerBookingActivity::class.java)
                intent.putExtra("appointId", bean.designStudioId)
                intent.putExtra("page_from", bean.pageFrom)
                intent.putExtra("source_from", bean.sourceFrom)
                intent.putExtra("source_type", bean.sourceType)
                intent.putExtra("mRoleType", 4)
                mHandlerHelper.startActivity(intent)
            }

            else -> {
            }
        }
    }

    /**
     * Here the login prompt is a toast plus LoginBlock's login screen, unlike startChat, which
     * opens LoginActivity directly.
     */
    private fun openCouponList(params: String?) {
        if (!LoginBlock.isLoggedIn()) {
            ToastUtil.showToast("请先登录")
            openLogin()
            return
        }
        try {
            val json = JSONObject(params)
            val couponCode = json.optString("couponCode")
            val couponId = json.optString("couponId")
            // Both couponId and couponCode must be non-empty, or the list is not opened.
            if (!TextUtils.isEmpty(couponId) && !TextUtils.isEmpty(couponCode)) {
                val intent = Intent(mWebView.context, CouponDesignerListActivity::class.java)
                intent.putExtra("couponCode", couponCode)
                intent.putExtra("couponId", couponId)
                mHandlerHelper.startActivity(intent)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun openAddressList(params: String?) {
        if (LoginBlock.isLoggedIn()) {
            val intent = Intent(mWebView.context, AddressListActivity::class.java)
            mHandlerHelper.startActivity(intent)
        } else {
            LoginBlock.startLoginActivity()
        }
    }

    private fun openCaseDetail(params: String?) {
        try {
            val json = JSONObject(params)
            val caseDetailId = json.optString("caseDetailId")
            // A missing caseDetailId is passed on as an empty string.
            CaseDetailsActivity.launchByFeedId(caseDetailId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun openCustomerService(params: String?) {
        try {
            val json = JSONObject(params)
            // optInt gives 0 for a missing or non-numeric userType, and 0 is CUSTOMER_TYPE_SELLER,
            // so such pages take the seller path.
            val userType = json.optInt("userType")
            if (!LoginBlock.isLoggedIn()) {
                mHandlerHelper.startActivity(Intent(mWebView.context, LoginActivity::class.java))
                return
            }
            // The loading indicator shown here is hidden in both the error and success callbacks,
            // so each path of the fetch clears it.
            if (userType == CUSTOMER_TYPE_SELLER) {
                mHandlerHelper.showLoading()
                CustomerImIdPresenter().fetchImId(
                    UserInfoManager.getUserId(),
                    object : OnResultListener<String> {
                        override fun onError(msg: String?) {
                            mHandlerHelper.hideLoading()
                            // The failure toast depends on connectivity: a network error message
                            // when offline, and a service-assignment failure otherwise.
                            if (NetUtil.isNetworkConnected(mWebView.context)) {
                                ToastUtil.showToast("分配客服失败！")
                            } else {
                                ToastUtil.showToast(ResourceUtil.getString(R.string.network_error))
                            }
                        }

                        override fun onSuccess(result: String?) {
                            startChatWith(result)
                        }

                        private fun startChatWith(chatGroupId: String?) {
                            mHandlerHelper.hideLoading()
                            // An empty or null IM id counts as a failed assignment, and no chat
                            // opens.
                            if (!TextUtils.isEmpty(chatGroupId)) {
                                ChatActivity.start(chatGroupId)
                            } else {
                                ToastUtil.showToast("分配客服失败！")
                            }
                        }
                    }
                )
            } else if (userType == CUSTOMER_TYPE_DESIGNER) {
                BaseUrlConstants.chatUrl + "&uid="
            }
        } catch (e: JSONException) {
            LogUtil.e(e.message)
        }
    }

    private fun openHtmlPage(params: String?) {
        try {
            val json = JSONObject(params)
            val url = json.optString("url")
            val intent = Intent(mWebView.context, HtmlActivity::class.java)
            // The page-supplied path is appended to HttpConstants.wikiListUrl after a slash, e.g.
            // "a/b" gives wikiListUrl + "/a/b"; a missing url leaves just the trailing slash.
            intent.putExtra("url", HttpConstants.wikiListUrl + "/" + url)
            intent.putExtra("title", NO_TITLE)
            mHandlerHelper.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun copyToClipboard(params: String?) {
        params ?: return
        try {
            val bean: HtmlPasteBoardBean? = JsonUtil.fromJson(params, HtmlPasteBoardBean::class.java)
            bean ?: return
            // Only a non-empty "psd" field is copied; otherwise the call ends with no toast.
            if (!TextUtils.isEmpty(bean.psd)) {
                val clipboardManager: ClipboardManager =
                    mHandlerHelper.getActivity2().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", bean.psd)
                clipboardManager.setPrimaryClip(clip)
                ToastUtil.showToast("已复制到粘贴板")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playVideo(params: String?) {
        try {
            val json = JSONObject(params)
            val videourl = json.optString("videourl")
            LogUtil.i("HtmlInteract", "=====================HtmlInteract:toVideoPlay")
            if (TextUtils.isEmpty(videourl)) return
            // A ".m3u8" anywhere in the URL picks VideoPlayActivity; any other URL opens the
            // web-view player. Only the URL itself is passed as "videourl".
            val intent: Intent = if (videourl.contains(".m3u8")) { //视频播放器
                Intent(mWebView.context, VideoPlayActivity::class.java)
            } else { //普webview播放器
                Intent(mWebView.context, HtmlVideoToPlayActivity::class.java)
            }
            intent.putExtra("videourl", videourl)
            mHandlerHelper.startActivity(intent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike playVideo, the whole raw params string is passed to the player as "videoinfo".
     */
    private fun playGoodsVideo(params: String?) {
        if (TextUtils.isEmpty(params)) return
        LogUtil.i("HtmlInteract", "=====================HtmlInteract:toVideoPlay2")
        val presenter = LiveShopIdAndUserIdPresenter()
        val bean = JsonUtil.fromJson(params, HtmlGoodsVideoBean::class.java)
        if (bean == null || TextUtils.isEmpty(bean.url)) {
            ToastUtil.showToast("视频参数不存在")
            return
        }
        val type: Int = bean.type
        // Type 1 plays at most once per shop and device per 24 hours, tracked by the stored
        // playTime. Type 2 always plays. Any other type does nothing.
        if (type == 1) { //限制播放时间
            val deviceId = UserDataManage.getDeviceId()
            val shopId = bean.shopid
            val liveShopIdAndDeviceIdBean: LiveShopIdAndDeviceIdBean? =
                presenter.findByShopIdAndDeviceId(shopId, deviceId)
            val currentTimeMillis = System.currentTimeMillis()
            // The first play for a shop and device stores a new record and plays at once.
            if (liveShopIdAndDeviceIdBean == null) {
                presenter.addOrUpdateObj(LiveShopIdAndDeviceIdBean(shopId, deviceId, currentTimeMillis))
            } else {
                // abs makes the gap count even if the clock moved backwards. For example, a last
                // play 10 hours ago gives 36,000,000 ms, below 86,400,000 ms, so the call returns
                // without playing or updating the record.
                val disTimeMillis = abs(currentTimeMillis - liveShopIdAndDeviceIdBean.playTime)
                if (disTimeMillis < 24 * 60 * 60 * 1000) return
                liveShopIdAndDeviceIdBean.playTime = currentTimeMillis
                presenter.addOrUpdateObj(liveShopIdAndDeviceIdBean)
            }

            val videourl: String = bean.url
            val intent: Intent = if (videourl.contains(".m3u8")) { //视频播放器
                Intent(mWebView.context, VideoPlayActivity::class.java)
            } else { //普webview播放器
                Intent(mWebView.context, HtmlVideoToPlayActivity::class.java)
            }
            intent.putExtra("videoinfo", params)
            mHandlerHelper.startActivity(intent)
        } else if (type == 2) { //无限制
            val videourl: String = bean.url
            val intent: Intent = if (videourl.contains(".m3u8")) { //视频播放器
                Intent(mWebView.context, VideoPlayActivity::class.java)
            } else { //普webview播放器
                Intent(mWebView.context, HtmlVideoToPlayActivity::class.java)
            }
            intent.putExtra("videoinfo", params)
            mHandlerHelper.startActivity(intent)
        }
    }

    private fun openSimpleMap(params: String?) {
        // An unparsable payload ends the call without feedback.
        val bean: SimpleMapBean = JsonUtil.fromJson(params, SimpleMapBean::class.java) ?: return
        val intent = Intent(mWebView.context, SimpleMapActivity::class.java)
        intent.putExtra("latitude", bean.latitude)
        intent.putExtra("longitude", bean.longitude)
        intent.putExtra("address", bean.address)
        intent.putExtra("description", bean.description)
        mHandlerHelper.startActivity(intent)
    }

    /**
     * Upserts the "pic" record for this shop and device with the current time; respondDisplayState
     * reads this record to decide whether to hide the shop content.
     */
    private fun recordPicShop(params: String?) {
        try {
            val json = JSONObject(params)
            val shopid = json.optString("shopid")
            if (TextUtils.isEmpty(shopid)) return
            val deviceid = UserDataManage.getDeviceId()
            val presenter = PicShopIdAndUserIdPresenter()
            var bean: PicShopIdAndDeviceIdBean? = presenter.findByShopIdTypeAndDeviceId(shopid, "pic", deviceid)
            val currentTimeMillis = System.currentTimeMillis()
            if (bean == null) {
                // The constructor takes the type first and the device id last, an order unlike
                // LiveShopIdAndDeviceIdBean's.
                bean = PicShopIdAndDeviceIdBean("pic", shopid, currentTimeMillis, deviceid)
                presenter.addOrUpdateObj(bean)
            } else {
                bean.playTime = currentTimeMillis
                presenter.addOrUpdateObj(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no record the answer is "show". A record younger than CACHE_TIME gives "hide", an older
     * one "show", and a JSONException also gives "hide". A missing shopid returns before any reply
     * is sent.
     */
    private fun respondDisplayState(params: String?) {
        var isDisplay = "show"
        try {
            val json = JSONObject(params)
            val shopid = json.optString("shopid")
            if (TextUtils.isEmpty(shopid)) return
            val deviceid = UserDataManage.getDeviceId()
            val presenter = PicShopIdAndUserIdPresenter()
            val bean: PicShopIdAndDeviceIdBean? = presenter.findByShopIdTypeAndDeviceId(shopid, "pic", deviceid)
            val currentTimeMillis = System.currentTimeMillis()
            if (bean == null) {
                isDisplay = "show"
            } else {
                // For example, a record written 2 hours ago gives 7,200,000 ms, below 86,400,000,
                // so the page is told "hide"; after 25 hours it is told "show".
                isDisplay = if (abs(currentTimeMillis - bean.playTime) < CACHE_TIME) {
                    "hide"
                } else {
                    "show"
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            isDisplay = "hide"
        }
        // The reply goes to the fixed name "isDisplay", not to a callback name supplied by the
        // page.
        val msg = JsBridge.buildResponse("isDisplay", isDisplay)
        LogUtil.makeLog("HtmlInteract", msg)
        loadUrl(msg)
    }

    private fun openHome() {
        val intent = Intent(mWebView.context, MainActivity::class.java)
        mHandlerHelper.startActivity(intent)
    }

    private fun openSettings() {
        mHandlerHelper.startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
    }

    private fun openCoupon() {
        if (LoginBlock.isLoggedIn()) {
            val intent = Intent(mWebView.context, CouponActivity::class.java)
            mHandlerHelper.startActivity(intent)
        } else {
            LoginBlock.startLoginActivity()
        }
    }

    /**
     * The H5_UUID extra carries the page's callback name into the address screen. The result comes
     * back under REQUEST_ADDRESS_MANAGE to whatever forwards activity results to onActivityResult.
     */
    private fun openAddressManage(callback: String?) {
        val intent = Intent(mWebView.context, AddressListActivity::class.java)
        intent.putExtra("content_address_manage", "content_address_manage")
        intent.putExtra("H5_UUID", callback)
        mHandlerHelper.startActivityForResult(intent, REQUEST_ADDRESS_MANAGE)
    }

    /**
     * Same pattern as openAddressManage, but with the add-address screen and REQUEST_ADDRESS_ADD.
     */
    private fun openAddressAdd(callback: String?) {
        val intent = Intent(mWebView.context, AddressAddActivity::class.java)
        intent.putExtra("content_addaddress", "content_addaddress")
        intent.putExtra("H5_UUID", callback)
        mHandlerHelper.startActivityForResult(intent, REQUEST_ADDRESS_ADD)
    }

    /**
     * The dispatch tag is forwarded as an extra along with the raw "headers" string, so the target
     * page can tell how it was opened.
     */
    private fun openHtmlWithHeaders(params: String?, tag: String?) {
        try {
            val json = JSONObject(params)
            val headers = json.optString("headers")
            val url = json.optString("url")
            val intent = Intent(mWebView.context, HtmlActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("header", headers)
            intent.putExtra("url", url)
            intent.putExtra("title", NO_TITLE)
            mHandlerHelper.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun respondNewMessage(callback: String?) {
        val bean = HtmlIsNewMsgBean()
        // The page gets 1 when MessageBlock reports unread messages and 0 otherwise, serialized
        // from HtmlIsNewMsgBean.
        bean.setIsHaveNewMessage(if (MessageBlock.getInstance().hasUnread()) 1 else 0)
        val res = JsonUtil.toJson(bean)
        loadUrl(JsBridge.buildResponse(callback, res))
    }

    private fun openMessageTab(callback: String?, params: String?) {
        // Logged-in users switch to the message tab; others go to LoginActivity, and no reply is
        // sent to the callback on either path.
        if (LoginBlock.isLoggedIn()) {
            MainActivity.startWithTab("tab_message")
        } else {
            val intent = Intent(mWebView.context, LoginActivity::class.java)
            mHandlerHelper.startActivity(intent)
            return
        }
    }

    private fun openFeedback() {
        if (!LoginBlock.isLoggedIn()) {
            ToastUtil.showToast("请先登录")
            openLogin()
        } else {
            val intent = Intent(mWebView.context, FeedBackActivity::class.java)
            mHandlerHelper.startActivity(intent)
        }
    }

    private fun refreshCoupons() {
        // Posts two events in order: first the coupon count refresh, then the coupon page refresh.
        EventBus.getDefault().post(CouponEvent.REFRESH_COUPON_COUNT)
        EventBus.getDefault().post(CouponEvent.REFRESH_COUPON_PAGE)
    }

    private fun openOrders() {
        if (!LoginBlock.isLoggedIn()) {
            ToastUtil.showToast("请先登录")
            openLogin()
        } else {
            val intent = Intent(mWebView.context, OrderActivity::class.java)
            mHandlerHelper.startActivity(intent)
        }
    }

    private fun openHomeForPay() {
        val intent = Intent(mWebView.context, MainActivity::class.java)
        // The request_pay_key extra set to 1 marks this launch of MainActivity as coming from the
        // pay flow.
        intent.putExtra("request_pay_key", 1)
        mHandlerHelper.startActivity(intent)
    }

    private fun startPay(callback: String?, params: String?) {
        // Keeps the callback in the field and shows loading before parsing the payload.
        this.callbackName = callback
        mHandlerHelper.showLoading()
        val bean: HtmlPayBean = JsonUtil.fromJson(params, HtmlPayBean::class.java) ?: return
        // WeChat payment first checks that the WeChat API is supported on the device; if it is
        // not, the user is told to install WeChat and no signing request is sent.
        if ("orderpage_wexinpay" == bean.payforStyle) {
            val weixinBlock = WeiXinBlock(mHandlerHelper.getActivity2())
            val isSupported = weixinBlock.isApiSupported()
            if (!isSupported) {
                ToastUtil.showToast("请安装微信")
                return
            }
        }
        // Each presenter callback hides the loading indicator before acting. showMiniPay launches
        // a WeChat mini program with the parameter JSON, onPaySignSuccess starts UnionPay with the
        // sign, and onPayError sends a WeChat pay request built from the returned bean.
        val miniPresenter = PaySignPresenter(
            mWebView.context,
            object : IOrderPaySignView {
                override fun showPaySign(bean: PayBean) {
                    mHandlerHelper.hideLoading()
                }

                override fun onPaySignFailed() {
                    mHandlerHelper.hideLoading()
                }

                override fun showMiniPay(parameter: MiniPayParameter) {
                    mHandlerHelper.hideLoading()
                    val weixinBlock = WeiXinBlock(mWebView.context)
                    weixinBlock.launchMiniProgram(parameter.toJson())
                }

                override fun onPaySignSuccess(bean: PayBean) {
                    mHandlerHelper.hideLoading()
                    val unionBlock = UnionBlock(mWebView.context)
                    unionBlock.startUnionPay(bean.sign)
                }

                override fun onPayError(bean: PayBean) {
                    mHandlerHelper.hideLoading()
                    val weixinBlock = WeiXinBlock(mWebView.context)
                    weixinBlock.sendPayRequest(bean)
                }
            }
        )
        // The payment request starts only after the WeChat check passes.
        miniPresenter.submitHtmlPay(bean)
    }

    /**
     * Replies to the page's callback with a JSON map holding "secret" and "key" entries; params
     * are not read.
     */
    private fun sendSignedResponse(callback: String?, params: String?) {
        val signedMap = HashMap<String, String>()
        signedMap["secret"] = "YOUR_APP_SECRET"
        signedMap["key"] = "appKey"
        loadUrl(JsBridge.buildResponse(callback, JsonUtil.toJson(signedMap)))
    }

    private fun openSign() {
        if (LoginBlock.isLoggedIn()) {
            val intent = Intent(mWebView.context, SignActivity::class.java)
            mHandlerHelper.startActivity(intent)
        } else {
            val intent = Intent(mWebView.context, LoginActivity::class.java)
            mHandlerHelper.startActivity(intent)
        }
    }

    /**
     * Reloads the current page in place, without going through loadUrl.
     */
    private fun reloadPage() {
        mWebView.reload()
    }


    /**
     * Called by the picker's upload callback; a null or empty URL list sends nothing. Otherwise
     * the page gets a JSON object whose "imageStr" entry is the URL list.
     */
    fun passUserInfo(callback: String?, imgUrls: List<String>?) {
        imgUrls ?: return
        if (imgUrls.isEmpty()) return
        val map = HashMap<String, Any?>()
        map["imageStr"] = imgUrls
        val jsonString = JsBridge.buildResponse(callback, JsonUtil.toJson(map))
        LogUtil.makeLog("HtmlInteract", "=============pass user info:${jsonString}")
        loadUrl(jsonString ?: return)
    }

    companion object {
        const val TAG = "JsHandlerCallNative"
        private const val NO_TITLE = "no_title"
        /**
         * Equal to optInt's default of 0, so a missing userType in openCustomerService is read as
         * this type.
         */
        private const val CUSTOMER_TYPE_SELLER = 0
        private const val CUSTOMER_TYPE_DESIGNER = 1
        /**
         * Role codes compared against HtmlAppointBean.roleType as strings; codes "1", "3", "4" and
         * "5" are handled, and "2" is not.
         */
        private const val ROLE_TYPE_DESIGNER = "1"    //设计师
        private const val ROLE_TYPE_COMPANY = "3"     //公司
        private const val ROLE_TYPE_AGENCY = "4"      //设计公司
        private const val ROLE_TYPE_STUDIO = "5"      //设计工作室
        /**
         * Request codes sent with startActivityForResult for the address screens; activity results
         * are forwarded with their request codes through onActivityResult.
         */
        private const val REQUEST_ADDRESS_ADD = 10001
        private const val REQUEST_ADDRESS_MANAGE = 10002
        /**
         * 24 * 3600 * 1000 = 86,400,000 ms, one day, which fits in an Int; it is the same span as
         * the literal limit used in playGoodsVideo.
         */
        private const val CACHE_TIME = 24 * 3600 * 1000
    }


}

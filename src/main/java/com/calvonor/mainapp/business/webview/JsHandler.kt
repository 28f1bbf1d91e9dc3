/*
 * Bridges an H5 page in a CommonWebView to native features. The page sends an action name, a
 * callback id and an optional parameter string, and the handler answers by running a javascript:
 * URL in the same WebView. interact drops calls that have no action, logs the call and posts
 * dispatch onto the main thread, where a when on the action either builds a reply inline or hands
 * off to a private sender. Most senders turn a map or bean into JSON, wrap it with callBridge and
 * push it through evaluateJs. The call_native action and all activity and permission results also
 * go to one JsHandlerCallNative built from the same helper and WebView.
 */
package com.calvonor.mainapp.business.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mmall.jz.repository.framework.statistics.StatConstData
import com.mmall.jz.repository.framework.statistics.StatKey
import com.mmall.jz.repository.framework.statistics.UserDataManage
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.StringUtil
import com.calvonor.content.BaseApplication
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.library.frame.application.UserDataManager
import com.calvonor.library.frame.application.bean.SystemRegionBean
import com.calvonor.library.frame.base.HxBaseActivity
import com.calvonor.library.frame.constants.DeviceInfo
import com.calvonor.library.frame.constants.GlobalConstants
import com.calvonor.library.frame.utils.LogUtil
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions
import com.calvonor.library.frame.view.CommonWebView
import com.calvonor.library.network.assist.ResponseData
import com.calvonor.library.network.assist.UserCallback
import com.calvonor.library.network.request.HttpJsonRequest
import com.calvonor.mainapp.frame.bean.html.HtmlLocationAndDistanceBean
import com.calvonor.mainapp.frame.bean.html.HtmlOpenNewWebBean
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean
import com.calvonor.mainapp.frame.bean.html.HtmlStatParamBean
import com.calvonor.mainapp.frame.bean.html.HtmlStatRUrlBean
import com.calvonor.mainapp.frame.bean.mine.AddressBean
import com.calvonor.mainapp.frame.bean.mine.AddressToH5Bean
import com.calvonor.mainapp.frame.block.LocationBlock
import com.calvonor.mainapp.frame.component.HtmlAjaxBean
import com.calvonor.mainapp.frame.utils.UserDataUtils
import com.calvonor.mainapp.frame.utils.umeng.SharePop
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName
import com.calvonor.mainapp.frame.utils.umeng.UMSharedUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class JsHandler(private val mHandlerHelper: JsHandlerHelper, private val mWebView: CommonWebView) {
    /**
     * Supplied by the host screen: loading UI, navigation, the comment view and the
     * FragmentActivity that permission checks, share popups and platform sharing run against.
     */
    interface JsHandlerHelper {
        fun showLoading(msg: String = "")
        fun hideLoading()
        fun routeToNative()
        fun startActivityForResult(intent: Intent, requestCode: Int)
        fun startActivity(intent: Intent)
        val commentView: CommentFunctionView
        fun getActivity2(): FragmentActivity
    }

    /**
     * 将消息交给JsHandlerCallNative处理
     */
    private val callNative = JsHandlerCallNative(mHandlerHelper, mWebView)

    /**
     * Entry point for page messages. A null or empty action is dropped before logging. The uuid is
     * passed through unchanged so that each reply can name the page callback it answers.
     */
    fun interact(uuid: String?, action: String?, parameter: String?) {
        if (StringUtil.isEmpty(action)) {
            return
        }

        LogUtil.d(TAG, "===============uuid:" + uuid + " action:" + action + " parameter:" + parameter)

        // WebView calls such as loadUrl must run on the main thread, so dispatch is always posted
        // there whatever thread called interact. Replies therefore arrive asynchronously, after
        // interact has returned.
        GlobalScope.launch(Dispatchers.Main) {
            dispatch(uuid, action!!, parameter)
        }
    }

    /**
     * result starts as an empty string, so a branch that never fills it still hands callBridge a
     * non-null response. Actions not listed in the when, and wish_list_object_change, are ignored
     * without any reply.
     */
    private fun dispatch(uuid: String?, action: String, parameter: String?) {
        var result: String? = ""
        when (action) {
            "wish_list_object_change" -> {
            }
            "http" -> {
                val bean = com.calvonor.library.utils.JsonUtil.fromJson(parameter, HtmlAjaxBean::class.java)
                val url = bean.url
                val method = bean.method
                // A request is sent only when both method and url are present and
                // UrlUtil.isAppHost accepts the url. Otherwise the page gets no callback at all.
                if (TextUtils.isEmpty(method) || TextUtils.isEmpty(url) || !UrlUtil.isAppHost(url)) {
                    return
                }
                // The method is compared case-insensitively, so "GET" and "get" both match. Any
                // method other than get or post falls through and sends nothing.
                if (method.equals("get", ignoreCase = true)) {
                    HttpJsonRequest<Any>(mWebView.context)
                            .setUrl(url)
                            .setRawResponse(true)
                            .setCallback(object : UserCallback<Any>() {
                                override fun onSuccess(data: ResponseData<Any>) {
                                    // The raw response body is passed back untouched. A null body,
                                    // like any failure, produces no callback, so the page callback
                                    // is simply never called.
                                    val networkResponse = data.data ?: return
                                    // The uuid goes inside single quotes. toJsString turns the
                                    // body into a quoted JS string literal, which the page then
                                    // parses back into an object with JSON.parse.
                                    val callback = String.format("javascript:_app_callback('%s',JSON.parse(%s));", uuid, toJsString(networkResponse.toString()))
                                    LogUtil.d(TAG, callback)
                                    evaluateJs(callback)
                                }
                                // Failures are swallowed, so the page gets no error reply for this
                                // request.
                                override fun onFailure(data: ResponseData<Any>) {}
                            }).useGet().execute()
                }
                if (method.equals("post", ignoreCase = true)) {
                    val request = HttpJsonRequest<Any>(mWebView.context)
                    request.setHeaders(bean.header)
                    // requestSerializerType picks the body format: any non-zero value sends a JSON
                    // body, and zero keeps the default. Headers and params come straight from the
                    // page bean.
                    request.setJsonBody(bean.requestSerializerType != 0)
                            .usePost()
                            .setParams(bean.parameter)
                            .setUrl(url)
                            .setRawResponse(true)
                            .setCallback(object : UserCallback<Any>() {
                                override fun onSuccess(data: ResponseData<Any>) {
                                    val networkResponse = data.data ?: return
                                    val callback = String.format("javascript:_app_callback('%s',JSON.parse(%s));", uuid, toJsString(networkResponse.toString()))
                                    LogUtil.d(TAG, callback)
                                    evaluateJs(callback)
                                }
                                override fun onFailure(data: ResponseData<Any>) {}
                            }).execute()
                }
            }
            "iosIphoneUDID" -> {
                val hashMap = HashMap<String, String?>()
                // Replies with the device id under the key hxiphoneUUID, for example
                // {"hxiphoneUUID":"<id>"}.
                hashMap["hxiphoneUUID"] = UserDataManage.getDeviceUtdid()
                val callback = callBridge(uuid, com.calvonor.library.utils.JsonUtil.objectToString(hashMap))
                evaluateJs(callback)
            }
            "locationAndDistance" -> sendLocationAndDistance(uuid, parameter)
            "R_URL_Native" -> sendRUrl()
            "call_native" -> callNative.handleNativeCall(uuid, parameter)
            "safariOpenUrlFromH5" -> openSafari(uuid, parameter)
            "share" -> share(parameter)
            "FromNativeParms" -> sendNativeParams(uuid)
            "open" -> openWeb(parameter)
            "router_to_native" -> mHandlerHelper.routeToNative()
            "location" -> {
                // Coordinates are reported only when a cached GPS city exists and fine location is
                // granted. Otherwise result stays the empty string and the page gets a reply with
                // an empty response.
                if (UserDataManager.getCityFromGps() != null
                        && ContextCompat.checkSelfPermission(mWebView.context, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    try {
                        val tempMap = HashMap<String, Any?>()
                        val tempGps = UserDataManager.getCityFromGps()
                        tempMap["latitude"] = tempGps.latitude
                        tempMap["longitude"] = tempGps.longitude
                        tempMap["province"] = tempGps.province
                        tempMap["city"] = tempGps.city
                        tempMap["district"] = tempGps.district
                        // The street fields are always sent as empty strings, because the cached
                        // GPS city does not supply them.
                        tempMap["streetName"] = ""
                        tempMap["streetNumber"] = ""
                        result = com.calvonor.library.utils.JsonUtil.objectToString(tempMap)
                    } catch (e: Exception) {
                    }

                    // If serialising throws, result is still empty here and is replaced with an
                    // empty JSON object, so a permitted request never answers with a blank
                    // response.
                    if (TextUtils.isEmpty(result)) {
                        result = "{}"
                    }
                }

                result = callBridge(uuid, result)
                evaluateJs(result)
            }
            "getterDynamicData" -> sendGpsLocation(uuid)
            "getter" -> sendDeviceInfo(uuid)
            "jzServiceCityCode" -> {
                try {
                    val temp = HashMap<String, String?>()
                    var cityCode = LoginBlock.getCityCode()
                    // An empty city code from LoginBlock is replaced by a fixed default code. The
                    // same default is used again below if serialising fails.
                    if (TextUtils.isEmpty(cityCode)) {
                        cityCode = "310100"
                    }
                    temp["cityCode"] = cityCode
                    result = com.calvonor.library.utils.JsonUtil.objectToString(temp)
                } catch (e: Exception) {
                }

                result = callBridge(uuid, if (TextUtils.isEmpty(result)) "{\"cityCode\":\"310100\"}" else result)
                evaluateJs(result)
            }
            "userInfo" -> sendUserInfo(uuid)
        }
    }

    /**
     * Takes a fresh location fix instead of reading the cached city, and adds the straight-line
     * distance to the point the page supplied.
     */
    private fun sendLocationAndDistance(uuid: String?, parameter: String?) {
        try {
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            // Without the permission, the code only asks for it with request code 0 and sends no
            // reply. onRequestPermissionsResult forwards the answer to callNative only, so nothing
            // here retries the location request.
            if (EasyPermissions.hasPermissions(mHandlerHelper.getActivity2(), *permissions)) {
                LocationBlock.create().setOnLocatedListener(object : LocationBlock.OnLocatedListener {
                    override fun onLocated(cityFromGps: SystemRegionBean, aMapLocation: AMapLocation?) {
                        // A fix without an AMapLocation is answered with an empty object, the same
                        // reply as a failed location.
                        if (aMapLocation == null) {
                            evaluateJs(callBridge(uuid, "{}"))
                            return
                        }
                        val hashMap = HashMap<String, String>()
                        // Coordinates are sent as strings, not numbers, because the map holds only
                        // String values.
                        hashMap["latitude"] = aMapLocation.latitude.toString()
                        hashMap["longitude"] = aMapLocation.longitude.toString()
                        val addressStr = aMapLocation.address
                        hashMap["location"] = addressStr
                        try {
                            com.calvonor.library.utils.JsonUtil.fromJson(parameter, HtmlLocationAndDistanceBean::class.java)?.run {
                                // The distance is in metres between the page's point and the fix.
                                // For example, two points 0.001° of latitude apart give about 111.
                                // If the page's latitude or longitude cannot be parsed as a
                                // double, the exception is caught and the distance key is left out
                                // while the rest is still sent.
                                val distance = AMapUtils.calculateLineDistance(
                                        LatLng(latitude.toDouble(), longitude.toDouble()),
                                        LatLng(aMapLocation.latitude, aMapLocation.longitude)).toString()
                                hashMap["distance"] = distance
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val json = com.calvonor.library.utils.JsonUtil.objectToString(hashMap)
                        evaluateJs(callBridge(uuid, json))
                    }

                    override fun onLocateFailed() {
                        evaluateJs(callBridge(uuid, "{}"))
                    }
                }).startLocation()
            } else {
                ActivityCompat.requestPermissions(mHandlerHelper.getActivity2(), permissions, 0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 拼装地址数据返给H5
     */
    private fun sendAddress(addressBean: AddressBean, uuid: String?) {
        // Copies the address into the bean shape the page expects. The id field is renamed dressID
        // and every other field keeps its name.
        val bean = AddressToH5Bean()
        addressBean.also {
            bean.dressID = it.id
            bean.userId = it.userId
            bean.provinceCode = it.provinceCode
            bean.province = it.province
            bean.cityCode = it.cityCode
            bean.city = it.city
            bean.distributeCode = it.distributeCode
            bean.distribute = it.distribute
            bean.street = it.street
            bean.address = it.address
            bean.zipCode = it.zipCode
            bean.house = it.house
            bean.houseCode = it.houseCode
            bean.communityName = it.communityName
            bean.communityTele = it.communityTele
            bean.isDefault = it.isDefault
            bean.show = it.show
        }

        // When the result intent carried no uuid, the fixed callback id addaddress is used
        // instead.
        val callback = callBridge(if (TextUtils.isEmpty(uuid)) "addaddress" else uuid, com.calvonor.library.utils.JsonUtil.objectToString(bean))
        evaluateJs(callback)
    }

    /**
     * Always answers on the fixed callback id getRurl, because the action carries no uuid through
     * dispatch.
     */
    private fun sendRUrl() {
        val htmlStatRUrlBean = HtmlStatRUrlBean()
        // Reports the class name of the last paused activity, or HxBaseActivity's name when none
        // has been recorded.
        htmlStatRUrlBean.R_URL_Native = if (UserDataManager.mLastPauseActivityCLassName == null) HxBaseActivity::class.java.name else UserDataManager.mLastPauseActivityCLassName
        val callback = callBridge("getRurl", com.calvonor.library.utils.JsonUtil.objectToString(htmlStatRUrlBean))
        LogUtil.d(TAG, callback)
        evaluateJs(callback)
    }

    /**
     * The uuid is not used and no reply is sent. Missing safariUrl or htmlUrl keys reach
     * openInBrowser as null.
     */
    private fun openSafari(uuid: String?, parameter: String?) {
        if (StringUtil.isEmpty(parameter)) {
            return
        }

        val obj = com.mmall.jz.xf.utils.JsonUtil.parseJsonObject(parameter)
        ActivityUtil.openInBrowser(mWebView.context, obj.getAsJsonPrimitive("safariUrl")?.asString, obj.getAsJsonPrimitive("htmlUrl")?.asString)
    }

    private fun share(parameter: String?) {
        try {
            val bean = com.calvonor.library.utils.JsonUtil.fromJson(parameter, HtmlShareBean::class.java)
            if (bean != null) {
                bean.clazz = mHandlerHelper.getActivity2().javaClass
                bean.shareStateName = ShareStateName.ShareState_2
                bean.pId = bean.link
                // Platform 0 builds the share popup and 1 to 4 share directly. Any other value
                // does nothing, and parse errors are swallowed without a reply.
                when (bean.platform) {
                    0 -> SharePop(mHandlerHelper.getActivity2(), bean)
                    1, 2, 3, 4 -> shareToPlatform(bean)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the same source screen, version, channel and device id that sendDeviceInfo includes,
     * but as a bean instead of a map.
     */
    private fun sendNativeParams(uuid: String?) {
        val htmlStatParamBean = HtmlStatParamBean()
        htmlStatParamBean.nativeRUrl = if (UserDataManager.mLastPauseActivityCLassName == null) HxBaseActivity::class.java.name else UserDataManager.mLastPauseActivityCLassName
        htmlStatParamBean.version = GlobalConstants.APP_VERSION_NAME
        htmlStatParamBean.iphoneUUID = UserDataManage.getDeviceUtdid()
        htmlStatParamBean.appFrom = UserDataManager.getChannel(BaseApplication.getAppContext())
        val callback = callBridge(uuid, com.calvonor.library.utils.JsonUtil.objectToString(htmlStatParamBean))
        LogUtil.d(TAG, callback)
        evaluateJs(callback)
    }

    /**
     * Opens the url in a new HtmlActivity. A null parameter, a bean that fails to parse or an
     * empty url opens nothing.
     */
    private fun openWeb(parameter: String?) {
        if (parameter != null) {
            val bean = com.calvonor.library.utils.JsonUtil.fromJson(parameter, HtmlOpenNewWebBean::class.java)
            if (bean != null && !TextUtils.isEmpty(bean.url)) {
                val intent = Intent(mWebView.context, HtmlActivity::class.java)
                intent.putExtra("url", bean.url)
                // The title extra is always the literal no_title.
                intent.putExtra("title", "no_title")
                mHandlerHelper.startActivity(intent)
            }
        }
    }

    /**
     * Builds the largest reply: source screen, app and channel data, the shown city and the
     * statistics device and location fields.
     */
    private fun sendDeviceInfo(uuid: String?) {
        try {
            val map = HashMap<String, Any?>()
            map["nativeRUrl"] = if (UserDataManager.mLastPauseActivityCLassName == null) HxBaseActivity::class.java.name else UserDataManager.mLastPauseActivityCLassName
            map["version"] = GlobalConstants.APP_VERSION_NAME
            map["appFrom"] = UserDataManager.getChannel(BaseApplication.getAppContext())
            map["hxiphoneUUID"] = UserDataManage.getDeviceUtdid()

            // When LoginBlock has no city info, the default location from UserDataUtils fills the
            // ShowCity fields.
            var locationBean = LoginBlock.getCityInfo()
            if (locationBean == null) {
                locationBean = UserDataUtils.getDefaultLocation()
            }

            map["ShowCityOpenStatus"] = if (LoginBlock.isCityOpen()) "1" else "0"
            map["ShowCityName"] = locationBean.cityName
            map["ShowCityId"] = locationBean.cityCode
            map["ShowProvince"] = locationBean.provinceName
            // Statistics values go through StatKey.formatValue. d_os is sent as the literal
            // Android, and u_mid as the raw device id.
            map[StatKey.Parameter.d_os_version] = StatKey.formatValue(StatConstData.osVersion)
            map[StatKey.Parameter.d_os] = "Android"
            map[StatKey.Parameter.d_prixel_x] = StatKey.formatValue(DeviceInfo.WIDTHPIXELS.toString())
            map[StatKey.Parameter.d_prixel_y] = StatKey.formatValue(DeviceInfo.HEIGHTPIXELS.toString())
            map[StatKey.Parameter.d_model] = StatKey.formatValue(StatConstData.model)
            map[StatKey.Parameter.d_mark] = StatKey.formatValue(StatConstData.mark)
            map[StatKey.Parameter.u_mid] = UserDataManage.getDeviceUtdid()
            map[StatKey.Parameter.app_v] = StatKey.formatValue(StatConstData.appVersion)
            map[StatKey.Parameter.l_country] = StatKey.formatValue(UserDataManager.getCountry())
            map[StatKey.Parameter.l_province] = StatKey.formatValue(UserDataManager.getProvince())
            map[StatKey.Parameter.l_city] = StatKey.formatValue(UserDataManager.getCity())
            map[StatKey.Parameter.l_dist] = StatKey.formatValue(UserDataManager.getDistrict())
            map[StatKey.Parameter.l_gps] = StatKey.formatValue(UserDataManager.getGps())

            val result = com.calvonor.library.utils.JsonUtil.objectToString(map)
            evaluateJs(callBridge(uuid, result))
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message + "")
        }
    }

    /**
     * Sends only latitude and longitude from the cached GPS city. With no cached city, the map
     * stays empty and the reply is an empty JSON object.
     */
    private fun sendGpsLocation(uuid: String?) {
        try {
            val tempMap = HashMap<String, Any?>()
            val tempGps = UserDataManager.getCityFromGps()
            if (tempGps != null) {
                tempMap["latitude"] = tempGps.latitude
                tempMap["longitude"] = tempGps.longitude
            }

            val result = com.calvonor.library.utils.JsonUtil.objectToString(tempMap)
            evaluateJs(callBridge(uuid, result))
        } catch (e: Exception) {
            // ignored...
        }
    }

    /**
     * Runs the script by loading it as a javascript: URL. A null script is silently skipped.
     */
    private fun evaluateJs(js: String?) {
        js?.also { mWebView.loadUrl(js) }
    }

    /**
     * Every reply goes through JsBridge.buildResponse, so the format of the reply script is
     * decided there and not in this class.
     */
    private fun callBridge(uuid: String?, response: String?): String {
        return JsBridge.buildResponse(uuid, response)
    }

    /**
     * Maps platform 1 to WeChat, 2 to WeChat Moments, 3 to QQ and 4 to Sina Weibo. share only
     * calls this method for those four values.
     */
    private fun shareToPlatform(bean: HtmlShareBean) {
        val umSharedUtil = UMSharedUtil()
        umSharedUtil.setActivity(mHandlerHelper.getActivity2())
        umSharedUtil.setShareBean(bean)
        when (bean.platform) {
            1 -> umSharedUtil.shareToWeixin()
            2 -> umSharedUtil.shareToWeixinCircle()
            3 -> umSharedUtil.shareToQq()
            4 -> umSharedUtil.shareToSina()
        }
    }

    /**
     * An empty parameter sends nothing. A missing uuid falls back to the callback id commentList.
     */
    private fun sendCommentList(uuid: String?, parameter: String?) {
        if (TextUtils.isEmpty(parameter)) {
            return
        }

        evaluateJs(callBridge(if (TextUtils.isEmpty(uuid)) "commentList" else uuid, parameter))
    }

    /**
     * 获取用户信息返给H5
     */
    private fun sendUserInfo(uuid: String?) {
        // A missing uuid falls back to the callback id passUserInfo.
        var uuid = uuid
        if (TextUtils.isEmpty(uuid)) {
            uuid = "passUserInfo"
        }
        // Logged-out users get only the temporary open id under u_openid. Logged-in users also get
        // openid and sessionid, the latter being the auth token.
        if (!LoginBlock.isLoggedIn()) {
            val obj = JsonObject()
            obj.addProperty(StatKey.Parameter.u_openid, LoginBlock.getTmpOpenId())
            val callback = callBridge(uuid, obj.toString())
            LogUtil.d(TAG, callback)
            evaluateJs(callback)
        } else {
            val obj = JsonObject()
            obj.addProperty("openid", LoginBlock.getOpenId())
            obj.addProperty("sessionid", LoginBlock.getAuthToken())
            obj.addProperty(StatKey.Parameter.u_openid, LoginBlock.getOpenId())
            val callback = callBridge(uuid, obj.toString())
            evaluateJs(callback)
        }
    }

    /**
     * 把修改或者新建后的地址传给H5
     */
    private fun sendAddressAfterEdit(addressBean: AddressBean, uuid: String?) {
        // Builds the same bean and uses the same addaddress fallback as sendAddress, but runs for
        // the edit result code.
        val bean = AddressToH5Bean()
        addressBean.also {
            bean.dressID = it.id
            bean.userId = it.userId
            bean.provinceCode = it.provinceCode
            bean.province = it.province
            bean.cityCode = it.cityCode
            bean.city = it.city
            bean.distributeCode = it.distributeCode
            bean.distribute = it.distribute
            bean.street = it.street
            bean.address = it.address
            bean.zipCode = it.zipCode
            bean.house = it.house
            bean.houseCode = it.houseCode
            bean.communityName = it.communityName
            bean.communityTele = it.communityTele
            bean.isDefault = it.isDefault
            bean.show = it.show
        }
        val callback = callBridge(if (TextUtils.isEmpty(uuid)) "addaddress" else uuid, com.calvonor.library.utils.JsonUtil.objectToString(bean))
        evaluateJs(callback)
    }

    /**
     * Handles results meant for the page and then always forwards every result to callNative,
     * including codes already handled here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            10001 -> {
                // These two address codes are accepted only when the result code equals the
                // request code, not RESULT_OK. The picked address is read from the extra named id.
                if (resultCode == 10001 && data != null) {
                    val info = data.getSerializableExtra("id") as AddressBean?
                    val uuid = data.getStringExtra("H5_UUID")
                    if (info != null) {
                        sendAddress(info, uuid)
                    }
                }
            }
            10002 -> {
                if (resultCode == 10002 && data != null) {
                    val info = data.getSerializableExtra("id") as AddressBean?
                    val uuid = data.getStringExtra("H5_UUID")
                    if (info != null) {
                        sendAddressAfterEdit(info, uuid)
                    }
                }
            }
            112 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uuid = data.getStringExtra("H5_UUID")
                    // This string is relayed to the page verbatim as the response.
                    val index = data.getStringExtra("H5_RS_18_Callback_Bean")
                    evaluateJs(callBridge(uuid, index))
                }
            }
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Both values start empty, so a missing intent leaves param empty and
                    // sendCommentList returns without replying.
                    var uuid: String? = ""
                    var param: String? = ""
                    if (data != null) {
                        uuid = data.getStringExtra("H5_UUID")
                        param = data.getStringExtra("H5_PARAM")
                    }
                    sendCommentList(uuid, param)
                }
            }
            else -> {
            }
        }

        callNative.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Permission results go only to callNative, including the request made with code 0 in
     * sendLocationAndDistance.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        callNative.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val TAG = "JsHandler"

        var callbackFormat = "javascript:_app_callback('%s','%s');"

        @JvmStatic
        fun toJsString(raw: String): String {
            return JsonPrimitive(raw).toString().replace("%", "\\u0025")
        }

        @JvmStatic
        fun escapeQuoted(raw: String?): String? = raw?.replace("\\", "\\\\")?.replace("'", "\\'")
    }
}

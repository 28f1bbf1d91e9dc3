/*
 * Sets up a page's WebView for calls from its JavaScript, and routes those calls to the native
 * handlers. Construction registers this object under the name in jsInterfaceName and installs the
 * WebView and Chrome clients, whose file-input requests go to the shared OpenFileChooserDelegate.
 * Calls from the page are dropped unless pageUrl() passes UrlUtil.isAppHost. The host screen must
 * forward activity and permission results here, and call onDestroy. The companion's static helpers
 * pass lifecycle events to JsLifeCycle and format replies for the page.
 */
package com.calvonor.mainapp.business.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.mmall.jz.handler.framework.viewmodel.HtmlViewModel
import com.calvonor.library.frame.utils.LogUtil
import com.calvonor.library.frame.view.CommonWebView
import com.calvonor.mainapp.business.webview.core.JsLifeCycle
import com.calvonor.mainapp.business.webview.core.JsWebChromeClient
import com.calvonor.mainapp.business.webview.core.JsWebViewClient
import com.calvonor.mainapp.frame.component.js.JSInteract
import pub.devrel.easypermissions.EasyPermissions

@SuppressLint("JavascriptInterface")
class JsBridge(
	private val handlerHelper: JsHandler.JsHandlerHelper, //
	private val webView: CommonWebView, //
	private val viewModel: HtmlViewModel?
) {

	/**
	 * Set by the host after construction; while it is null, _app_call2 ignores every call.
	 */
	var jsInteract: JSInteract? = null

	/**
	 * Shares the helper and WebView given to the bridge, so its replies go back to the same page.
	 */
	private val jsHandler: JsHandler = JsHandler(handlerHelper, webView)
	private val fileChooserDelegate: OpenFileChooserDelegate = OpenFileChooserDelegate(handlerHelper)

	private var permissionCallbacks: EasyPermissions.PermissionCallbacks? = null

	@JavascriptInterface
	fun _app_call(uuid: String?, action: String?, parameter: String?) {
		LogUtil.makeLog(TAG, "======uuid:" + uuid + " action:" + action + " parameter:" + parameter)
		// Same gate as _app_call2: pageUrl() reads the view model's url first, then
		// HtmlActivity.mCurrentUrl when the view model is null.
		if (!UrlUtil.isAppHost(pageUrl())) return
		jsHandler.interact(uuid, action, parameter)
	}

	/**
	 * The page now shown, as its screen tracks it; the bridge acts only for the app's own pages.
	 */
	private fun pageUrl(): String? = viewModel?.url ?: (handlerHelper as? HtmlActivity)?.mCurrentUrl

	/**
	 * Actions the JSInteract component knows are handed to it directly,
	 * all others go to jsHandler. Nothing happens while no JSInteract is set
	 * or the page is not one of the app's own.
	 * @param action
	 * @param parameter
	 * @param version
	 * @param cbMethodName
	 */
	@JavascriptInterface
	fun _app_call2(action: String?, parameter: String?, version: String?, cbMethodName: String?) {
		val jsInteract = jsInteract ?: return
		if (!UrlUtil.isAppHost(pageUrl())) return
		when {
			// When JSInteract does not know the action, cbMethodName goes to jsHandler where
			// _app_call passes uuid.
			jsInteract.hasComponent(action) -> jsInteract.invokeComponent(action, parameter, version, cbMethodName)
			else -> jsHandler.interact(cbMethodName, action, parameter)
		}
	}


	/**
	 * WebView选择上传回调
	 */
	fun getFileChooserDelegate(): OpenFileChooserDelegate {
		return fileChooserDelegate
	}

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Every result goes to both receivers. For any request code other than 110 or 111, the
		// delegate also answers its pending file callbacks with empty values.
		jsHandler.onActivityResult(requestCode, resultCode, data)
		fileChooserDelegate.onActivityResult(requestCode, resultCode, data)

	}

	fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		jsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}


	fun onDestroy() {
		// Answers any file request still pending with an empty result, so the page's file input is
		// not left waiting.
		fileChooserDelegate.notifyCancel()
	}

	companion object {
		val TAG: String = JsBridge.toString()

		// 与h5 协商的jsBridge对象 因为_app_call方法是js调用app方法 所以这里需要与h5 协商一致
		const val jsInterfaceName = "hybrid"

		/**
		 * These lifecycle helpers do nothing when given a null view.
		 */
		fun onCreate(v: WebView?) {
			if (v != null) {
				JsLifeCycle.onCreate(v)
			}
		}

		fun onPause(v: WebView?) {
			if (v != null) {
				JsLifeCycle.onPause(v)
			}
		}

		fun onResume(v: WebView?) {
			if (v != null) {
				JsLifeCycle.onResume(v)
			}
		}

		fun buildResponse(cbMethod: String?, object2string: String?): String {
			val src = JsHandler.callbackFormat
			// Fills JsHandler.callbackFormat with the callback name first and the escaped payload
			// second.
			val format = String.format(src, cbMethod, JsHandler.escapeQuoted(object2string))
			LogUtil.d("JsHandler", "============reponse to h5:$object2string")
			return format
		}

		fun onDestroyView(v: WebView?) {
			if (v != null) {
				JsLifeCycle.onDestroyView(v)
			}
		}
	}

	/**
	 * Runs after the property initializers above, so jsHandler and fileChooserDelegate already
	 * exist when initWebView hands the delegate to the Chrome client.
	 */
	init {
		initWebView(webView)
	}

	/**
	 * 常见webView配置
	 */
	private fun initWebView(webView: CommonWebView) {

		// *** 这里的方法（ setWebContentsDebuggingEnabled , setLayerType）需要根据真实情况开启、关闭 ***

		WebView.setWebContentsDebuggingEnabled(false)

		// 水平滚动条显示
		webView.setHorizontalScrollBarEnabled(true)
		// 垂直滚动条不显示
		webView.setVerticalScrollBarEnabled(false)

		// 硬件加速
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
		WebView.setWebContentsDebuggingEnabled(false)

		// 注册供h5调用的jsBridge对象
		webView.addJavascriptInterface(this, JsBridge.jsInterfaceName)

		// 在加载DOM之前，就先放大高清字体内容
		val settings = webView.settings
		settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
		webView.webViewClient = JsWebViewClient(viewModel, handlerHelper)
		// The Chrome client receives the same delegate whose onActivityResult and notifyCancel
		// this bridge calls.
		webView.webChromeClient = JsWebChromeClient(viewModel, fileChooserDelegate)
	}


}

/*
 * Drives navigation for a WebView and keeps an HtmlViewModel in step. Page start records the URL.
 * Page finish notifies JsLifeCycle, refreshes the header title and hides loading through
 * JsHandlerHelper. shouldOverrideUrlLoading sorts each link in order: links OverrideUrlloading
 * claims, blank pages, telephone links sent to the dialer, non-http scheme URLs passed to
 * ActivityUtil, "__open=1" URLs opened in a new HtmlActivity, and the rest reloaded in the same
 * view. Certificate errors cancel the load.
 */
package com.calvonor.mainapp.business.webview.core

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import com.mmall.jz.handler.framework.viewmodel.HtmlViewModel
import com.mmall.jz.xf.XFoundation
import com.mmall.jz.xf.utils.ActivityUtil
import com.calvonor.content.app.util.CommonUtil
import com.calvonor.library.frame.utils.LogUtil
import com.calvonor.mainapp.business.webview.HtmlActivity
import com.calvonor.mainapp.business.webview.JsHandler
import com.calvonor.mainapp.business.webview.OverrideUrlloading

class JsWebViewClient : WebViewClient {
    private val handlerHelper: JsHandler.JsHandlerHelper
    val viewModel: HtmlViewModel?

    constructor(viewModel: HtmlViewModel?, handlerHelper: JsHandler.JsHandlerHelper) {
        this.viewModel = viewModel
        this.handlerHelper = handlerHelper

    }

    /**
     * Uses the same title rule as JsWebChromeClient.onReceivedTitle, so a title set on page finish
     * matches one set when the title arrives.
     */
    private fun updateHeaderTitle(url: String?, view: WebView) {
        LogUtil.makeLog("JsWebViewClient", "title:" + view.title)
        viewModel?.let {
            val asTitle = it.headerViewModel?.title?.get()
            if (!"no_title".equals(asTitle) && !TextUtils.isEmpty(view.title) && view.title?.startsWith("http") != true) {
                if (view.canGoBack()) {
                    it.headerViewModel?.title?.set(view.title)
                } else if (!TextUtils.isEmpty(asTitle)) {
                    it.headerViewModel?.title?.set(asTitle)
                } else {
                    it.headerViewModel?.title?.set(view.title)
                }
            }
        }
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        LogUtil.makeLog(TAG, "onPageFinished url:$url")
        JsLifeCycle.onPageFinished(webView)
        // JsLifeCycle receives the view before this check, even when it is null; the title and
        // loading steps run only for a non-null view.
        if (webView == null) throw NullPointerException()
        updateHeaderTitle(url, webView)
        handlerHelper.hideLoading()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogUtil.d(TAG, "onPageStarted url:$url")
        // The view model's url follows every page start, including in-page navigations that were
        // not overridden.
        viewModel?.url = url
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // 证书校验失败时取消加载
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogUtil.makeLog(TAG, "shouldOverrideUrlLoading url:$url")

        //处理特殊类型的链接
        val over = OverrideUrlloading.shouldOverrideUrl(view.context, url)
        if (over) {
            return true
        }

        // Returning true keeps about:blank from loading at all.
        if (url == "about:blank") {
            return true
        } else if (url.contains("tel:")) {
            dialPhone(url, view)
            return true
        } else if (url.startsWith("phone:")) {
            // "phone:123" becomes "tel:123"; only the scheme is replaced.
            val replace = "tel:" + url.substring("phone:".length)
            dialPhone(replace, view)
            return true
        }
        // Links CommonUtil treats as scheme URLs are opened with the application context rather
        // than the WebView's context.
        if (!url.startsWith("http") && CommonUtil.isSchemeUrl(url)) {
            ActivityUtil.openUrl(XFoundation.getContext(), url, "")
            return true
        }

        val processedUrl = HtmlActivity.formatUrl(url)
        if (processedUrl.contains("__open=1")) {
            val phone = processedUrl.replace("\\?__open=1\$|__open=1&|&__open=1\$".toRegex(), "")
            // "back=h5" is removed with the same three-position pattern before the URL is handed
            // on.
            val replace = if (phone.contains("back=h5")) {
                phone.replace("\\?back=h5\$|back=h5&|&back=h5\$".toRegex(), "")
            } else {
                phone
            }
            val intent = Intent(view.context, HtmlActivity::class.java)
            intent.putExtra("url", replace)
            // "no_title" locks the new page's header title against the title updates in both
            // clients.
            intent.putExtra("title", "no_title")
            view.context.startActivity(intent)
        } else {
            // A missing or UNKNOWN_TYPE hit test returns false, so WebView loads the original URL
            // itself instead of processedUrl.
            val hitTestResult = view.hitTestResult ?: return false
            if (hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                return false
            }

            // The url is stored before loadUrl so the view model already holds the formatted URL
            // when the new load starts.
            viewModel?.url = processedUrl
            view.loadUrl(processedUrl)
        }
        return true
    }

    /**
     * 拨打电话
     */
    private fun dialPhone(url: String, view: WebView) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        val packageManager = view.context.packageManager
        // The dialer is started only when some activity resolves ACTION_DIAL; otherwise the link
        // is consumed with no effect.
        val resolve = intent.resolveActivity(packageManager)
        if (resolve != null) {
            view.context.startActivity(intent)
        }
    }

    companion object {
        const val TAG = "JsWebViewClient"
    }
}

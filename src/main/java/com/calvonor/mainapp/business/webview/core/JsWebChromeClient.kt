/*
 * Connects WebView chrome events to an HtmlViewModel and a file-chooser delegate. Load progress
 * goes straight to the view model. Page titles reach the header title through a rule that keeps a
 * preset title on the first page. All file-chooser entry points, both the legacy openFileChooser
 * overloads and onShowFileChooser, forward to the delegate. When the view model or the delegate is
 * null, the related calls do nothing.
 */
package com.calvonor.mainapp.business.webview.core

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.mmall.jz.handler.framework.viewmodel.HtmlViewModel
import com.calvonor.library.frame.utils.LogUtil
import com.calvonor.mainapp.business.webview.OpenFileChooserDelegate

class JsWebChromeClient : WebChromeClient {
    val viewModel: HtmlViewModel?
    private val fileChooserDelegate: OpenFileChooserDelegate?

    constructor(viewModel: HtmlViewModel?, fileChooserDelegate: OpenFileChooserDelegate?) {
        this.viewModel = viewModel
        this.fileChooserDelegate = fileChooserDelegate
    }


    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel?.setProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        LogUtil.makeLog("JsWebChromeClient", "title:" + view.title)


        viewModel?.let {
            val asTitle = it.headerViewModel?.title?.get()
            // A header title of "no_title" locks the header, and a page title that is empty or
            // starts with "http" is ignored.
            if (!"no_title".equals(asTitle) && !TextUtils.isEmpty(view.title) && view.title?.startsWith("http") != true) {

                // Once the WebView has history, the page title wins. On the first page a preset
                // header title is kept, and the page title is used only when the header is empty.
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

    @JvmOverloads
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String? = "") {
        fileChooserDelegate?.openFileChooser(uploadMsg, acceptType)
    }

    /**
     * The capture hint is dropped; only the callback and accept type reach the delegate.
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        openFileChooser(uploadMsg, acceptType)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The delegate answers with an array that may hold nulls for files that are gone.
        @Suppress("UNCHECKED_CAST")
        fileChooserDelegate?.showFileChooser(
            webView,
            filePathCallback as ValueCallback<Array<Uri?>>?,
            fileChooserParams
        )
        // Returning true tells WebView the callback will be answered by the delegate. With no
        // delegate, false lets WebView handle the request itself.
        return fileChooserDelegate != null
    }
}

/*
 * Shows a web page in a fragment with a configurable header. The url and title arrive as
 * arguments: createViewModel stores the url, bindHeaderViewModel uses the title and url to choose
 * the header's look, and onCreateView builds the JsBridge and loads the page. Later lifecycle
 * callbacks, activity results and permission results are passed on to the bridge. A bus observer
 * and the isInBackground flag together make sure the WebView is resumed once per return to the
 * foreground. Back actions step through WebView history before finishing the activity.
 */
package com.calvonor.mainapp.business.webview

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mmall.jz.app.framework.fragment.WithHeaderFragment
import com.mmall.jz.handler.framework.presenter.HtmlPresenter
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel
import com.mmall.jz.handler.framework.viewmodel.HtmlViewModel
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.xf.utils.ResourceUtil
import com.mmall.jz.xf.utils.SystemBarUtil
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.library.frame.utils.LogUtil
import com.calvonor.mainapp.R
import com.calvonor.mainapp.databinding.FragmentHtmlBinding
import com.calvonor.mainapp.frame.application.AppInBackgroundStatusEvent
import com.umeng.socialize.UMShareAPI

import java.util.HashMap

class HtmlFragment2 : WithHeaderFragment<HtmlPresenter?, HtmlViewModel?, FragmentHtmlBinding?>(), JsHandler.JsHandlerHelper {
    /**
     * Assigned in onCreateView; any method that touches it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jsBridge: JsBridge
    private var viewCache: HashMap<Int?, View?>? = null

    companion object {
        /**
         * The "no_title" default is a sentinel that bindHeaderViewModel checks for.
         */
        fun newInstance(title: String = "no_title", url: String): HtmlFragment2 {
            val fragment = HtmlFragment2()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            fragment.arguments = bundle
            LogUtil.d("startHtml---------------$url-------------------")
            return fragment
        }

        /**
         * The bundle is expected to carry "url" and "title", and may carry "has_close".
         */
        fun fromBundle(bundle: Bundle): HtmlFragment2 {
            val fragment = HtmlFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * getCachedView returns null when there is no view, and casting that null to a non-null type
     * throws.
     */
    override val commentView: CommentFunctionView
        get() = getCachedView(R.id.commentFunctionView) as CommentFunctionView
    /**
     * Throws if the fragment is not attached.
     */
    override fun getActivity2(): FragmentActivity = activity!!

    override fun routeToNative() {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        jsBridge.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This is not an override, so a dialog owner must call it to tell the file chooser that
     * picking was cancelled.
     */
    fun onCancel(dialog: DialogInterface) {
        jsBridge.getFileChooserDelegate().notifyCancel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeWebView -> activity?.finish()
            R.id.headerLeftBtn -> if (binding!!.webView.canGoBack()) {
                binding!!.webView.goBack()
            } else {
                activity?.finish()
            }

            R.id.headerText -> binding!!.webView.scrollTo(0, 0)
            // Only sets the flag; nothing is reloaded.
            R.id.ignore -> viewModel!!.ignoreError = true
            R.id.refresh -> {
                // The error state is cleared before the reload so the error view does not stay
                // over the new load.
                viewModel!!.isError.set(false)
                binding!!.webView.loadUrl(viewModel!!.url)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // This runs after super.onCreateView, because binding is used here and must already exist.
        jsBridge = JsBridge(this@HtmlFragment2, binding!!.webView, viewModel)
        jsBridge.jsInteract = HtmlActivity.createJsInteract(requireActivity(), binding!!.webView)
        LogUtil.d("----------------session----------------")
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // cannot touch a dead binding.
        LiveEventBus.get<Any>("event_background_to_foreground").observe(viewLifecycleOwner, Observer<Any> { any ->
            if ((any is AppInBackgroundStatusEvent)) {
                if (any === AppInBackgroundStatusEvent.APP_IN_BACKGROUND) {
                    isInBackground = true
                } else if (any === AppInBackgroundStatusEvent.APP_IN_FOREGROUND) {
                    // The WebView is only resumed here while the fragment is at least STARTED. A
                    // later onResume then finds isInBackground still true, so it only clears the
                    // flag and the WebView is not resumed twice.
                    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        JsBridge.onResume(binding!!.webView)
                    }
                }
            }
        })
        binding!!.webView.loadUrl(viewModel!!.url)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(context).release()
        jsBridge.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView and before the cache is cleared, so neither cached views
        // nor the destroyed hierarchy outlive the view.
        JsBridge.onDestroyView(binding!!.webView)
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Not an override, so the hosting activity must forward key events. It returns true whenever
     * Back is consumed, whether by going back in history or by finishing.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding!!.webView.canGoBack()) {
                binding!!.webView.goBack()
            } else {
                activity?.finish()
            }
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        JsBridge.onPause(binding!!.webView)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        jsBridge.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Starts as true, so the first onResume after creation only clears it and does not call
     * JsBridge.onResume.
     */
    private var isInBackground = true
    override fun onResume() {
        super.onResume()
        if (isInBackground) {
            isInBackground = false
        } else {
            JsBridge.onResume(binding!!.webView)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back/forward history into the saved state.
        binding!!.webView.saveState(outState)
    }

    fun applyStatusBar() {
        SystemBarUtil.setStatusBarLightMode(activity, true)
    }

    override fun createPresenter(): HtmlPresenter {
        return HtmlPresenter()
    }

    override fun createViewModel(savedInstanceState: Bundle?): HtmlViewModel {
        val model = HtmlViewModel()
        // When no arguments are present, the model keeps whatever url it was created with.
        val arguments: Bundle? = arguments
        if (arguments != null) {
            model.url = (arguments.getString("url"))
        }
        return model
    }

    override fun bindHeaderViewModel(model: HeaderViewModel) {
        model.setLeft(true)
        model.setLeftWebView(true)
        val arguments: Bundle? = arguments
        if (arguments != null) {
            val title: String = arguments.getString("title", "")
            val viewModel: HtmlViewModel? = viewModel
            if (viewModel != null) {
                // For an app-domain page that is not third-party, a "no_title" title hides the
                // native header because isHtmlWithHeader becomes true. For any other page,
                // "no_title" is shown as the app name instead.
                if (UrlUtil.isAppDomain(viewModel.url) && !UrlUtil.isThirdParty(viewModel.url)) {
                    viewModel.isHtmlWithHeader = "no_title" == title
                } else if (TextUtils.equals(title, "no_title")) {
                    model.setTitle(ResourceUtil.getString(R.string.app_name))
                }
                // When the key is missing, the WebView close control defaults to on.
                model.setLeftWebView(arguments.getBoolean("has_close", true))
            }
        }
        val viewModel: HtmlViewModel? = viewModel
        if (viewModel != null) {
            model.setVisible(!viewModel.isHtmlWithHeader)
        }
    }

    /**
     * 获取view
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null result from findViewById is stored too. It reads back as null, so the lookup is
        // simply repeated next time.
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            // Returns null before the view is created and after it is destroyed.
            val rootView: View = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    /**
     * 清空view
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_html
    }
}

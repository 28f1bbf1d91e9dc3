/*
 * Hosts a web page inside a fragment with pull-to-refresh, and handles every link itself.
 * initValue reads the "url" argument and keeps two forms of it: the raw URL and one with app
 * parameters appended. initWidget builds the CommonWebView, its clients, the back button handler
 * and the "hybrid" JavaScript bridge. initData then loads the URL with parameters, so initWidget
 * must run first. The WebView client records each started page in mPageUrl, and _app_call checks
 * it before passing calls to HtmlInteract. Subclasses hook in through the empty protected methods
 * for progress, page start and finish, titles and URL overrides.
 */
package com.calvonor.mainapp.business.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.view.CommonWebView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Web Fragment
 * 支持下拉刷新
 * <p/>
 * 自行处理打开链接问题
 */
public class HtmlFragment extends BaseFragment {
    /**
     * web view的容器
     */
    private FrameLayout mWebviewContent;
    /**
     * url
     */
    private String mUri;
    /**
     * Web控件
     */
    protected CommonWebView mWeb;

    /**
     * 当前加载的Url(原始的，未加点点点啥动态参数的)
     */
    protected String mCurrentRawUrl;

    /**
     * 当前加载的Url
     */
    protected String mCurrentUrl;

    /**
     * the page now shown (the bridge acts only for the app's own pages)
     */
    private volatile String mPageUrl;

    /**
     * 下拉刷新控件
     */
    protected PullToRefreshFrameLayout mPtrFrame;
    /**
     * Created in initWidget after the bridge is registered and cleared in onDestroy, so _app_call
     * checks it for null.
     */
    private HtmlInteract mInteract;

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_html_fragment_layout;
    }

    @Override
    public void initValue() {
        super.initValue();
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mUri = bundle.getString("url");
            }
            // Keeps the URL as it was before appendParaInfoToUrl, so page starts can restore it.
            // Any exception in this block is printed and swallowed, leaving the later fields
            // unset.
            mCurrentRawUrl = mUri;
            mUri = HtmlActivity.appendParaInfoToUrl(mUri);
            mCurrentUrl = mUri;
            LogUtils.log(TAG, mUri + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initWidget() {
        super.initWidget();
        try {
            mPtrFrame = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
            mPtrFrame.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Tests the WebView rather than the content view, so a pull starts a refresh
                    // only when the web page itself is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mWeb, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // A refresh loads mUri again, which is the starting URL with parameters, not
                    // the page currently shown.
                    reload();
                }
            });

            mWebviewContent = (FrameLayout) findViewById(R.id.webview_content);
            // The WebView is created in code and added to the container, so onDestroy removes it
            // from there before destroying it.
            mWeb = new CommonWebView(context);
            // Touch focus is set here only if the fragment is already visible; setUserVisibleHint
            // covers the case where it becomes visible later.
            if (getUserVisibleHint()) {
                mWeb.setOnTouchListener(FOCUS_ON_TOUCH);
            }
            mWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mWebviewContent.addView(mWeb);
            mWeb.requestFocus();
            mWeb.requestFocusFromTouch();
            mWeb.setWebViewClient(new NBSWebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The page title is passed on only after navigating away from the first page.
                    // On the first page, subclasses get the marker "no_title" instead.
                    if (mWeb.canGoBack()) {
                        onReceivedWebViewTitle(mWeb.getTitle());
                    } else {
                        onReceivedWebViewTitle("no_title");
                    }
                    onWebViewPageFinished(url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Written on the UI thread and read by _app_call on the bridge's own thread,
                    // hence volatile.
                    mPageUrl = url;
                    showDialog();
                    onWebViewPageStarted(url);
                    // At each page start, the current URL is reset to the last raw URL, without
                    // appended parameters.
                    mCurrentUrl = mCurrentRawUrl;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtils.log(TAG, "===== shouldOverrideUrl:" + url);
                    // The checks run in order: subclass special URLs, then the app-wide handlers
                    // in OverrideUrlloading, then the subclass catch-all. Only when all three
                    // decline does the fragment load the link itself: it records the raw URL
                    // first, then loads it with parameters appended.
                    if (!checkOverrideSpecialUrl(url)) {
                        if (!OverrideUrlloading.shouldOverrideUrl(getActivity(), url)) {
                            if (checkOverrideAllUrl(url)) {
                                //拦截该url并且生命周期交给本类维护
                            } else {
                                mCurrentRawUrl = url;
                                mCurrentUrl = HtmlActivity.appendParaInfoToUrl(url);
                                view.loadUrl(mCurrentUrl);
                            }
                        }
                    }
                    // Always true, so the WebView never navigates on its own; every load goes
                    // through the branch above.
                    return true;
                }
            });

            mWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The refresh and the loading dialog end at 60 percent rather than 100.
                    // Progress 40 leaves them running, while 60, 80 and 100 each call
                    // refreshComplete and dismissDialog again.
                    if (newProgress >= 60) {
                        mPtrFrame.refreshComplete();
                        dismissDialog();
                    }
                    onWebViewPageProssChanged(newProgress, view.getUrl());
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (mWeb.canGoBack()) {
                        onReceivedWebViewTitle(title);
                    } else {
                        onReceivedWebViewTitle("no_title");
                    }
                }
            });

            // Takes over the activity's back button: it walks back through the WebView history and
            // closes the activity only when there is no history left.
            if (((BaseActivity) getActivity()).getBackButton() != null) {
                ((BaseActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (mWeb.canGoBack()) {
                            mWeb.goBack();
                        } else {
                            ((BaseActivity) getActivity()).close();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }

            // Exposes _app_call to page scripts as hybrid._app_call.
            mWeb.addJavascriptInterface(this, "hybrid");
            mInteract = new HtmlInteract((BaseActivity) getActivity(), mWeb);
            // The login broadcast registered here is unregistered in onDestroy.
            mInteract.registerLoginBroadcast();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onWebViewPageProssChanged
     *
     * @param newProgress
     * @param url
     */
    protected void onWebViewPageProssChanged(int newProgress, String url) {

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mWeb is null until initWidget runs, so this only covers visibility that arrives after
        // the WebView exists.
        if (isVisibleToUser && mWeb != null) {
            mWeb.setOnTouchListener(FOCUS_ON_TOUCH);
        }
    }

    // A pager can mark the page visible before initWidget makes mWeb; initWidget then sets it.
    private static final View.OnTouchListener FOCUS_ON_TOUCH = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Focus is requested on down and up so the WebView takes focus when touched. Returning
            // false leaves the event for the WebView to handle normally.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
            }
            return false;
        }
    };

    @Override
    public void initData() {
        // Loads mUri as built by initValue or setUri, and relies on initWidget having created
        // mWeb.
        super.initData();
        // 加载
        mWeb.loadUrl(mUri);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void resume() {
        super.resume();
    }

    @JavascriptInterface
    public void _app_call(String uuid, String action, String parameter) {
        LogUtils.log(TAG, "======uuid:" + uuid + " action:" + action + " parameter:" + parameter);
        // Calls are dropped silently when they come from a page whose URL UrlUtil.isAppHost
        // rejects, or before initWidget has created mInteract.
        if (mInteract != null && UrlUtil.isAppHost(mPageUrl)) {
            mInteract.interact(uuid, action, parameter);
        }
    }

    /**
     * reload web view
     */
    public void reload() {
        if (mWeb != null) {
            // Returns to the starting URL, whereas reloadCurrentPage reloads whatever page is
            // currently shown.
            mWeb.loadUrl(mUri);
        }
    }

    /**
     * load url
     *
     * @param url
     */
    public void loadUrl(String url) {
        // Unlike link clicks, the URL here is loaded exactly as given, without appended parameters
        // or the subclass checks.
        if (!OverrideUrlloading.shouldOverrideUrl(getActivity(), url)) {
            mCurrentUrl = url;
            mWeb.loadUrl(mCurrentUrl);
        }
    }

    /**
     * 刷新当前页面
     */
    public void reloadCurrentPage() {
        if (mWeb != null) {
            mWeb.reload();
        }
    }

    public void setUri(String uri) {
        setUri(uri, false);
    }

    public void setUri(String uri, boolean isUseOldPara) {
        if (mWeb != null) {
            // Clearing history makes the back button close the activity instead of returning to
            // the old page. Nothing is loaded until reload or initData runs, and the whole call
            // does nothing before mWeb exists.
            mWeb.clearHistory();
            if (isUseOldPara) { //使用拼接好参数的Url
                mCurrentRawUrl = uri;
                mUri = HtmlActivity.appendParaInfoToUrl(uri);
                mCurrentUrl = mUri;
            } else { //不使用拼接好参数的Url,
                mUri = uri;
                mCurrentUrl = uri;
                mCurrentRawUrl = mUri;
            }
        }
    }

    public String getUri() {
        return mUri;
    }

    /**
     * onWebViewPageStarted
     *
     * @param url
     */
    protected void onWebViewPageStarted(String url) {

    }

    /**
     * onWebViewPageFinished
     *
     * @param url
     */
    protected void onWebViewPageFinished(String url) {

    }

    /**
     * checkOverrideSpecialUrl
     *
     * @param url
     * @return
     */
    protected boolean checkOverrideSpecialUrl(String url) {
        // Returning true makes shouldOverrideUrlLoading treat the URL as handled and skip all the
        // other checks.
        return false;
    }

    /**
     * onReceivedWebViewTitle
     *
     * @param title
     */
    protected void onReceivedWebViewTitle(String title) {
    }

    /**
     * checkOverrideAllUrl
     *
     * @param url
     */
    protected boolean checkOverrideAllUrl(String url) {
        // Returning true leaves the URL unloaded, so the subclass takes over handling it.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before it is destroyed.
        if (mWebviewContent != null) {
            mWebviewContent.removeAllViews();
        }
        if (mWeb != null) {
            mWeb.removeAllViews();
            mWeb.destroy();
        }
        if (mInteract != null) {
            mInteract.unregisterLoginBroadcast();
            mInteract = null;
        }
    }
}

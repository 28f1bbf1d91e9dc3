package com.calvonor.mainapp.business.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.library.frame.view.CommonWebView;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.bean.html.UploadImgBean;
import com.calvonor.mainapp.frame.component.JSHttp;
import com.calvonor.mainapp.frame.component.JSLocation;
import com.calvonor.mainapp.frame.component.js.JSInteract;
import com.calvonor.mainapp.frame.presenter.html.HtmlPresenter;
import com.calvonor.mainapp.frame.presenters.view.html.IUploadPhotoView;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.ralbetra.lib.UrlHelper;

/**
 * The app's web page screen: a WebView with the H5 ↔ native bridge ({@link JsBridge}, object
 * "hybrid"), the old frame's header (title, back, share) and an optional comment bar.
 * <p>
 * Extras: "url", "title" ("no_title": page titles never replace the header's), "tag" and
 * "header" (tag "22": the page is requested with the JSON headers in "header"), "share" and
 * "shareContent" (a share button for the {@link HtmlShareBean} JSON), "backFinishPage" (back leaves
 * the screen instead of going back in the page history), "needToken", "needStatusBar".
 */
public class HtmlActivity extends BaseActivity implements JsHandler.JsHandlerHelper, IUploadPhotoView {

    public static final String NO_TITLE = "no_title";

    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TAG = "tag";
    public static final String KEY_HEADER = "header";
    public static final String KEY_SHARE = "share";
    public static final String KEY_SHARE_CONTENT = "shareContent";
    public static final String KEY_BACK_FINISH_PAGE = "backFinishPage";
    public static final String KEY_NEED_TOKEN = "needToken";
    public static final String KEY_NEED_STATUS_BAR = "needStatusBar";

    /**
     * the web view
     */
    protected CommonWebView mWeb;
    /**
     * the url this screen was opened with (formatted, with its parameters)
     */
    protected String mUri;
    /**
     * the url now shown
     */
    protected String mCurrentUrl;
    /**
     * uploads the photos a page asks for; a subclass sets it up for its page
     */
    protected HtmlPresenter mPresenter;
    protected String tag;
    protected String header;
    /**
     * a sheet a subclass shows over the page; back closes it first
     */
    protected Dialog actionSheet;

    protected JsBridge mJsBridge;

    private String mWebTitle;
    private boolean mBackFinishPage;
    private HtmlShareBean mIntentShareBean;
    private HtmlShareBean mShareBean;
    private boolean mFirstResume = true;

    //region start
    public static void start(String url) {
        start(null, url, false, true);
    }

    public static void start(Context context, String url) {
        Intent intent = buildIntent(context, null, url, false, true);
        if (context == null) {
            ActivityUtil.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * @param needToken     the signed-in user's token is added to the url
     * @param needStatusBar false: the page takes the whole screen, without the native header
     */
    public static void start(String title, String url, boolean needToken, boolean needStatusBar) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ActivityUtil.startActivity(buildIntent(null, title, url, needToken, needStatusBar));
    }

    public static void open(String url) {
        start(url);
    }

    public static void launch(String url) {
        start(url);
    }

    public static void openUrl(String url) {
        start(url);
    }

    public static void startWithUrl(String url) {
        start(url);
    }

    public static void openWithTitle(String title, String url) {
        start(title, url, false, true);
    }

    private static Intent buildIntent(Context context, String title, String url, boolean needToken, boolean needStatusBar) {
        Intent intent = new Intent(context != null ? context : XFoundation.getContext(), HtmlActivity.class);
        intent.putExtra(KEY_URL, url);
        if (title != null) {
            intent.putExtra(KEY_TITLE, title);
        }
        intent.putExtra(KEY_NEED_TOKEN, needToken);
        intent.putExtra(KEY_NEED_STATUS_BAR, needStatusBar);
        return intent;
    }
    //endregion

    //region url
    /**
     * Tidies a link: trims it and adds a missing scheme ("//host" → "https://host").
     */
    public static String formatUrl(String url) {
        return UrlHelper.getInstance().formatUrl(url);
    }

    /**
     * The url as a page of the app gets it: formatted, and for the app's own pages with the
     * signed-in user's token when the url has none.
     */
    public static String appendParaInfoToUrl(String url) {
        String result = formatUrl(url);
        if (UrlUtil.isAppDomain(result) && !UrlUtil.isThirdParty(result)) {
            result = appendToken(result);
        }
        return result;
    }

    private static String appendToken(String url) {
        if (TextUtils.isEmpty(url) || !LoginBlock.isLoggedIn()) {
            return url;
        }
        try {
            if (Uri.parse(url).getQueryParameter("token") != null) {
                return url;
            }
        } catch (Exception e) {
            return url;
        }
        String token = Uri.encode(LoginBlock.getAuthToken());
        int hash = url.indexOf('#');
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String separator = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + separator + "token=" + token + fragment;
    }
    //endregion

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra(KEY_URL);
        mWebTitle = intent.getStringExtra(KEY_TITLE);
        tag = intent.getStringExtra(KEY_TAG);
        header = intent.getStringExtra(KEY_HEADER);
        mBackFinishPage = intent.getBooleanExtra(KEY_BACK_FINISH_PAGE, false);
        mUri = appendParaInfoToUrl(url);
        if (intent.getBooleanExtra(KEY_NEED_TOKEN, false)) {
            mUri = appendToken(mUri);
        }
        mCurrentUrl = mUri;
        String shareContent = intent.getStringExtra(KEY_SHARE_CONTENT);
        if (intent.getBooleanExtra(KEY_SHARE, false) && !TextUtils.isEmpty(shareContent)) {
            try {
                mIntentShareBean = JsonParser.parse(shareContent, HtmlShareBean.class);
            } catch (Exception e) {
                mIntentShareBean = null;
            }
        }
        mShareBean = mIntentShareBean;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mWeb = new CommonWebView(this);
        View container = findViewById(R.id.webview_content);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(mWeb, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            getContentView().addView(mWeb, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        JsBridge.Companion.onCreate(mWeb);
        mJsBridge = new JsBridge(this, mWeb, null);
        mJsBridge.setJsInteract(createJsInteract(this, mWeb));
        // The bridge's own clients are replaced by ones that report to this screen; the file
        // chooser still goes to the bridge.
        mWeb.setWebViewClient(new HxWebViewClient(this));
        mWeb.setWebChromeClient(new HxWebChromeClient(this) {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mJsBridge.getFileChooserDelegate().showFileChooser(webView, filePathCallback, fileChooserParams);
                return true;
            }
        });

        if (!getIntent().getBooleanExtra(KEY_NEED_STATUS_BAR, true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            hideHeaderView();
        } else if (NO_TITLE.equals(mWebTitle)) {
            if (UrlUtil.isAppDomain(mUri) && !UrlUtil.isThirdParty(mUri)) {
                // the app's own pages draw their header themselves
                hideHeaderView();
            } else {
                setTitle(getString(R.string.app_name));
            }
        } else if (!TextUtils.isEmpty(mWebTitle)) {
            setTitle(mWebTitle);
        }
        resetShareParam();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (TextUtils.isEmpty(mUri)) {
            return;
        }
        if ("22".equals(tag) && !TextUtils.isEmpty(header)) {
            java.util.Map<String, String> headers = JsonParser.parse(header, java.util.Map.class);
            if (headers != null) {
                mWeb.loadUrl(mUri, headers);
                return;
            }
        }
        mWeb.loadUrl(mUri);
    }

    /**
     * The native components a page calls through _app_call2: location, http and share.
     */
    public static JSInteract createJsInteract(android.app.Activity activity, WebView webView) {
        JSInteract jsInteract = new JSInteract(webView);
        jsInteract.register(new JSLocation(activity));
        jsInteract.register(new JSHttp(activity));
        jsInteract.register(new SharePop(activity));
        return jsInteract;
    }

    /**
     * Loads a url in this page unless it is one the app handles itself.
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url) || mWeb == null) {
            return;
        }
        if (!OverrideUrlloading.shouldOverrideUrl(this, url)) {
            mCurrentUrl = url;
            mWeb.loadUrl(url);
        }
    }

    public void updateCurUrl(String url) {
        mCurrentUrl = url;
    }

    /**
     * The title the screen was opened with ("no_title", empty or a real title).
     */
    public String getWebViewTitle() {
        return mWebTitle;
    }

    /**
     * A subclass takes a page title itself by returning true; then the header is left alone.
     */
    protected boolean onReceivedWebViewTitle(String url, String title) {
        return false;
    }

    protected void onWebViewPageStarted(String url) {
    }

    protected void onWebViewPageFinished(String url) {
        dismissDialog();
    }

    /**
     * The page has loaded completely.
     */
    public void loadComplete() {
        dismissDialog();
    }

    /**
     * A new page starts with the share the screen was opened with.
     */
    public void resetShareParam() {
        mShareBean = mIntentShareBean;
        if (mShareBean != null) {
            setRightText(getString(R.string.html_share), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShareBean != null) {
                        new SharePop(HtmlActivity.this, mShareBean);
                    }
                }
            });
        } else if (getHeaderRightLayout() != null) {
            getHeaderRightLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void close() {
        if (!mBackFinishPage && mWeb != null && mWeb.canGoBack()) {
            mWeb.goBack();
        } else {
            finish();
        }
    }

    //region JsHandler.JsHandlerHelper
    @Override
    public void showLoading(String msg) {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void routeToNative() {
        finish();
    }

    @Override
    public CommentFunctionView getCommentView() {
        return (CommentFunctionView) findViewById(R.id.commentFunctionView);
    }

    @Override
    public FragmentActivity getActivity2() {
        return this;
    }
    //endregion

    //region IUploadPhotoView
    @Override
    public void showUploadResult(UploadImgBean dataBean) {
        dismissDialog();
    }

    @Override
    public void showUploadError(String errCode, String errMsg) {
        dismissDialog();
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.makeToast(this, errMsg);
        }
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mJsBridge != null) {
            mJsBridge.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mJsBridge != null) {
            mJsBridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFirstResume) {
            mFirstResume = false;
        } else {
            JsBridge.Companion.onResume(mWeb);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JsBridge.Companion.onPause(mWeb);
    }

    @Override
    protected void onDestroy() {
        if (actionSheet != null && actionSheet.isShowing()) {
            actionSheet.dismiss();
        }
        if (mJsBridge != null) {
            mJsBridge.onDestroy();
        }
        JsBridge.Companion.onDestroyView(mWeb);
        super.onDestroy();
    }
}

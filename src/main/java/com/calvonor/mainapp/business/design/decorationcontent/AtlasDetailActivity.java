/*
 * Loads the detail page once, in initWidget, after the base activity has set up the layout named
 * by getContentLayoutId. The id extra falls back to 0 when it is absent, so the page URL then ends
 * in 0.
 */
package com.calvonor.mainapp.business.design.decorationcontent;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * Detail page of one atlas (picture library): the atlas's web page for the int extra "id".
 */
public class AtlasDetailActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pretty_article;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        int id = getIntent().getIntExtra("id", 0);
        WebView webView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient makes links that are followed on the page load in this WebView
        // rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The id is appended with no separator: id 42 gives the base URL followed directly by 42.
        webView.loadUrl(HttpConstants.atlasDetailsPageUrl + id);
    }
}

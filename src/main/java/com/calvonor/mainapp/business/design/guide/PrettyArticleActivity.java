/*
 * Opens one article's detail web page. launch packs the id and title into the intent, and
 * initWidget reads them back to set the screen title and to load the detail URL built from the id.
 */
package com.calvonor.mainapp.business.design.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * Detail page of one pretty article: the article's web page under the given title.
 */
public class PrettyArticleActivity extends BaseActivity {
    private static final String EXTRA_ARTICLE_ID = "articleId";
    private static final String EXTRA_TITLE = "title";

    public static void launch(Context context, String articleId, String title) {
        Intent intent = new Intent(context, PrettyArticleActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        intent.putExtra(EXTRA_TITLE, title);
        // Android expects FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pretty_article;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title extra shows as an empty title.
        setTitle(title == null ? "" : title);
        WebView webView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps links opening inside this WebView rather than in an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(HttpConstants.articleDetailPageUrl + getIntent().getStringExtra(EXTRA_ARTICLE_ID));
    }
}

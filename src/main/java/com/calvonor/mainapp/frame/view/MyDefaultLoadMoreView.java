/*
 * Load-more footer that reuses DefaultLoadMoreView and changes only its idle state: the progress
 * bar is hidden and the prompt reads "slide to load more".
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.view.recyclerview.DefaultLoadMoreView;
import com.calvonor.mainapp.R;

public class MyDefaultLoadMoreView extends DefaultLoadMoreView {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ProgressBar progressBar;
    private TextView loadingMsg;

    public MyDefaultLoadMoreView(Context context) {
        super(context);
        // Both views are looked up right after the superclass constructor, and showNormal depends
        // on both lookups finding a view.
        progressBar = findViewById(R.id.pb_loading);
        loadingMsg = findViewById(R.id.tv_loading_msg); 
    }

    @Override
    public void showNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15752, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        progressBar.setVisibility(GONE);
        loadingMsg.setText("滑动加载更多");
    }
}

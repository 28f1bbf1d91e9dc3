/*
 * A footer view for a load-more list that works through the ILoadMoreView contract. It inflates a
 * layout with a progress bar and a message line into itself. The list gets the footer from
 * getFooterView and calls one show method per loading state. Each of those methods sets the
 * spinner's visibility and the message text. showLoading is the only one that makes the spinner
 * visible.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.view.recyclerview.ILoadMoreView;
import com.calvonor.mainapp.R;

/**
 * 标签栏加载更多view
 */
public class TagLoadMoreView extends RelativeLayout implements ILoadMoreView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once by initView from the inflated layout. The show methods dereference them directly,
     * so the layout must provide pb_loading and tv_loading_msg.
     */
    public ProgressBar progressBar;
    public TextView messageView;

    public TagLoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    public TagLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TagLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // Each constructor calls this, so every instance inflates its children once, unless a
        // Robust patch takes over.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15825, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        // Passing this as the root attaches the layout's views as children of this RelativeLayout,
        // so they can be found with findViewById on the next lines.
        RelativeLayout.inflate(context, R.layout.tag_loadmore_view, this);
        progressBar = findViewById(R.id.pb_loading);
        messageView = findViewById(R.id.tv_loading_msg);
    }

    @Override
    public View getFooterView() {
        // The footer is this view itself rather than an inner child, so the whole layout is what
        // the list adds at its end.
        return this;
    }

    @Override
    public void showNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15826, new Class[0], void.class).isSupported) {
            return;
        }
        progressBar.setVisibility(GONE);
        // The idle and no-more states use literal text, while loading and failure read string
        // resources.
        messageView.setText("滑动加载更多");
    }

    @Override
    public void showNoMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15827, new Class[0], void.class).isSupported) {
            return;
        }
        progressBar.setVisibility(GONE);
        messageView.setText("没有更多了");
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15828, new Class[0], void.class).isSupported) {
            return;
        }
        progressBar.setVisibility(VISIBLE);
        // The spinner appears only in this state, and the other three states hide it again.
        messageView.setText(R.string.loading_view_loading);
    }

    @Override
    public void showFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15829, new Class[0], void.class).isSupported) {
            return;
        }
        progressBar.setVisibility(GONE);
        // Failure hides the spinner and shows the network-error string resource.
        messageView.setText(R.string.loading_view_net_error);
    }
}

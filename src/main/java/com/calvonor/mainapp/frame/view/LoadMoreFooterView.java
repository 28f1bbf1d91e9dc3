/*
 * Footer view for load-more lists; it only passes its context on to DefaultLoadMoreView and adds
 * nothing.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;

import com.calvonor.library.frame.view.recyclerview.DefaultLoadMoreView;

/**
 * 列表底部的加载条：加载中显示小圈，其余状态只显示一行提示
 */
public class LoadMoreFooterView extends DefaultLoadMoreView {

    public LoadMoreFooterView(Context context) {
        super(context);
    }
}

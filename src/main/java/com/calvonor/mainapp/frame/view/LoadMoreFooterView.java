package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

/**
 * 列表底部的加载条：加载中显示小圈，其余状态只显示一行提示
 */
public class LoadMoreFooterView extends LinearLayout implements LoadMoreRecyclerView.LoadMoreFooter {

    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadMoreFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        textView = new TextView(context);
        textView.setTextColor(0xff999999);
        textView.setTextSize(12);
        textView.setPadding(pad / 2, 0, 0, 0);
        addView(progressBar);
        addView(textView);
        showNormal();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        textView.setText("加载中...");
    }

    @Override
    public void showNormal() {
        progressBar.setVisibility(GONE);
        textView.setText("上拉加载更多");
    }

    @Override
    public void showNoMore() {
        progressBar.setVisibility(GONE);
        textView.setText("已经到底了");
    }

    @Override
    public void showFailed() {
        progressBar.setVisibility(GONE);
        textView.setText("加载失败，点击重试");
    }
}

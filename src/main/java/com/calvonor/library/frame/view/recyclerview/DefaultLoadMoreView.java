/*
 * Builds the footer in code as one centered horizontal row of left line, spinner, message and
 * right line. Each show method sets the spinner, both lines and the text together, so any state
 * fully replaces the previous one whatever the call order. The constructor leaves the footer in
 * the normal state, and dp turns the density-independent sizes into pixels.
 */
package com.calvonor.library.frame.view.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The default load-more footer: a small spinner and a message, with a line on each side of the
 * message when there is nothing more to load.
 */
public class DefaultLoadMoreView extends LinearLayout implements ILoadMoreView {
    public ProgressBar mProgressBar;
    public TextView mTvMessage;
    public View llLineLeft;
    public View llLineRight;

    public DefaultLoadMoreView(Context context) {
        this(context, null);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        // Full width and wrap height, so the row spans the list and the gravity centers the items
        // in it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The two lines are separate instances because one view can have only one parent.
        llLineLeft = line();
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // The spinner is a fixed 16 dp square with 8 dp of space before the message.
        LayoutParams progressParams = new LayoutParams(dp(16), dp(16));
        progressParams.rightMargin = dp(8);
        mTvMessage = new TextView(context);
        mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvMessage.setTextColor(Color.parseColor("#999999"));
        llLineRight = line();

        addView(llLineLeft);
        addView(mProgressBar, progressParams);
        addView(mTvMessage, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(llLineRight);
        // Starting in the normal state hides the spinner and lines before the footer is first
        // shown.
        showNormal();
    }

    /**
     * Builds one divider 40 dp wide and 1 px tall with 8 dp on each side; the height is raw pixels
     * and does not scale with density.
     */
    private View line() {
        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        LayoutParams params = new LayoutParams(dp(40), 1);
        params.leftMargin = dp(8);
        params.rightMargin = dp(8);
        line.setLayoutParams(params);
        return line;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 12 dp is
        // 33.0 + 0.5, giving 33, and 40 dp is 110.0 + 0.5, giving 110.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public View getFooterView() {
        // The layout itself is the footer, so callers add this object directly.
        return this;
    }

    @Override
    public void showNormal() {
        mProgressBar.setVisibility(GONE);
        llLineLeft.setVisibility(GONE);
        llLineRight.setVisibility(GONE);
        mTvMessage.setText("点击加载更多");
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(VISIBLE);
        llLineLeft.setVisibility(GONE);
        llLineRight.setVisibility(GONE);
        mTvMessage.setText("正在加载...");
    }

    @Override
    public void showFail() {
        mProgressBar.setVisibility(GONE);
        llLineLeft.setVisibility(GONE);
        llLineRight.setVisibility(GONE);
        mTvMessage.setText("加载失败，点击重试");
    }

    @Override
    public void showNoMore() {
        mProgressBar.setVisibility(GONE);
        // Only the no-more state shows the lines framing the message.
        llLineLeft.setVisibility(VISIBLE);
        llLineRight.setVisibility(VISIBLE);
        mTvMessage.setText("没有更多了");
    }
}

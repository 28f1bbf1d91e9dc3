/*
 * Shows a pull-to-refresh header made of a small spinner and one line of hint text, driven by the
 * PtrUIHandler callbacks as a pull moves through reset, prepare, refresh begin and complete. While
 * the finger drags in the prepare state, the hint switches between pull and release text depending
 * on whether the drag has passed the refresh offset. When a last-update key is set, completion
 * saves the current time under that key in a private preferences file. Later pull hints append
 * that saved time.
 */
package com.calvonor.middlelib.frame.view.pulltorefresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新的头部：一个小圈 + 一行提示文字，随下拉位置和刷新状态变化
 */
public class PullToRefreshHeader extends LinearLayout implements PtrUIHandler {

    private final ProgressBar progressBar;
    private final TextView textView;
    private PtrFrameLayout frameLayout;
    private String lastUpdateTimeKey;

    public PullToRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 15 dp converted to pixels. At density 2.0 this gives 30 px above and below, and the text
        // gets half of it, 15 px, on its left.
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        textView = new TextView(context);
        textView.setTextColor(0xff999999);
        textView.setTextSize(13);
        textView.setPadding(pad / 2, 0, 0, 0);
        addView(progressBar);
        addView(textView);
        // Sets the initial hidden-spinner state. The frame argument is not read by onUIReset, so
        // null is passed.
        onUIReset(null);
    }

    /**
     * 记下所在的下拉刷新布局
     */
    public void setUp(PtrFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    /**
     * Key under which the time of the last completed refresh is kept; with a key set, the pull
     * hint also says when that was.
     */
    public void setLastUpdateTimeKey(String key) {
        this.lastUpdateTimeKey = key;
    }

    /**
     * One preferences file shared by all headers. Each list keeps its own time under its own key.
     */
    private SharedPreferences updateTimes() {
        return getContext().getSharedPreferences("ptr_last_update", Context.MODE_PRIVATE);
    }

    private String pullHint(String hint) {
        if (TextUtils.isEmpty(lastUpdateTimeKey)) {
            return hint;
        }
        // The default 0 means no refresh has completed under this key yet, so the plain hint is
        // returned.
        long time = updateTimes().getLong(lastUpdateTimeKey, 0L);
        if (time <= 0) {
            return hint;
        }
        // A new formatter is made on each call, giving month-day hour:minute in the default
        // locale.
        return hint + "  上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        // The reset text never includes the last-update time. Only the prepare and drag hints add
        // it.
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        textView.setText(pullHint("下拉刷新"));
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(VISIBLE);
        textView.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        textView.setText("刷新完成");
        if (!TextUtils.isEmpty(lastUpdateTimeKey)) {
            // Saved on completion, so the next pull shows the time of this refresh. apply writes
            // asynchronously.
            updateTimes().edit().putLong(lastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only a touched drag in the prepare state changes the text. After release, the begin and
        // complete callbacks own it.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE || !isUnderTouch) {
            return;
        }
        int offset = indicator.getOffsetToRefresh();
        int current = indicator.getCurrentPosY();
        // With a refresh offset of 120 and a position of 80 the hint says pull. At 120 or more it
        // says release.
        textView.setText(pullHint(current < offset ? "下拉刷新" : "松开刷新"));
    }
}

/*
 * Base Activity for older screens, layered on HxBaseActivity. It fills the context, Activity and
 * inflater shortcuts before the parent onCreate, keeps at most one status view (empty or failed
 * page) inside a chosen container, builds fresh statistics maps on each resume for subclasses to
 * fill through addTrackParams, and passes permission results on to PermissionUtils after the
 * parent has handled them.
 */
package com.calvonor.middlelib.frame.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.ralbetra.middleLib.R;

import java.util.HashMap;

/**
 * 旧框架的通用Activity基类：HxBaseActivity（标题栏 + 内容区，模板方法 initValue / initWidget / initListener /
 * initData），加上旧页面用到的状态界面、统计参数和权限回调。
 */
public abstract class BaseActivity extends HxBaseActivity {

    protected Context context;
    protected Activity mActivity;
    protected LayoutInflater inflater;

    private View mStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so these fields are already set if the parent's onCreate
        // calls back into subclass code.
        mContext = this;
        context = this;
        mActivity = this;
        inflater = LayoutInflater.from(this);
        super.onCreate(savedInstanceState);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * 标题栏当前显示的标题；还没有设置过标题时为空字符串
     */
    public String getCurrentTitle() {
        return mTvTitle != null ? mTvTitle.getText().toString() : "";
    }

    /**
     * 右边文字按钮：点击整个右边区域；没有文字控件时只设点击
     */
    public void setRightText(String text, View.OnClickListener listener) {
        // Does nothing when the layout has no right-hand area; the click listener goes on the
        // whole area, not only on the text.
        if (mRelRight == null) return;
        mRelRight.setVisibility(View.VISIBLE);
        TextView tv = (TextView) mRelRight.findViewById(R.id.position_3);
        if (tv != null) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        }
        mRelRight.setOnClickListener(listener);
    }

    /**
     * 在内容区里显示一个状态界面（空数据 / 失败），替换掉之前显示的那个
     */
    public void showStatusView(ViewGroup viewGroup, View statusView) {
        // A different previous status view is taken out of its parent first; passing the same view
        // again leaves it in place.
        if (mStatusView != null && mStatusView != statusView) {
            removeFromParent(mStatusView);
        }
        // Recorded before the null checks, so the view passed in becomes the one resetPageState
        // removes even when nothing was added.
        mStatusView = statusView;
        if (viewGroup == null || statusView == null) return;
        // Re-parented only when it is not already a child of viewGroup; a view attached elsewhere
        // is detached first because a View can have just one parent.
        if (statusView.getParent() != viewGroup) {
            removeFromParent(statusView);
            viewGroup.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * 页面回到初始状态：移走状态界面，显示加载框
     */
    public void resetPageState() {
        if (mStatusView != null) {
            removeFromParent(mStatusView);
            mStatusView = null;
        }
        hideNoDataNoti();
        showLoading();
    }

    /**
     * 内容区重新显示（重试时）
     */
    public void reloadContent() {
        getContentView().setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        showDialog();
    }

    public void hideLoadingState() {
        dismissDialog();
    }

    private static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public Handler getMainHandler() {
        return getHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // New maps on every resume, so values a subclass adds never carry over from an earlier
        // resume.
        HashMap<String, Object> stayPage = new HashMap<>();
        HashMap<String, Object> eventPage = new HashMap<>();
        addTrackParams(stayPage, eventPage);
        onStatResume(stayPage, eventPage);
    }

    /**
     * 页面统计参数，子类往里加
     */
    protected void addTrackParams(HashMap<String, Object> map, HashMap<String, Object> breaker) {
    }

    /**
     * 权限申请结果也交给 PermissionUtils：回调页面实现的权限接口，全部授予时再调用标注了该 requestCode 的方法。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Parent first, then PermissionUtils with this Activity as the target of its callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

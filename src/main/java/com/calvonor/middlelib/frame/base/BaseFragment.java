/*
 * Base Fragment for older screens on HxBaseFragment: it keeps the inflater from onCreateView, runs
 * resume() when the fragment becomes visible to the user while already resumed, and gives
 * subclasses empty hooks for reloading, scrolling to top, key events and page statistics.
 */
package com.calvonor.middlelib.frame.base;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.HxBaseFragment;

import java.util.HashMap;

/**
 * 旧框架的通用Fragment基类：HxBaseFragment，在 resumed 状态下变为对用户可见时也 resume，并带统计回调和宿主转交的按键事件。
 */
public abstract class BaseFragment extends HxBaseFragment {

    protected LayoutInflater inflater;

    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        inflater = layoutInflater;
        return super.onCreateView(layoutInflater, container, savedInstanceState);
    }

    /**
     * 重新请求网络数据
     */
    public void reRequestData() {
    }

    /**
     * 列表回到顶部
     */
    public void scrollToTop() {
    }

    /**
     * 由宿主 Activity 转交的按键事件，返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed; a visibility hint that arrives before the fragment is
        // resumed is ignored here.
        if (isVisibleToUser && isResumed()) {
            resume();
            isFirst = false;
        }
    }

    /**
     * 页面回到前台（或在 resumed 状态下变为对用户可见）时调用
     */
    @Override
    protected void resume() {
        // Fresh empty maps each time, so subclasses start from empty parameters.
        onStatResume(new HashMap<String, Object>(), new HashMap<String, Object>());
    }

    /**
     * 页面显示时的统计回调，子类往参数里加
     */
    protected void onStatResume(HashMap<String, Object> stayPage, HashMap<String, Object> eventPage) {
    }

    public void showNoDataNoti(ViewGroup viewGroup, int noDataId) {
        if (viewGroup == null) return;
        // Inflated with viewGroup as parent only for its layout params and not attached, then
        // handed to the inherited two-argument overload.
        showNoDataNoti(viewGroup, LayoutInflater.from(viewGroup.getContext()).inflate(noDataId, viewGroup, false));
    }
}

/*
 * Delays work in a pager fragment until the user first sees it. Two flags record whether the view
 * exists and whether the first-visible event has fired. setUserVisibleHint dispatches only after
 * the view is created, and onActivityCreated replays a hint that arrived earlier. onDestroyView
 * resets both flags, so a recreated view again gets onFirstUserVisible before any onUserVisible.
 */
package com.mmall.jz.app.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * fragment Lazy
 */
public abstract class BaseLazyFragment extends BaseFragment {

    public boolean firstVisible = true;
    public boolean viewCreated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set only after super returns, so hints that arrive while the view is being built are
        // dropped.
        viewCreated = true;
        return view;
    }

    /**
     * 在onViewCreated之后调用
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after the view exists, so a hint dropped earlier is replayed
        // here.
        initPrepare();
    }

    /**
     * viewpage，fragment懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            // Example: the first true hint calls onFirstUserVisible and later true hints call
            // onUserVisible, while false hints call neither.
            if (firstVisible) {
                firstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Cleared together so a new view counts as first visible again.
        firstVisible = true;
    }

    /**
     * getUserVisibleHint defaults to true outside a pager, so such a fragment gets
     * onFirstUserVisible from here.
     */
    private void initPrepare() {
        //setUserVisibleHint 可能在视图创建前调用，这里补发可见事件
        if (getUserVisibleHint()) {
            if (firstVisible) {
                firstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        }
    }

    /**
     * Empty hook for one-time loading, called at most once per created view.
     */
    public void onFirstUserVisible() {
    }

    public void onUserVisible() {
    }
}

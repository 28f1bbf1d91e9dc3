package com.calvonor.mainapp.frame.view.wheel.listener;

/**
 * @description item滚动的回调
 */
public interface OnScrollListener {

    /**
     * 滚动的回调事件
     * @param wheelId 当前选择器ID
     */
    public void onScroll(int wheelId);

}

/*
 * Single-method callback for reacting when a list reaches its bottom.
 */
package com.calvonor.library.frame.view.recyclerview;

public interface OnScrollBottomListener {
    /**
     * 滚动到底部
     */
    void onScorllBootom();
}

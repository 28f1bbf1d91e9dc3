package com.calvonor.content.app.view.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description ：列表Item状态变化的监听；    <br>
 */

public interface OnItemStateChangedListener {

    /**
     * Values 0, 1 and 2 match ItemTouchHelper's idle, swipe and drag states, so actionState can be
     * compared directly.
     */
    int ACTION_STATE_IDLE = 0;

    int ACTION_STATE_SWIPE = 1;

    int ACTION_STATE_DRAG = 2;

    /**
     * 当前选择的视图ViewHolder
     *
     * @param viewHolder  ViewHolder
     * @param actionState 状态
     */
    void onItemStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}

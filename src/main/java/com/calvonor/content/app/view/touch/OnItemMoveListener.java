package com.calvonor.content.app.view.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description ：列表Item拖拽、滑动的监听；    <br>
 */

public interface OnItemMoveListener {
    /**
     * 拖拽交换两个位置角标的数据
     *
     * @param srcHolder    被拖动的ViewHolder
     * @param targetHolder 目的Position所在的ViewHolder
     * @return boolean
     */
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * 滑动改变ViewHolder数据
     *
     * @param srcHolder 被滑动的ViewHolder
     */
    void onItemSwiped(RecyclerView.ViewHolder srcHolder);
}

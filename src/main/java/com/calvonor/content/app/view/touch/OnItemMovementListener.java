package com.calvonor.content.app.view.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description ：列表Item可移动方向的监听；    <br>
 */

public interface OnItemMovementListener {
    //0 代表禁用
    int DIRECTION_NONE = 0;

    //向上移动/滑动的标识
    int DIRECTION_UP = 1;

    //向下移动/滑动的标识
    int DIRECTION_DOWN = 1 << 1;

    //向左移动/滑动的标识
    int DIRECTION_LEFT = 1 << 2;

    //向右移动/滑动的标识
    int DIRECTION_RIGHT = 1 << 3;


    /**
     * 拖拽
     *
     * @param recyclerView RecyclerView
     * @param holder       当前ViewHolder
     * @return int
     */
    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder);

    /**
     * 滑动
     *
     * @param recyclerView RecyclerView
     * @param holder       ViewHolder
     * @return int
     */
    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder);
}

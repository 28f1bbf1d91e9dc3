/*
 * Pull-to-refresh header that hosts the animation view and passes it the refresh layout's
 * callbacks: downward movement starts the drop-in, a return to offset 0 stops it, release starts
 * the pulse and finish stops it. onMoving also slides the animation group down by the amount the
 * drag passes the header height. It compares each offset with the previous one to detect a new
 * downward pull.
 */
package com.calvonor.library.frame.view.refreshlayouthelper.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.calvonor.library.R;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshHeader;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshKernel;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshLayout;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.constant.SpinnerStyle;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.internal.InternalAbstract;

/**
 *
 * description:红美的的header
 */
public class HongmeiHeader extends InternalAbstract implements RefreshHeader {

    public HongmeiHeader(Context context) {
        this(context, null);
    }

    public HongmeiHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HongmeiHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Offset from the previous onMoving call; checkIsPull reads it before onMoving overwrites it.
     */
    public int lastoffset = 0;
    /**
     * True from the first rise in offset until the offset returns to 0, so the drop-in plays once
     * per pull.
     */
    public boolean isPull = false;

    private void init() {
        // Child clipping is turned off below so the animation can draw outside the header's bounds
        // while the group is scrolled.
        RelativeLayout.inflate(getContext(), R.layout.cus_hongmei_hedaer_layout, this);

        //让下拉图片随着跟随整体一起滑动
        setClipChildren(false);
        //红美的动画布局
        anim_header_view_group =  findViewById(R.id.anim_header_view_group);
        //动画
        anim_header_view = (HongmeiAnimationHeaderView) findViewById(R.id.anim_header_view);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the header in place behind the content while the content is pulled
        // down.
        return SpinnerStyle.FixedBehind;
    }

    //******************************************************************************************************************
    public View anim_header_view_group;
    public HongmeiAnimationHeaderView anim_header_view;

    /**
     * @param isDragging   是否被拖动
     * @param percent      超过最大拖动距离的百分比
     * @param offset       当前位置
     * @param headerHeight Header的高度
     * @param maxDragHeight     最大拖动高度
     */

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
        // Runs before lastoffset is updated at the end of this method, so it sees the change since
        // the previous call.
        checkIsPull(offset);
        // Past the header height the group's content is scrolled down by the excess: with
        // headerHeight 200 and offset 260, scrollTo(0, -60) shifts it 60 px down; at 200 or less
        // it goes back to 0.
        if(offset >= headerHeight){
            anim_header_view_group.scrollTo(0,-(offset - headerHeight));
        }else{
            anim_header_view_group.scrollTo(0,0);
        }
        lastoffset = offset;
    }

    private void checkIsPull(int offset) {
        // Reaching offset 0 without moving downward ends the pull and snaps the drop-in to its
        // end.
        if(offset == 0 && offset - lastoffset <= 0){
            isPull = false;
            anim_header_view.stopPull();
        }
        // Any rise while not pulling starts the drop-in, for example lastoffset 0 and offset 12;
        // later rises are ignored until the offset returns to 0.
        if(offset - lastoffset > 0 && !isPull){
            isPull = true;
            anim_header_view.startPull();
        }
    }

    /**
     * @param refreshLayout
     * @param headerHeight  Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
        super.onReleased(refreshLayout, headerHeight, maxDragHeight);
        // Starts the endless pulse, which runs until onFinish calls stopRefresh.
        anim_header_view.startRefresh();
        Log.v("hongmeiheader:","onReleased"+refreshLayout.toString()+"-"+headerHeight+"-"+maxDragHeight);
    }

    /**
     * 初始化结束
     *
     * @param kernel       RefreshKernel
     * @param height       Header的高度
     * @param extendHeight 最大拖动高度
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        super.onInitialized(kernel, height, extendHeight);
    }

    /**
     * @param refreshLayout
     * @param success       数据是否刷新成功
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        Log.v("hongmeiheader:","onFinish"+refreshLayout.toString()+"-"+success);
        // Stops the pulse and clears the refresh flag before returning the base class's result.
        anim_header_view.stopRefresh();
        return super.onFinish(refreshLayout, success);
    }
}

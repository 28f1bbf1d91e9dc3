/*
 * Reserves a band of mTitleHeight pixels above each row that startsGroup marks, paints that band
 * and its tag beneath the rows in onDraw, and paints the pinned title over them in onDrawOver.
 * getItemOffsets and onDraw use the same startsGroup test, so the reserved space and the band
 * always agree. Each list position becomes a data index by subtracting mHeaderViewCount. Equal
 * tags must sit next to each other in the data, since a group starts wherever the tag differs from
 * the row before.
 */
package com.calvonor.mainapp.frame.view.IndexBar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.search.frame.location.bean.BaseIndexBean;

import java.util.List;

/**
 * Draws a title band (the index tag) above the first row of each tag group, and pins the current
 * group's title at the top of the list, pushed up by the next group's title. Rows of the list's
 * header views (setHeaderViewCount) get no band. The layout manager must be a LinearLayoutManager.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Rows in list order, read by index on every offset and draw pass.
     */
    private List<? extends BaseIndexBean> mDatas;
    private final Paint mPaint;
    private final Rect mBounds;
    private int mColorTitleBg = Color.parseColor("#FFDFDFDF");
    private int mColorTitleFont = Color.parseColor("#FF999999");
    /**
     * Band height in pixels, 30dp by default; also the distance at which the pinned title starts
     * being pushed up.
     */
    private int mTitleHeight;
    /**
     * Number of adapter rows before the data; their positions turn negative and get no band.
     */
    private int mHeaderViewCount = 0;

    public SuspensionDecoration(Context context, List<? extends BaseIndexBean> datas) {
        this.mDatas = datas;
        mPaint = new Paint();
        mBounds = new Rect();
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        mPaint.setAntiAlias(true);
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.mColorTitleBg = colorTitleBg;
        return this;
    }

    /**
     * Takes pixels, not the sp unit of the constructor's default.
     */
    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.mColorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.mHeaderViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexBean> datas) {
        this.mDatas = datas;
        return this;
    }

    /**
     * Whether the row at data position starts a tag group (and so gets a band).
     */
    private boolean startsGroup(int position) {
        // Header rows give negative positions and footer rows positions past the end; neither gets
        // a band.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        BaseIndexBean bean = mDatas.get(position);
        if (!bean.isShowSuspension() || bean.getSuspensionTag() == null) {
            return false;
        }
        // Position 0 always starts a group; elsewhere only a tag change from the row above does,
        // so tags A, A, B start groups at 0 and 2.
        return position == 0 || !bean.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition() - mHeaderViewCount;
            if (startsGroup(position)) {
                drawTitleArea(c, left, right, child, params, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, String tag) {
        // The band fills the top offset from getItemOffsets, ending at the outer edge of the
        // child's top margin.
        int bottom = child.getTop() - params.topMargin;
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits half the band minus half the text height above the band bottom: a band
        // of 90 and text of 30 give bottom − 30. x is the child's left padding, measured from the
        // canvas origin.
        c.drawText(tag, child.getPaddingLeft(), bottom - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || mDatas == null) {
            return;
        }
        // While a header row is first on screen this is negative and nothing is pinned.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - mHeaderViewCount;
        if (first < 0 || first >= mDatas.size() || !mDatas.get(first).isShowSuspension()) {
            return;
        }
        String tag = mDatas.get(first).getSuspensionTag();
        // The holder supplies the first row's top and height for the push-up check below.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first + mHeaderViewCount);
        if (tag == null || holder == null) {
            return;
        }
        View itemView = holder.itemView;
        boolean translated = false;
        // The last row of a group scrolling out: the pinned title moves up with it.
        if (first + 1 < mDatas.size() && !tag.equals(mDatas.get(first + 1).getSuspensionTag())
                && itemView.getHeight() + itemView.getTop() < mTitleHeight) {
            // save is paired with the restore at the end only on this branch. With title 90, row
            // height 100 and top −40, the row's bottom is at 60, so the title shifts up by 30 and
            // its bottom meets the row's bottom.
            c.save();
            translated = true;
            c.translate(0, itemView.getHeight() + itemView.getTop() - mTitleHeight);
        }
        mPaint.setColor(mColorTitleBg);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Same centring as drawTitleArea, measured from a band bottom at top padding plus
        // mTitleHeight.
        c.drawText(tag, itemView.getPaddingLeft(),
                parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        if (translated) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
        if (startsGroup(position)) {
            // Only group-starting rows get a top offset; the others keep the zero offsets set by
            // super.
            outRect.set(0, mTitleHeight, 0, 0);
        }
    }
}

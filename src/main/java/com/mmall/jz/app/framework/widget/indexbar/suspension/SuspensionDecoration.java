/*
 * A RecyclerView decoration that draws alphabet-style group headers for a list of location rows.
 * getItemOffsets reserves mTitleHeight pixels above each row that starts a new tag group. onDraw
 * paints a header bar into that gap. onDrawOver pins the first visible row's header at the top and
 * pushes it up as the next group's header arrives. All three methods map layout positions to
 * mDatas indexes by subtracting mHeaderViewCount, and they apply the same group-start rule, so the
 * reserved gaps and the drawn bars line up.
 */
package com.mmall.jz.app.framework.widget.indexbar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.indexbar.ItemLocationViewModel;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Index i here must match adapter layout position i plus mHeaderViewCount; rows outside that
     * range get no header.
     */
    public List<ItemLocationViewModel> mDatas;
    public Paint mPaint;
    public Rect mBounds;
    /**
     * The colours are static, so the setters below change the colours for every instance of this
     * decoration, not just the current one.
     */
    public static int COLOR_TITLE_BG = Color.parseColor("#FFDFDFDF");//悬浮栏背景色
    public static int COLOR_TITLE_FONT = Color.parseColor("#FF999999");//悬浮栏字体颜色
    public int mTitleHeight;//悬浮栏高度
    /**
     * Static, and overwritten by each constructor call; setTitleFontSize changes only the paint,
     * not this field.
     */
    public static int mTitleFontSize;//悬浮栏字体大小
    public int mHeaderViewCount = 0;//headerView数量
    public int leftPadding = 0;//title XML左padding

    public LayoutInflater mInflater;

    public SuspensionDecoration(Context mContext, List<ItemLocationViewModel> datas) {
        this.mDatas = datas;
        mPaint = new Paint();
        mBounds = new Rect();
        // Converts 30dp and 16sp into pixels using the screen metrics; for example, at a density
        // of 2 the header is 60px tall.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30, mContext.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16, mContext.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);

        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Writes the shared static background colour and returns this so calls can be chained.
     */
    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        COLOR_TITLE_BG = colorTitleBg;
        return this;
    }

    /**
     * 设置悬浮栏字体颜色
     */
    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        COLOR_TITLE_FONT = colorTitleFont;
        return this;
    }

    /**
     * 设置悬浮栏字体大小
     */
    public SuspensionDecoration setTitleFontSize(int TitleFontSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(TitleFontSize)}, this,
                changeQuickRedirect, false, 334, new Class[]{int.class}, SuspensionDecoration.class);
        if (result.isSupported) {
            return (SuspensionDecoration) result.result;
        }
        mPaint.setTextSize(TitleFontSize);
        return this;
    }

    /**
     * 设置悬浮栏高度
     */
    public SuspensionDecoration setmTitleHeight(int mTitleHeight) {
        // Used by getItemOffsets, onDraw and onDrawOver alike, so the reserved gap and both drawn
        // bars stay the same height.
        this.mTitleHeight = mTitleHeight;
        return this;
    }

    public int getHeaderViewCount() {
        return mHeaderViewCount;
    }

    /**
     * 用于headerView不为0的情况下
     */
    public SuspensionDecoration setHeaderViewCount(int mHeaderViewCount) {
        // Header views that come before the data; their count is subtracted from layout positions.
        // For example, with 2 headers, layout position 5 becomes mDatas index 3.
        this.mHeaderViewCount = mHeaderViewCount;
        return this;
    }

    /**
     * 设置数据源
     */
    public SuspensionDecoration setmDatas(List<ItemLocationViewModel> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    /**
     * 设置悬浮栏 左 padding
     */
    public SuspensionDecoration setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 335,
                new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        // Visits only the children currently attached, so headers are painted just for rows on
        // screen.
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);//每一个view
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition() - getHeaderViewCount();

            // These skips mirror the ones in getItemOffsets, so a header is drawn only where a gap
            // was reserved.
            if (mDatas == null || mDatas.isEmpty()) continue;
            if (position > mDatas.size() - 1 || position < 0) continue;
            if (!mDatas.get(position).isShowSuspension()) continue;
            if (mDatas.get(position).getSuspensionTag() == null) continue;

            if (position > -1) {
                if (position == 0) {
                    drawTitleArea(c, left, right, child, params, position);
                } else {
                    // A row starts a group when its tag differs from the previous row's tag,
                    // including when the previous tag is null; equal neighbours share a single
                    // header.
                    if (mDatas.get(position).getSuspensionTag() != null && !mDatas.get(position).getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag())) {
                        //不同的时候绘制
                        drawTitleArea(c, left, right, child, params, position);
                    }
                }
            }
        }
    }

    /**
     * 绘制标题栏信息
     */
    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(left), new Integer(right), child, params, new Integer(position)}, this, changeQuickRedirect, false, 336,
                new Class[]{Canvas.class, int.class, int.class, View.class, RecyclerView.LayoutParams.class, int.class}, void.class).isSupported) {
            return;
        }
        // The bar fills the gap above the child's top margin: from top minus margin minus
        // mTitleHeight down to top minus margin.
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(mDatas.get(position).getSuspensionTag(), 0, mDatas.get(position).getSuspensionTag().length(), mBounds);
        // The baseline sits (mTitleHeight/2 - textHeight/2) above the bar's bottom. For example,
        // with a 60px bar and 30px-tall text, the baseline is 15px up, which centres the text. The
        // x position uses the child's own left padding unless leftPadding is non-zero.
        c.drawText(mDatas.get(position).getSuspensionTag(), leftPadding == 0 ? child.getPaddingLeft() : leftPadding, child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 337,
                new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() - getHeaderViewCount(); //ListView 头部增加headerView 此处显示问题需要减去
        if (mDatas == null || mDatas.isEmpty()) return;
        if (firstVisibleItemPosition > mDatas.size() - 1 || firstVisibleItemPosition < 0)
            return;
        if (!mDatas.get(firstVisibleItemPosition).isShowSuspension()) return;
        String tag = mDatas.get(firstVisibleItemPosition).getSuspensionTag();
        if (tag == null) return;
        // The view holder is looked up again by layout position, so the header count is added
        // back.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstVisibleItemPosition + getHeaderViewCount());

        boolean flag = false;// canvas是否位移过的标志
        // When the first visible row is the last row of its group, its bottom edge decides how far
        // the pinned header slides. For example, a 100px row with top at -70 has its bottom at 30;
        // that is under 60, so the canvas shifts up by 30, and the next group's header appears to
        // push this one out.
        if ((firstVisibleItemPosition + 1) < mDatas.size()) {
            if (null != tag && !tag.equals(mDatas.get(firstVisibleItemPosition + 1).getSuspensionTag())) {
                Log.d("zxt", "onDrawOver() called with: c = [" + holder.itemView.getTop());
                if ((holder.itemView.getHeight() + holder.itemView.getTop()) < mTitleHeight) {
                    // save is paired with the restore at the end only when a translate happened,
                    // which the flag records.
                    c.save();
                    flag = true;
                    c.translate(0, holder.itemView.getHeight() + holder.itemView.getTop() - mTitleHeight);
                }
            }
        }
        mPaint.setColor(COLOR_TITLE_BG);
        // The pinned bar spans the padded width at the top of the list; any translate above moves
        // it up.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        c.drawText(tag, leftPadding == 0 ? holder.itemView.getPaddingLeft() : leftPadding, parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        if (flag)
            c.restore();//恢复画布到之前保存的状态
    }

    /**
     * Reserves a top inset of mTitleHeight for the first data row and for every row whose tag
     * differs from the row before it. Every other row keeps whatever offsets super set.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 338,
                new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition() - getHeaderViewCount();
        if (mDatas == null || mDatas.isEmpty()) return;
        if (position > mDatas.size() - 1 || position < 0) return;
        if (!mDatas.get(position).isShowSuspension()) return;
        if (mDatas.get(position).getSuspensionTag() == null) return;
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                if (mDatas.get(position).getSuspensionTag() != null && !mDatas.get(position).getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag())) {
                    outRect.set(0, mTitleHeight, 0, 0);
                }
            }
        }
    }
}

/*
 * Lays mIndexDatas out as equal-height cells down the view and maps a touch's y coordinate to one
 * of them. Each time the touched cell changes, it shows that letter in the hint view and scrolls
 * the layout manager to the first source item with that tag, shifted by the header rows.
 * setSourceDatas tags the items through IndexBarDataHelper without sorting them. With real indexes
 * on, it also rebuilds the letters, so setNeedRealIndex(true) has to come before setSourceDatas.
 */
package com.calvonor.mainapp.frame.view.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.frame.view.IndexBar.helper.IndexBarDataHelper;
import com.calvonor.search.frame.location.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical letter bar beside a list: touching a letter scrolls the list to the first item of that
 * letter and shows the letter in the hint view while pressed. The letters are A–Z and "#", or,
 * with setNeedRealIndex(true), only those the items use.
 */
public class IndexBar extends View {

    public static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final IndexBarDataHelper mDataHelper = new IndexBarDataHelper();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;
    /**
     * The cell under the finger, or −1 when not pressed; a move within one cell then skips repeat
     * scrolls.
     */
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#FF666666"));
    }

    public IndexBarDataHelper getDataHelper() {
        return mDataHelper;
    }

    /**
     * The view that shows the pressed letter (hidden when not pressed).
     */
    public IndexBar setPressedShowTextView(TextView pressedShowTextView) {
        this.mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * true: show only the letters the items use; false: always A–Z and "#".
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.isNeedRealIndex = needRealIndex;
        // Turning real indexes off restores the full letters at once; turning them on waits for
        // the next setSourceDatas.
        if (!needRealIndex) {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        return this;
    }

    /**
     * The list's layout manager, scrolled when a letter is touched.
     */
    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        return this;
    }

    /**
     * The number of header rows above the items in the list.
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * The items of the list, in list order; each gets its index tag here.
     */
    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.mSourceDatas = sourceDatas;
        // convert fills in missing index text, then fillIndexTag sets each tag, which the scroll
        // search in onIndexPressed matches against.
        mDataHelper.convert(sourceDatas).fillIndexTag(sourceDatas);
        if (isNeedRealIndex) {
            // The letters follow item order without repeats, so sorted items give letters in
            // order.
            mIndexDatas = mDataHelper.getSortedIndexDatas(sourceDatas);
        }
        return this;
    }

    private float itemHeight() {
        int count = mIndexDatas.size();
        // The padded height is split evenly: 540 px with no padding over 27 letters gives 20 px
        // per cell; no letters give 0.
        return count == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String index = mIndexDatas.get(i);
            mPaint.getTextBounds(index, 0, index.length(), mBounds);
            float x = (getWidth() - mPaint.measureText(index)) / 2;
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Centres each letter: x from its measured width, and the baseline moved so the middle
            // of ascent and descent falls on the cell centre.
            float baseline = centerY - (fm.ascent + fm.descent) / 2;
            canvas.drawText(index, x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // With no letters the clamp below would give −1, so the touch is consumed and
                // ignored.
                if (itemHeight <= 0) {
                    return true;
                }
                // y 65 with 20 px cells gives cell 3, "D"; a y past either end is clamped to the
                // first or last cell.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    onIndexPressed(mIndexDatas.get(index));
                }
                // Consuming DOWN keeps the following MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting lets the next press on the same letter scroll again.
                mPressedIndex = -1;
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // Linear search for the first item carrying the tag; a letter that no item uses, as in
        // full A–Z mode, only shows the hint.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (text.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                // Offset 0 puts that row at the top of the list.
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}

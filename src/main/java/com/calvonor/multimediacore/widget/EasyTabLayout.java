/*
 * Builds a row of tab labels from an Adapter and moves a slider image under the selected tab.
 * setAdapter or refresh clears the row, asks the adapter for one TextView per index and wires each
 * label's click to the OnItemClickListener; when animating, it also selects index 0.
 * setSelectIndex stores the new index, lets the adapter restyle every label and react to the
 * selection, then posts a layout-dependent step that slides the slider from the old tab's centre
 * to the new one. A click only reports its index to the listener; the selection changes only when
 * the caller calls setSelectIndex.
 */
package com.calvonor.multimediacore.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.multimediacore.R;

public class EasyTabLayout extends RelativeLayout {
    public LinearLayout itemsView;
    public ImageView sliderView;
    public OnItemClickListener onItemClickListener;
    /**
     * -1 means nothing is selected; populate resets to it so that the following setSelectIndex(0)
     * is never skipped as a repeat of the current index.
     */
    public int selectIndex = -1;
    public EasyTabLayout.Adapter adapter;
    /**
     * Kept so that a later slide can detach the listeners of the previous one before a new
     * animator replaces it.
     */
    public ValueAnimator animator;

    public EasyTabLayout(Context context) {
        super(context);
        init();
    }

    public EasyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EasyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view and looks up the row and the slider by id; every other
     * method depends on these two references, so each constructor calls this.
     */
    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        EasyTabLayout.inflate(this.getContext(), R.layout.easy_tablayout_view, this);
        itemsView = (LinearLayout) findViewById(R.id.items_view);
        sliderView = (ImageView) findViewById(R.id.silderview);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void refresh() {
        populate(true);
    }

    /**
     * With animate false the labels are rebuilt but no tab is selected and selectIndex stays -1,
     * so the slider keeps its old margin until setSelectIndex is called.
     */
    public void refresh(boolean animate) {
        populate(animate);
    }

    /**
     * Replaces the adapter and rebuilds with animation, which selects tab 0.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSilderViewColor(int color) {
        sliderView.setImageDrawable(new ColorDrawable(color));
    }

    private void populate(boolean animate) {
        // The reset runs before the count check, so an empty adapter leaves no labels, a hidden
        // slider and no selection.
        selectIndex = -1;
        sliderView.setVisibility(GONE);
        itemsView.removeAllViews();

        final int count = adapter.getCount();
        if (count <= 0) {
            return;
        }
        // A single tab gets no slider; it is shown only when there are two or more.
        if (count > 1) {
            sliderView.setVisibility(VISIBLE);
        }

        for (int i = 0; i < count; i++) {
            final TextView view = adapter.getTextView(i);
            itemsView.addView(view);
            // Copied into a final local so each click handler reports its own index rather than
            // the loop variable.
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        if (animate) {
            setSelectIndex(0);
        }
    }

    public void setSelectIndex(int selectIndex) {
        // Calls with no adapter or no items are ignored, as are indices at or past the count.
        if (adapter == null || adapter.getCount() <= 0) return;
        if (selectIndex >= adapter.getCount()) {
            return;
        }
        int scene = this.selectIndex;
        // Reselecting the current tab returns before the adapter is notified, so onSelected fires
        // only on a change.
        if (selectIndex == scene) {
            return;
        }
        this.selectIndex = selectIndex;

        // Every label, not just the old and new one, is passed to updateTextView with the new
        // index, so the adapter can style selected and unselected labels from that one value.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView textView = (TextView) itemsView.getChildAt(i);
            if (textView != null) {
                adapter.updateTextView(i, textView, this.selectIndex);
            }
        }

        adapter.onSelected(this.selectIndex);
        // The old index is passed so the slider starts from the previous tab; after a rebuild it
        // is -1, getChildAt returns null, and the slider jumps into place instead.
        scrollToTab(scene, selectIndex);
    }

    private void scrollToTab(final int fromIndex, final int toIndex) {
        // Posted so the child views have been laid out and their right edges and widths are known
        // when the slider positions are computed.
        post(new Runnable() {
            @Override
            public void run() {
                View toView = itemsView.getChildAt(toIndex);
                if (toView == null) {
                    return;
                }
                int newScrollX = toView.getRight() - toView.getMeasuredWidth();
                int currentScrollX = getScrollX();
                int width = getMeasuredWidth();

                View fromView = itemsView.getChildAt(fromIndex);
                animateSlider(fromView, toView);
            }
        });
    }

    /**
     * A slider position is the tab centre minus half the slider width: a tab ending at 300 px and
     * 100 px wide centres at 250, so a 40 px slider gets a left margin of 230.
     */
    private void animateSlider(View fromView, View toView) {
        if (toView == null) return;
        // Detaching the old listeners stops a previous slide from writing margins once the new one
        // starts.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
        }

        float left = toView.getRight() * 1f - toView.getMeasuredWidth() / 2f;
        float sliderLeft = sliderView.getMeasuredWidth() / 2f;
        final float endX = left - sliderLeft;

        if (null != fromView) {
            left = fromView.getRight() * 1f - fromView.getMeasuredWidth() / 2f;
            final float startX = left - sliderLeft;

            animator = ValueAnimator.ofFloat(0, 1);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // Linear interpolation between the two margins over the animated value from 0
                    // to 1; each frame rewrites leftMargin, which requests a new layout pass.
                    float x = startX + (endX - startX) * value;
                    RelativeLayout.LayoutParams lp = (LayoutParams) sliderView.getLayoutParams();
                    lp.leftMargin = (int) x;
                    sliderView.setLayoutParams(lp);
                }
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.setDuration(210);
            animator.start();
        } else {
            // Without a previous tab, the slider is placed at its end position at once.
            RelativeLayout.LayoutParams lp = (LayoutParams) sliderView.getLayoutParams();
            lp.leftMargin = (int) endX;
            sliderView.setLayoutParams(lp);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public static abstract class Adapter {
        public abstract int getCount();

        public abstract TextView getTextView(int index);

        public abstract void updateTextView(int index, TextView textView, int selectIndex);

        public abstract void onSelected(int index);
    }
}

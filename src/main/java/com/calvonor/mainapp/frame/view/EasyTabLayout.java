/*
 * Shows a horizontally scrolling row of text tabs that an Adapter builds, with a slider view that
 * moves under the selected tab. setAdapter, refresh or refreshWithSelect clears the row, rebuilds
 * it from the adapter and can select tab 0. selectTab stores the index in selectIndex and lets the
 * adapter restyle the tabs and react. It then posts work that centres the tab and moves the
 * slider. A tap on a tab is only reported to OnItemClickListener, so the selection changes only if
 * the listener calls selectTab. Most methods first ask the Robust PatchProxy whether a patch takes
 * over the call, and return early if it does.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.calvonor.mainapp.R;

public class EasyTabLayout extends HorizontalScrollView {

    /**
     * Receives the tapped tab's index. Tapping does not change selectIndex by itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public Adapter adapter;
    public OnItemClickListener itemClickListener;
    /**
     * Row that holds the tab views in adapter order, so child i is tab i. selectTab and the slider
     * code look up tabs by this index.
     */
    public LinearLayout itemsView;
    /**
     * Indicator placed by its left margin. Its layout params are cast to
     * RelativeLayout.LayoutParams, so its parent in the inflated layout has to be a
     * RelativeLayout.
     */
    public View sliderView;
    //当前选中的Tab的index
    public int selectIndex = -1;
    /**
     * The slide in progress, kept so that a new selection can cancel it before starting another.
     */
    public ValueAnimator animator;

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15499, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.dispatchDraw(canvas);
    }

    //如果index == -1 表示没有Tab被选中
    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Supplies the tabs. getCount gives how many there are, and createTab builds tab i once per
     * rebuild. updateTab restyles an existing tab when the selection changes and receives the new
     * selected index. onSelected gets the new index after the tabs are restyled.
     */
    public static abstract class Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public abstract int getCount();
        public abstract TextView createTab(int index);
        public abstract void updateTab(int index, TextView tabView, int selectIndex);
        public abstract void onSelected(int index);
    }

    public EasyTabLayout(Context context) {
        super(context);

        initView();
    }

    public EasyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EasyTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Replaces the adapter and rebuilds at once, selecting tab 0 when there is at least one tab.
     */
    public void setAdapter(Adapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 15500, new Class[]{Adapter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.adapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Inflated without a parent and added as the scroll view's single child. It holds both the
        // tab row and the slider.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.easy_tablayout_view, null);
        itemsView = (LinearLayout) view.findViewById(R.id.items_view);
        sliderView = view.findViewById(R.id.silderview);
        addView(view);
    }

    /**
     * Rebuilds every tab and selects tab 0, even if another tab was selected before.
     */
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15501, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rebuildItems(true);
    }

    //刷新的时候是否选中第一个tab
    public void refreshWithSelect(boolean select) {
        if (PatchProxy.proxy(new Object[]{new Byte(select ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15502, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        rebuildItems(select);
    }

    public void selectTab(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 15504, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores the call when there is no adapter, there are no tabs, or index is at or past the
        // count.
        if (adapter == null  || adapter.getCount() <= 0 || index >= adapter.getCount()) {
            return;
        }

        // Selecting the current tab again does nothing, so there are no adapter callbacks, no
        // scroll and no slider move.
        if (index == selectIndex) {
            return;
        }

        // The previous index is kept for the slider animation. It is -1 right after a rebuild, and
        // in that case the slider jumps to the tab instead of sliding.
        int oldSelectIndex = selectIndex;
        selectIndex = index;

        // Each tab is told the new selectIndex so it can restyle itself. Indexes with no child in
        // itemsView are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = (TextView) itemsView.getChildAt(i);
            if (tabView != null) {
                adapter.updateTab(i, tabView, selectIndex);
            }
        }

        adapter.onSelected(selectIndex);

        scrollToItem(oldSelectIndex, selectIndex);
    }

    private void rebuildItems(boolean canSelect) {
        if (PatchProxy.proxy(new Object[]{new Byte(canSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15503, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the selection and the tabs first. After a rebuild without canSelect,
        // getSelectIndex returns -1 and the slider is hidden.
        selectIndex = -1;
        sliderView.setVisibility(GONE);
        itemsView.removeAllViews();

        // Reads the count from adapter, so setAdapter has to run before refresh or
        // refreshWithSelect.
        int count = adapter.getCount();
        if (count <= 0) {
            return;
        }
        // With a single tab the slider stays hidden. A count of 1 leaves it GONE, while a count of
        // 2 shows it.
        if (count > 1) {
            sliderView.setVisibility(VISIBLE);
        }

        for (int i = 0; i < count; i++) {
            final int position = i;
            // Tabs are added in order, so each tab's child index equals position.
            TextView itemView = adapter.createTab(position);
            itemsView.addView(itemView);
            itemView.setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15508, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only reports the tap and leaves the selection to the listener.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        // selectIndex is -1 at this point, so selectTab(0) passes the same-index check and runs in
        // full.
        if (canSelect) {
            selectTab(0);
        }
    }

    private void scrollToItem(final int oldSelectIndex, final int index) {
        Object[] objArr = {new Integer(oldSelectIndex), new Integer(index)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15505, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Posted so the scroll and the slider read tab positions after the rebuilt or restyled
        // tabs have been laid out.
        post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15509, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // getChildAt returns null for an index out of range, so a tab that no longer
                // exists when the post runs ends the work here.
                View tabView = itemsView.getChildAt(index);
                if (tabView == null) {
                    return;
                }
                // Distance from the tab's centre to the viewport's centre. Example: a tab with
                // right 500 and width 100 has its centre at 450. With scrollX 0 and a 400-wide
                // view, dx = 450 - 0 - 200 = 250, and scrolling by 250 brings the tab to the
                // middle. HorizontalScrollView keeps the scroll inside the content, so tabs near
                // either end stop short of the centre.
                float dx = (tabView.getRight() * 1.0f - tabView.getMeasuredWidth() / 2F) - getScrollX() - getMeasuredWidth() / 2F;
                smoothScrollBy((int)dx, 0);

                // An oldSelectIndex of -1 gives a null old tab, which makes animateSlider place
                // the slider directly.
                animateSliderOf(EasyTabLayout.this, EasyTabLayout.this.itemsView.getChildAt(oldSelectIndex), tabView);
            }
        });
    }

    /**
     * Static entry point used from the posted Runnable. It forwards to animateSlider on the given
     * layout.
     */
    public static void animateSliderOf(EasyTabLayout easyTabLayout, View oldTabView, View curTabView) {
        if (PatchProxy.proxy(new Object[]{easyTabLayout, oldTabView, curTabView}, null, changeQuickRedirect, true, 15507, new Class[]{EasyTabLayout.class, View.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        easyTabLayout.animateSlider(oldTabView, curTabView);
    }

    private void animateSlider(View oldTabView, View curTabView) {
        if (PatchProxy.proxy(new Object[]{oldTabView, curTabView}, this, changeQuickRedirect, false, 15506, new Class[]{View.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (curTabView == null) {
            return;
        }
        // Stops a slide that is still running so two animators never write the margin at once.
        // Removing its update listeners keeps a late frame from moving the slider back.
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }

        // Left margin that centres the slider under the tab, measured on the assumption that
        // itemsView and the slider share the same left origin. Example: tab right 300, tab width
        // 100 and slider width 40 give 300 - 50 - 20 = 230.
        float curLeftMargin = curTabView.getRight() * 1.0f - curTabView.getMeasuredWidth()/2f - sliderView.getMeasuredWidth()/2f;

        if (oldTabView != null) {
            float oldLeftMargin = oldTabView.getRight() * 1.0f - oldTabView.getMeasuredWidth()/2f - sliderView.getMeasuredWidth()/2f;
            // Runs a 0-to-1 fraction over 300 ms. Each frame sets the margin to old + (cur - old)
            // * fraction, so going from 30 to 230 gives 130 at 0.5.
            animator = ValueAnimator.ofFloat(0, 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15510, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Float value = (Float) animation.getAnimatedValue();
                    float curMargin = oldLeftMargin + ((curLeftMargin - oldLeftMargin) * value);
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) sliderView.getLayoutParams();
                    param.leftMargin = (int)curMargin;
                    sliderView.setLayoutParams(param);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationEnd(Animator animation) { }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
            animator.setDuration(300);
            animator.start();
        } else {
            // With no previous tab, the slider is placed at the target without animation.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) sliderView.getLayoutParams();
            param.leftMargin = (int)curLeftMargin;
            sliderView.setLayoutParams(param);
        }
    }
}

/*
 * Vertical list that shows only its first defaultItemCount children until expanded, with a
 * tappable bottom row that shows or hides the rest. The constructor reads the attributes and
 * onFinishInflate inflates the bottom row. The row is appended as the last child once there are
 * more items than defaultItemCount: onMeasure does this for children declared in XML, and addItem
 * for items added in code. Later code assumes the row stays last, so addItem inserts in front of
 * it and hideOverflowItems stops before it. toggle() swaps the hidden items and tip text, rotates
 * the arrow, flips expanded and notifies the state listener.
 */
package com.calvonor.content.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.widget.util.DimensionUtil;
import com.calvonor.widget_core.R;

/**
 * 可以折叠/展开的LinearLayout，默认可见元素个数为2.
 * 如须其他数目的默认可见元素个数，请在xml中添加如下声明：
 * <code>app:defaultItemCount="integer"</code>
 * 如须改变折叠时的提示文字，请在xml中添加如下声明：
 * <code>app:expandText="string"</code>
 * 如须改变展开时的提示文字，请在xml中添加如下声明：
 * <code>app:hideText="string"</code>
 * 如须改变提示文字的颜色，请在xml中添加如下声明：
 * <code>app:tipTextColor="@color/red_500"</code>
 * 如须改变提示文字的大小，请在xml中添加如下声明：
 * <code>app:tipTextSize="xxxsp"</code>
 * 如须改变箭头的图片，请在xml中添加如下声明：
 * <code>app:arrowDownImg="@drawable/xxx"</code>
 * 本组件只支持VERTICAL方向，区别于其他LinearLayout类型的组件，应主动区分ItemView的点击时间，而不是使ExpandableLinearLayout设置OnClickListener
 */
public class ExpandableLinearLayout extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Number of leading children kept visible while collapsed; 2 unless the defaultItemCount
     * attribute sets it.
     */
    public int defaultItemCount;
    public int tipTextColor;
    public float tipTextSize;
    public String expandText;
    public String hideText;
    public int arrowDownImageRes;
    /**
     * Read by hideOverflowChild, so items added while expanded stay visible.
     */
    public boolean expanded = false;
    /**
     * True once bottomView is a child; it stops a second add and makes addItem and
     * setOnItemClickListener skip the last index.
     */
    public boolean bottomViewAdded;
    /**
     * Null until onFinishInflate runs, and addBottomViewIfNeeded does nothing while it is null.
     */
    public View bottomView;
    public TextView tipText;
    public ImageView arrowImage;
    public OnStateChangeListener stateChangeListener;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout);
        if (array != null) {
            defaultItemCount = array.getInt(R.styleable.ExpandableLinearLayout_defaultItemCount, 2);
            expandText = array.getString(R.styleable.ExpandableLinearLayout_expandText);
            hideText = array.getString(R.styleable.ExpandableLinearLayout_hideText);
            // Stored in pixels; without the attribute it is 14 sp converted by
            // DimensionUtil.spToPx.
            tipTextSize = array.getDimensionPixelSize(R.styleable.ExpandableLinearLayout_tipTextSize, DimensionUtil.spToPx(context, 14.0F));
            tipTextColor = array.getColor(R.styleable.ExpandableLinearLayout_tipTextColor, Color.parseColor("#999999"));
            arrowDownImageRes = array.getResourceId(R.styleable.ExpandableLinearLayout_arrowDownImg, R.drawable.icon_case_more_down_arrow);
            array.recycle();
        }
        // Goes through the overriding setOrientation below, which rejects HORIZONTAL.
        setOrientation(VERTICAL);
    }

    @Override
    public void setOrientation(int orientation) {
        if (PatchProxy.proxy(new Object[]{new Integer(orientation)}, this, changeQuickRedirect, false, 8334, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (orientation == HORIZONTAL) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        // Init custom views。
        initBottomView();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children inflated from XML never pass through addItem, so the measure pass is where they
        // get the bottom row and have their overflow hidden.
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 8335, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Make sure the bottomView is added
        // before the width/height of this view is measured.
        addBottomViewIfNeeded(getChildCount());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void addItem(View item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 8333, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Until the row exists the item is appended; afterwards it goes in at getChildCount() - 1,
        // just in front of the row, so the row stays last.
        if (!bottomViewAdded) {
            addView(item);
        } else {
            addView(item, getChildCount() - 1);
        }

        // The count checked next includes the new item and, if present, the bottom row.
        hideOverflowChild(item);
    }

    private void addBottomViewIfNeeded(int childCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(childCount)}, this, changeQuickRedirect, false, 8336, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first call that sees more than defaultItemCount children adds the row, and only
        // after bottomView has been inflated.
        if (childCount > defaultItemCount && !bottomViewAdded && bottomView != null) {
            addView(bottomView);
            // Runs after the append so that its getChildCount() - 1 leaves out the row just added.
            hideOverflowItems();
            bottomViewAdded = true;
        }
    }

    /**
     * Hides the given item whenever the child count, bottom view included, exceeds
     * defaultItemCount, unless the layout is expanded. A difference of exactly 1 means the
     * first overflowing item was just added before any bottom view. With defaultItemCount 2, the
     * third item triggers adding the bottom view.
     */
    private void hideOverflowChild(View item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 8337, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        if (childCount > defaultItemCount) {
            // Adding a fourth item once the row is present gives 5 - 2 = 3, so only the visibility
            // check below runs.
            if (childCount - defaultItemCount == 1) {
                addBottomViewIfNeeded(childCount);
            }
            if (!expanded) {
                item.setVisibility(GONE);
            }
        }
    }

    private void initBottomView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated with no parent; it joins this layout only through addBottomViewIfNeeded.
        bottomView = View.inflate(getContext(), R.layout.item_ell_bottom, null);
        arrowImage = bottomView.findViewById(R.id.iv_arrow);
        tipText = bottomView.findViewById(R.id.tv_tip);
        // Setting the size on the paint applies tipTextSize as raw pixels.
        tipText.getPaint().setTextSize(tipTextSize);
        tipText.setTextColor(tipTextColor);
        tipText.setText(expandText);
        arrowImage.setImageResource(arrowDownImageRes);

        // Tapping the row calls onClick below, which toggles.
        bottomView.setOnClickListener(this);
    }

    private void hideOverflowItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // bottomView的views不计算入可见数目内
        int childCount = getChildCount() - 1;
        // With defaultItemCount 2 and five children including the row, indexes 2 and 3 are hidden
        // and the row at index 4 keeps its visibility.
        for (int i = defaultItemCount; i < childCount; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }
    }

    private void showCollapsedItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The loop also reaches the bottom row, which simply stays visible.
        for (int i = defaultItemCount; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8341, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        toggle();
    }

    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both this branch and rotateArrow read the old state, so expanded must be flipped only
        // after both have run.
        if (expanded) {
            hideOverflowItems();
            tipText.setText(expandText);
        } else {
            showCollapsedItems();
            tipText.setText(hideText);
        }
        rotateArrow();
        expanded = !expanded;
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(expanded);
        }
    }

    private void rotateArrow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Expanding turns the arrow from 0 to 180 degrees and collapsing turns it from -180 to 0;
        // -180 and 180 look the same, so each turn starts where the last one ended.
        if (expanded) {
            ObjectAnimator.ofFloat(arrowImage, "rotation", -180f, 0).start();
        } else {
            ObjectAnimator.ofFloat(arrowImage, "rotation", 0, 180f).start();
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 8343, new Class[]{OnItemClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only children present at this call get a listener, each capturing its current index;
        // items added later get none.
        int count = bottomViewAdded ? getChildCount() - 1 : getChildCount();// bottomView excluded.
        for (int i = 0; i < count; i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8344, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public interface OnStateChangeListener {
        /**
         * Receives the state after the flip: true when expanded.
         */
        void onStateChanged(boolean isExpand);
    }

    public interface OnItemClickListener {
        /**
         * position is the child index captured when setOnItemClickListener ran.
         */
        void onItemClick(View view, int position);
    }
}

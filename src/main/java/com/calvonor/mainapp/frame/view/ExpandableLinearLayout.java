/*
 * Vertical list that shows its first collapsedCount children and hides the rest behind a footer
 * holding a tip text and an arrow. Tapping the footer toggles between showing all children and
 * showing only the first collapsedCount. The look comes from styled attributes read in the
 * constructor. The footer is built in onFinishInflate, or for items added from code, when the
 * first extra item arrives. It is appended once as the last child, during measure or addItem, and
 * addItem inserts later items before it. The expanded flag, flipped by toggle, decides whether new
 * items start hidden.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.nineoldandroids.animation.ObjectAnimator;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

public class ExpandableLinearLayout extends LinearLayout implements View.OnClickListener {

    public static interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public static interface OnStateChangeListener {
        public void onStateChanged(boolean expanded);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean expanded = false;
    /**
     * Number of children left visible while collapsed, 2 unless an attribute sets it.
     */
    public int collapsedCount;
    public String collapseText;
    public String expandText;

    public TextView tipView;
    public ImageView arrowView;
    public View footerView;

    public int tipTextColor;
    public float tipTextSize;
    public int arrowResId;

    /**
     * True once footerView is a child. addItem keeps the footer last after that, and hideExtra and
     * setOnItemClickListener rely on that position.
     */
    public boolean footerAdded;


    public OnStateChangeListener stateListener;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        // Attributes are read by raw position, so these indices have to follow the order of the
        // ExpandableLinearLayout styleable: 0 arrow, 1 collapsed count, 2 and 3 the two tip texts,
        // 4 colour, 5 size.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout);
        if (a != null) {
            collapsedCount = a.getInt(1, 2);
            collapseText = a.getString(2);
            expandText = a.getString(3);
            // The size defaults to 14sp converted to pixels, and the colour to a grey from
            // resources.
            tipTextSize = a.getDimensionPixelSize(5,
                    DeviceUtil.sp2px(context, 14f));
            tipTextColor = a.getColor(4,
                    ContextCompat.getColor(context, R.color.gray_666666));
            arrowResId = a.getResourceId(0,
                    R.drawable.icon_case_more_down_arrow);
            a.recycle();
        }
        setOrientation(VERTICAL);
    }

    private void initFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated without a parent; addFooter attaches it later.
        footerView = View.inflate(getContext(), R.layout.item_ell_bottom, null);
        arrowView = (ImageView) footerView.findViewById(R.id.iv_arrow);
        tipView = (TextView) footerView.findViewById(R.id.tv_tip);

        // Set on the paint, so the attribute's pixel value is applied as is.
        tipView.getPaint().setTextSize(tipTextSize);
        tipView.setTextColor(tipTextColor);
        tipView.setText(collapseText);
        arrowView.setImageResource(arrowResId);

        // The layout itself handles the footer tap, which leads to toggle.
        footerView.setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        // Built after the XML children exist, so onMeasure can append it.
        initFooter();
    }

    public void addItem(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15526, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Once the footer exists, new items go just before it so it stays last.
        if (!footerAdded) {
            addView(view);
        } else {
            addView(view, getChildCount() - 1);
        }

        hideIfCollapsed(view);
    }

    @Override
    public void setOrientation(int orientation) {
        if (PatchProxy.proxy(new Object[]{new Integer(orientation)}, this, changeQuickRedirect, false, 15527, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(orientation == LinearLayout.HORIZONTAL) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Object[] objArr = new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15528, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Appends the footer on the first measure when the children from XML already exceed
        // collapsedCount.
        addFooter(getChildCount());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void addFooter(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 15529, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The footer is added at most once, and only after initFooter has run.
        if (count > collapsedCount && !footerAdded && footerView != null) {
            // The footer goes last, then the children between collapsedCount and the footer are
            // hidden.
            addView(footerView);
            hideExtra();
            footerAdded = true;
        }
    }

    private void hideIfCollapsed(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15530, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        if (childCount > collapsedCount) {
            // The footer is added when the count first goes one past collapsedCount. For example,
            // with collapsedCount 2, the third item makes childCount 3, so the footer is appended
            // and that item is hidden.
            if (childCount - collapsedCount == 1) {
                if (footerView == null) {
                    initFooter();
                }
                addFooter(childCount);
            }
            // When expanded, newly added items stay visible.
            if (!expanded) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void hideExtra() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides indexes collapsedCount up to childCount - 2, which leaves the footer alone.
        // Example: collapsedCount 2 with four items plus the footer (5 children) hides indexes 2
        // and 3.
        int i = collapsedCount, count = getChildCount() - 1;
        while (i < count) {
            getChildAt(i).setVisibility(View.GONE);
            i++;
        }
    }

    private void showAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs through the last child, so the footer is set visible as well.
        int i = collapsedCount, count = getChildCount();
        while (i < count) {
            getChildAt(i).setVisibility(View.VISIBLE);
            i++;
        }
    }

    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // tipView comes from initFooter, so toggle needs the footer to exist. The tip shows
        // collapseText while collapsed and expandText while expanded.
        if (expanded) {
            hideExtra();
            tipView.setText(collapseText);
        } else {
            showAll();
            tipView.setText(expandText);
        }

        // Runs before expanded flips, so it reads the old state. Going from collapsed to expanded
        // rotates the arrow from 0 to 180, and the reverse rotates it from -180 to 0.
        updateArrow();
        expanded = !expanded;
        if (stateListener != null) {
            stateListener.onStateChanged(expanded);
        }
    }

    private void updateArrow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (expanded) {
            ObjectAnimator.ofFloat(arrowView, "rotation", -180, 0).start();
        } else {
            ObjectAnimator.ofFloat(arrowView, "rotation", 0, 180).start();
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 15536, new Class[]{OnItemClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // Skips the footer once added. position is the child index, and
        // items added later get no listener.
        for (int i = 0, count = footerAdded ? getChildCount() - 1 : getChildCount(); i < count; i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15537, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener l) {
        stateListener = l;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15534, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This layout is the click listener of the footer, registered in initFooter, so a footer
        // tap toggles.
        toggle();
    }

}

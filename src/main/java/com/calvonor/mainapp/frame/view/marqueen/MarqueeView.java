/*
 * Turns a factory's data into child views of a flipper that cycles through them every three
 * seconds. The factory calls refreshItems whenever its data changes, so each change removes every
 * child and builds them all again. The click listener is read at click time, so it can be set
 * before or after the items exist.
 */
package com.calvonor.mainapp.frame.view.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A ViewFlipper that shows the views a {@link MarqueeFactory} makes from its data, one after the
 * other, and reports clicks with the data index of the clicked view.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Milliseconds between flips.
     */
    private static final int FLIP_INTERVAL = 3000;

    private MarqueeFactory<?> mFactory;
    private OnItemClickListener mOnItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
    }

    public void setMarqueeFactory(MarqueeFactory<?> factory) {
        mFactory = factory;
        // The factory must not be null; once attached, a later setData on it rebuilds the items
        // here.
        factory.attachTo(this);
        refreshItems();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stops flipping; the current view stays shown.
     */
    public void stop() {
        stopFlipping();
    }

    @SuppressWarnings("unchecked")
    void refreshItems() {
        // Flipping stops before the children are removed and restarts only when at least two views
        // result.
        stopFlipping();
        removeAllViews();
        if (mFactory == null) {
            return;
        }
        // The unchecked cast lets each data element be passed back to generateItemView whatever
        // the factory's type argument.
        MarqueeFactory<Object> factory = (MarqueeFactory<Object>) mFactory;
        List<Object> data = factory.getData();
        for (int i = 0; i < data.size(); i++) {
            final View itemView = factory.generateItemView(i, data.get(i));
            if (itemView == null) {
                // Null views are skipped, which is why the reported index comes from mapIndex and
                // not from the child's position.
                continue;
            }
            // A view can have only one parent, so a reused view is detached first; otherwise
            // addView would throw.
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            final int index = factory.mapIndex(i);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(index, v);
                    }
                }
            });
            addView(itemView);
        }
        // A single item is shown without flipping.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}

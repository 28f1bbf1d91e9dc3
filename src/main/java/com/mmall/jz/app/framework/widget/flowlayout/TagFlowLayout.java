/*
 * Turns a TagAdapter's items into child views of the flow layout and reports taps on them.
 * setAdapter registers this layout as the adapter's data-changed listener and rebuilds at once.
 * Every later change the adapter reports calls onChanged, which removes all children and asks the
 * adapter for them again.
 */
package com.mmall.jz.app.framework.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * {@link FlowLayout} whose tags come from a {@link TagAdapter}; a click on a tag goes to the
 * {@link OnTagClickListener}.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    /**
     * A click on the tag at {@code position}.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Null until setAdapter is called; while it is null, onChanged leaves the layout empty.
     */
    private TagAdapter tagAdapter;
    /**
     * Read when a tag is tapped, not when it is built, so a listener set after the tags exist
     * still receives taps.
     */
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        // Runs even when adapter is null, so setAdapter(null) clears the existing tags.
        onChanged();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Rebuilds the tags from the adapter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            final View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // getView may return null to skip an item; the child index and the adapter position
            // then differ, so the click handler reports the captured position.
            if (tag == null) {
                continue;
            }
            addView(tag);
            // A tag view that already has its own click listener keeps it, and its taps never
            // reach onTagClickListener.
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onTagClickListener != null) {
                            onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                        }
                    }
                });
            }
        }
    }
}

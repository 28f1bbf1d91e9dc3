/*
 * Shows the views of a TagAdapter as tags in a FlowLayout and routes taps on them. setAdapter
 * makes this layout the adapter's change listener and builds the tags at once. Each later data
 * change goes through onChanged, which removes all tags, clears the chosen positions and builds
 * the tags again. A tap first goes to the click listener and then, if a select listener is set,
 * toggles the tag's position in the chosen set.
 */
package com.calvonor.library.frame.view.taglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout whose tags come from a TagAdapter; a click on a tag goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    /**
     * A click on the tag at position.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * The positions of the tags chosen, after each tap that chose or unchose one.
     */
    public interface OnTagSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Positions chosen by taps; only filled while a select listener is set, and emptied on every
     * rebuild.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();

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
        adapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * With a select listener a tap on a tag chooses it (shown selected) or unchooses it.
     */
    public void setOnSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        selectedPositions.clear();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            final View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(tag);
            // A tag that already has its own click listener from getView is left alone, so it gets
            // neither callback.
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onTagClickListener != null) {
                            onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                        }
                        if (onTagSelectListener != null) {
                            // Toggle: e.g. with {1, 3} chosen, a tap on 1 removes it and leaves
                            // {3}; a tap on 2 adds it.
                            if (!selectedPositions.remove(position)) {
                                selectedPositions.add(position);
                            }
                            tag.setSelected(selectedPositions.contains(position));
                            // The listener gets a copy, so changing it does not touch the layout's
                            // set.
                            onTagSelectListener.onSelected(new HashSet<>(selectedPositions));
                        }
                    }
                });
            }
        }
    }
}

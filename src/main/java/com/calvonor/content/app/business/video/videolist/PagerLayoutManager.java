package com.calvonor.content.app.business.video.videolist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that moves one full page at a time (each item fills the list) and tells a
 * listener about pages: the first layout with items (init), a page scrolled out of sight
 * (release) and the page the list came to rest on (selected).
 */
public class PagerLayoutManager extends LinearLayoutManager {

    public interface OnViewPagerListener {
        /**
         * The list has laid out its first items.
         */
        void onInitComplete();

        /**
         * The page at {@code position} left the screen; {@code next} is true when the list was
         * moving on to later items.
         */
        void onPageRelease(boolean next, int position);

        /**
         * The list came to rest on the page at {@code position}; {@code bottom} is true for the
         * last item.
         */
        void onPageSelected(int position, boolean bottom);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /**
     * The last scroll step: positive when moving on to later items.
     */
    private int drift;
    private boolean hadChildren;

    private final RecyclerView.OnChildAttachStateChangeListener childListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                int position = getPosition(view);
                if (position != RecyclerView.NO_POSITION) {
                    listener.onPageRelease(drift >= 0, position);
                }
            }
        }
    };

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(childListener);
        if (view.getOnFlingListener() != null && recyclerView == view) {
            snapHelper.attachToRecyclerView(null);
        }
        recyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        boolean hasChildren = getChildCount() > 0;
        if (hasChildren && !hadChildren && listener != null) {
            listener.onInitComplete();
        }
        hadChildren = hasChildren;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != RecyclerView.NO_POSITION) {
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}

/*
 * Wires up a SwipeRefreshLayout. Construction applies a colour scheme and installs the layout's
 * refresh listener, which forwards each pull-to-refresh to the SwipeRefreshListener held in
 * refreshListener. Because that field is read at refresh time, the callback can be set or replaced
 * after construction. A null layout skips all setup, so its refreshes never reach the callback.
 */
package com.calvonor.library.adapter;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * SwipeRefreshHelper 工具类
 *
 * @description swipe refresh helper to setup basic refresh events
 */
public class SwipeRefreshHelper {
    /**
     * Read by each PatchProxy check; a result with isSupported set replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SwipeRefreshLayout layout;
    public SwipeRefreshListener refreshListener;

    public SwipeRefreshHelper(@Nullable SwipeRefreshLayout rl, @ColorRes int... colors) {
        layout = rl;
        // Without this guard, setupColorScheme would dereference a null layout.
        if (layout != null) {
            setupColorScheme(colors);
        }
    }

    public static SwipeRefreshHelper create(SwipeRefreshLayout rl, @ColorRes int... colors) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rl, colors}, null, changeQuickRedirect, true, 8685,
                new Class[]{SwipeRefreshLayout.class, int[].class}, SwipeRefreshHelper.class);
        if (result.isSupported) {
            return (SwipeRefreshHelper) result.result;
        }
        return new SwipeRefreshHelper(rl, colors);
    }

    private void setupColorScheme(@ColorRes int... colorIds) {
        if (PatchProxy.proxy(new Object[]{colorIds}, this, changeQuickRedirect, false, 8686, new Class[]{int[].class}, Void.TYPE).isSupported) {
            return;
        }

        // Null or empty ids fall back to three holo colours; create(rl) with no colour arguments
        // passes an empty array and gets these defaults.
        if (colorIds == null || colorIds.length == 0) {
            layout.setColorSchemeResources(android.R.color.holo_orange_dark,
                    android.R.color.holo_green_dark,
                    android.R.color.holo_blue_dark);
        } else {
            layout.setColorSchemeResources(colorIds);
        }

        layout.setOnRefreshListener(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8687, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Refreshes fired before setRefreshListener is called are ignored.
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void setRefreshListener(SwipeRefreshListener listener) {
        refreshListener = listener;
    }

    public interface SwipeRefreshListener {
        void onRefresh();
    }
}

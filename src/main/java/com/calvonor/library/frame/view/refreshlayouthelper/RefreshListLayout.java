/*
 * A RelativeLayout that inflates a layout holding a SmartRefreshLayout and a RecyclerView, keeps
 * both in public fields, and wraps the refresh layout's calls in its own methods. During
 * construction, init inflates the view and finds the two children through overridable lookup
 * methods. It then routes the refresh and load-more callbacks to an OnRLMoreListener, which may be
 * set later, and applies default header settings. Callers end each refresh or load-more through
 * the finish methods, which pass a delay of 300 when none is given.
 */
package com.calvonor.library.frame.view.refreshlayouthelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.R;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.SmartRefreshLayout;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshLayout;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.listener.OnRefreshLoadMoreListener;

public class RefreshListLayout extends RelativeLayout {
    /**
     * Hook read by the PatchProxy.proxy calls in this class, including those in the anonymous
     * listener; a call reported as supported uses the hook's result and skips the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smart;
    /**
     * This field is read when a callback fires, not when the listener is registered, so it can be
     * set or replaced after construction. While it is null, refresh and load-more events are
     * ignored.
     */
    public OnRLMoreListener onRLMoreListener;

    public RefreshListLayout(Context context) {
        super(context);
        init();
    }

    public RefreshListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so getViewId, findSmart and findRecyclerView run before any
     * subclass constructor body. Overrides of those methods must not rely on subclass fields.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing this as the root attaches the inflated content to this view and returns this
        // view, so the lookups below search it.
        View view = inflate(getContext(), getViewId(), this);
        smart = findSmart(view);
        recyclerView = findRecyclerView(view);
        // smart must be found before this line; if the layout has no view with id smart, findSmart
        // returns null and this call throws.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 9365, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (onRLMoreListener != null) {
                    // The outer layout is passed rather than the inner refreshLayout, so the
                    // listener can call finishLoadMore or finishRefresh on it directly.
                    onRLMoreListener.onLoadMore(RefreshListLayout.this);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 9366, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (onRLMoreListener != null) {
                    onRLMoreListener.onRefresh(RefreshListLayout.this);
                }
            }
        });
        // Runs after smart is found, so the defaults apply to it. Because the method is public, it
        // can be called again later to restore them.
        initSetting();
    }

    public void initSetting() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9348, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        smart.setHeaderHeight(80);
        smart.setReboundDuration(512);
        smart.setHeaderMaxDragRate(2.5f);
        smart.setHeaderTriggerRate(0.6f);
    }

    /**
     * A subclass may return another layout. That layout must contain a SmartRefreshLayout with id
     * smart and a RecyclerView with id recyclerView, because the finders cast the found views
     * without checking them.
     */
    public int getViewId() {
        return R.layout.refreshlayout_view;
    }

    public RecyclerView findRecyclerView(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9346, new Class[]{View.class}, RecyclerView.class);
        return proxyResult.isSupported ? (RecyclerView) proxyResult.result : (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    public SmartRefreshLayout findSmart(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9347, new Class[]{View.class}, SmartRefreshLayout.class);
        return proxyResult.isSupported ? (SmartRefreshLayout) proxyResult.result : (SmartRefreshLayout) view.findViewById(R.id.smart);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(enableRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9349, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setEnableRefresh(enableRefresh);
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        if (PatchProxy.proxy(new Object[]{new Byte(enableLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9350, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setEnableLoadMore(enableLoadMore);
    }

    public void finishRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same as a successful refresh with a delay of 300 that does not mark the data as
        // complete.
        finishRefresh(300, true, false);
    }

    public void finishRefresh(boolean success) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9352, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This calls smart directly, not the three-argument overload, so an override of that
        // overload is not reached from here; finishLoadMore(boolean) does go through its overload.
        smart.finishRefresh(300, success, false);
    }


    public void finishRefresh(int delayed, boolean success, boolean noMoreData) {
        Object[] objArr = {new Integer(delayed), new Byte(success ? (byte) 1 : (byte) 0), new Byte(noMoreData ? (byte) 1 : (byte) 0)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9353, new Class[]{Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.finishRefresh(delayed, success, noMoreData);
    }

    public void finishLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the same defaults as finishRefresh(): delay 300, success, and more data still
        // available.
        finishLoadMore(300, true, false);
    }

    public void finishLoadMore(boolean success) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9355, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        finishLoadMore(300, success, false);
    }

    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        Object[] objArr = {new Integer(delayed), new Byte(success ? (byte) 1 : (byte) 0), new Byte(noMoreData ? (byte) 1 : (byte) 0)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9356, new Class[]{Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.finishLoadMore(delayed, success, noMoreData);
    }

    public void finishRefreshLoadMore(boolean success) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9357, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.finishRefreshLoadMore(success);
    }

    public void setNoMoreData(boolean noMoreData) {
        if (PatchProxy.proxy(new Object[]{new Byte(noMoreData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9358, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setNoMoreData(noMoreData);
    }

    public void setReboundDuration(int duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(duration)}, this, changeQuickRedirect, false, 9359, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setReboundDuration(duration);
    }

    /**
     * Takes an int, so a fractional rate such as the 2.5 set in initSetting can only be applied
     * through getSmart().
     */
    public void setHeaderMaxDragRate(int maxDragRate) {
        if (PatchProxy.proxy(new Object[]{new Integer(maxDragRate)}, this, changeQuickRedirect, false, 9360, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setHeaderMaxDragRate(maxDragRate);
    }

    public void setFooterMaxDragRate(int maxDragRate) {
        if (PatchProxy.proxy(new Object[]{new Integer(maxDragRate)}, this, changeQuickRedirect, false, 9361, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setFooterMaxDragRate(maxDragRate);
    }

    /**
     * As with the drag-rate setters, only whole-number rates pass through here; the 0.6 default
     * from initSetting needs getSmart().
     */
    public void setHeaderTriggerRate(int headerTriggerRate) {
        if (PatchProxy.proxy(new Object[]{new Integer(headerTriggerRate)}, this, changeQuickRedirect, false, 9362, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setHeaderTriggerRate(headerTriggerRate);
    }

    public void setFooterTriggerRate(int footerTriggerRate) {
        if (PatchProxy.proxy(new Object[]{new Integer(footerTriggerRate)}, this, changeQuickRedirect, false, 9363, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        smart.setFooterTriggerRate(footerTriggerRate);
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public SmartRefreshLayout getSmart() {
        return this.smart;
    }

    /**
     * Replaces any earlier listener; passing null stops both callbacks from being forwarded.
     */
    public void setOnRefreshLoadMoreListener(OnRLMoreListener onRLMoreListener) {
        this.onRLMoreListener = onRLMoreListener;
    }

    /**
     * Multiplies by the screen density and adds 0.5 so that a later int cast rounds to nearest.
     * For example, 1.5 dp at density 1.5 gives 2.25 + 0.5 = 2.75, which casts to 2, and 1 dp at
     * density 2.75 gives 3.25, which casts to 3.
     */
    public float dpTopx(float dpValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(dpValue)}, this, changeQuickRedirect, false, 9364, new Class[]{Float.TYPE}, Float.TYPE);
        return proxyResult.isSupported ? ((Float) proxyResult.result).floatValue() : (getResources().getDisplayMetrics().density * dpValue) + 0.5f;
    }

    /**
     * Each callback receives the layout itself, so one listener can serve several
     * RefreshListLayout instances and finish the right one.
     */
    public interface OnRLMoreListener {
        void onLoadMore(RefreshListLayout refreshListLayout);

        void onRefresh(RefreshListLayout refreshListLayout);
    }
}

/*
 * Tells whether the current scrolling view is at its top and passes fling velocities on to it. The
 * view is resolved again on each call: a registered ScrollableContainer takes priority, otherwise
 * the view given to setScrollableView is used. isAtTop then branches on the view's class to a
 * static check for that type, and flingScrollableView branches the same way to the matching fling
 * call. offset affects only the RecyclerView check, where it names one extra top position that
 * also counts as top.
 */
package com.calvonor.mainapp.frame.view.scrollableLayout;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.view.recyclerview.LoadMoreNestedScrollView;

public class ScrollableHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * When non-null, used instead of defaultView by resolveScrollableView.
     */
    public ScrollableContainer scrollableContainer;
    public View defaultView;
    /**
     * Extra top position in pixels accepted for the first RecyclerView item besides 0; with the
     * default 0 only an exact top counts.
     */
    public int offset = 0;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Returns true when no view resolves, so a helper with nothing registered reports being at the
     * top. The order of the instanceof checks decides which check runs for a view that matches
     * several types, and a view that matches none throws IllegalStateException.
     */
    public boolean isAtTop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16461, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result);
        }
        View scrollableView = resolveScrollableView();
        int offset = getOffset();
        if (scrollableView == null) return true;
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollableView, offset);
        } else if (scrollableView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollableView);
        } else if (scrollableView instanceof LoadMoreNestedScrollView) {
            return isLoadMoreViewAtTop((LoadMoreNestedScrollView) scrollableView);
        } else {
            throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }
    }

    /**
     * Passing null makes resolveScrollableView fall back to defaultView.
     */
    public void setScrollableContainer(ScrollableContainer scrollableContainer) {
        this.scrollableContainer = scrollableContainer;
    }

    /**
     * The page whose list the layout checks and flings now, e.g. the current tab's fragment.
     */
    public void setCurrentScrollableChild(ScrollableChild scrollableChild) {
        setScrollableContainer(scrollableChild);
    }

    /**
     * Used only while no container is set.
     */
    public void setScrollableView(View scrollableView) {
        this.defaultView = scrollableView;
    }

    /**
     * Asks the container on every call instead of caching its view, so a new container or a new
     * view from it takes effect on the next check or fling; the container may itself return null.
     */
    public View resolveScrollableView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16460, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        if (scrollableContainer == null) {
            return defaultView;
        }

        return scrollableContainer.getScrollableView();
    }

    /**
     * Top means a vertical scroll of zero or less; a null view yields false here, although isAtTop
     * has already returned true for null.
     */
    private boolean isLoadMoreViewAtTop(LoadMoreNestedScrollView scrollableView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scrollableView}, this, changeQuickRedirect, false, 16462, new Class[]{LoadMoreNestedScrollView.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result);
        } else if (scrollableView != null) {
            return scrollableView.getScrollY() <= 0;
        }
        return false;
    }

    /**
     * Handles LinearLayoutManager, its subclasses included, and StaggeredGridLayoutManager; any
     * other layout manager, or a null view, yields false. A list with no attached children counts
     * as top. Example with offset 0: first visible position 0 and a child top of -12 means the
     * list is partly scrolled, so the result is false.
     */
    public static boolean isRecyclerViewAtTop(RecyclerView scrollableView, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scrollableView, new Integer(offset)}, null, changeQuickRedirect, true, 16463, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result);
        } else if (scrollableView != null) {
            RecyclerView.LayoutManager layoutManager = scrollableView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View firstView = scrollableView.getChildAt(0);
                if (null == firstView) return true;
                // The offset match applies only to the first item. With offset 20, a first item
                // whose top is at 20 counts as top.
                if (firstVisibleItemPosition == 0 && firstView.getTop() == 0) {
                    return true;
                } else {
                    return firstVisibleItemPosition == 0 && firstView.getTop() == offset;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                View firstView = scrollableView.getChildAt(0);
                int firstVisibleItemPosition = 0;
                if (firstView != null) {
                    // Staggered grids offer no single first-visible position here, so the layout
                    // position of the first attached child is used instead.
                    firstVisibleItemPosition = scrollableView.getChildLayoutPosition(scrollableView.getChildAt(0));
                }
                if (null == firstView) return true;
                if (firstVisibleItemPosition == 0 && firstView.getTop() == 0) {
                    return true;
                } else {
                    return firstVisibleItemPosition == 0 && firstView.getTop() == offset;
                }
            }
        }
        return false;
    }

    /**
     * At top only when position 0 is the first visible item and its top edge is exactly 0; an
     * empty view counts as top, a null view does not.
     */
    public static boolean isAdapterViewAtTop(AdapterView scrollableView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scrollableView}, null, changeQuickRedirect, true, 16464, new Class[]{AdapterView.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result);
        } else if (scrollableView != null) {
            int firstVisiblePosition = scrollableView.getFirstVisiblePosition();
            View firstView = scrollableView.getChildAt(0);
            if (null == firstView) return true;
            if (firstVisiblePosition == 0 && firstView.getTop() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * At top when the vertical scroll is zero or less, so a negative overscroll value also
     * qualifies.
     */
    public static boolean isScrollViewAtTop(ScrollView scrollableView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scrollableView}, null, changeQuickRedirect, true, 16465, new Class[]{ScrollView.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result);
        } else if (scrollableView != null) {
            return scrollableView.getScrollY() <= 0;
        }

        return false;
    }

    /**
     * Same rule as for ScrollView, applied to the web view's own scroll position.
     */
    public static boolean isWebViewAtTop(WebView scrollableView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scrollableView}, null, changeQuickRedirect, true, 16466, new Class[]{WebView.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result);
        } else if (scrollableView != null) {
            return scrollableView.getScrollY() <= 0;
        }
        return false;
    }

    /**
     * Passes velocityY to the resolved view's fling call, chosen by the view's class; a null view,
     * or one matching none of the four checks, is not scrolled.
     */
    @SuppressLint("NewApi")
    public void flingScrollableView(int velocityY, int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(velocityY), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 16467, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        View scrollableView = resolveScrollableView();

        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = ((AbsListView) scrollableView);
            // Before API 21 the code calls smoothScrollBy(distance, duration), so x is the scroll
            // distance in pixels and y the duration in milliseconds, not coordinates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(x, y);
            }
        } else if (scrollableView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            // Horizontal velocity stays 0 so only vertical motion is passed on; the boolean that
            // RecyclerView.fling returns is ignored.
            recyclerView.fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            WebView webView = (WebView) scrollableView;
            webView.flingScroll(0, velocityY);
        }
    }

    public interface ScrollableContainer {
        /**
         * 拿到可以滚动view
         */
        View getScrollableView();
    }

    /**
     * A page (usually a fragment in a pager) that gives its scrolling view to the layout.
     */
    public interface ScrollableChild extends ScrollableContainer {
    }
}

/*
 * Tracks how far a brand list has scrolled and tells the hosting GoShoppingActivity when to show
 * or hide its back-to-top button. Subclasses supply the list through getRecyclerView().
 * initListener attaches a scroll listener that estimates the offset and compares it with twice the
 * screen height. The button is only toggled when the offset crosses that line, and
 * scrolledPastThreshold keeps the current side so each fragment can restore it when its tab's
 * visibility changes.
 */
package com.calvonor.mainapp.business.market;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.calvonor.mainapp.business.shopstore.goshopping.GoShoppingActivity;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.constants.ScreenConstants;

public abstract class BaseBrandFragment extends BaseFragment {
    /**
     * Two screen heights; for example, a 1920 px screen gives 3840 px before the back-to-top
     * button appears.
     */
    protected final int scrollThreshold = ScreenConstants.screenHeight * 2;
    /**
     * True while the last computed offset is above scrollThreshold; updateTopVisibility flips it
     * only on a crossing.
     */
    protected boolean scrolledPastThreshold;
    /**
     * Stays null when the host is any other activity, and then every back-to-top update is
     * skipped.
     */
    protected GoShoppingActivity activity;
    private int scrollOffset;

    @Override
    protected void initValue() {
        super.initValue();
        BaseActivity fragmentActivity = (BaseActivity) getActivity();
        if (fragmentActivity instanceof GoShoppingActivity) {
            activity = (GoShoppingActivity) fragmentActivity;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs for both showing and hiding, pushing this fragment's stored flag without checking
        // isVisibleToUser, so the last fragment to get the call sets the button.
        if (activity != null) {
            if (scrolledPastThreshold) {
                activity.setBackTopVisible(true);
            } else {
                activity.setBackTopVisible(false);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Recomputed from the current layout on every scroll event rather than summing
                    // dy.
                    scrollOffset = computeScrollOffset(recyclerView);
                    updateTopVisibility();
                }
            });
        }
    }

    public void updateTopVisibility() {
        if (activity != null) {
            // Calls the activity only when the side changes, so repeated scroll events above or
            // below the line cost nothing.
            if (scrollOffset > scrollThreshold && !scrolledPastThreshold) {
                scrolledPastThreshold = true;
                activity.setBackTopVisible(true);
            } else if (scrollOffset <= scrollThreshold && scrolledPastThreshold) {
                scrolledPastThreshold = false;
                activity.setBackTopVisible(false);
            }
        }
    }

    @Override
    public void scrollToTop() {
        RecyclerView recyclerView = getRecyclerView();
        // Clears the flag before scrolling; an empty list is left as it is.
        scrolledPastThreshold = false;
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    public abstract void loadData(String brandId, String type);

    abstract RecyclerView getRecyclerView();

    // Estimates the vertical scroll distance from the first visible item's height and position.
    private int computeScrollOffset(RecyclerView recyclerView) {
        int scrollY = 0;
        // A missing or empty list counts as offset 0, which keeps the button hidden.
        if (null == recyclerView || recyclerView.getChildCount() == 0) {
            return scrollY;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int firstVisiblePosition = llm.findFirstVisibleItemPosition();
            View c = llm.findViewByPosition(firstVisiblePosition);
            if (c != null) {
                // Assumes all rows share the first visible row's height: rows 300 px tall, first
                // visible position 12, top at -100 gives 300 * 12 + 100 = 3700.
                return c.getHeight() * firstVisiblePosition - c.getTop();
            }
        }
        return scrollY;
    }

}

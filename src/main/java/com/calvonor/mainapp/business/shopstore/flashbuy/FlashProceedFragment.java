/*
 * Shows flash-sale items that are already running, loaded for a city code chosen once at start-up,
 * with pull-to-refresh, retry and load-more. FlashProceedPresenter loads data and reports through
 * the ListDataView callbacks, which fill FlashProceedAdapter and switch between the list, an empty
 * notice and an error notice. Each incoming item has its start and end shifted by
 * SystemClock.elapsedRealtime() before it is shown. Unlike FlashNoStartFragment, it has no
 * reminders, no EventBus registration and no load-state gate on refresh.
 */
package com.calvonor.mainapp.business.shopstore.flashbuy;

import android.os.SystemClock;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.flashbuy.FlashProceedPresenter;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.view.LoadMoreFooterView;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.ListDataView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.List;

public class FlashProceedFragment extends BaseFragment implements ScrollableChild, ListDataView<FlashBuyListBean> {

    private RelativeLayout contentLayout;
    private FlashProceedAdapter adapter;
    private FlashProceedPresenter presenter;
    private LoadMoreRecyclerView recyclerView;
    private StatusView errorView; // 加载失败
    private StatusView noContentView;
    /**
     * Set in initWidget by casting context, and the refresh methods and onRefreshComplete do
     * nothing while it is null.
     */
    FlashBuyActivity activity;
    private String cityCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_flashbuy_content;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // A logged-in user's city wins, and otherwise the located city is used. It is read only
        // once, so later loads reuse this code.
        if (UserManager.getUser() != null) {//用户登录
            cityCode = UserManager.getUser().cityCode;
        } else {
            cityCode = LocationUtils.getLocation().cityCode;
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        presenter = new FlashProceedPresenter(context, this);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        adapter = new FlashProceedAdapter(context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until the presenter enables it through setHasLoadMore.
        recyclerView.setHasLoadMore(false);
        initStatusViews();
        recyclerView.setLoadMoreView(new LoadMoreFooterView(mContext));
        recyclerView.setNoLoadMoreHideView(false);
        // The dialog is shown before the first load and is dismissed in onRefreshComplete.
        showDialog();
        presenter.loadData(cityCode);
        // The cast requires the host to be FlashBuyActivity, and any other host throws
        // ClassCastException.
        activity = (FlashBuyActivity) context;
    }

    public void refresh() {
        if (activity != null) {
            // Reloads on every call, with the loading dialog, whatever the previous result was.
            presenter.loadData(cityCode);
            showDialog();
        }
    }

    public void refreshSilently() {
        if (activity != null) {
            // Same reload as refresh() but without the dialog.
            presenter.loadData(cityCode);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore(cityCode);
            }
        });
    }

    /**
     * 初始化状态View
     */
    private void initStatusViews() {
        errorView = new StatusView(context, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                // Retry hides the error notice, shows the dialog and reloads the first page.
                hideNoDataNoti();
                showDialog();
                presenter.loadData(cityCode);
            }
        });

        noContentView = new StatusView(context, false);
        noContentView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    public void onRefreshSuccess(List<FlashBuyListBean> flashBuyListBeanList) {
        hideNoDataNoti();
        // A null or empty result empties the list and shows the no-content notice.
        if (flashBuyListBeanList == null || flashBuyListBeanList.size() == 0) {
            // 列表无数据情况下，清空adapter
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            showNoDataNoti(contentLayout, noContentView);
        } else {
            adapter.getItems().clear();
            for (FlashBuyListBean bean : flashBuyListBeanList) {
                // Shifts both times onto the elapsedRealtime clock, so an end of 5000 read when
                // elapsedRealtime is 80000 becomes 85000. No raw copy is kept here.
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());
            }
            adapter.getItems().addAll(flashBuyListBeanList);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onLoadMoreSuccess(List<FlashBuyListBean> flashBuyListBeanList) {
        // Empty pages are ignored, and the other items are shifted the same way as on refresh and
        // then appended.
        if (flashBuyListBeanList == null || flashBuyListBeanList.size() == 0) {
            return;
        } else {
            for (FlashBuyListBean bean : flashBuyListBeanList) {
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());
            }
            adapter.getItems().addAll(flashBuyListBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshComplete() {
        dismissDialog();
        if (activity != null) {
            // Also stops the host activity's pull-to-refresh indicator.
            activity.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void setHasLoadMore(boolean hasLoadMore) {
        recyclerView.setHasLoadMore(hasLoadMore);
    }

    @Override
    public void finishLoadMore() {
        recyclerView.finishLoadMore();
    }

    @Override
    public void showError() {
        showNoDataNoti(contentLayout, errorView);
    }

    @Override
    public View getScrollableView() {
        // Hands the list to the ScrollableHelper layout so it can coordinate scrolling with this
        // list.
        return recyclerView;
    }
}

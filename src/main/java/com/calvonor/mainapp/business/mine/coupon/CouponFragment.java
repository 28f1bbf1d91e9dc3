/*
 * Shows one tab of a coupon list, chosen by an integer type passed in the arguments, and fills it
 * from CouponNewListPresenter through the ICouponNewListView callbacks showCouponList and
 * showFailure. initValue must run before initWidget, because it reads the type and tip text and
 * builds the adapter that initWidget attaches. initListener must run after initWidget, because it
 * sets listeners on the views found there. First load, retry buttons, pull-to-refresh, load-more
 * and EventBus refresh events all go to the presenter for the same type, and each result goes back
 * through the two callbacks, which switch between the list and three empty or error panels.
 */
package com.calvonor.mainapp.business.mine.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.library.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.coupon.adapter.CouponItemAdapter;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponSubNewBean;
import com.calvonor.mainapp.frame.presenters.mine.coupon.CouponNewListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponNewListView;
import com.calvonor.mainapp.frame.view.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponFragment extends HxBaseFragment implements ICouponNewListView {

    /**
     * Bundle key that newInstance writes the type under and initValue reads it back from.
     */
    public static final String typeCouponKey = "typeCoupon";

    public PullToRefreshWithHorFrameLayout refreshLayout;
    public LoadMoreWithHorRecycleView recyclerView;

    public LinearLayout defaultRootLayout;
    public LinearLayout serviceFailureLayout;
    public LinearLayout networkErrorLayout;
    public TextView refreshView;
    public TextView failureRefreshView;
    public TextView getCouponView;

    public CouponNewListPresenter presenter;
    public CouponItemAdapter adapter;

    /**
     * Only set through setVisibleToUser and only read by isDefaultRootVisible, so
     * hideGetCouponView does nothing until a caller has set this to true.
     */
    public boolean visibleToUser;

    public int couponType;

    /**
     * Footer message; it is set only for types 2 and 3, and while it stays null initWidget leaves
     * the footer's own message in place.
     */
    public String tipText;

    private boolean isUnusedType() {
        return couponType == 1;
    }

    /**
     * 未使用类型、默认布局可见且对用户可见时返回 true。
     */
    private boolean isDefaultRootVisible() {
        return isUnusedType() && defaultRootLayout.getVisibility() == View.VISIBLE && visibleToUser;
    }

    /**
     * The dialog opened here is dismissed only in showCouponList or showFailure. Before initValue
     * has run, presenter is null and the call does nothing.
     */
    private void loadCoupons() {
        if (presenter != null) {
            showDialog();
            presenter.refreshCouponList(couponType);
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadCoupons();
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The next page goes through showCouponList, which appends it because
                // presenter.pageNo is no longer 1.
                presenter.loadMoreCoupons(couponType);
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads without the loading dialog; both callbacks call
                // refreshComplete to end the header.
                presenter.refreshCouponList(couponType);
            }
        });

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCoupons();
            }
        });
        failureRefreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCoupons();
            }
        });
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initValue() {
        super.initValue();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two calls matched.
        EventBus.getDefault().register(this);

        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent, so a fragment built without newInstance
            // gets type 0 and no tip text.
            couponType = args.getInt(typeCouponKey);

            if (couponType == 2) {
                tipText = "以上是近期已过期的优惠券";
            } else if (couponType == 3) {
                tipText = "以上是近期已使用的优惠券";
            }
        }

        // The adapter is built here, not in initWidget, because initWidget attaches it and needs
        // couponType and tipText to be set first.
        adapter = new CouponItemAdapter(getContext(), null, couponType);
        presenter = new CouponNewListPresenter(mContext, this);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);

        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        refreshLayout.disableWhenHorizontalMove(true);

        defaultRootLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);

        refreshView = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshView = (TextView) findViewById(R.id.tv_failure_refresh);
        getCouponView = (TextView) findViewById(R.id.tv_getcoupon);

        CustomLoadMoreView footerView = new CustomLoadMoreView(getActivity());
        // Only types 2 and 3 get a custom footer message.
        if (tipText != null) {
            footerView.setMessageAndLines(tipText, false);
        }
        recyclerView.setLoadMoreView(footerView);
    }


    /**
     * Reloads only for type 1 and not while isFirst is set, so the other types keep their current
     * list when shown again.
     */
    public void onUserVisible() {
        if (isFirst) return;
        if (isUnusedType()) {
            loadCoupons();
        }
    }

    public void hideGetCouponView() {
        // The null check covers calls made before initWidget has found the views.
        if (defaultRootLayout != null) {
            if (isDefaultRootVisible()) {
                // INVISIBLE rather than GONE keeps the button's space in the empty-state layout.
                getCouponView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static CouponFragment newInstance(int type) {
        CouponFragment f = new CouponFragment();

        Bundle args = new Bundle();
        args.putInt(typeCouponKey, type);
        f.setArguments(args);

        return f;
    }

    /**
     * Runs on the main thread because the presenter's callbacks change views. Only
     * REFRESH_COUPON_PAGE is handled, and type 2 ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponEvent(CouponEvent event) {
        if (isFirst) return;
        if (event == CouponEvent.REFRESH_COUPON_PAGE) {
            if (couponType == 2) {
                return;
            }
            if (presenter != null) {
                presenter.refreshCouponList(couponType);
            }
        }
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    @Override
    public void showCouponList(List<CouponSubNewBean> data, boolean hasMore) {
        dismissDialog();
        refreshLayout.refreshComplete();

        // hasMore tells the recycler view whether scrolling to the end should ask for another
        // page.
        recyclerView.setHasLoadMore(hasMore);

        defaultRootLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);

        // Page 1 means a fresh load, so old items are dropped first. For example, page 1 with 10
        // items and then page 2 with 10 items leaves 20 rows, while a later refresh leaves only
        // the new page 1.
        if (presenter.pageNo == 1) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();

        // The empty state is chosen from the merged list, so an empty later page keeps the rows
        // already loaded.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            defaultRootLayout.setVisibility(View.VISIBLE);
            hideGetCouponView();
        } else {
            defaultRootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailure(String code, String message) {
        dismissDialog();
        refreshLayout.refreshComplete();

        // Any failure clears the list, even the failure of a later page, so the error panel is
        // never shown over stale rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        defaultRootLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        // With no connection the network panel is shown; any other failure shows the
        // service-failure panel.
        if (!NetUtil.isNetworkConnected(getContext())) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            serviceFailureLayout.setVisibility(View.VISIBLE);
        }
    }
}

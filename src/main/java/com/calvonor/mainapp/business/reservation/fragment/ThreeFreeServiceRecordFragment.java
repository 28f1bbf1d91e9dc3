/*
 * Shows a list of records of one type, loaded by DesignOrderListPresenter into a pull-to-refresh
 * RecyclerView, with a status view taking the list's place on failure or when nothing comes back.
 * newInstance stores the type in the arguments, and initValue reads it back and builds the
 * presenter. initWidget builds the list and the status views, and then initData, a pull gesture or
 * becoming visible asks the presenter to load. The results arrive through onSuccess or onError,
 * which end the loading dialog and the refresh animation before filling the list or showing a
 * status view. Loads need the presenter and type from initValue, and the callbacks need views from
 * initWidget, so both must run first.
 */
package com.calvonor.mainapp.business.reservation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.view.IBusinessMvpView;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.adapter.ThreeFreeServiceListAdapter;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderListBean;
import com.calvonor.mainapp.frame.presenters.design.DesignOrderListPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ThreeFreeServiceRecordFragment extends HxBaseFragment implements IBusinessMvpView {
    /**
     * The methods that call PatchProxy.proxy first return at once when its result reports
     * isSupported, so their own body is skipped; newInstance then returns the proxied result
     * instead of a new fragment.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bundle key written by newInstance and read by initValue; the stored int goes unchanged to
     * presenter.loadOrderList.
     */
    public static final String RECORD_TYPE_KEY = "record_type";

    /**
     * Stays 0 when the fragment has no arguments, because initValue then leaves it untouched, and
     * Bundle.getInt also yields 0 for a missing key.
     */
    public int recordType;
    public RelativeLayout contentLayout;
    public PullToRefreshFrameLayout refreshLayout;
    public LoadMoreRecyclerView recyclerView;
    public ThreeFreeServiceListAdapter adapter;
    public DesignOrderListPresenter presenter;
    public StatusView failedStatusView;
    public StatusView emptyStatusView;

    /**
     * Puts recordType into the arguments Bundle rather than a field, since arguments are what
     * initValue reads and what the framework restores when it recreates the fragment.
     */
    public static ThreeFreeServiceRecordFragment newInstance(int recordType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(recordType)}, null, changeQuickRedirect, true, 11791, new Class[]{int.class}, ThreeFreeServiceRecordFragment.class);
        if (result.isSupported) {
            return (ThreeFreeServiceRecordFragment) result.result;
        }

        Bundle bundle = new Bundle();
        bundle.putInt(RECORD_TYPE_KEY, recordType);
        ThreeFreeServiceRecordFragment fragment = new ThreeFreeServiceRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initValue() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initValue();
        // Passes this fragment as the view the presenter reports to.
        presenter = new DesignOrderListPresenter(mContext, this);
        if (getArguments() != null) {
            recordType = getArguments().getInt(RECORD_TYPE_KEY);
        }
    }

    @Override
    public void initWidget() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initWidget();
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; getData() is the list that onError and showOrderList later clear
        // and refill.
        adapter = new ThreeFreeServiceListAdapter(mContext, null);
        recyclerView.setAdapter(adapter);

        initStatusViews();
    }

    private void initStatusViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shown when loading fails; clicking it reloads
        failedStatusView = new StatusView(context, true);
        failedStatusView.setImageStatusResource(R.mipmap.not_service_content);
        failedStatusView.setStatusDecText("加载失败");
        failedStatusView.setStatusClickText("刷新");
        // Reloads the same recordType directly, without the loading dialog that loadData shows.
        failedStatusView.setOnStatusClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11802, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.loadOrderList(recordType);
        });

        // Shown when there is no content
        emptyStatusView = new StatusView(context, false);
        emptyStatusView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData();
        // Skips the dialog and the load when initValue has not created the presenter.
        if (presenter != null) {
            showDialog();
            presenter.loadOrderList(recordType);
        }
    }

    /**
     * Entry point for pull-to-refresh and setUserVisibleHint; it does the same as initData but
     * without calling super.initData.
     */
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            showDialog();
            presenter.loadOrderList(recordType);
        }
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initListener();
        // Pulling down reloads the current recordType; the animation is stopped by refreshComplete
        // in showOrderList or onError.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 11803, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadData();
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 11801, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unchecked cast, so data must be a List of DesignOrderListBean or null, which
        // showOrderList treats as empty.
        showOrderList((List<DesignOrderListBean>) data);
    }

    @Override
    public void onError(String errorUrl, String error) {
        if (PatchProxy.proxy(new Object[]{errorUrl, error}, this, changeQuickRedirect, false, 11800, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        // Clears earlier rows so the status view does not appear beside stale data.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        refreshLayout.refreshComplete();
        // An errorUrl equal to "40003" shows emptyStatusView; any other value, null included,
        // shows failedStatusView with its reload button.
        if ("40003".equals(errorUrl)) {
            showNoDataNoti(contentLayout, emptyStatusView);
        } else {
            showNoDataNoti(contentLayout, failedStatusView);
        }
    }

    public void showOrderList(List<DesignOrderListBean> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 11799, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        refreshLayout.refreshComplete();
        // Removes a status view left by an earlier empty or failed load before deciding what to
        // show now.
        hideNoDataNoti();
        // For example, a list of 3 beans replaces the rows with those 3, while null or a size of 0
        // clears the rows and shows emptyStatusView.
        if (data != null && data.size() > 0) {
            adapter.getData().clear();
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            showNoDataNoti(contentLayout, emptyStatusView);
        }
    }

    /**
     * While true, becoming visible triggers no load; once set to false, each switch to visible
     * calls loadData, which shows the dialog and reloads.
     */
    public boolean skipVisibleLoad = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11797, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if(!skipVisibleLoad && isVisibleToUser){
            loadData();
        }
    }



    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_three_free;
    }
}

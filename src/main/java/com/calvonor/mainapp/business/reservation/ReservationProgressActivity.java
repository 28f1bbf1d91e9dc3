/*
 * Shows the progress of one reservation, identified by an int intent extra: the current status
 * text above a list of schedule steps. The screen has pull-to-refresh and a button that dials
 * customer service. ReservationProgressPresenter loads the data and reports back through
 * showProgress or showProgressError; these fill or clear the adapter and close the loading dialog
 * and the refresh indicator. Setup has a fixed order: initValue creates the presenter and adapter
 * that initWidget attaches, and initWidget finds the refresh layout that initListener hooks.
 */
package com.calvonor.mainapp.business.reservation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.adapter.ReservationProgressAdapter;
import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;
import com.calvonor.mainapp.frame.presenters.appointment.ReservationProgressPresenter;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IReservationProgress;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ReservationProgressActivity extends HxBaseActivity implements IReservationProgress, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Key of the int extra holding the reservation id; an absent or negative value closes the
     * screen.
     */
    public static final String EXTRA_RESERVATION_ID = "RESERVATION_ID";
    public ReservationProgressAdapter adapter;
    public LoadMoreRecyclerView recyclerView;
    public PullToRefreshFrameLayout refreshLayout;
    public int reservationId;
    /**
     * Phone number from the last loaded progress. onClick falls back to the hotline string
     * resource when it is empty.
     */
    public String servicePhone;
    public TextView statusView;
    /**
     * Null until initValue runs; reRequestData skips the load while it is null.
     */
    public ReservationProgressPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_reservation_progress;
    }

    @Override
    public void initData(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 11641, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(bundle);
        // The loading dialog shown here is closed by refreshComplete, which both the success and
        // error callbacks reach, or by onResume when no request is sent.
        showDialog();
    }

    @Override
    public void initListener(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 11640, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(bundle);
        this.refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                if (PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 11648, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pull-to-refresh loads without showing the dialog; refreshComplete closes the
                // indicator whichever callback runs.
                ReservationProgressActivity.this.presenter.loadProgress(ReservationProgressActivity.this.reservationId);
            }
        });
    }

    @Override
    public void initValue(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 11637, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(bundle);
        setTitle("查看进度");
        TextView textView = getTextView(R.id.position_3);
        textView.setVisibility(View.VISIBLE);
        textView.setText("联系客服");
        textView.setOnClickListener(this);
        this.reservationId = getIntent().getIntExtra(EXTRA_RESERVATION_ID, -1);
        // finish only schedules closing, so the adapter and presenter below are still created.
        if (this.reservationId < 0) {
            finish();
        }
        this.adapter = new ReservationProgressAdapter(this, null);
        this.presenter = new ReservationProgressPresenter(this, this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 11638, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(bundle);
        this.statusView = (TextView) findViewById(R.id.tv_status);
        this.recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        this.recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        // The list is one page: load-more is off here, and it is switched off again after empty or
        // failed results.
        this.recyclerView.setNoLoadMoreHideView(true);
        this.recyclerView.setHasLoadMore(false);
        this.refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11643, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (R.id.position_3 == view.getId()) {
            // An empty number, whether before any load or because the loaded progress had none, is
            // replaced by the hotline string and kept.
            if (TextUtils.isEmpty(this.servicePhone)) {
                this.servicePhone = getString(R.string.tips_hot_line);
            }
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.servicePhone)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Reloads on every resume, so returning to this screen shows fresh progress. When logged
        // out, only the dialog opened in initData is closed.
        if (LoginBlock.isLoggedIn()) {
            reRequestData();
        } else {
            dismissDialog();
        }
    }

    /**
     * Closes both the loading dialog and the pull-to-refresh indicator, since a load may start
     * from either one.
     */
    private void refreshComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11647, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        this.refreshLayout.refreshComplete();
    }

    /**
     * Clears the list and shows the adapter's empty view. Used when a load returns no schedule
     * steps.
     */
    private void showEmptyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshComplete();
        this.recyclerView.setNoLoadMoreHideView(true);
        this.adapter.getData().clear();
        this.adapter.showNothing();
        this.recyclerView.setHasLoadMore(false);
    }

    @Override
    public void showProgress(ReservationProgressBean reservationProgressBean) {
        if (PatchProxy.proxy(new Object[]{reservationProgressBean}, this, changeQuickRedirect, false, 11644, new Class[]{ReservationProgressBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.servicePhone = reservationProgressBean.getServicePhone();
        this.statusView.setText(reservationProgressBean.getScheduleName());
        // Status and phone are updated first in both cases. A non-empty step list replaces the
        // adapter's data; a null or empty one leads to the empty state.
        if (reservationProgressBean.getScheduleHxAppVos() != null && reservationProgressBean.getScheduleHxAppVos().size() > 0) {
            refreshComplete();
            this.adapter.getData().clear();
            this.adapter.getData().addAll(reservationProgressBean.getScheduleHxAppVos());
            this.adapter.notifyDataSetChanged();
            return;
        }
        showEmptyState();
    }

    @Override
    public void showProgressError(String errCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 11645, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // On error the toast shows errMsg, and the list is cleared and switched to the adapter's
        // failed view.
        refreshComplete();
        ToastUtil.makeToast(this, errMsg);
        this.recyclerView.setNoLoadMoreHideView(true);
        this.recyclerView.setHasLoadMore(false);
        this.adapter.getData().clear();
        this.adapter.showFailed();
    }

    @Override
    public void reRequestData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.reRequestData();
        // The dialog is shown before each load, so the refreshComplete in either callback has one
        // to close.
        if (this.presenter != null) {
            showDialog();
            this.presenter.loadProgress(this.reservationId);
        }
    }
}

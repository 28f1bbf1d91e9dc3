/*
 * Lists the user's reservations and adds a title-bar button for calling customer service, with
 * data from a ReservationPresenter. The list is requested in onResume through reRequestData, and
 * only while a user is logged in, so it reloads each time the screen returns to the foreground.
 * Pull-to-refresh requests the list again without showing a dialog. The presenter answers with
 * onReservationsLoaded, onReservationsEmpty or onLoadFailure; each first calls finishLoading, then
 * replaces the list or shows the empty or error view. The service number is fetched on the first
 * tap and cached in servicePhone for later taps.
 */
package com.calvonor.mainapp.business.mine.reservation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.appointment.adapter.ReservationAdapter;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.mine.ReservationPresenter;
import com.calvonor.mainapp.frame.mvp.mine.reservation.ReservationView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 我的预约
 */
public class ReservationActivity extends BaseActivity implements View.OnClickListener,ReservationView {
    /**
     * Empty until the first successful fetch; once set, taps dial it directly without asking the
     * presenter again.
     */
    private String servicePhone;
    private LoadMoreRecyclerView recyclerView;
    private ReservationAdapter adapter;
    private PullToRefreshFrameLayout refreshLayout;
    private ReservationPresenter presenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.reservation_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我的预约");
        // The position_3 title-bar view is reused as the service button, and its clicks are routed
        // to onClick.
        TextView textView = getTextView(R.id.position_3);
        textView.setVisibility(View.VISIBLE);
        textView.setText("联系客服");
        textView.setOnClickListener(this);
        adapter = new ReservationAdapter(this,null);
        presenter = new ReservationPresenter(this,this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is all loaded at once, so load-more is turned off here and stays off.
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loading waits for a logged-in user; without one no request is sent.
        if (UserManager.isLogin()) {
            reRequestData();
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // No dialog is shown here because the pull-to-refresh header already shows
                // progress.
                presenter.loadReservations();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dialog is shown at startup, but the request itself is sent from onResume through
        // reRequestData.
        showDialog();
    }

    @Override
    public void onReservationsLoaded(List reservationBeans) {
        finishLoading();
        // The list is cleared before the new items go in, so each load replaces the rows instead
        // of appending.
        adapter.getData().clear();
        adapter.getData().addAll(reservationBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // Requests are skipped while no presenter exists, so the call is harmless if it runs
        // before initValue has created one.
        if (presenter != null) {
            showDialog();
            presenter.loadReservations();
        }
    }

    @Override
    public void onReservationsEmpty() {
        finishLoading();
        recyclerView.setNoLoadMoreHideView(true);
        adapter.getData().clear();
        // The rows are cleared before the empty view is shown so no rows from the previous load
        // remain.
        adapter.showEmptyView();
        recyclerView.setHasLoadMore(false);
    }

    /**
     * Ends both progress indicators, since a load may have been started by the dialog path or by
     * pull-to-refresh.
     */
    private void finishLoading() {
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadFailure(String message) {
        finishLoading();
        ToastUtils.show(this, message);
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        adapter.getData().clear();
        adapter.showErrorView();
    }

    @Override
    public void onServicePhoneLoaded(String phone) {
        dismissDialog();
        // An empty or null number falls back to the tips_hot_line string, which is then cached, so
        // the next tap dials it at once without a new fetch.
        servicePhone = TextUtils.isEmpty(phone) ? getString(R.string.tips_hot_line) : phone;
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.position_3:
                // With no cached number, the presenter is asked for one and its answer arrives
                // through onServicePhoneLoaded; otherwise the method is called directly with the
                // cached value.
                if (TextUtils.isEmpty(servicePhone)) {
                    presenter.loadServicePhone();
                    showDialog();
                } else {
                    onServicePhoneLoaded(servicePhone);
                }
                break;
        }
    }
}

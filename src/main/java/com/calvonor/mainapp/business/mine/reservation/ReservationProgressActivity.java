/*
 * Shows the progress of a single reservation, chosen by an int extra. It shows a status line and a
 * list of schedule entries from a ReservationProgressPresenter. The progress is requested in
 * onResume through reRequestData, and only while a user is logged in; pull-to-refresh requests it
 * again. Each loaded result also supplies the number the title-bar "联系客服" button dials, with
 * tips_hot_line as the fallback when that number is empty. Results with no schedule entries, and
 * failures, clear the list and show the adapter's empty or error view.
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
import com.calvonor.mainapp.business.mine.reservation.adapter.ReservationProgressAdapter;
import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.appointment.ReservationProgressPresenter;
import com.calvonor.mainapp.frame.mvp.view.appointment.progress.ReservationProgressView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 预约进度
 */
public class ReservationProgressActivity extends BaseActivity implements View.OnClickListener,ReservationProgressView {
    /**
     * Key callers must use for the reservation id; a missing extra reads as -1.
     */
    public final static String EXTRA_RESERVATION_ID = "RESERVATION_ID";
    private String servicePhone;
    private TextView statusText;
    private LoadMoreRecyclerView recyclerView;
    private ReservationProgressAdapter adapter;
    private PullToRefreshFrameLayout refreshLayout;
    private ReservationProgressPresenter presenter;
    /**
     * Set once from the intent in initValue and passed to every progress request.
     */
    private int reservationId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_reservation_progress;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("查看进度");
        TextView textView = getTextView(R.id.position_3);
        textView.setVisibility(View.VISIBLE);
        textView.setText("联系客服");
        textView.setOnClickListener(this);

        // A missing or negative id closes the screen; finish() only schedules closing, so the rest
        // of initValue still runs.
        reservationId = getIntent().getIntExtra(EXTRA_RESERVATION_ID, -1);
        if(reservationId<0) {
            finish();
        }

        adapter = new ReservationProgressAdapter(this,null);
        presenter = new ReservationProgressPresenter(this,this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        statusText = (TextView) findViewById(R.id.tv_status);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(true);
        // All progress entries arrive in one response, so load-more is switched off.
        recyclerView.setHasLoadMore(false);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // As on the reservation list, the progress is fetched again each time the screen resumes
        // with a logged-in user.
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
                presenter.loadProgress(reservationId);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        if (presenter != null) {
            // Requests are skipped while no presenter exists.
            showDialog();
            presenter.loadProgress(reservationId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.position_3:
                // Before any progress has loaded, or when it gave no number, the tips_hot_line
                // string is used and stored.
                if (TextUtils.isEmpty(servicePhone)) {
                    servicePhone = getString(R.string.tips_hot_line);
                }
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    @Override
    public void onProgressLoaded(ReservationProgressBean reservationProgress) {
        // Replaced on every load, so the button always dials the number from the most recent
        // result, even if that number is empty.
        servicePhone = reservationProgress.getServicePhone();

        statusText.setText(reservationProgress.getScheduleName());
        // A null or empty schedule list leads to showEmpty; the status text is still updated
        // first.
        if (reservationProgress.getScheduleHxAppVos() != null && reservationProgress.getScheduleHxAppVos().size() >0) {
            // The non-empty path ends loading here, and showEmpty does the same on the empty path,
            // so the dialog is dismissed in both cases.
            finishLoading();
            adapter.getData().clear();
            adapter.getData().addAll(reservationProgress.getScheduleHxAppVos());
            adapter.notifyDataSetChanged();
        }else {
            showEmpty();
        }

    }

    @Override
    public void onLoadFailure(String code, String message) {
        finishLoading();
        ToastUtils.show(this, message);
        // As in showEmpty, the rows are cleared and load-more stays off before the error view
        // replaces the list.
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        adapter.getData().clear();
        adapter.showErrorView();
    }

    private void showEmpty() {
        finishLoading();
        recyclerView.setNoLoadMoreHideView(true);
        adapter.getData().clear();
        adapter.showEmptyView();
        recyclerView.setHasLoadMore(false);
    }

    /**
     * Called on every outcome so neither the dialog nor the pull-to-refresh header stays active.
     */
    private void finishLoading() {
        dismissDialog();
        refreshLayout.finishRefresh();
    }
}

/*
 * Shows designers for a booking passed in through the intent, loaded by an AppointmentPresenter
 * that reports back through the DesignerListView callbacks. The initial load shows a dialog, and
 * pull-to-refresh and load-more listeners are attached. When a load fails or returns nothing and
 * no pull-refresh is running, an error or empty view replaces the list inside a container inflated
 * from a ViewStub on first need. A successful booking with a non-empty number opens
 * DesignerAppointActivity and closes this screen.
 */
package com.calvonor.mainapp.business.jiazhuang.appointment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.appointment.adapter.AppointmentDesignerAdapter;
import com.calvonor.mainapp.business.main.appointment.designer.DesignerAppointActivity;
import com.calvonor.mainapp.frame.presenter.designer.AppointmentPresenter;
import com.calvonor.mainapp.frame.presenter.designer.view.DesignerListView;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.home.appintment.DesigerListBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.LoadMoreMode;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.StatusView;

import java.util.List;

public class CommonAppintmentActivity extends BaseActivity2 implements DesignerListView {
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private StatusView emptyView;
    private StatusView errorView;

    AppointmentDesignerAdapter adapter;
    DesignerBookingBean bookingBean;
    AppointmentPresenter presenter;

    String bookingNumber;
    LinearLayout stateContainer;
    Button bookButton;
    /**
     * Callers put the DesignerBookingBean parcelable under this key. Without it, initData shows a
     * toast and the activity finishes.
     */
    public static String EXTRA_DATA_KEY = "dataKey";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_common_appintment;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout = (PullToRefreshFrameLayout)findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreRecyclerView)findViewById(R.id.loadMoreRecyclerView);
        bookButton = getButton(R.id.btn_booking);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The adapter is created with null data. Rows arrive only in onDesignersLoaded.
        adapter = new AppointmentDesignerAdapter(this, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreMode(LoadMoreMode.SCROLL);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("找设计");
        // The activity is passed twice, once as the context and once as the view that receives the
        // presenter's callbacks.
        presenter = new AppointmentPresenter(this, this);
        bookingBean = getIntent().getParcelableExtra(EXTRA_DATA_KEY);
        // A missing booking ends the screen before any request is made, so loadDesigners never
        // runs with a null bean.
        if (bookingBean == null) {
            ToastUtils.show(this, getString(R.string.invalid_params));
            finish();
        } else {
            // The dialog opened here is dismissed in onDesignersLoaded and onLoadFailed.
            showDialog();
            loadDesigners();
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new RefreshHandler(this));
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerView.setOnItemClickListener(new ItemClickListener(this));
        bookButton.setOnClickListener(new BookButtonClickListener(this));
    }

    /**
     * Every call sends the same bookingBean, so a refresh repeats the original query. The method
     * is visible within the package.
     */
    final void loadDesigners() {
        presenter.requestDesigners(bookingBean);
    }

    private void showErrorView() {
        // The container is cleared first, so only the error view is shown. The error view is
        // created once and reused on later failures.
        ensureStateContainer();
        if (errorView == null) {
            errorView = new StatusView(this, true);
            errorView.setImageStatusResource(R.mipmap.not_content);
            errorView.setStatusDecText(getString(R.string.loading_fail));
            errorView.setStatusClickText(getString(R.string.refersh));
            errorView.setOnStatusClickListener(new StatusClickListener(this));
        }
        stateContainer.addView(errorView);
    }

    private void showEmptyView() {
        ensureStateContainer();
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        stateContainer.addView(emptyView);
    }

    /**
     * The stub can be inflated only once, so the inflated container is kept and reused. Removing
     * all children before a view is added again prevents addView from failing on a reused view
     * that still has a parent.
     */
    private void ensureStateContainer() {
        if (stateContainer == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_viewgroup);
            stateContainer = (LinearLayout) viewStub.inflate();
        }
        stateContainer.removeAllViews();
        stateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDesignersLoaded(List<DesigerListBean> designers) {
        dismissDialog();
        // For an empty result on the first load, the empty view is shown. During a pull-refresh,
        // the refresh simply ends and the list already shown is kept.
        if (designers == null || designers.size() == 0) {
            if (!refreshLayout.isRefreshing()) {
                showEmptyView();
            } else {
                refreshLayout.refreshComplete();
            }
        } else {
            refreshLayout.refreshComplete();
            // The container is null when no empty or error view was ever shown.
            if (stateContainer != null) {
                stateContainer.setVisibility(View.GONE);
            }
            // The adapter's own list is cleared and refilled in place, so each successful load
            // replaces all rows rather than appending.
            List<DesigerListBean> datas = adapter.getDatas();
            datas.clear();
            datas.addAll(designers);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailed(String errorMsg) {
        dismissDialog();
        // A failure on the first load shows the error view. During a pull-refresh, the refresh
        // ends, the old list is kept, and only a toast shows the message.
        if (!refreshLayout.isRefreshing()) {
            showErrorView();
        } else {
            refreshLayout.refreshComplete();
            ToastUtils.show(this, errorMsg);
        }
    }

    @Override
    public void onBookingSuccess(String s) {
        // An empty booking number is ignored and the screen stays open.
        if (!TextUtils.isEmpty(s)) {
            Intent intent = new Intent(CommonAppintmentActivity.this, DesignerAppointActivity.class);
            intent.putExtra("bookingNumber",s);
            mContext.startActivity(intent);
            finish();
        }
    }

    @Override
    public void onAppointmentFailed(String s, String s1) {
        ToastUtils.show(this, s1);
    }

    @Override
    public void onCancelFailed(String s, String s1) {
        ToastUtils.show(this, s1);
    }
}

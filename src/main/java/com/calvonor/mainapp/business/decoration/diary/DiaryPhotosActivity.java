/*
 * Shows the photos of one diary as a vertical list. The diary id comes from the launching intent's
 * "id" extra. Loading only goes through pull-to-refresh: reRequestData calls autoRefresh, the
 * refresh handler calls presenter.loadPhotos, and the DataCallback results replace the adapter's
 * contents. The presenter is assigned in initData just before reRequestData, so the refresh
 * handler set in initListener has a presenter when the automatic refresh starts. The lifecycle
 * overrides at the end only report activity events to the imported tracing agent and then defer to
 * the superclass.
 */
package com.calvonor.mainapp.business.decoration.diary;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.diary.adapter.DiaryPhotosAdapter;
import com.calvonor.mainapp.frame.bean.diary.DiaryPhotosBean;
import com.calvonor.mainapp.frame.presenter.diary.PhotoListPresenter;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * Annotation and TraceFieldInterface tie the class to the tracing agent whose engine and monitor
 * calls appear in the lifecycle overrides.
 */
@NBSInstrumented
public class DiaryPhotosActivity extends BaseActivity implements TraceFieldInterface {
    PullToRefreshWithHorFrameLayout pullToRefreshLayout;
    LoadMoreRecyclerView loadMoreRecyclerView;
    PhotoListPresenter presenter;
    private DiaryPhotosAdapter photosAdapter;

    /**
     * Defaults to -1 when the intent has no "id" extra; this same value is sent on every refresh.
     */
    int diaryId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_diary_photos;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("日记图片");
        // The adapter starts without data; the callbacks below clear and refill the list returned
        // by getData().
        photosAdapter = new DiaryPhotosAdapter(this, null);
        diaryId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pullToRefreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id
                .pullToRefreshLayout);
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        // Paging is switched off and no load-more listener is set, because each refresh returns
        // the whole photo list in one request.
        loadMoreRecyclerView.setNoLoadMoreHideView(true);
        loadMoreRecyclerView.setHasLoadMore(false);
        loadMoreRecyclerView.setAdapter(photosAdapter);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the recycler view cannot scroll further up, so a
                // downward drag in the middle of the list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh reloads the full list for the same diaryId; nothing is kept from
                // earlier loads.
                presenter.loadPhotos(diaryId);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new PhotoListPresenter(this, new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Each callback ends the refresh first so the header retracts on success, failure
                // and network error alike.
                pullToRefreshLayout.refreshComplete();
                // Clearing before addAll replaces the list, so repeated refreshes never duplicate
                // photos.
                photosAdapter.getData().clear();
                DiaryPhotosBean photosBean = (DiaryPhotosBean) bean;
                List<DiaryPhotosBean.ItemFirstImagesVosBean> itemFirstImagesVos = photosBean
                        .getItemFirstImagesVos();
                // The count comes from getImageTotalNum rather than the list's size; a total of 12
                // gives the title with "(12张)" appended.
                setTitle("日记图片(" + photosBean.getImageTotalNum() + "张)");
                photosAdapter.getData().addAll(itemFirstImagesVos);
                photosAdapter.notifyDataChanged();
            }

            @Override
            public void onFailure(String msg) {
                pullToRefreshLayout.refreshComplete();
                ToastUtils.show(mContext, msg);
                // Old photos are dropped before the error view is shown, so stale items are not
                // left under it.
                photosAdapter.getData().clear();
                photosAdapter.showErrorView();
            }

            @Override
            public void onNetError() {
                pullToRefreshLayout.refreshComplete();
                photosAdapter.getData().clear();
                photosAdapter.showNetErrorView();
            }
        });
        // The first load uses the same refresh path as a user pull.
        reRequestData();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // autoRefresh starts a refresh as if the user had pulled, which reaches onRefreshBegin and
        // so loadPhotos.
        pullToRefreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts only after the superclass has run its onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
    // The post-create event is reported before the superclass handles onPostCreate.
    NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
    NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
    // Start and stop are reported to the state monitor by class name before the superclass
    // callbacks run.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
    }

    @Override
    public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }
}

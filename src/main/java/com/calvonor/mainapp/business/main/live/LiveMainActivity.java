/*
 * Lists live broadcasts in a list with pull-to-refresh and paging. LivePresenter gets this
 * activity as its view: requestLives(false) asks for the first page on start and on pull, and
 * load-more asks for the next page, both with the same filterType and sortType. The presenter
 * answers through the LoadMoreView methods. showLiveList replaces the rows, appendLiveList adds to
 * them, setHasMore switches paging, and the done and failure callbacks close the dialog and end
 * the pull refresh. The lifecycle overrides report start, stop, post-create and post-resume to the
 * tracing engine around the super calls.
 */
package com.calvonor.mainapp.business.main.live;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralbetra.publicdata.live.bean.LiveDetailBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.live.adapter.LiveAdapter;
import com.calvonor.mainapp.frame.presenter.live.LivePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 直播列表
 */
@NBSInstrumented
public class LiveMainActivity extends BaseActivity implements LoadMoreView<LiveDetailBean>, TraceFieldInterface {

    private LivePresenter liveHelper;// 获取接口
    private PullToRefreshFrameLayout ptrLayout;// 刷新布局
    private LiveAdapter liveAdapter;
    private LoadMoreRecyclerView liveRecyclerView;

    /**
     * Both stay -1 throughout the code shown, and every page request passes them unchanged.
     */
    private int filterType = -1;// 筛选条件分类id
    private int sortType = -1;// 筛选条件排序Id
    private ImageView backImage;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_main;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backImage = (ImageView) findViewById(R.id.img_back);
        ptrLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrFrameLayout_live);
        liveRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView_live);
        liveAdapter = new LiveAdapter(this, null);
        liveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        liveRecyclerView.setAdapter(liveAdapter);
        liveHelper = new LivePresenter(this, this);
        liveRecyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The blocking dialog is only shown for the first load. Pull refreshes rely on the pull
        // header, and any callback that runs dismisses the dialog.
        showDialog();
        requestLives(false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestLives(false);
            }
        });
        liveRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestLives(true);
            }
        });
        backImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes on the initial press rather than on release and consumes that event;
                // every other touch action is left unhandled.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    close();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showLiveList(List<LiveDetailBean> liveDetailBeanList) {
        // 显示直播列表
        liveAdapter.getDataList().clear();
        // A null first page still clears and refreshes the list, so the old rows disappear.
        if (liveDetailBeanList != null) {
            liveAdapter.getDataList().addAll(liveDetailBeanList);
        }
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendLiveList(List<LiveDetailBean> liveDetailBeanList) {
        liveAdapter.getDataList().addAll(liveDetailBeanList);
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshDone() {
        // 下拉刷新
        dismissDialog();
        // Ends the pull header. onLoadFailure and onRequestFailed call the same method, so the
        // header is released whichever callback ends the request.
        ptrLayout.refreshComplete();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        dismissDialog();
        // Turns paging on or off in the list according to whether the presenter reports more
        // pages.
        liveRecyclerView.setHasLoadMore(hasMore);
        LogUtils.debug(TAG, "=================hasMore:" + hasMore);
    }

    @Override
    public void onLoadFailure() {
        dismissDialog();
        ptrLayout.refreshComplete();
    }

    @Override
    public void onRequestFailed() {
        dismissDialog();
        ptrLayout.refreshComplete();
    }

    /**
     * 获取直播列表
     *
     * @param loadMore 是否是加载更多
     */
    private void requestLives(boolean loadMore) {
        // Load-more goes to the next page and everything else restarts from the first page; the
        // presenter keeps the page position.
        if (loadMore) {
            liveHelper.requestNextPage(filterType, sortType);
        } else {
            liveHelper.requestFirstPage(filterType, sortType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share API so that a share flow started from this
        // screen receives its result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);// umeng
    }

    /**
     * 埋点
     */
    private void trackLiveTab(int modFlag) {
        // Builds a tracking event for a tab: ITEM_NAME is chosen by whether modFlag is 0, and
        // ITEM_INDEX is modFlag itself. It is reported under the context's class name.
        HashMap<String, Object> map = new HashMap<>();
        map.put(StatConstants.StatKeys.SPM_ID, "110.500.10.20.03.010.20");
        map.put(StatConstants.StatKeys.PAGE_CHANNEL, "live");
        map.put(StatConstants.StatKeys.PAGE_ID, "page.live.list");
        map.put(StatConstants.StatKeys.PAGE_NAME, "live_list");
        map.put(StatConstants.StatKeys.PART_ID, "part.menu.one");
        map.put(StatConstants.StatKeys.ITEM_NAME, modFlag == 0 ? "\u5927\u5496\u76f4\u64ad" : "\u5bfc\u8d2d\u76f4\u64ad");
        map.put(StatConstants.StatKeys.ITEM_INDEX, modFlag);
        ComponentRegistry.report(mContext.getClass().getName(), null, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base activity has been created.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The post-create event is recorded before the base class runs its own post-create.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the state monitor before the base class handles them.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

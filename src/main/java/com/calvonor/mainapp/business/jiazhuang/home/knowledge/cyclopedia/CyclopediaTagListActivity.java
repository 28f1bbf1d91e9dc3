/*
 * Shows a paged list of search results for the tag id from the intent, titled with that id, with
 * pull-to-refresh, load-more and per-item view counts. The adapter holds the result beans directly
 * with no header row, so a refresh clears the whole list. The refresh and load-more listeners set
 * refreshMode before calling the loader, and the loader's shared callback reads it to decide
 * whether to clear or append. Each page is kept in dataList and its ids are uploaded for exposure.
 * The reporter callback writes view counts back onto the beans whose ids match.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.cyclopedia;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.ralbetra.publicdata.bigdata.bean.BigDataHistoryBean;
import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.cyclopedia.adapter.CyclopediaTagListAdapter;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzSearchItemBean;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.SearchDataLoader;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@NBSInstrumented
public class CyclopediaTagListActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Values for refreshMode: refresh clears the adapter list on success, and load-more appends to
     * it.
     */
    private static final int MODE_REFRESH = 0, MODE_LOAD_MORE = 1;
    private String tagId;
    LoadMoreRecyclerView recyclerView;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * Starts as MODE_REFRESH, so the results of the initial search fill the empty list.
     */
    private int refreshMode = MODE_REFRESH;
    private SearchDataLoader loader;
    /**
     * Holds only the latest page; the exposure upload and the view-count matching both read it.
     */
    private List<JzSearchItemBean.DataMapBean.DataBean> dataList;
    private BigDataTracker reporter;
    CyclopediaTagListAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cyclopedia_tag_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The same id is used as the search key and as the screen title.
        tagId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle(tagId);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and result beans are later added to it without wrappers.
        adapter = new CyclopediaTagListAdapter(this, new ArrayList<JzSearchItemBean.DataMapBean.DataBean>());
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The mode is set before loadData so that the success callback clears the old
                // rows.
                refreshMode = MODE_REFRESH;
                loadData();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshMode = MODE_LOAD_MORE;
                // The boolean from loadMore sets hasLoadMore at once; the success callback later
                // sets it again from totalCount.
                recyclerView.setHasLoadMore(loader.loadMore());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The reporter is created before the loader exists, so reportExposure can use it in any
        // success callback.
        initReporter();
        loader = new SearchDataLoader(mContext, new DataCallback() {
            @Override
            public void onSuccess(BaseBean data) {
                dismissDialog();
                refreshLayout.refreshComplete();
                switch (refreshMode) {
                    case MODE_REFRESH:
                        // Clears every row, because this list has no header row to keep.
                        adapter.getDataList().clear();
                        break;
                    case MODE_LOAD_MORE:
                        break;
                }
                JzSearchItemBean.DataMapBean item = (JzSearchItemBean.DataMapBean) data;
                dataList = item.data;
                //上传页面曝光
                reportExposure();
                // Load-more stays enabled only when totalCount is 10 or more: 9 turns it off.
                recyclerView.setHasLoadMore(item.totalCount >= 10);
                // The new page goes after the existing rows; after a refresh clear it is the whole
                // list.
                adapter.getDataList().addAll(item.data);
                adapter.notifyDataChanged();
            }

            @Override
            public void onError(String error) {
                dismissDialog();
                refreshLayout.refreshComplete();
                ToastUtils.show(mContext, error);
                // loadMoreError runs whichever mode failed.
                recyclerView.loadMoreError();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.refreshComplete();
                recyclerView.setHasLoadMore(false);
                // The toast shows on every empty result, but the empty view replaces the list only
                // on a refresh.
                ToastUtils.show(mContext,"暂无数据");
                if (refreshMode == MODE_REFRESH) {
                    adapter.showEmptyView();
                }
            }
        });
        // The first search is issued with the tag id, then the dialog is shown; each callback path
        // dismisses it.
        loader.search(tagId);
        showDialog();
    }

    /**
     * 上传pv
     */
    private void reportExposure() {
        //上传页面曝光
        if (null != dataList) {
            // Ids are turned into strings with + "" in page order and uploaded under two fixed
            // labels.
            List<String> idsList = new ArrayList<>();
            Iterator iterator = dataList.iterator();
            while (iterator.hasNext()) {
                JzSearchItemBean.DataMapBean.DataBean businessBean = (JzSearchItemBean.DataMapBean.DataBean) iterator.next();
                idsList.add(businessBean.id + "");
            }
            reporter.uploadExposure("android_app_c", "text_deco_wiki", idsList);
        }
    }

    private void initReporter() {
        reporter = new BigDataTracker(com.umeng.socialize.utils.b_2.c, new BigDataCallback() {
            @Override
            public void onFailure(Object o) {
            }

            @Override
            public void onSuccess(List<BigDataBean> bigDataBeen) {
                // For each returned entry, the loop finds the first bean in dataList with an equal
                // id. It sets viewCount to history.pv, or to 0 when history is null, then breaks.
                // The adapter holds these same beans, so the notify shows the new counts.
                for (int i = 0; i < bigDataBeen.size(); i++) {
                    BigDataBean data = bigDataBeen.get(i);
                    for (JzSearchItemBean.DataMapBean.DataBean bean : dataList) {
                        if (data.id != bean.id) {
                            continue;
                        } else {
                            BigDataHistoryBean history = data.history;
                            if (null == history) {
                                bean.viewCount = 0;
                            } else {
                                bean.viewCount = history.pv;
                            }
                            break;
                        }
                    }
                }
                adapter.notifyDataChanged();
            }

            @Override
            public void onSuccessWithExtra(List<BigDataBean> bigDataBeen, Object o) {

            }

            @Override
            public void onEmpty() {
            }
        });
    }

    /**
     * A refresh goes through the loader, whose result arrives in the callback built in initData.
     */
    private void loadData() {
        loader.refresh();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after the base onCreate has run.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // These lifecycle hooks report the activity name to the tracing engine before calling the
        // base method.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop report the activity name to the application state monitor before calling
        // the base method.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Shows a header row built from the intent's tags, followed by a paged list of search results for
 * the intent's id, with pull-to-refresh, load-more and per-item view counts. initValue reads the
 * id and tags into tagMap before initWidget puts that map into the header wrapper at adapter
 * position 0. initData creates the reporter first and then the SearchDataLoader. The loader's
 * callback reads pageMode, which the refresh and load-more listeners set, to decide whether to
 * drop the old result rows or append to them. Each page's items are kept in dataList and their ids
 * are uploaded for exposure. The reporter callback matches its results to those items by id and
 * writes their view counts.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.cyclopedia;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.ralbetra.publicdata.bigdata.bean.BigDataHistoryBean;
import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.cyclopedia.adapter.CyclopediaListAdapter;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzSearchItemBean;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.SearchDataLoader;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Description:装修百科列表页面
 */
@NBSInstrumented
public class CyclopediaListActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Values for pageMode. MODE_REFRESH makes the next success remove every row below the header,
     * and MODE_LOAD_MORE keeps them.
     */
    private final static int MODE_REFRESH = 0, MODE_LOAD_MORE = 1;
    /**
     * Starts as MODE_REFRESH, so the first search issued from initData replaces rows instead of
     * appending.
     */
    private int pageMode = 0;
    private SearchDataLoader loader;
    private String cyclopediaId;
    /**
     * Holds one entry, the intent id mapped to its tag list; the header wrapper carries this whole
     * map as its data.
     */
    HashMap<String, List<String>> tagMap = new HashMap<>();
    LoadMoreRecyclerView recyclerView;
    private ImageView backImage, backButton;
    private RelativeLayout titleBar;
    private PullToRefreshFrameLayout refreshLayout;
    private StringBuffer keywordBuffer = new StringBuffer();
    private BigDataTracker reporter;
    CyclopediaListAdapter adapter;
    /**
     * Holds only the most recent page of results. It is replaced on each success and read by both
     * the exposure upload and the view-count callback.
     */
    private List<JzSearchItemBean.DataMapBean.DataBean> dataList;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cyclopedia_list;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        cyclopediaId = getIntent().getStringExtra("id");
        List<String> tags = getIntent().getStringArrayListExtra("list");
        tagMap.put(cyclopediaId, tags);
        //字符串拼接or
        for (String tag : tags) {
            // Each tag gets "or" appended, so tags a and b build "aorbor".
            keywordBuffer.append(tag + "or");
        }
        // len includes the trailing separator. For "aorbor" len is 6, so delete(4, 6) leaves
        // "aorb". With no tags len is 0 and nothing is removed.
        int len = keywordBuffer.length();
        //去除最后的or
        if (len != 0)
            keywordBuffer.delete(len - 2, len);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backImage = (ImageView) findViewById(R.id.btn_back);
        backImage.setImageResource(R.mipmap.icon_back_white);
        titleBar = (RelativeLayout) findViewById(R.id.titleBarLay);
        backButton = (ImageView) findViewById(R.id.btn_back);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);

        List<BeanWrapper> dataList = new ArrayList<>();
        BeanWrapper wrapper = new BeanWrapper();
        // viewType 1 marks the header row built from tagMap; result rows added in appendData use
        // viewType 2.
        wrapper.viewType = 1;
        wrapper.data = tagMap;
        dataList.add(wrapper);
        // The adapter list starts with only the header, which the refresh branch in onSuccess
        // keeps at index 0.
        adapter = new CyclopediaListAdapter(mContext, dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // The listener gets a color and an alpha as the list scrolls, starting from white, and
        // tints the title bar with them.
        recyclerView.setScrollDistanceListener(getResources().getColor(R.color.white), new LoadMoreRecyclerView.ScrollDistanceListener() {

            @Override
            public void onScrollChanged(int color, float alpha) {
                titleBar.setBackgroundColor(color);
                // An alpha of 0.5 or more swaps to the gray back icon: 0.6 gives gray and 0.4
                // keeps white.
                backImage.setImageResource(alpha >= 0.5 ? R.mipmap.icon_back_gray2 : R.mipmap.icon_back_white);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The mode is set before loadData so that the success callback clears the old
                // rows.
                pageMode = MODE_REFRESH;
                loadData();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageMode = MODE_LOAD_MORE;
                // The boolean from loadMore sets hasLoadMore at once; the success callback later
                // sets it again from totalCount.
                recyclerView.setHasLoadMore(loader.loadMore());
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
    protected void initData(Bundle savedInstanceState) {
        // The reporter is built before the loader, so reportExposure has a tracker when a success
        // callback runs.
        initReporter();
        super.initData(savedInstanceState);
        loader = new SearchDataLoader(mContext, new DataCallback() {

            @Override
            public void onSuccess(BaseBean data) {
                // Every outcome dismisses the dialog opened after the first search and ends any
                // pull-to-refresh animation.
                dismissDialog();
                refreshLayout.refreshComplete();
                switch (pageMode) {
                    case MODE_REFRESH:
                        // Counts down and stops at index 1 so that the header at index 0 survives;
                        // a size of 4 removes indices 3, 2 and 1. Removing from the end keeps the
                        // lower indices valid.
                        for (int i = adapter.getDataList().size() - 1; i > 0; i--) {
                            adapter.getDataList().remove(i);
                        }
                        break;
                    case MODE_LOAD_MORE:
                        break;
                }
                JzSearchItemBean.DataMapBean item = (JzSearchItemBean.DataMapBean) data;
                dataList = item.data;
                //上传pv
                reportExposure();
                // More pages are offered only when totalCount is 10 or more: 9 disables load-more
                // and 10 enables it.
                recyclerView.setHasLoadMore(item.totalCount >= 10);
                appendData(item);
            }

            @Override
            public void onError(String error) {
                dismissDialog();
                refreshLayout.refreshComplete();
                ToastUtils.show(mContext, error);
                // loadMoreError runs on both refresh and load-more failures.
                recyclerView.loadMoreError();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.refreshComplete();
                recyclerView.setHasLoadMore(false);
                // An empty load-more page keeps the rows already shown; only a refresh switches to
                // the empty view.
                if (pageMode == MODE_REFRESH) {
                    adapter.showEmptyView();
                }
            }
        });
        // The first search uses the intent id, and the dialog is shown after the request is
        // issued.
        loader.search(cyclopediaId.toString());
        showDialog();
    }

    /**
     * 上传pv
     */
    private void reportExposure() {
        //上传页面曝光
        if (null != dataList) {
            // Ids are turned into strings with + "" in list order and uploaded under two fixed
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
        reporter = new BigDataTracker(this, new BigDataCallback() {
            @Override
            public void onFailure(Object o) {
            }

            @Override
            public void onSuccess(List<BigDataBean> bigDataBeen) {
                // For each returned entry, the loop scans dataList for the first bean with an
                // equal id. It sets viewCount to history.pv, or to 0 when history is null, and
                // break ends the scan. appendData wraps these same bean objects, so the new counts
                // show in the adapter rows after the notify.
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
            public void onSuccessWithExtra(List<BigDataBean> bigDataBeens, Object o) {

            }

            @Override
            public void onEmpty() {
            }
        });
    }

    /**
     * Wraps each item as viewType 2 and appends it after the existing rows. After a refresh the
     * list is the header plus this page, and a load-more extends it.
     */
    private void appendData(JzSearchItemBean.DataMapBean item) {
        for (JzSearchItemBean.DataMapBean.DataBean data : item.data) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 2;
            wrapper.data = data;
            adapter.getDataList().add(wrapper);
        }
        adapter.notifyDataChanged();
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

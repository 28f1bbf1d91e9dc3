/*
 * Lists broadcasts of one type and status in a list with pull-to-refresh and load-more, and opens
 * the player for a tapped item. initValue maps the intent's livestatus string to a numeric status
 * code. That code and the type go to the presenter on every request. A refresh replaces the list
 * and a load-more appends to it. The presenter answers through the ListDataCallback methods: all
 * but onRefreshData and onLoadMoreData close the loading dialog, and the finished, failed and
 * error ones also end the pull-to-refresh animation.
 */
package com.calvonor.mainapp.business.main.live;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.live.adapter.LiveMoreAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.live.LiveDetailBean;
import com.calvonor.mainapp.frame.presenter.common.ListDataCallback;
import com.calvonor.mainapp.frame.presenter.live.LiveMorePresenter;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;

import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class LiveMoreActivity extends BaseActivity2 implements ListDataCallback<LiveDetailBean> {

    private PullToRefreshFrameLayout refreshLayout;
    LiveMoreAdapter adapter;

    private LoadMoreRecyclerView recyclerView;
    /**
     * Status code sent with each request: 3 for pre, 4 for going, 5 for end. It stays 0 when
     * livestatus is missing or holds any other string.
     */
    private int liveStatusCode = 0;
    /**
     * Type sent with each request. It defaults to 2 when the intent has no type extra.
     */
    private int liveType;
    /**
     * 直播状态
     */
    private String liveStatus;

    private LiveMorePresenter presenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_past_live;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        if (getIntent() != null) {
            liveStatus = getIntent().getStringExtra("livestatus");
            liveType = getIntent().getIntExtra("type", 2);
        }
        if (liveStatus != null) {
            if (liveStatus.equals("going")) {
                liveStatusCode = 4;
            } else if (liveStatus.equals("end")) {
                liveStatusCode = 5;
            } else if (liveStatus.equals("pre")) {
                liveStatusCode = 3;
            }
        }
        presenter = new LiveMorePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only the end status gets the past-highlights title. A null or any other status gets the
        // previews title.
        if (liveStatus != null && liveStatus.equals("end")) {
            setTitle("往期精彩");
        } else {
            setTitle("更多预告");
        }
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptr_live_list);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // No list is passed in, so rows arrive only through onRefreshData and onLoadMoreData.
        adapter = new LiveMoreAdapter(mContext, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull check runs on the recycler view rather than on the content view passed
                // in, so a pull starts a refresh only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });

        recyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(true);
            }
        });

        // 设置item点击
        recyclerView.setOnItemClickListener(new LoadMoreRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder item, int position) {
                // The click position indexes the adapter's data list directly, and a null entry is
                // ignored instead of opening the player.
                LiveDetailBean liveDetailBean = adapter.getData().get(position);
                if (liveDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(LiveMoreActivity.this, LivePlayerActivity.class);
                // The bean goes under the key info, the same key LivePlayerActivity reads its
                // broadcast detail from.
                intent.putExtra("info", liveDetailBean);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(RecyclerView.ViewHolder item, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dialog opened here is closed by a later callback such as onHasMore or
        // onRequestFinished.
        showDialog();
        loadData(false);
    }

    @Override
    public void onRefreshData(List<LiveDetailBean> list) {
        // A refresh replaces everything: the old rows are cleared first, and a null list leaves
        // the list empty.
        adapter.getData().clear();
        if (list != null) {
            adapter.getData().addAll(list);
        }
        adapter.notifyDataChanged();
    }

    @Override
    public void onLoadMoreData(List<LiveDetailBean> list) {
        adapter.getData().addAll(list);
        adapter.notifyDataChanged();
    }

    @Override
    public void onRequestFinished() {
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onHasMore(boolean hasMore) {
        dismissDialog();
        // Tells the list whether reaching its end should fire onLoadMore again.
        recyclerView.setHasLoadMore(hasMore);
        LogUtils.debug(TAG, "=================hasMore:" + hasMore);
    }

    @Override
    public void onRequestFailed() {
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRequestError() {
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    /**
     * With more set to true the presenter's loadMore is asked for further rows. Otherwise refresh
     * reloads from the start. Both get the current type and status code.
     */
    private void loadData(boolean more) {
        if (more) {
            presenter.loadMore(liveType, liveStatusCode);
        } else {
            presenter.refresh(liveType, liveStatusCode);
        }
    }
}

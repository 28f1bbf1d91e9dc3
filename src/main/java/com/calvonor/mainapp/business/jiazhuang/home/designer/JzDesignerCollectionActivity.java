/*
 * Shows a list screen seeded with the JzHomeCollectBean passed in the launching intent under the
 * key "id", then fills in the rest from JzCollectionPresenter using that bean's id. The activity
 * serves as the presenter's view. Requests go out on the first data load, reRequestData,
 * pull-to-refresh and load-more. Results come back through appendItems, setItems, setHasMoreData,
 * finishRefresh, finishLoadMore and showEmptyState. Adapter data is kept in numbered slots: slot 1
 * holds the passed bean, and slot 2 is checked for list content. Scrolling the list also recolors
 * the title bar and swaps the back icon.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.JzDesignerCollectionAdapter;
import com.calvonor.mainapp.frame.bean.jz.home.JzHomeCollectBean;
import com.calvonor.mainapp.frame.presenters.jz.JzCollectionPresenter;
import com.calvonor.mainapp.frame.presenters.jz.view.JzCollectionView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 家装设计师关注列表
 */

public class JzDesignerCollectionActivity extends BaseActivity implements JzCollectionView {

    private RelativeLayout titleBarLayout;
    private View divider;

    ImageView backButton;
    PullToRefreshWithHorFrameLayout pullToRefreshLayout;
    LoadMoreWithHorRecycleView loadMoreRecycleView;
    JzDesignerCollectionAdapter collectionAdapter;
    /**
     * Set only in initData. The refresh, load-more and reload callbacks all read its id, so they
     * depend on initData having run first.
     */
    JzHomeCollectBean collectBean;
    JzCollectionPresenter collectPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_designer_collection;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        pullToRefreshLayout = findViewById(R.id.pullToRefreshFrameLayout);
        loadMoreRecycleView = findViewById(R.id.loadMoreRecyclerView);

        loadMoreRecycleView.setNoLoadMoreHideView(false);
        loadMoreRecycleView.setNoLoadMoreHideViewFrist(true);//第一页不显示空布局

        pullToRefreshLayout.disableWhenHorizontalMove(true);
        titleBarLayout = findViewById(R.id.titleBarLay);
        divider = findViewById(R.id.divider);
        backButton = findViewById(R.id.btn_back);

        collectionAdapter = new JzDesignerCollectionAdapter(mContext);
        loadMoreRecycleView.setAdapter(collectionAdapter);
        loadMoreRecycleView.setLayoutManager(new LinearLayoutManager(mContext));

        // The presenter gets this activity as its view, so its replies arrive through the
        // JzCollectionView methods below.
        collectPresenter = new JzCollectionPresenter(mContext, this);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list view itself rather than the content argument, so a pull starts a
                // refresh only when the list can't scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Both the dialog and the pull header are shown here, and finishRefresh dismisses
                // the dialog and completes the header together.
                showDialog();
                collectPresenter.requestCollection(collectBean.getId());
            }
        });

        //上拉加载更多
        loadMoreRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                collectPresenter.requestMoreCollection(collectBean.getId());
            }
        });

        //透明导航栏
        loadMoreRecycleView.setScrollDistanceListener(getResources().getColor(R.color.white), new LoadMoreRecyclerView.ScrollDistanceListener() {
            @Override
            public void onScrollChanged(int scrollYDistance, float alpha) {
                // Despite its name, the first argument is applied directly as the background
                // color.
                titleBarLayout.setBackgroundColor(scrollYDistance);
                // At alpha 0.5 or above the bar is treated as opaque, so the divider shows and the
                // gray back icon is used. For example, alpha 0.3 hides the divider and keeps the
                // white icon.
                divider.setVisibility(alpha >= 0.5 ? View.VISIBLE : View.GONE);
                backButton.setImageResource(alpha >= 0.5 ? R.mipmap.icon_back_gray2 : R.mipmap.icon_back_white);
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        collectBean = (JzHomeCollectBean) getIntent().getSerializableExtra("id");

        // Clearing first and putting the passed bean in slot 1 lets the screen show it before the
        // presenter's reply arrives.
        collectionAdapter.clearData();
        List<JzHomeCollectBean> items = new ArrayList<>();
        items.add(collectBean);
        appendItems(1, items);
        showDialog();
        collectPresenter.requestCollection(collectBean.getId());

    }

    //重新请求数据
    @Override
    public void reRequestData() {
        super.reRequestData();
        showDialog();
        collectPresenter.requestCollection(collectBean.getId());
    }

    //获取数据
    @Override
    public List getItems(int index) {
        return collectionAdapter.getData(index);
    }

    //设置数据
    @Override
    public void appendItems(int index, List list) {
        // Hands the list to setData for the given slot, then redraws the whole adapter. setItems
        // below differs only in calling addData instead.
        collectionAdapter.setData(index, list);
        collectionAdapter.notifyDataSetChanged();
    }

    //加载更多
    @Override
    public void setItems(int index, List list) {
        collectionAdapter.addData(index, list);
        collectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
    }

    //设置是否可以加载更多
    @Override
    public void setHasMoreData(boolean hasMore) {
        // Hides the footer only when there's no more data and slot 2 is null or empty. For
        // example, hasMore false with 0 items hides it, while hasMore false with 5 items keeps it
        // visible.
        if (!hasMore && (getItems(2) == null || getItems(2).size() == 0))
            loadMoreRecycleView.setNoLoadMoreHideView(true);
        else
            loadMoreRecycleView.setNoLoadMoreHideView(false);
        loadMoreRecycleView.setHasLoadMore(hasMore);
    }


    @Override
    public void finishLoadMore() {
        loadMoreRecycleView.loadMoreFinish();
    }

    @Override
    public void showEmptyState() {
        // Ends loading and hides the footer before the adapter swaps in its empty view.
        loadMoreRecycleView.loadMoreEnd();
        loadMoreRecycleView.setNoLoadMoreHideView(true);
        collectionAdapter.showEmptyView();
    }
}

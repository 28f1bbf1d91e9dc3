/*
 * Shows a paged list of recommended items, starting from a list passed in the fragment arguments,
 * with pull-to-refresh, load-more and status views. ChoicenessPresenter loads pages without
 * parameters and answers through the LoadMoreView callbacks: a first page replaces the adapter's
 * rows, a later page appends, and a failure shows an error view whose click reloads. Each
 * delivered page goes to reportExposure, which classifies items by the content and article type of
 * their recommendation, sends one exposure record per recognised item, and writes a returned view
 * count back onto the item's recommendation data.
 */
package com.calvonor.mainapp.business.find.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.find.adapter.FindChoicenessAdapter;
import com.calvonor.mainapp.frame.bean.find.FindBean;
import com.calvonor.mainapp.frame.bean.find.ReCommendationBean;
import com.calvonor.mainapp.frame.bean.find.ReCommendationDataBean;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.find.ChoicenessPresenter;
import com.calvonor.mainapp.frame.view.RecycleViewDivider;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw LoadMoreView, so the callbacks receive untyped lists that are handed to the
 * adapter and to reportExposure as lists of FindBean.
 */
public class FindChoicenessFragment extends BaseFragment implements LoadMoreView {


    private LoadMoreRecyclerView recyclerView;
    private PullToRefreshFrameLayout refreshLayout;

    private FindChoicenessAdapter adapter;

    private ChoicenessPresenter presenter;

    private StatusView errorView, emptyView;

    private RelativeLayout contentLayout;

    protected String getPageName() {
        return pageName;
    }
    protected String pageName = "com.calvonor.mainapp.business.find.fragment.FindChoicenessFragment";
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_find_choiceness_layout;
    }

    /**
     * Initial rows for the adapter. initValue replaces this with the "info" argument list when
     * arguments exist; otherwise it stays empty.
     */
    private List<FindBean> items = new ArrayList<>();

    @Override
    protected void initValue() {
        super.initValue();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "info" entry is expected to hold a List of FindBean; the cast is unchecked.
            items = (List<FindBean>) bundle.getSerializable("info");
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The presenter is created here, so it exists before the first request a few lines down.
        presenter = new ChoicenessPresenter(context, this);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrFrameLayout);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, 1,
                DensityUtils.dp2px(context, 0.5f), context.getResources().getColor(R.color.gray_E4E4E4)));
        // The adapter starts from items, so whatever initValue stored there shows before the first
        // page arrives.
        adapter = new FindChoicenessAdapter(context, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        initStatusViews();
        // The request is sent before the dialog is shown; onRequestFinish dismisses the dialog.
        presenter.loadFirstPage();
        showDialog();
    }

    /**
     * The error view retries through refreshData, while the empty view's click listener does
     * nothing.
     */
    private void initStatusViews(){
        errorView = new StatusView(context, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                refreshData();
            }
        });
        // Uses the one-argument StatusView constructor, unlike errorView, which passes true.
        emptyView = new StatusView(context);
        emptyView.setStatusDecText("还没有内容，敬请期待吧！");
        emptyView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // A pull reloads the first page without showing the dialog.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadFirstPage();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });

    }

    /**
     * Retry path for the error view: it hides the notice, shows the dialog, and reloads the first
     * page.
     */
    private void refreshData(){
        hideNoDataNoti();
        showDialog();
        presenter.loadFirstPage();
    }

    @Override
    public void onRefreshSuccess(List list) {
        hideNoDataNoti();
        adapter.getList().clear();
        adapter.getList().addAll(list);
        adapter.notifyDataChanged();
        if(list == null || list.size() == 0){
            showNoDataNoti(contentLayout, emptyView);
        }
        reportExposure(list);
    }

    @Override
    public void onLoadMoreSuccess(List results) {
        // The page is appended without a size check and then passed on for exposure reporting.
        adapter.getList().addAll(results);
        adapter.notifyDataChanged();
        reportExposure(results);
    }

    @Override
    public void onRequestFinish() {
        refreshLayout.finishRefresh();
        dismissDialog();
    }

    @Override
    public void setHasMore(boolean enable) {
        recyclerView.setHasLoadMore(enable);
    }

    @Override
    public void onLoadMoreComplete() {
        // Tells the recycler that the current load-more round is over.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onRequestError() {
        showNoDataNoti(contentLayout, errorView);
    }

    /**
     * Sends exposure events for one page, each keyed by the item's recommendation data id.
     * contentType 3 with articleType 1, 3 or 4 maps to text_product, text_deco_lifestyle or
     * text_house. contentType 4 maps on the data's subType: 101 gives image_deco and any other
     * value gives image_product. Example: contentType 3, articleType 4 and data id 7 send
     * ("android_app_c", "text_house", ["7"]).
     */
    public void reportExposure(final List<FindBean> beans){
        String channelType = "android_app_c";
        String bigDataType = null;
        List<String> ids = new ArrayList<>();
        BigDataTracker bigDataTracker = new BigDataTracker(context, new BigDataCallback() {
            @Override
            public void onSuccess(List<BigDataBean> bigDataBeans) {
                // Only the first returned bean is used. Its id is compared with each item's
                // recommendation data id, and the first match gets history.pv as its data count
                // before the adapter redraws.
                if(bigDataBeans != null && bigDataBeans.size() > 0){
                    for(int i=0;i<beans.size();i++){
                        if(bigDataBeans.get(0).id == beans.get(i).getRecommendationData().getId() && bigDataBeans.get(0).history != null){
                            beans.get(i).getRecommendationData().setDataCount(bigDataBeans.get(0).history.pv);
                            break;
                        }
                    }
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(Object o) {

            }

            @Override
            public void onSuccess(List<BigDataBean> data, Object extData) {

            }
        });
        if(beans != null && beans.size() > 0){
            for(int i=0;i<beans.size();i++){
                ReCommendationBean searchBean = beans.get(i).getRecommendation();
                ReCommendationDataBean item = beans.get(i).getRecommendationData();
                // Reset for each item, so any other content type or article type leaves
                // bigDataType null and the item is skipped.
                bigDataType = null;
                ids = new ArrayList<>();
                if(searchBean.getContentType() == 3){ // 文章类型
                    if(searchBean.getArticleType() == 1){
                        ids = new ArrayList<>();
                        ids.add(beans.get(i).getRecommendationData().getId() + "");
                        bigDataType = "text_product";
                    }else if(searchBean.getArticleType() == 3){
                        ids = new ArrayList<>();
                        ids.add(beans.get(i).getRecommendationData().getId() + "");
                        bigDataType = "text_deco_lifestyle";
                    }else if(searchBean.getArticleType() == 4){
                        ids = new ArrayList<>();
                        ids.add(beans.get(i).getRecommendationData().getId() + "");
                        bigDataType = "text_house";
                    }
                }else if(searchBean.getContentType() == 4){
                    // For images the subType comes from the recommendation data, not from the
                    // recommendation itself.
                    if(item.getSubType() == 101){
                        ids = new ArrayList<>();
                        ids.add(beans.get(i).getRecommendationData().getId() + "");
                        bigDataType = "image_deco";
                    }else{
                        ids = new ArrayList<>();
                        ids.add(beans.get(i).getRecommendationData().getId() + "");
                        bigDataType = "image_product";
                    }
                }

                if(bigDataType != null){
                    bigDataTracker.trackExposure(channelType, bigDataType, ids);
                }
            }
        }
    }
}

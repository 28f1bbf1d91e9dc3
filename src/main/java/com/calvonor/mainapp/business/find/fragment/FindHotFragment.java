/*
 * Shows a paged hot list of search-result items for a type string passed in the fragment
 * arguments, reusing the search-result adapter with pull-to-refresh, load-more and status views.
 * HotPresenter is built with that type and answers through the LoadMoreView callbacks: a non-empty
 * first page replaces the rows, a non-empty later page appends, an empty first page shows the
 * empty view, and a failure shows an error view whose click hides the notice and reloads. Each
 * delivered page goes to reportExposure, which maps each item's data type to an exposure category,
 * sends one record per item, and writes returned view counts back.
 */
package com.calvonor.mainapp.business.find.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.find.adapter.FindSearchResultAdapter;
import com.calvonor.mainapp.frame.bean.find.FindSearchResultBean;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.find.HotPresenter;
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

public class FindHotFragment extends BaseFragment implements LoadMoreView {

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;

    protected String getPageName() {
        return pageName;
    }
    protected String pageName = "com.calvonor.mainapp.business.find.fragment.FindHotFragment";
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_find_for_result;
    }


    /**
     * Initial backing list for the adapter; it stays empty until the first page arrives.
     */
    List<FindSearchResultBean> items = new ArrayList<>();
    private FindSearchResultAdapter adapter;

    private RelativeLayout contentLayout;

    /**
     * Read from the "type" argument and passed to HotPresenter's constructor, so every request the
     * presenter makes carries it.
     */
    private String type;

    private HotPresenter presenter;

    private StatusView errorView, emptyView;

    @Override
    protected void initValue() {
        super.initValue();
        // Arguments must be set and must hold a String under "type".
        type = (String) getArguments().get("type");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The presenter is built from type, so it carries the argument only if initValue has
        // already run.
        presenter = new HotPresenter(context, this, type);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        adapter = new FindSearchResultAdapter(context, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView.setAdapter(adapter);

        // Divider between rows, 0.5dp converted to pixels for the device density, drawn in the
        // gray_E4E4E4 color.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, 1,
                DensityUtils.dp2px(context, 0.5f), context.getResources().getColor(R.color.gray_E4E4E4)));
        initStatusViews();
        // The dialog is shown before the request; onRequestFinish dismisses it.
        showDialog();
        presenter.loadFirstPage();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Reaching the end of the list asks for the next page; setHasMore feeds the recycler's
        // load-more flag.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });

        // A pull reloads the first page without showing the dialog.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadFirstPage();
            }
        });
    }

    private void initStatusViews(){
        errorView = new StatusView(context, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                // The error notice is hidden before the retry, so the dialog is not covered by it.
                hideNoDataNoti();
                showDialog();
                presenter.loadFirstPage();
            }
        });
        emptyView = new StatusView(context, false);
        emptyView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    public void onRefreshSuccess(List list) {
        hideNoDataNoti();
        if(list == null || list.size() == 0){
            showNoDataNoti(contentLayout, emptyView);
        }else{
            adapter.getList().clear();
            adapter.getList().addAll(list);
            adapter.notifyDataChanged();
        }
        reportExposure(list);
    }

    @Override
    public void onLoadMoreSuccess(List list) {
        // A null or empty page appends nothing, and reportExposure then skips its loop.
        if(list != null && list.size() != 0){
            adapter.getList().addAll(list);
            adapter.notifyDataChanged();
        }
        reportExposure(list);
    }

    /**
     * Sends one exposure event per recognised item through a tracker created per call. The same
     * data-type mapping as the search results is used, e.g. "cms_article_custom" with id 5 sends
     * ("android_app_c", "text_product", ["5"]).
     */
    public void reportExposure(final List<FindSearchResultBean> items){
        String channelType = "android_app_c";
        String bigDataType = null;
        List<String> ids = new ArrayList<>();
        BigDataTracker bigDataTracker = new BigDataTracker(context, new BigDataCallback() {
            @Override
            public void onSuccess(List<BigDataBean> bigDataBeans) {
                // Only the first returned bean is used. The first item with an equal id gets
                // history.pv as its data count, and the adapter redraws whether or not an item
                // matched.
                if(bigDataBeans != null && bigDataBeans.size() > 0){
                    for(int i=0;i<items.size();i++){
                        if(bigDataBeans.get(0).id == items.get(i).getId() && bigDataBeans.get(0).history != null){
                            items.get(i).setDataCount(bigDataBeans.get(0).history.pv);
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
        if(items != null && items.size() > 0){
            for(int i=0;i<items.size();i++){
                FindSearchResultBean searchBean = items.get(i);
                if(searchBean.getDataType().equals("cms_article_custom")){
                    ids = new ArrayList<>();
                    ids.add(searchBean.getId() + "");
                    bigDataType = "text_product";
                }else if(searchBean.getDataType().equals("cms_article_home")){
                    ids = new ArrayList<>();
                    ids.add(searchBean.getId() + "");
                    bigDataType = "text_deco_lifestyle";
                }else if(searchBean.getDataType().equals("cms_article_fc")){
                    ids = new ArrayList<>();
                    ids.add(searchBean.getId() + "");
                    bigDataType = "text_house";
                }else if(searchBean.getDataType().equals("cms_atlas")){
                    if(searchBean.getSubType() == 101){
                        ids = new ArrayList<>();
                        ids.add(searchBean.getId() + "");
                        bigDataType = "image_deco";
                    }else{
                        ids = new ArrayList<>();
                        ids.add(searchBean.getId() + "");
                        bigDataType = "image_product";
                    }
                }else{
                    // This reset makes an unrecognised type get skipped instead of reusing the
                    // previous item's type and ids.
                    bigDataType = null;
                }

                if(bigDataType != null){
                    bigDataTracker.trackExposure(channelType, bigDataType, ids);
                }
            }
        }

    }

    @Override
    public void onRequestFinish() {
        // Closes both the dialog and the pull indicator, whichever of them started the request.
        dismissDialog();
        refreshLayout.finishRefresh();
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
        // Shows errorView over contentLayout; clicking it hides the notice and reloads the first
        // page.
        showNoDataNoti(contentLayout, errorView);
    }


}

/*
 * Builds a fixed nine-row page, then refreshes it on start and on each pull. Rows of view types
 * 0–5 wait for server data, and three type-6 rows show local before/during/after stages. When home
 * data arrives, each type 0–5 row's data is replaced by the matching part of the response and the
 * adapter is redrawn, while type-6 rows keep their local data. Back finishes the host activity,
 * the search bar opens the search page fixed to the "designer" type, and load-more is never turned
 * on here.
 */
package com.calvonor.mainapp.business.decoration;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.adapter.HomeDecorationAdapter;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzHomeDecoBean;
import com.calvonor.mainapp.frame.presenter.decoration.HomeDecorationPresenter;
import com.calvonor.mainapp.frame.presenter.decoration.view.HomeDecorationView;
import com.calvonor.mainapp.frame.utils.ActivityBannerUtil;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.view.BannerDialog;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.search.business.SearchHomeActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修首页
 */
@NBSInstrumented
public class HomeDecorationFragment extends BaseFragment implements View.OnClickListener, HomeDecorationView {

    private LoadMoreWithHorRecycleView recyclerView;
    private PullToRefreshWithHorFrameLayout refreshLayout;
    /**
     * Built with null data; initData then fills it through getDataList().
     */
    private HomeDecorationAdapter adapter;
    /**
     * Gets this fragment as its view; requestHomeData is the only call made on it here.
     */
    HomeDecorationPresenter presenter;
    private LinearLayout searchLayout;
    private ImageView backButton;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home_decoration;
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    public void setStatusBarDark(boolean iconDark) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null){
            StatusBarUtils.setStatusBarDarkMode(activity, iconDark);
        }
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Dark status-bar icons are set as soon as values are initialised.
        setStatusBarDark(true);
        adapter = new HomeDecorationAdapter(mContext, null);
        presenter = new HomeDecorationPresenter(mContext, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        //启动下拉刷新功能
        refreshLayout.setPullRefreshEnabled(true);
        //不用加载更多
        recyclerView.setHasLoadMore(false);
        //没有加载更多的时候隐藏底部
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setNoLoadMoreHideViewFrist(true);
        //设置适配器
        recyclerView.setAdapter(adapter);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds status-bar padding to the header, since the host activity makes the status bar
        // transparent.
        StatusBarUtils.addStatusBarPadding(context, findViewById(R.id.ll_header));

    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the recycler view can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.requestHomeData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        List<BeanWrapper> items = new ArrayList<>();
        BeanWrapper item0 = new BeanWrapper();
        item0.viewType = 0;
        items.add(item0);

        BeanWrapper item1 = new BeanWrapper();
        item1.viewType = 1;
        items.add(item1);


        BeanWrapper item2 = new BeanWrapper();
        item2.viewType = 2;
        items.add(item2);

        BeanWrapper item3 = new BeanWrapper();
        item3.viewType = 3;
        items.add(item3);

        BeanWrapper item4 = new BeanWrapper();
        item4.viewType = 4;
        items.add(item4);
        BeanWrapper item5 = new BeanWrapper();
        item5.viewType = 5;
        items.add(item5);

        // Titles and drawables pair by index, so i = 1 gives "装修中" with deco_mid.
        String[] titles = {"装修前","装修中","装修后"};
        int[] ids = {R.drawable.deco_before,R.drawable.deco_mid,R.drawable.deco_after};
        for (int i = 0; i < titles.length; i++) {
            BeanWrapper item = new BeanWrapper();
            //设置type
            item.viewType = 6;
            //设置数据
            JzDecorationBean.DecorationNodeBean decorationNodeBean = new JzDecorationBean.DecorationNodeBean();
            decorationNodeBean.setTitle(titles[i]);
            decorationNodeBean.setImgId(ids[i]);
            item.data = decorationNodeBean;
            items.add(item);
        }

        adapter.getDataList().addAll(items);
        adapter.notifyDataChanged();
        //请求网络
        reRequestData();
    }

    /**
     * autoRefresh shows the spinner and runs the handler's onRefreshBegin, which calls
     * requestHomeData. The list is also put back at its top.
     */
    @Override
    public void reRequestData() {
        super.reRequestData();
        refreshLayout.autoRefresh();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(recyclerView);
    }

    @Override
    public void onHomeDataLoaded(JzHomeDecoBean homeBean) {
        //隐藏刷新以及对话框
        refreshLayout.refreshComplete();
        dismissDialog();

        if (homeBean != null) {
            List<BeanWrapper> items = adapter.getDataList();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).viewType == 0) {
                    items.get(i).data = homeBean.getResourceVos();
                }else
                if (items.get(i).viewType == 1) {
                    items.get(i).data = homeBean.getChannelEntrance();
                }else if (items.get(i).viewType == 2){
                    items.get(i).data = homeBean.getResourceVoList();
                }else if (items.get(i).viewType == 3){
                    items.get(i).data = homeBean.getDecorationShopListHxAppVoList();
                }else if (items.get(i).viewType == 4){
                    items.get(i).data = homeBean.getVideoList();
                }else if (items.get(i).viewType == 5){
                    items.get(i).data = homeBean.getConstructionHxAppVo();
                }else if (items.get(i).viewType == 6){

                }
            }
            adapter.notifyDataChanged();
        }
    }

    /**
     * 广告弹窗
     */
    private void showActivityBanner(final JzHomeDecoBean.ActivityBannerHxAppVoBean model) {
        // Shown only for a non-null model that ActivityBannerUtil allows for its id and link.
        // Closing and entering are each reported to DecorationTracker with their own event number.
        if (model != null && ActivityBannerUtil.shouldShow(getActivity(), model.getId(), model.getLinkUrl())) {
            new BannerDialog(getActivity()).cover(model.getCover()).ratio((float) model.getRatio()).title(model.getTitle()).actionListener(new BannerDialog.BannerActionListener() {
                @Override
                public void onClose() {
                    DecorationTracker.track(HomeDecorationFragment.class, 1784);
                }

                @Override
                public void onEnter() {
                    DecorationTracker.track(HomeDecorationFragment.class, 1785);
                }
            }).linkUrl(model.getLinkUrl()).show();
        }
    }


    @Override
    public void setHasMore(boolean isHasMore) {

    }


    @Override
    public void onLoadFailed(String msg, String code) {
        dismissDialog();
        LogUtils.log("Message:" + msg + ",code:" + code);
        refreshLayout.refreshComplete();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Finishes the host only when the context is an Activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case R.id.ll_search:
                // Opens the search page with the type chooser hidden and the type fixed to
                // "designer".
                Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
                //是否隐藏搜索类型
                intent.putExtra("is_hide_search_type", true);
                //搜索类型设置为设计师
                intent.putExtra("search_type_key", "designer");
                startActivity(intent);
                break;
        }
    }

}

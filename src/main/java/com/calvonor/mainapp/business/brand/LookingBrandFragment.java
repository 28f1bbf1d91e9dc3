/*
 * Shows the brands of one category, passed in the fragment arguments, as a list with an
 * alphabetical side index bar, group titles drawn by an item decoration, and pull-to-refresh. The
 * `brands` list is passed to the adapter, the index bar and the decoration. Each successful load
 * rebuilds it from grouped server data and sorts it, then hands it to all three views. A scroll
 * listener records the first offset it sees and allows refresh only while the list is back at that
 * offset. An empty result shows an empty notice, and a failed load shows a view with a retry
 * button.
 */
package com.calvonor.mainapp.business.brand;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.brand.adapter.BrandAdapter;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandBean;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.LookingBrandBean;
import com.calvonor.mainapp.frame.presenter.brand.BrandListPresenter2;
import com.calvonor.mainapp.frame.presenter.brand.callback.BrandListCallback;
import com.calvonor.mainapp.frame.view.IndexBar.decoration.IndexBarDecoration;
import com.calvonor.mainapp.frame.view.IndexBar.widget.MyIndexBar;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：品牌列表-品牌
 * 项目名称：MainApp
 */

public class LookingBrandFragment extends BaseFragment {
    /**
     * 品牌分类参数（BrandCateBean）在 arguments 中的 key
     */
    public final static String KEY_LOOKING_BRAND = "looking_brand";

    private RecyclerView recyclerView;

    private MyIndexBar indexBar;

    private TextView sideBarHint;

    private PullToRefreshFrameLayout pullToRefreshLayout;

    private StatusView emptyView;
    private StatusView errorView;
    RelativeLayout contentLayout;

    IndexBarDecoration indexBarDecoration;
    LinearLayoutManager layoutManager;
    BrandAdapter adapter;
    /**
     * Flat brand list built in onSuccess; its order after sorting is the order the adapter, index
     * bar and decoration receive.
     */
    List<BrandBean> brands = new ArrayList<BrandBean>();
    BrandCateBean brandCate;
    BrandListPresenter2 brandPresenter;

    /**
     * Written by the scroll listener and read by checkCanDoRefresh, so pull-to-refresh follows the
     * list's position.
     */
    private boolean canRefresh = true;
    /**
     * Baseline offset taken on the first onScrolled call; later offsets are compared with it.
     */
    private int initialScrollOffset = 0;
    private boolean firstScroll = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_looking_brand;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        indexBar = (MyIndexBar) findViewById(R.id.indexBar);
        sideBarHint = (TextView) findViewById(R.id.tvSideBarHint);

        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BrandAdapter(mContext, brands);
        recyclerView.setAdapter(adapter);
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        // Title height and font size are given in dp and sp and converted to pixels for the screen
        // density, for example 30dp becomes 60px at density 2.0.
        indexBarDecoration = new IndexBarDecoration(mContext, brands);
        indexBarDecoration
                .setTitleHeight((int) TypedValue
                        .applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 30,
                                getResources().getDisplayMetrics()))
                .setTitleBgColor(0xfff1f1f1)
                .setTitleFontSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 14, getResources()
                                .getDisplayMetrics())).setTitleFontColor(0xff666666);
        recyclerView.addItemDecoration(indexBarDecoration);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                mContext, DividerItemDecoration.VERTICAL));
        // The index bar gets the same layout manager as the list.
        indexBar.setNeedRealIndex(false).setLayoutManager(layoutManager);
        indexBar.setSourceData(brands);
        // The adapter's data list is cleared and refilled from brands so both hold the same items.
        adapter.getDataList().clear();
        adapter.getDataList().addAll(brands);
        adapter.notifyDataSetChanged();
        indexBarDecoration.setData(brands);
        indexBar.getDataHelper().sortSourceData(brands);
    }

    @Override
    protected void initListener() {
        super.initListener();
        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Refresh needs both the scroll flag, meaning the list is at its starting offset,
                // and the library's own check that the content can be pulled down.
                return canRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a category no request is sent.
                if (brandCate != null) {
                    brandPresenter.loadBrands(brandCate);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                View vi = recyclerView.getChildAt(0);

                // 只有列表停在初始位置时才允许下拉刷新
                int currentScrollOffset = (linearLayoutManager.findFirstVisibleItemPosition() + 1) * vi.getHeight() - linearLayoutManager.getDecoratedBottom(vi);
                // The baseline is whatever the first scroll event reports, not a fixed zero,
                // because decorations can make the decorated bottom differ from the child height.
                if (firstScroll) {
                    initialScrollOffset = currentScrollOffset;
                    firstScroll = false;
                }
                if (currentScrollOffset == initialScrollOffset) {
                    canRefresh = true;
                } else {
                    canRefresh = false;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog stays up until the presenter reports success or failure, or the retry path
        // shows it again.
        showDialog();
        // The category is read from the serialized argument stored under KEY_LOOKING_BRAND.
        brandCate = (BrandCateBean) getArguments().getSerializable(
                KEY_LOOKING_BRAND);
        brandPresenter = new BrandListPresenter2(mContext,
                new BrandListCallback() {
                    @Override
                    public void onSuccess(List<LookingBrandBean> dataList) {
                        dismissDialog();
                        hideNoDataNoti();
                        pullToRefreshLayout.refreshComplete();
                        // A null or empty list shows the empty notice and leaves the previous list
                        // items in place.
                        if (dataList != null && dataList.size() > 0) {
                            indexBar.setVisibility(View.VISIBLE);
                            // Groups are flattened and each brand is tagged with its group key.
                            // For example, A:[x,y] and B:[z] become [x(A), y(A), z(B)].
                            brands.clear();
                            for (int i = 0; i < dataList.size(); i++) {
                                LookingBrandBean tempBrand = dataList.get(i);
                                String key = tempBrand.key;
                                for (int j = 0; j < tempBrand.brands.size();
                                     j++) {
                                    tempBrand.brands.get(j).key = key;
                                }
                                brands.addAll(dataList.get(i).brands);
                            }
                            // Sorting comes before the hand-off, so the index bar, the adapter and
                            // the decoration all receive the sorted order.
                            indexBar.getDataHelper().sortSourceData(brands);
                            indexBar.setSourceData(brands).invalidate();
                            adapter.getDataList().clear();
                            adapter.getDataList().addAll(brands);
                            adapter.notifyDataSetChanged();
                            indexBarDecoration.setData(brands);
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // The error view is shown on every failure. The index bar is hidden only
                        // when no earlier data is in the adapter, so a failed refresh keeps the
                        // old list usable.
                        showErrorView();
                        dismissDialog();
                        pullToRefreshLayout.refreshComplete();
                        if (adapter.getDataList().size() == 0) {
                            indexBar.setVisibility(View.GONE);
                        } else {
                            indexBar.setVisibility(View.VISIBLE);
                        }
                    }
                });
        if (brandCate != null) {
            brandPresenter.loadBrands(brandCate);
        }
    }

    /**
     * 无数据提醒界面
     */
    private void showEmptyView() {
        // The view is created on first use and reused on later empty results.
        if (emptyView == null) {
            emptyView = new StatusView(context);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText("还没有品牌，敬请期待吧！");
        }

        // The notice is placed inside contentLayout; onSuccess calls hideNoDataNoti before it
        // shows new data.
        showNoDataNoti(contentLayout, emptyView);
    }

    /**
     * 错误界面
     */
    private void showErrorView() {
        // Built once; its click listener serves every later failure.
        if (errorView == null) {
            errorView = new StatusView(context, true);
            errorView.setImageStatusResource(R.mipmap.not_content);
            errorView.setStatusDecText(getString(R.string.loading_fail));
            errorView.setStatusClickText(getString(R.string.refersh));
            errorView
                    .setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                        @Override
                        public void onStatusClick(View view) {
                            // Without a network connection the retry only shows a toast and sends
                            // no request.
                            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                                ToastUtils.show(
                                        mContext,
                                        getResources().getString(
                                                R.string.network_error));
                                return;
                            }

                            if (brandCate != null) {
                                // The dialog is shown again here because the callback dismisses it
                                // when the reload finishes.
                                showDialog();
                                brandPresenter.loadBrands(brandCate);
                            }

                        }
                    });
        }
        showNoDataNoti(contentLayout, errorView);
    }
}

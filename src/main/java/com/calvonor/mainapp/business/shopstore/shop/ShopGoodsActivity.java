/*
 * Shows one shop's goods in a two-column grid that the user can narrow by category and order by a
 * sort option. Each change of shop, sort or category is kept in the fields shopId, sortType and
 * categoryId, and every load, refresh or load-more call passes all three to GoodsPresenter.
 * Results come back through the anonymous LoadMoreView, which fills or appends to the goods
 * adapter and swaps in an empty or failure status view. Two drop-down panels over a dimming mask
 * hold the filter lists, and at most one of them is open at a time. Lifecycle overrides report
 * activity events to a tracing engine.
 */
package com.calvonor.mainapp.business.shopstore.shop;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.shopstore.shop.adapter.ShopFilterAdapter;
import com.calvonor.mainapp.business.reservation.adapter.ShopGoodsAdapter;
import com.calvonor.mainapp.frame.bean.product.GoodsCategoryBean;
import com.calvonor.mainapp.frame.presenter.goods.GoodsPresenter;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

@NBSInstrumented
public class ShopGoodsActivity extends BaseActivity implements TraceFieldInterface
{
    /**
     * Intent extra keys: the shop id is read as an int and the shop name as a string in
     * initWidget.
     */
    public static final String EXTRA_SHOP_ID        = "DATA_SHOP_ID";
    public static final String EXTRA_SHOP_NAME      = "DATA_SHOP_NAME";

    private GoodsPresenter goodsPresenter;
    /**
     * Category beans in the same order as the labels in categoryAdapter, so a clicked list
     * position indexes both; null until the presenter reports categories.
     */
    private List<GoodsCategoryBean> categories;


    private RelativeLayout backLayout;
    private TextView shopNameView;
    private LinearLayout sortLayout;
    private TextView sortTextView;
    private ImageView sortArrowView;
    private LinearLayout categoryLayout;
    private TextView categoryTextView;
    private ImageView categoryArrowView;
    private View maskView;
    private RelativeLayout categoryPanel;
    private LoadMoreRecyclerView categoryRecyclerView;
    private RelativeLayout sortPanel;
    private LoadMoreRecyclerView sortRecyclerView;


    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView goodsRecyclerView;
    private ShopGoodsAdapter goodsAdapter;


    private ShopFilterAdapter categoryAdapter;
    private ShopFilterAdapter sortAdapter;


    private RelativeLayout contentLayout;

    /**
     * Replaced in initWidget by the intent extra, which is -1 when the extra is absent.
     */
    private int shopId = 37663;
    /**
     * Equals the clicked row index in the sort list: 0 for the first label, 1 for the second.
     */
    private int sortType = 0;
    /**
     * -1 matches the key given to the synthetic first category entry, so the first load and a pick
     * of that entry send the same filter.
     */
    private int categoryId = -1;

    /**
     * Both status views are built on first use and then reused for later empty or failed loads.
     */
    private StatusView emptyView;
    private StatusView loadFailView;


    private ImageView backTopView;


    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_goods;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        shopNameView = (TextView) findViewById(R.id.tv_shop_name);
        sortLayout = (LinearLayout) findViewById(R.id.lin_sort);
        sortTextView = (TextView) findViewById(R.id.tv_sort);
        sortArrowView = (ImageView) findViewById(R.id.img_arrow1);
        categoryLayout = (LinearLayout) findViewById(R.id.lin_category);
        categoryTextView = (TextView) findViewById(R.id.tv_category);
        categoryArrowView = (ImageView) findViewById(R.id.img_arrow2);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        goodsRecyclerView  = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        maskView = findViewById(R.id.v_warper);
        categoryPanel = (RelativeLayout) findViewById(R.id.rl_category);
        categoryRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_category);
        sortPanel = (RelativeLayout) findViewById(R.id.rl_sort);
        sortRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_sort);
        backTopView = (ImageView) findViewById(R.id.iv_back_top);

        maskView = findViewById(R.id.v_warper);
        // Alpha 136 of 255 gives black at about 53 percent opacity behind an open panel.
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        maskView.setVisibility(View.GONE);

        goodsAdapter = new ShopGoodsAdapter(mContext, null);

        // Two-column grid for goods; the filter lists below use single-column linear layouts.
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsRecyclerView.setAdapter(goodsAdapter);

        categoryAdapter = new ShopFilterAdapter(mContext, null);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRecyclerView.setAdapter(categoryAdapter);

        sortAdapter = new ShopFilterAdapter(mContext, null);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        sortRecyclerView.setAdapter(sortAdapter);
        // The sort options are fixed here, and their order sets sortType, because the click
        // handler stores the row position directly.
        sortAdapter.getData().add("智能排序");
        sortAdapter.getData().add("最新上架");
        sortAdapter.notifyDataSetChanged();
        // Marks row 0 so the highlighted row agrees with the initial sortType of 0.
        sortAdapter.setSelectedPosition(0);

        backTopView.setVisibility(View.GONE);

        shopId = this.getIntent().getIntExtra(EXTRA_SHOP_ID, -1);
        shopNameView.setText(this.getIntent().getStringExtra(EXTRA_SHOP_NAME));

        goodsRecyclerView.setNoLoadMoreHideView(false);
        goodsRecyclerView.setNoLoadMoreHideViewFrist(true);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Pull-down refresh is allowed only when the content can no longer scroll up, and it
        // reloads the first page with the current filters.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                goodsPresenter.loadGoods(shopId, sortType, categoryId);
            }
        });

        // Paging appends to the list through showMoreData and keeps the same three filter values
        // as the first page.
        goodsRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                goodsPresenter.loadMoreGoods(shopId, sortType, categoryId);
            }
        });

        backTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ScrollUtil.scrollToTop(goodsRecyclerView);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once the list has scrolled more than two screen
                // heights; with SCREEN_HEIGHT 1920 an offset of 3900 shows it and 3800 hides it.
                if(recyclerView.computeVerticalScrollOffset()>ScreenConstants.SCREEN_HEIGHT * 2){
                    backTopView.setVisibility(View.VISIBLE);
                }else{
                    backTopView.setVisibility(View.GONE);
                }
            }
        });

        categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With no categories loaded yet the panel would be empty, so the click only shows
                // a toast; the trace exit call runs before the early return to keep enter and exit
                // paired.
                if(null == categories || categories.size() == 0){
                    ToastUtils.show(mContext, "暂无分类");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Closes any open panel before opening this one, so the sort panel and this panel
                // are never both visible; a second click closes this panel and its mask.
                if(categoryPanel.getVisibility() == View.GONE){
                    hidePanels();
                    showPanel(categoryPanel);
                }else{
                    categoryPanel.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(sortPanel.getVisibility() == View.GONE){
                    hidePanels();
                    showPanel(sortPanel);
                }else{
                    sortPanel.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A tap on the dimmed area closes whichever panel is open.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                hidePanels();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        categoryRecyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Position lines up with the categories list because both adapter labels and beans
                // come from that list in the same order, with the synthetic first entry at index
                // 0.
                categoryId = categories.get(position).key;
                hidePanels();
                // The loading dialog stays up until onLoadFinished dismisses it.
                showDialog();
                goodsPresenter.loadGoods(shopId, sortType, categoryId);
                categoryAdapter.setSelectedPosition(position);
                categoryTextView.setText(categoryAdapter.getData().get(position).toString());

            }
        });
        sortRecyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The row index becomes the sort code sent to the presenter.
                sortType = position;
                hidePanels();
                showDialog();
                goodsPresenter.loadGoods(shopId, sortType, categoryId);
                sortAdapter.setSelectedPosition(position);
                sortTextView.setText(sortAdapter.getData().get(position).toString());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load starts with a blocking dialog rather than the pull-to-refresh header.
        showDialog();

        // The presenter is created here, so the listeners above only use it once their events
        // fire.
        goodsPresenter = new GoodsPresenter(mContext, new LoadMoreView() {
            @Override
            public void showData(List data) {
                // Clears any earlier empty or failure view before deciding what to show, so a
                // successful reload after a failure brings the list back.
                hideNoDataNoti();
                // A non-empty page replaces the whole list; an empty or null page leaves the old
                // items in place behind the empty view.
                if (null != data && data.size() > 0) {
                    goodsAdapter.getData().clear();
                    goodsAdapter.getData().addAll(data);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void showMoreData(List data) {
                // A null page adds nothing; whether more pages exist is set separately through
                // setHasLoadMore.
                if (null != data) {
                    goodsAdapter.getData().addAll(data);
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            // Runs after any load, successful or not, so both the dialog and the refresh header
            // are closed.
            @Override
            public void onLoadFinished() {
                dismissDialog();
                refreshLayout.refreshComplete();
            }

            @Override
            public void setHasLoadMore(boolean b) {
                goodsRecyclerView.setHasLoadMore(b);
            }

            @Override
            public void onLoadMoreFailed() {
                goodsRecyclerView.showLoadMoreFailed();
            }

            @Override
            public void onLoadFailed() {
                showLoadFailView();
            }
        });

        goodsPresenter.setCategoryListener(new GoodsPresenter.CategoryListener() {
            @Override
            public void onCategoriesLoaded(List<GoodsCategoryBean> categories) {
                // Fills the category panel only the first time, while its adapter is still empty;
                // later reports are ignored so the list and the selection are not rebuilt.
                if(null != categories && categoryAdapter.getData().size() == 0){
                    categoryAdapter.getData().clear();
                    // Keeps the reported list itself and inserts the synthetic first entry at
                    // index 0 of it, shifting each category down one place.
                    ShopGoodsActivity.this.categories = categories;
                    GoodsCategoryBean categoryBean = new GoodsCategoryBean();
                    categoryBean.showName = "全部";
                    // Key -1 equals the initial categoryId, so this entry reloads without a
                    // category filter value.
                    categoryBean.key = -1;
                    ShopGoodsActivity.this.categories.add(0 ,categoryBean);

                    for(int i =0;i<ShopGoodsActivity.this.categories.size();i++){
                        categoryAdapter.getData().add(ShopGoodsActivity.this.categories.get(i).showName);
                    }
                    categoryAdapter.notifyDataSetChanged();
                    // Highlights the synthetic first entry, which matches the initial categoryId.
                    categoryAdapter.setSelectedPosition(0);

                }
            }
        });
        goodsPresenter.loadGoods(shopId, sortType, categoryId);
    }

    private void showPanel(final View view){
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.single_pop_in);
        // The panel is made visible before the animation starts, and the mask appears when the
        // animation begins.
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                maskView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animation);
    }

    /**
     * Hides both panels and the mask whatever their state, so it is safe to call when nothing is
     * open.
     */
    private void hidePanels(){
        sortPanel.setVisibility(View.GONE);
        categoryPanel.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText("还没有商品，敬请期待吧！");
        }
        // Shows the status view inside contentLayout in place of the goods.
        showNoDataNoti(contentLayout, emptyView);
    }

    private void showLoadFailView() {
        if (loadFailView == null) {
            // Builds the failure view with a clickable retry action, unlike the empty view.
            loadFailView = new StatusView(this,true);
            loadFailView.setImageStatusResource(R.mipmap.not_content);
            loadFailView.setStatusDecText(getString(R.string.loading_fail));
            loadFailView.setStatusClickText(getString(R.string.refersh));
            loadFailView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    // Retry is refused with a toast when there is no connection, so no dialog is
                    // shown for a load that cannot start.
                    if(!NetworkUtils.isConnected(mContext)){
                        ToastUtils.show(mContext,getResources().getString(R.string.network_error));
                        return;
                    }
                    showDialog();
                    // Reloads the first page with the current shop, sort and category.
                    goodsPresenter.loadGoods(shopId, sortType, categoryId);
                }
            });
        }
        showNoDataNoti(contentLayout, loadFailView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts only after the superclass has finished its own creation.
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Post-create and post-resume events are reported before the superclass handles them.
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
        // Start and stop events are reported before the superclass handles them, giving the state
        // monitor each change of visible activity.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

/*
 * Builds a product listing screen with three drop-down filter panels (sort order, city and
 * category) that open over a translucent shadow. Its product list can switch between one column
 * and a two-column grid. The sort options, cities and categories are all built in code. The
 * activity passes itself as the LoadMoreView to CategoryPresenter, so product data reaches the
 * screen only through its showData and appendData. Panel visibility is shared state: opening a
 * panel first hides the others, and tapping the shadow, picking an option or pressing Back closes
 * them all.
 */
package com.calvonor.mainapp.business.main.product;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.app.bean.ProductBean;
import com.ralbetra.publicdata.app.ui.adapter.ProductGridAdapter;
import com.ralbetra.publicdata.app.ui.adapter.ProductListAdapter;
import com.ralbetra.publicdata.app.ui.adapter.SortAdapter;
import com.calvonor.library.publicdata.search.bean.ProductCategoryBean;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.product.adapter.ProductCategoryAdapter;
import com.calvonor.mainapp.frame.presenter.CategoryPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SingleProductListActivity extends BaseActivity implements LoadMoreView<ProductBean>,
        TraceFieldInterface {

    RecyclerView categoryRecyclerView;

    LinearLayout sortLayout;

    LinearLayout citySortLayout;

    ImageView modeImage;

    RecyclerView recyclerView;

    View shadowView;

    View fillMaskView;

    RelativeLayout entireLayout;

    RelativeLayout cityLayout;


    ListView listView;

    ListView cityListView;


    ProductListAdapter productAdapter;

    ProductGridAdapter gridAdapter;


    //头
    RelativeLayout headerLayout;

    RelativeLayout searchLayout;

    RelativeLayout searchCancelLayout;


    RelativeLayout headerSearchLayout;


    LinearLayout siftingsLayout;

    RelativeLayout siftingsContentLayout;


    /**
     * currentMode picks which layout manager and adapter recyclerView holds. It starts as
     * LIST_MODE to match the setup in initWidget, and the mode toggle listener is its only writer.
     */
    private int LIST_MODE = 1;
    private int GRID_MODE = 2;
    private int currentMode = LIST_MODE;

    /**
     * This list is handed to both adapters when they are built; showData and appendData then edit
     * each adapter's getData() list.
     */
    List<ProductBean> products = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_single_product_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The base header is hidden, and rl_header plus the search bar from this layout take its
        // place.
        hideHeaderView();

        headerLayout = getRelativeLayout(R.id.rl_header);
        searchLayout = getRelativeLayout(R.id.search);
        searchCancelLayout = getRelativeLayout(R.id.rl_search_cancel);

        headerSearchLayout = getRelativeLayout(R.id.rl_header_search);
        siftingsLayout = getLinearLayout(R.id.lin_siftings);
        siftingsContentLayout = getRelativeLayout(R.id.lin_content_siftings);


        categoryRecyclerView = (RecyclerView) findViewById(R.id.product_category_recylerview);
        fillMaskView = findViewById(R.id.fill_warper);
        // Black at alpha 136 out of 255, about 53% opaque; shadowView gets the same tint below.
        fillMaskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        sortLayout = getLinearLayout(R.id.lin_sort);
        citySortLayout = getLinearLayout(R.id.lin_city_sort);
        entireLayout = getRelativeLayout(R.id.rl_entire);
        cityLayout = getRelativeLayout(R.id.rl_city);
        listView = (ListView) findViewById(R.id.listview);
        cityListView = (ListView) findViewById(R.id.city_listview);
        shadowView = findViewById(R.id.v_warper);
        // The shadow starts hidden and is made visible only in startDownAnimIn, when a panel
        // animates in.
        shadowView.setVisibility(View.GONE);

        shadowView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        recyclerView = (RecyclerView) findViewById(R.id.loadMoreRecyclerView);

        // List mode is the starting state, so the list adapter and a LinearLayoutManager are
        // attached first, while the grid adapter waits for the mode toggle.
        productAdapter = new ProductListAdapter(mContext, products);
        recyclerView.setAdapter(productAdapter);
        gridAdapter = new ProductGridAdapter(mContext, products);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        modeImage = (ImageView) findViewById(R.id.img_mode);


        // Only the sort panel is hidden in code; cityLayout and siftingsContentLayout start in
        // whatever state the layout file sets.
        entireLayout.setVisibility(View.GONE);
        // The three sort labels and two city names are fixed here. Item clicks on either list only
        // close the panels.
        List<String> datas = new ArrayList<>();
        datas.add("综合排序");
        datas.add("最多关注");
        datas.add("立减最多");
        List<String> cityDatas = new ArrayList<>();
        cityDatas.add("北京");
        cityDatas.add("上海");
        listView.setAdapter(new SortAdapter(mContext, datas));
        cityListView.setAdapter(new SortAdapter(mContext, cityDatas));

        // Builds 3 categories with 7 subcategories each, 21 in all. Each subcategory name uses the
        // outer index i, so all seven under category 1 are named "子类型1", and each one links back
        // to its parent.
        List<ProductCategoryBean> productCategoryBeans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ProductCategoryBean productCategoryBean = new ProductCategoryBean();
            productCategoryBean.setName("类型" + i);
            for (int j = 0; j < 7; j++) {
                ProductSubCategoryBean productSubCategoryBean = new ProductSubCategoryBean();
                productSubCategoryBean.setName("子类型" + i);
                productSubCategoryBean.setProductCategoryBean(productCategoryBean);
                productCategoryBean.getSubCategorys().add(productSubCategoryBean);
            }
            productCategoryBeans.add(productCategoryBean);
        }
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRecyclerView.setAdapter(new ProductCategoryAdapter(mContext, productCategoryBeans));


        //网络数据请求
        requestData();
    }

    /**
     * The presenter is not stored. Because it gets this activity as its LoadMoreView, whatever it
     * delivers arrives in showData or appendData.
     */
    public void requestData() {
        new CategoryPresenter(mContext, this);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Tapping the header search area swaps the header for the search bar; the cancel button
        // below swaps them back.
        headerSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                headerLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        searchCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                headerLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        modeImage.setOnClickListener(new View.OnClickListener() { //布局切换
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Each tap flips between two setups. One is a one-column LinearLayoutManager with
                // productAdapter and the list icon; the other is a two-column GridLayoutManager
                // with gridAdapter and the grid icon. A new layout manager is built on every
                // switch.
                if (currentMode == LIST_MODE) {
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    modeImage.setImageResource(R.mipmap.icon_mode_grid);
                    recyclerView.setAdapter(gridAdapter);
                    currentMode = GRID_MODE;
                } else if (currentMode == GRID_MODE) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    modeImage.setImageResource(R.mipmap.icon_mode_list);
                    recyclerView.setAdapter(productAdapter);
                    currentMode = LIST_MODE;
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        shadowView.setOnClickListener(new View.OnClickListener() { //影子开关
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Tapping the shadow hides it along with all three panels.
                shadowView.setVisibility(View.GONE);
                hideFilterPanels();
                NBSEventTraceEngine.onClickEventExit();
            }

        });
        sortLayout.setOnClickListener(new View.OnClickListener() { //综合排序

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // If the sort panel is hidden, the other panels close first so only one shows at a
                // time, and it then animates in. Otherwise only this panel and the shadow are
                // hidden.
                if (entireLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(entireLayout);
                } else {

                    entireLayout.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        citySortLayout.setOnClickListener(new View.OnClickListener() { //城市排序

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Same toggle as the sort panel, applied to the city panel.
                if (cityLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(cityLayout);
                } else {

                    cityLayout.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() { //综合排序

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The chosen position and id are not read; picking an option only closes the
                // panels and the shadow.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                hideFilterPanels();
                shadowView.setVisibility(View.GONE);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() { //城市排序

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                hideFilterPanels();
                shadowView.setVisibility(View.GONE);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        siftingsLayout.setOnClickListener(new View.OnClickListener() { //分类

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (siftingsContentLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(siftingsContentLayout);
                } else {
                    // hideFilterPanels already hides cityLayout, so the next line has no extra
                    // effect; the shadow is then dropped.
                    hideFilterPanels();
                    cityLayout.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * The panel is made visible before single_pop_in starts. The shadow appears in
     * onAnimationStart rather than at once, and nothing happens when the animation ends or
     * repeats.
     */
    public void startDownAnimIn(View view) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.single_pop_in);
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                shadowView.setVisibility(View.VISIBLE);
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
     * Hides all three panels but leaves the shadow alone, so each caller hides shadowView itself
     * when it needs to.
     */
    public void hideFilterPanels() {
        entireLayout.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        siftingsContentLayout.setVisibility(View.GONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes any open overlay. If the shadow or the fill mask is showing, both
            // masks and every panel are hidden and the key is consumed by returning true; only
            // with neither mask showing does Back reach the default handling.
            if (shadowView.getVisibility() == View.VISIBLE || fillMaskView.getVisibility() == View.VISIBLE) {
                shadowView.setVisibility(View.GONE);
                hideFilterPanels();
                fillMaskView.setVisibility(View.GONE);
                siftingsContentLayout.setVisibility(View.GONE);
                ret = true;
            } else {
                ret = super.onKeyDown(keyCode, event);
            }

        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    @Override
    public void showData(List<ProductBean> datas) {
        // Both adapters are refilled so the list and the grid hold the same items whichever one is
        // attached. datas must not be null here, because addAll(null) throws.
        productAdapter.getData().clear();
        productAdapter.getData().addAll(datas);
        productAdapter.notifyDataChanged();
        gridAdapter.getData().clear();
        gridAdapter.getData().addAll(datas);
        gridAdapter.notifyDataChanged();
    }

    @Override
    public void appendData(List<ProductBean> datas) {
        // Appends the same page to both adapters to keep them matched; a null page would throw as
        // in showData.
        productAdapter.getData().addAll(datas);
        productAdapter.notifyDataChanged();
        gridAdapter.getData().addAll(datas);
        gridAdapter.notifyDataChanged();
    }

    /**
     * These four callbacks are left empty, so the presenter's finish, paging and error signals
     * change nothing on this screen.
     */
    @Override
    public void onRequestFinish() {

    }

    @Override
    public void setHasMore(boolean hasMore) {

    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public void showError() {

    }

    /**
     * Tracing starts after super.onCreate. The post-create, post-resume, start and stop overrides
     * below report to the agent before calling super.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Lists designers with pull-to-refresh and paging, filtered through three drop-down panels (a
 * style grid, a sort list and filter categories) shown over a dim overlay. On start it requests
 * the data dictionary for types 13, 80 and 7, plus the first page of designers with every id at
 * -1. onFilterDataLoaded splits the dictionary into style items and filter groups, turning each
 * group into a ProductCategoryBean with ProductSubCategoryBean children for the category adapter.
 * Confirming reads the checked child of each group into the shared id fields and reloads designers
 * with them. Presenter callbacks then fill the list or show an empty or error status view.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.JzDesignerAdapter;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.JzStyleAdapter;
import com.calvonor.mainapp.business.main.product.adapter.ProductCategoryAdapter;
import com.calvonor.mainapp.business.main.product.adapter.ProductSortAdapter;
import com.calvonor.mainapp.frame.presenter.callback.JzDataCallback;
import com.calvonor.mainapp.frame.presenter.callback.ListDataCallback;
import com.calvonor.mainapp.frame.presenter.designer.JzDataDictPresenter;
import com.calvonor.mainapp.frame.presenter.designer.JzDesignerListPresenter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.jz.designer.JzDataBean;
import com.calvonor.mainapp.frame.bean.jz.designer.JzDataDictBean;
import com.calvonor.mainapp.frame.bean.jz.designer.JzDesignerBean;
import com.calvonor.library.publicdata.search.bean.ProductCategoryBean;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.StatusView;

import java.util.ArrayList;
import java.util.List;

public class JzDesignerListActivity extends BaseActivity2 implements View.OnClickListener, JzDataCallback, ListDataCallback<JzDesignerBean> {

    /**
     * The fully qualified name that getClassName returns.
     */
    protected String className = "com.calvonor.mainapp.business.jiazhuang.home.designer.JzDesignerListActivity";

    @Override
    protected String getClassName() {
        return className;
    }
    LoadMoreRecyclerView loadMoreRecyclerView;
    RelativeLayout contentLayout;
    JzDesignerAdapter designerAdapter;  //主页核心adapter
    StatusView noDataView,errorView; // 无数据和加载失败的状态页面
    PullToRefreshFrameLayout refreshLayout; // 下拉刷新
    List<JzDesignerBean> designers = new ArrayList<>();  //designer列表
    /**
     * 筛选
     */
    View warpView; // 整页的半透明灰色，用于筛选的选项出现的时候使用。

    RelativeLayout styleLayout, sortLayout;   //筛选的风格/排序/筛选布局
    RelativeLayout filterLayout;
    LinearLayout styleTab, sortTab, filterTab; // 分别是风格、排序和筛选的Tab
    ListView sortListView;  // 排序的选项显示

    RecyclerView categoryRecyclerView;
    LoadMoreRecyclerView styleRecyclerView; // 风格的选项内容显示
    List<String> sortNames = new ArrayList<>(); // 排序的选项: 默认排序/预约量最高/好评率最好

    List<JzDataBean> dataBeans = new ArrayList<>();
    /**
     * These five ids go with every loadDesigners call, and -1 means unselected. styleId, sortId
     * and filterId are set by submitFilter and reset by the clear action; categoryId and extraId
     * keep -1 in this class.
     */
    int categoryId = -1;
    int styleId = -1;
    int sortId = -1;
    int filterId = -1;
    int extraId = -1;

    List<ProductCategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Dictionary type ids. Types 13, 7 and 80 are requested in initData, and types 7, 80 and 101
     * become filter groups in onFilterDataLoaded.
     */
    private final int TYPE_STYLE = 13; // 风格
    private final int TYPE_SORT = 7; //排序
    private final int TYPE_PRICE = 80; // 收费标准
    private final int TYPE_CATEGORY = 101;

    JzDataDictPresenter dataPresenter; // 风格和筛选条件的请求
    JzDesignerListPresenter filterPresenter; // 按筛选条件请求设计师列表
    /**
     * 自己的adapter
     */
    ProductSortAdapter sortAdapter;
    ProductCategoryAdapter categoryAdapter;
    JzStyleAdapter styleAdapter;

    /**
     * 确认和取消的按钮
     */
    TextView clearSelectView, confirmView;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jz_designer_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        setTitle("设计师");

        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setNoLoadMoreHideView(false);//设置无下一页时，footView是否隐藏

        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);

        warpView = findViewById(R.id.v_warper);
        warpView.setVisibility(View.GONE);


        styleTab = getLinearLayout(R.id.lin_style);
        sortTab = getLinearLayout(R.id.lin_sort);
        filterTab = getLinearLayout(R.id.lin_filter);

        styleLayout = getRelativeLayout(R.id.rl_style);
        sortLayout = getRelativeLayout(R.id.rl_sort);
        filterLayout = getRelativeLayout(R.id.rl_filter);

        // 下拉刷新
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);

        styleRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.style_recyclerView);
        sortListView = (ListView) findViewById(R.id.sort_listview);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.designer_category_recylerview);
        // Half the screen height; for example, 1920 px gives a 960 px list.
        categoryRecyclerView.getLayoutParams().height = (int) (DensityUtils.getScreenHeight() / 2f);  //分类的高度设为屏幕高度的一半

        clearSelectView = getTextView(R.id.tv_clear_select);
        confirmView = getTextView(R.id.tv_confirm);

        clearSelectView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // Both presenters get this activity as their callback, so their results arrive in the
        // on... methods below.
        filterPresenter = new JzDesignerListPresenter(mContext, this);
        dataPresenter = new JzDataDictPresenter(mContext, this);

        designerAdapter = new JzDesignerAdapter(mContext, designers);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));  //主展示区域
        loadMoreRecyclerView.setAdapter(designerAdapter);

        // Sort option labels in display order, shown in the sort list through sortAdapter.
        sortNames.add("默认排序");
        sortNames.add("预约量最高");
        sortNames.add("好评率最好");
        // 风格的recylerview
        styleAdapter = new JzStyleAdapter(mContext, styleDictList); //风格的选择列表
        styleRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        styleRecyclerView.setAdapter(styleAdapter);
        // 排序的listview
        sortAdapter = new ProductSortAdapter(mContext, sortNames);
        sortListView.setAdapter(sortAdapter);

        // 筛选的分类列表
        categoryAdapter = new ProductCategoryAdapter(mContext, categoryBeans);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRecyclerView.setAdapter(categoryAdapter);


        //状态布局
        initStatusViews();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The progress dialog is dismissed in onRequestFinished.
        showDialog();
        // selectedIdList is a field initialized at construction, so it already exists here even
        // though it is declared further down. It lists the dictionary types to fetch.
        selectedIdList.add(TYPE_STYLE);
        selectedIdList.add(TYPE_PRICE);
        selectedIdList.add(TYPE_SORT);

        dataPresenter.loadDataDict(selectedIdList);
        // Loads the first page with every id still -1, meaning no filter.
        filterPresenter.loadDesigners(categoryId, styleId, sortId, filterId, extraId);


        refreshLayout.setEnabled(true);
    }
     /*  以下是状态显示*/

    private void initStatusViews() {

        // Both status views are built once here and later placed into contentLayout by
        // showNoDataNoti. The error view gets a refresh action text; both get click listeners that
        // hold this activity.
        errorView = new StatusView(mContext, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new ErrorStatusClickListener(this));
        //没有数据的时候
        noDataView = new StatusView(mContext);
        noDataView.setStatusDecText("还没有内容，敬请期待吧！");
        noDataView.setOnStatusClickListener(new EmptyStatusClickListener(this));

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);


        styleTab.setOnClickListener(this);
        sortTab.setOnClickListener(this);
        filterTab.setOnClickListener(this);

        sortListView.setOnItemClickListener(new SortItemClickListener(this));

        styleRecyclerView.setOnItemClickListener(new StyleItemClickListener(this));


        // 点击半透明区域之后的，3个筛选都消失
        warpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFilterPanels();
                warpView.setVisibility(View.GONE);
            }
        });


        // Pull-to-refresh and load-more are handled by listener classes that hold this activity.
        refreshLayout.setPtrHandler(new DesignerRefreshHandler(this));

        loadMoreRecyclerView.setOnLoadMoreListener(new DesignerLoadMoreListener(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab toggles its own panel. If it is closed, every panel is hidden and this one
            // is animated in, with the overlay shown. If it is open, all panels and the overlay
            // close. For example, with style open, tapping sort hides style and opens sort while
            // the overlay stays visible.
            case R.id.lin_style:
                if (styleLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(styleLayout);
                } else {
                    hideFilterPanels();
                    warpView.setVisibility(View.GONE);
                }
                break;
            case R.id.lin_sort:
                if (sortLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(sortLayout);
                } else {
                    hideFilterPanels();
                    warpView.setVisibility(View.GONE);
                }

                break;
            case R.id.lin_filter:
                if (filterLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(filterLayout);
                } else {
                    hideFilterPanels();
                    warpView.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_clear_select:
                // Unchecks every child of every filter group and refreshes the list. Panels stay
                // open and no request is sent until confirm.
                for (int i = 0; i < categoryBeans.size(); i++) {
                    categoryBeans.get(i).UnAllSelected();
                }
                categoryAdapter.notifyDataChanged();

                //将所有样式恢复默认样式
                styleId = -1;
                sortId = -1;
                filterId = -1;
                break;
            case R.id.tv_confirm:
                // 点击确定按钮时，拿出所有选中的条件，进行请求。
                submitFilter();
                break;
        }
    }

    List<Integer> selectedIdList = new ArrayList<>();
    List<JzDataDictBean> styleDictList = new ArrayList<>();
    List<JzDataBean> filterDataList = new ArrayList<>();

    private void submitFilter() {
        StringBuffer filterParamsBuffer = new StringBuffer();
        // Takes only the first checked child of each group, since break stops the inner loop. A
        // group with nothing checked leaves its field at its previous value, which is -1 only
        // after a clear or if it was never set. The group with id 7 writes styleId, id 101 writes
        // filterId and id 80 writes sortId.
        for (int i = 0; i < categoryBeans.size(); i++) {
            ProductCategoryBean categoryBean = categoryBeans.get(i);
            List<ProductSubCategoryBean> pSubCategories = categoryBean.getSubCategorys();
            if (categoryBean.getId() == TYPE_SORT) { //排序展示
                for (int j = 0; j < pSubCategories.size(); j++) {
                    if (pSubCategories.get(j).getChecked()) {
                        styleId = pSubCategories.get(j).getId();

                        filterParamsBuffer.append(styleId + "=");
                        break;
                    }
                }
            }
            if (categoryBean.getId() == TYPE_CATEGORY) {  // 筛选展示
                for (int j = 0; j < pSubCategories.size(); j++) {
                    if (pSubCategories.get(j).getChecked()) {
                        filterId = pSubCategories.get(j).getId();
                        filterParamsBuffer.append(filterId + "=");
                        break;
                    }
                }
            }
            if (categoryBean.getId() == TYPE_PRICE) {  // 价格
                for (int j = 0; j < pSubCategories.size(); j++) {
                    if (pSubCategories.get(j).getChecked()) {
                        sortId = pSubCategories.get(j).getId();
                        filterParamsBuffer.append(sortId + "=");
                        break;
                    }
                }
            }
        }

        // All panels and the overlay close before the new request goes out with the updated ids.
        hideFilterPanels();
        warpView.setVisibility(View.GONE);


        filterPresenter.loadDesigners(categoryId, styleId, sortId, filterId, extraId);
    }

    public void startDownAnimIn(View layout) {
        // The overlay is shown along with every panel, and both become visible before the pop-in
        // starts.
        Animation showAnim = AnimationUtils.loadAnimation(mContext, R.anim.single_pop_in);
        warpView.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);

        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        layout.startAnimation(showAnim);
    }


    /**
     * 隐藏筛选的视图
     */
    public void hideFilterPanels() {
        // Leaves the overlay alone; callers that close rather than switch panels hide it
        // themselves.
        styleLayout.setVisibility(View.GONE);
        sortLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open panel and the overlay, and the event is consumed. Back reaches
        // the normal handling only when the overlay is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK && warpView.getVisibility() == View.VISIBLE) {
            warpView.setVisibility(View.GONE);
            hideFilterPanels();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }


    /**
     * 设计师列表加载完成
     */
    @Override
    public void onDesignersLoaded(List<JzDesignerBean> data) {
        // Any status view from an earlier request is removed first. The rows are replaced only for
        // a non-empty result; otherwise the empty view is shown in contentLayout.
        hideNoDataNoti();
        if (data == null || data.size() == 0) {
            showNoDataNoti(contentLayout, noDataView);
        } else {
            designerAdapter.getData().clear();
            designerAdapter.getData().addAll(data);
            designerAdapter.notifyDataChanged();
        }
    }


    @Override
    public void onMoreDesignersLoaded(List<JzDesignerBean> data) {
        // Appends the next page to the current rows.
        designerAdapter.getData().addAll(data);
        designerAdapter.notifyDataChanged();
    }

    @Override
    public void onRequestFinished() {
        // Runs after a request ends, so it closes both the initial dialog and a pull-to-refresh.
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // The presenter decides whether another page exists; this only switches the load-more
        // footer on or off.
        loadMoreRecyclerView.setHasLoadMore(enable);
    }

    @Override
    public void onLoadMoreFinished() {
        loadMoreRecyclerView.loadMoreComplete();
    }

    @Override
    public void onRequestFailed() {
        // Shows the error view in contentLayout; its refresh action is wired in initStatusViews.
        showNoDataNoti(contentLayout, errorView);
    }




    @Override
    public void onMessage(String messageSuccess) {

    }

    @Override
    public void onFilterDataLoaded(List<JzDataBean> dataBeanList) {
        // Every list is emptied first, so a repeated dictionary load rebuilds them instead of
        // appending.
        categoryBeans.clear();
        styleDictList.clear();
        filterDataList.clear();
        categoryAdapter.getData().clear();

        for (JzDataBean jzBean : dataBeanList) {
            // Type 13 items go to the style grid, and types 7, 80 and 101 become filter groups. A
            // bean matching none of these is dropped.
            if (jzBean.getTypeId() == TYPE_STYLE) {
                //风格
                styleDictList.addAll(jzBean.getTypeData());
            }

            if ((jzBean.getTypeId() == TYPE_SORT || jzBean.getTypeId() == TYPE_PRICE || jzBean.getTypeId() == TYPE_CATEGORY)) {
                filterDataList.add(jzBean);
                if (jzBean.getTypeId()==TYPE_PRICE){
                    // The price group's label is replaced here, before the loop below reads
                    // getTypeValue for the group name.
                    jzBean.setTypeValue("收费标准元/㎡");
                }
            }
        }


        styleAdapter.getData().clear();
        styleAdapter.getData().addAll(styleDictList);

        List<JzDataDictBean> srotDictList = null;
        // Each filter group becomes one ProductCategoryBean, named by its type value and given its
        // type id, so submitFilter can match groups by id. Each dictionary entry becomes a child
        // whose id is the entry's object id and which links back to its group.
        for (int j = 0; j < filterDataList.size(); j++) {
            srotDictList = filterDataList.get(j).getTypeData();

            List<ProductSubCategoryBean> subCategoryList = new ArrayList<>();
            ProductCategoryBean pcb = new ProductCategoryBean();
            pcb.setName(filterDataList.get(j).getTypeValue());
            pcb.setId(filterDataList.get(j).getTypeId());
            for (int i = 0; i < srotDictList.size(); i++) {
                JzDataDictBean sortDict = srotDictList.get(i);
                ProductSubCategoryBean productSubCategoryBean = new ProductSubCategoryBean();
                productSubCategoryBean.setId(sortDict.getObjectId());

                // 收费标准使用objectVal1作为显示名
                if (filterDataList.get(j).getTypeId() == TYPE_PRICE) {
                    productSubCategoryBean.setName(sortDict.getObjectVal1());
                } else {
                    productSubCategoryBean.setName(sortDict.getObjectVal());
                }
                productSubCategoryBean.setProductCategoryBean(pcb);
                subCategoryList.add(productSubCategoryBean);
            }
            pcb.setSubCategorys(subCategoryList);
            categoryBeans.add(pcb);
        }


        // Both adapters are refreshed only after every group is built.
        categoryAdapter.getData().addAll(categoryBeans);
        categoryAdapter.notifyDataChanged();
        styleAdapter.notifyDataChanged();
    }
}

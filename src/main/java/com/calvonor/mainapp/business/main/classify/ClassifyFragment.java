/*
 * Shows a two-pane category screen: the left list holds top-level categories from
 * ClassifyPresenter, and the right list shows either sub-categories or brand recommendations for
 * the selected row. On a visible resume the categories are requested the first time and again
 * whenever the city code changes. onClassifyLoaded fills the left adapter and selects row 0.
 * selectCategory then dispatches on the row's categoryId: it starts another activity, requests
 * recommendations or requests sub-categories, and the matching callback rebuilds the right
 * adapter. selectedIndex and the beans' isSelect flags together track the highlighted row, and a
 * failed category load shows a retry view inside rootLayout.
 */
package com.calvonor.mainapp.business.main.classify;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationCompanyListActivity;
import com.calvonor.mainapp.business.design.finddesign.FindDesigner2Activity;
import com.calvonor.mainapp.business.main.classify.adapter.CategoryAdapter;
import com.calvonor.mainapp.business.main.classify.adapter.SubCategoryAdapter;
import com.calvonor.mainapp.frame.bean.category.CategoryBrandRecommendation;
import com.calvonor.mainapp.frame.bean.home.category.CategorySubBean;
import com.calvonor.mainapp.frame.bean.home.category.ClassifyBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.category.BrandRecommendPresenter;
import com.calvonor.mainapp.frame.presenter.category.ClassifyPresenter;
import com.calvonor.mainapp.frame.presenter.category.SubCategoryPresenter;
import com.calvonor.mainapp.frame.presenter.category.view.BrandRecommendView;
import com.calvonor.mainapp.frame.presenter.category.view.ClassifyView;
import com.calvonor.mainapp.frame.presenter.category.view.SubCategoryView;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.search.business.marketsearch.MarketSearchHomeActivity;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ClassifyFragment extends BaseFragment implements View.OnClickListener, BrandRecommendView, ClassifyView, SubCategoryView {

    /**
     * Special categoryId values checked in selectCategory and onResume; any other id is treated as
     * an ordinary category whose sub-categories are requested.
     */
    public static final int TYPE_BRAND = -1;
    public static final int TYPE_DESIGNER = -2;
    public static final int TYPE_DECORATION = -3;

    private LoadMoreRecyclerView categoryRecyclerView;// 分类
    private CategoryAdapter categoryAdapter;// 分类
    private LoadMoreRecyclerView subCategoryRecyclerView;// 子类
    private SubCategoryAdapter subCategoryAdapter;// 二级分类
    private List<ClassifyBean> classifyBeans;// 分类
    /**
     * City code used for the last category request; it is null until the first request, so the
     * first visible resume always loads.
     */
    private String lastCityKey;// 上次的城市
    private SubCategoryPresenter categoryPresenter;// 二级分类
    private ClassifyPresenter classifyPresenter;
    private StatusView noDataView;// 加载失败样式
    private BrandRecommendPresenter recommendPresenter;
    private RelativeLayout searchLayout;// 搜索
    private RelativeLayout rootLayout;// 根节点 用来添加异常view

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_category_detail;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (null != activity) {
            StatusBarUtils.setStatusBarMode(activity, true);
        }
        // Starts empty rather than null so onResume's size check passes before any data arrives.
        classifyBeans = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(getActivity(), null);
        subCategoryAdapter = new SubCategoryAdapter(getActivity(), null);
        classifyPresenter = new ClassifyPresenter(getActivity(), this);
        categoryPresenter = new SubCategoryPresenter(getActivity(), this);
        recommendPresenter = new BrandRecommendPresenter(mContext, this);
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootLayout = (RelativeLayout) findViewById(R.id.rel_category);
        categoryRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryRecyclerView.setAdapter(categoryAdapter);
        // Both lists show their full data at once, so paging is turned off.
        categoryRecyclerView.setHasLoadMore(false);

        subCategoryRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.recyclerView_classifyy);
        subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        subCategoryRecyclerView.setAdapter(subCategoryAdapter);
        subCategoryRecyclerView.setHasLoadMore(false);
        subCategoryRecyclerView.setNestedScrollingEnabled(false);

        searchLayout = (RelativeLayout) findViewById(R.id.rel_category_search);
        StatusBarUtils.fitStatusBar(context, findViewById(R.id.lin_category_header));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        /*点击事件*/
        categoryRecyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                try {
                    // Ignores taps past the data rows and taps on the row already selected, which
                    // avoids repeating the same request; any exception is printed instead of
                    // crashing the click.
                    if (position < categoryAdapter.getDataList().size() && selectedIndex != position) {
                        selectCategory(position);
                        // The list size and tapped position are sent as strings, e.g. 8 categories
                        // with row 3 tapped gives "8" and "3".
                        SubCategoryAdapter.trackEvent(ClassifyFragment.class, "2272", null, null, categoryAdapter.getDataList().size() + "", position + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //跳转搜索
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TrackUtils.trackEvent(ClassifyFragment.class, "2277");
                Intent intent = new Intent(mContext, MarketSearchHomeActivity.class);
                intent.putExtra("from", "market");
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void resume() {
        super.resume();
        // Only reloads when the fragment reports itself visible to the user.
        if (getUserVisibleHint()) {
            String city = UserManager.getCityCode();
            // Reloads on the first visible resume or when a non-null city differs from the last
            // one. Example: last "A", now "B" loads again; now null does not. lastCityKey is set
            // even if the request later fails, and it stays null while the city is null, so every
            // visible resume reloads until a city exists.
            if (lastCityKey == null || (city != null && !lastCityKey.equals(city))) {
                showDialog();
                classifyPresenter.requestClassify();
                lastCityKey = city;
            }
        }
    }

    /**
     * 修正状态条样式
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (null == classifyBeans || selectedIndex >= classifyBeans.size()) {
                return;
            }
            ClassifyBean categoryBean = classifyBeans.get(selectedIndex);
            if (null == categoryBean) {
                return;
            }
            // Designer and decoration rows open another screen instead of filling the right pane,
            // so on return the highlight moves back to row 0 and recommendations are requested for
            // the right pane.
            if (categoryBean.categoryId == TYPE_DESIGNER || categoryBean.categoryId == TYPE_DECORATION) {
                classifyBeans.get(selectedIndex).isSelect = false;
                selectedIndex = 0;
                classifyBeans.get(selectedIndex).isSelect = true;
                categoryAdapter.notifyDataSetChanged();
                showDialog();
                recommendPresenter.requestRecommendation();
            }
        }
        // Runs on every resume, visible or not, to reapply the status bar style.
        StatusBarUtils.setStatusBarMode(getActivity(), true);
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onClassifyLoaded(List<ClassifyBean> classifyBeans) {
        // A null or empty result is handled like a failure: the left list is cleared and the retry
        // view shown. classifyBeans may become null here, which is why onResume and selectCategory
        // check for it.
        if (classifyBeans == null || classifyBeans.size() == 0) {
            this.classifyBeans = classifyBeans;
            categoryAdapter.getDataList().clear();
            categoryAdapter.notifyDataSetChanged();
            dismissDialog();
            showLoadFailView();
        } else {
            this.classifyBeans = classifyBeans;
            categoryAdapter.getDataList().clear();
            categoryAdapter.getDataList().addAll(this.classifyBeans);
            // Each successful load resets the selection to the first row and loads its content. If
            // row 0 is the designer or decoration entry, that screen opens straight away.
            selectedIndex = 0;
            selectCategory(selectedIndex);
        }
    }

    @Override
    public void onClassifyFailed(String code, String message) {
        dismissDialog();
        showLoadFailView();
    }

    @Override
    public void onSubCategoryLoaded(List<CategorySubBean> subBeans) {
        // The loading dialog started by selectCategory is closed here. A null list leaves the
        // right pane empty.
        dismissDialog();
        subCategoryAdapter.getDataList().clear();
        if (subBeans == null) {
            subCategoryAdapter.notifyDataSetChanged();
        } else {
            // The whole sub-category list goes into a single wrapper of view type 2, so the
            // adapter gets one row that carries every sub-category.
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 2;
            beanWrapper.data = subBeans;
            subCategoryAdapter.getDataList().add(beanWrapper);
            subCategoryAdapter.notifyDataSetChanged();
            subCategoryRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSubCategoryFailed(String code, String message) {
        dismissDialog();
        subCategoryAdapter.getDataList().clear();
        subCategoryAdapter.notifyDataSetChanged();
        // On failure the right pane is emptied but kept visible.
        subCategoryRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Index of the highlighted left row. The click listener, onResume, onClassifyLoaded and
     * selectCategory all share it, and it must be below classifyBeans.size() wherever it is passed
     * to get.
     */
    int selectedIndex = 0; //当前选中项 避免重复请求

    /**
     * 选择左侧列表返回右侧列表
     */
    private void selectCategory(int position) {
        // Guards against an empty list or an out-of-range position before any request or highlight
        // change.
        if (null == classifyBeans || classifyBeans.size() == 0 || position >= classifyBeans.size()) {
            return;
        }
        ClassifyBean categoryBean = classifyBeans.get(position);
        if (null == categoryBean) {
            return;
        }

        Intent intent = null;
        // The brand and default branches show a dialog that their presenter callbacks dismiss. The
        // designer and decoration branches only build an intent and make no request.
        switch (categoryBean.categoryId) {
            case TYPE_DESIGNER:
                intent = new Intent(context, FindDesigner2Activity.class);
                break;
            case TYPE_BRAND:
                showDialog();
                recommendPresenter.requestRecommendation();
                break;
            case TYPE_DECORATION:
                intent = new Intent(mContext, DecorationCompanyListActivity.class);
                break;
            default:
                showDialog();
                categoryPresenter.requestSubCategory(categoryBean.categoryId);
                break;
        }
        if (null != intent) {
            // The designer screen is opened through its startAtDesigner helper, so the intent
            // built above only marks that something should open. The decoration screen is started
            // with the intent itself.
            if (categoryBean.categoryId == TYPE_DESIGNER) {
                FindDesigner2Activity.startAtDesigner(mContext);
            } else {
                mContext.startActivity(intent);
            }
        }
        // The old flag is cleared before the new one is set, so when position equals selectedIndex
        // (e.g. 0 on the first load) the row still ends up selected. The highlight moves even for
        // rows that open another screen, and onResume later moves it back to 0.
        classifyBeans.get(selectedIndex).isSelect = false;
        classifyBeans.get(position).isSelect = true;
        selectedIndex = position;
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * 显示加载失败样式
     */
    private void showLoadFailView() {
        // The status view is created once and reused for later failures.
        if (noDataView == null) {
            noDataView = new StatusView(getActivity(), true);
            noDataView.setImageStatusResource(R.mipmap.not_content);
            noDataView.setStatusDecText(getString(R.string.loading_fail));
            noDataView.setStatusClickText(getString(R.string.refersh));
            noDataView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    // When offline the retry only shows a toast. Otherwise it hides the status
                    // view and requests the categories again; lastCityKey is left unchanged.
                    if (!NetworkUtils.isConnected(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        hideNoDataNoti();
                        showDialog();
                        classifyPresenter.requestClassify();
                    }
                }
            });
        }
        showNoDataNoti(rootLayout, noDataView);
    }

    @Override
    public void onRecommendationLoaded(CategoryBrandRecommendation bean) {
        // A null bean leaves the right pane's previous content in place.
        dismissDialog();
        if (null == bean) {
            return;
        }
        // Builds up to three sections in a fixed order, view types 4, 5 and then 3. Each is added
        // only when its field is non-null, so the right pane can end up with zero to three rows.
        List<BeanWrapper> list = new ArrayList<>();
        if (null != bean.app_cat_fldptjsjs) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 4;
            wrapper.data = bean.app_cat_fldptjsjs;
            list.add(wrapper);
        }
        if (null != bean.app_cat_fldptjjzgs) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 5;
            wrapper.data = bean.app_cat_fldptjjzgs;
            list.add(wrapper);
        }
        if (null != bean.app_cat_fldptjpp) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 3;
            wrapper.data = bean.app_cat_fldptjpp;
            list.add(wrapper);
        }
        // Replaces whatever the right pane showed before, including sub-categories.
        subCategoryAdapter.getDataList().clear();
        subCategoryAdapter.getDataList().addAll(list);
        subCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecommendationFailed() {
        dismissDialog();
        subCategoryAdapter.getDataList().clear();
        subCategoryAdapter.notifyDataSetChanged();
        ToastUtils.show(mContext, "请求失败");
    }

}

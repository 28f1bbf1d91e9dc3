/*
 * Shows a horizontal strip of brand labels above a paged vertical list of brands for one category.
 * loadData takes a category id and a type: the type requests labels from BrandLabelPresenter, and
 * the id requests brands from BrandListPresenter with no label filter. The presenters answer
 * through the BrandLabelView and BrandListView callbacks below. Tapping a label stores its id in
 * tid and reloads brands for the saved categoryId. Tapping a brand opens its detail page in
 * HtmlActivity. Both taps send a stats report. initData passes nulls, so nothing is requested
 * until a caller supplies a category id and type.
 */
package com.calvonor.mainapp.business.market;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.market.adapter.BrandLabelAdapter;
import com.calvonor.mainapp.business.market.adapter.HotBrandAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.BrandLabelBean;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.market.BrandLabelPresenter;
import com.calvonor.mainapp.frame.presenter.market.BrandListPresenter;
import com.calvonor.mainapp.frame.presenter.view.market.BrandLabelView;
import com.calvonor.mainapp.frame.presenter.view.market.BrandListView;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotBrandItemFragment extends BaseBrandFragment implements BrandLabelView,
        BrandListView, ScrollableHelper.ScrollableChild {
    private LoadMoreRecyclerView loadMoreRecyclerView;
    private LoadMoreWithHorRecycleView tagRecyclerView;
    private BrandLabelPresenter labelPresenter;
    private BrandListPresenter brandPresenter;
    private LocationBean location;
    private BrandLabelAdapter tagAdapter;
    private HotBrandAdapter brandAdapter;
    private String categoryId;
    private String categoryKey;
    /**
     * Id of the selected label; the empty string is the unfiltered state and matches a label whose
     * vId is null or empty.
     */
    private String tid = "";
    /**
     * Name of the selected label, sent with both click reports.
     */
    private String labelName = "全部";

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_hot_brand;
    }

    @Override
    protected void initValue() {
        super.initValue();
        labelPresenter = new BrandLabelPresenter(mContext, this);
        brandPresenter = new BrandListPresenter(mContext, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        tagRecyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.rv_tag);
        // Keeps the tag strip from taking focus.
        tagRecyclerView.setFocusable(false);
        tagRecyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        tagLayoutManager.setSmoothScrollbarEnabled(true);
        tagRecyclerView.setLayoutManager(tagLayoutManager);
        // Seeds the strip with one fixed, selected label whose vId is unset, so it stands for the
        // empty tid; showLabels and resetLabels rely on it staying at index 0.
        List<BrandLabelBean> list = new ArrayList<>();
        BrandLabelBean brandLabelBean = new BrandLabelBean();
        brandLabelBean.vidName = labelName;
        brandLabelBean.selectStatus = true;
        list.add(brandLabelBean);
        tagAdapter = new BrandLabelAdapter(mContext, list);
        tagRecyclerView.setAdapter(tagAdapter);

        brandAdapter = new HotBrandAdapter(mContext, null);
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(mContext);
        loadMoreRecyclerView.setLayoutManager(listLayoutManager);
        listLayoutManager.setSmoothScrollbarEnabled(true);
        loadMoreRecyclerView.setAdapter(brandAdapter);
        // Keeps the load-more footer visible even when nothing more can be loaded, and starts with
        // paging on.
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        loadMoreRecyclerView.setHasLoadMore(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (null != brandPresenter) {
                    brandPresenter.loadMore();
                }
            }
        });

        tagRecyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                List<BrandLabelBean> list = tagAdapter.getData();
                BrandLabelBean model = list.get(position);
                // Nulls are compared as "", so tapping the label already selected does nothing. At
                // start tid is "" and the fixed first label's vId is unset, so tapping it makes no
                // request.
                if (model != null && !TextUtils.equals(tid == null ? "" : tid, model.vId == null ? "" : model.vId)) {
                    // Selects only the tapped label and clears all others, so exactly one non-null
                    // entry ends up selected.
                    for (int i = 0; i < list.size(); i++) {
                        BrandLabelBean brandLabelBean = list.get(i);
                        if (brandLabelBean != null) {
                            if (i == position) {
                                tid = model.vId;
                                brandLabelBean.selectStatus = true;
                                labelName = brandLabelBean.vidName;
                            } else {
                                brandLabelBean.selectStatus = false;
                            }
                        }
                    }
                    tagAdapter.notifyDataSetChanged();
                    // Reuses the categoryId stored by the last loadData call that had a non-null
                    // id.
                    brandPresenter.loadBrands(categoryId, tid);
                    if (labelName != null && tid != null) {
                        trackLabelClick(labelName, tid);
                    }
                }
            }
        });

        loadMoreRecyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                List<HotBrandBean.HotBrandItemBean> list = brandAdapter.getData();
                // Ignores taps while the list is empty, such as when only the no-data or failure
                // footer is shown.
                if (list == null || list.size() == 0) {
                    return;
                }
                HotBrandBean.HotBrandItemBean bean = list.get(position);
                if (bean != null) {
                    // Brands without an id cannot form a detail URL and are ignored.
                    if (!TextUtils.isEmpty(bean.id)) {
                        Intent intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("title", "no_title");
                        // The brand id is appended directly to the detail URL base.
                        intent.putExtra("url", UrlConstants.BRAND_DETAIL_URL + bean.id);
                        mContext.startActivity(intent);
                        if (labelName != null && bean.id != null) {
                            trackBrandClick(labelName, bean.id);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // Both arguments are null, so neither presenter is called here.
        loadData(null, null);
    }

    @Override
    public View getScrollableView() {
        return loadMoreRecyclerView;
    }

    @Override
    RecyclerView getRecyclerView() {
        return loadMoreRecyclerView;
    }

    @Override
    public void showLabels(List<BrandLabelBean> list) {
        // Keeps the fixed first label, selects it again and replaces everything after it with the
        // new labels; an empty or null result leaves only that entry.
        List<BrandLabelBean> mList = tagAdapter.getData();
        BrandLabelBean labelBean = mList.get(0);
        labelBean.selectStatus = true;
        mList.clear();
        mList.add(labelBean);
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetLabels(String errorMsg) {
        // On a label load error the strip falls back to the fixed first label alone, selected.
        List<BrandLabelBean> mList = tagAdapter.getData();
        BrandLabelBean labelBean = mList.get(0);
        labelBean.selectStatus = true;
        mList.clear();
        mList.add(labelBean);
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBrands(List<HotBrandBean.HotBrandItemBean> list, boolean hasMore) {
        // Replaces the whole list; the loading dialog is closed first.
        dismissDialog();
        brandAdapter.getData().clear();
        // hasMore is applied before the empty check, so a no-data result can also end paging.
        loadMoreRecyclerView.setHasLoadMore(hasMore);
        if (list == null || list.isEmpty()) {
            loadMoreRecyclerView.showNoData();
        } else {
            brandAdapter.getData().addAll(list);
        }
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty(String errorMsg) {
        // A failed first load empties the list and shows the failure footer instead of the no-data
        // view.
        brandAdapter.getData().clear();
        brandAdapter.notifyDataSetChanged();
        loadMoreRecyclerView.showLoadFailed();
    }

    @Override
    public void appendBrands(List<HotBrandBean.HotBrandItemBean> list, boolean hasMore) {
        loadMoreRecyclerView.setHasLoadMore(hasMore);
        // An empty page only updates the paging flag and leaves the shown items untouched.
        if (list != null && !list.isEmpty()) {
            brandAdapter.getData().addAll(list);
            brandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreFailed(String errorMsg) {
        loadMoreRecyclerView.showLoadFailed();
    }

    @Override
    public void loadData(String brandId, String type) {
        // A null id keeps the previously stored category, so a call with only a type refreshes
        // labels without changing the brand query.
        if (brandId != null) {
            categoryId = brandId;
            categoryKey = type;
        }
        if (null != labelPresenter && type != null) {
            labelPresenter.loadLabels(type);
        }
        if (null != brandPresenter && brandId != null) {
            // A new category always starts unfiltered; the label strip is not reselected here,
            // only reloaded when a type is given.
            tid = "";
            brandPresenter.loadBrands(brandId, tid);
        }
    }

    /**
     * Reports a label tap with the label's id and name, tagged with the host context's class name.
     */
    private void trackLabelClick(String labelName, String tid) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(StatConstants.StatKeys.EVENT_ID, "2139");
        data.put(StatConstants.StatKeys.TARGET_ID, tid);
        data.put(StatConstants.StatKeys.TARGET_NAME, labelName);
        ComponentRegistry.report(mContext.getClass().getName(), null, data);
    }

    /**
     * Reports a brand tap with the brand id and the label name active at the time.
     */
    private void trackBrandClick(String labelName, String id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(StatConstants.StatKeys.EVENT_ID, "2279");
        data.put(StatConstants.StatKeys.TARGET_ID, id);
        data.put(StatConstants.StatKeys.TARGET_NAME, labelName);
        ComponentRegistry.report(mContext.getClass().getName(), null, data);
    }
}

/*
 * Pages through decoration companies filtered by keyword, sort, price and more, with the shared
 * paging in ListPagePresenter. The overridden hooks supply the URL, the parameters, the row
 * parsing and the view updates. requestCompanyList and loadMoreCompanyList first store the four
 * filter fields, which addParams reads when the request is built. They then start a first-page or
 * next-page load. read flattens the answer's dataMap groups into one row list, and the on* hooks
 * pass pages, the has-more flag, the end of a request and failures on to CompanyListView.
 */
package com.calvonor.mainapp.frame.presenter.decoration;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationCompanyBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.decoration.view.CompanyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages through the decoration companies by key word and the smart, price and more filters
 * (an empty value is not sent).
 */
public class CompanyListPresenter extends ListPagePresenter<JzDecorationCompanyBean.DataMapBean.DataBean> {
    private final CompanyListView<JzDecorationCompanyBean.DataMapBean.DataBean> view;
    private String keyword;
    private String sort;
    private String price;
    private String more;

    public CompanyListPresenter(Context context, CompanyListView<JzDecorationCompanyBean.DataMapBean.DataBean> view) {
        super(context);
        this.view = view;
    }

    /**
     * Both entry points overwrite all four filter fields before loading, so the stored filter is
     * always the one from the latest call. A later loadMoreCompanyList with different values
     * therefore changes the filter partway through the list.
     */
    public void requestCompanyList(String keyword, String sort, String price, String more) {
        setFilter(keyword, sort, price, more);
        refresh();
    }

    public void loadMoreCompanyList(String keyword, String sort, String price, String more) {
        setFilter(keyword, sort, price, more);
        loadMore();
    }

    private void setFilter(String keyword, String sort, String price, String more) {
        this.keyword = keyword;
        this.sort = sort;
        this.price = price;
        this.more = more;
    }

    @Override
    protected String url() {
        return HttpConstants.companyListUrl;
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        putValue(params, "keyword", keyword);
        putValue(params, "sort", sort);
        putValue(params, "price", price);
        putValue(params, "more", more);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an unset filter leaves its key out of the
     * request instead of sending an empty value.
     */
    private static void putValue(Map<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) params.put(key, value);
    }

    @Override
    protected Class<JzDecorationCompanyBean.DataMapBean.DataBean> itemClass() {
        return JzDecorationCompanyBean.DataMapBean.DataBean.class;
    }

    /**
     * The companies are the rows of every dataMap entry, in order.
     */
    @Override
    protected List<JzDecorationCompanyBean.DataMapBean.DataBean> read(Object data) {
        JzDecorationCompanyBean bean = ResponseReader.bean(data, JzDecorationCompanyBean.class);
        // When the answer does not parse as JzDecorationCompanyBean or has no dataMap, the
        // superclass's own reading of the data is used instead.
        if (bean == null || bean.getDataMap() == null) return super.read(data);
        List<JzDecorationCompanyBean.DataMapBean.DataBean> rows = new ArrayList<>();
        for (JzDecorationCompanyBean.DataMapBean entry : bean.getDataMap()) {
            // Null groups and groups without rows are skipped, so the order is kept: dataMap
            // [{data:[a,b]}, null, {data:[c]}] gives [a,b,c].
            if (entry != null && entry.getData() != null) rows.addAll(entry.getData());
        }
        return rows;
    }

    @Override
    protected void onFirstPage(List<JzDecorationCompanyBean.DataMapBean.DataBean> list) {
        // An empty first page goes to onEmpty instead of setData, so this hook never hands the
        // view an empty list.
        if (list.isEmpty()) {
            view.onEmpty();
        } else {
            view.setData(list);
        }
    }

    @Override
    protected void onMorePage(List<JzDecorationCompanyBean.DataMapBean.DataBean> list) {
        view.addData(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.onLoadSuccess(hasMore);
    }

    @Override
    protected void onFinished(boolean firstPage) {
        view.onLoadFinished();
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // The firstPage flag picks the failure callback; the error code is not passed to the view.
        if (firstPage) {
            view.onLoadFailed(message);
        } else {
            view.onLoadMoreFailed(message);
        }
    }
}

/*
 * Pages through collection records with the ListPagePresenter base and forwards each stage to a
 * LoadMoreView. read unwraps the records from a JzConcentrationBean, and onFirstPage turns an
 * empty first page into onNoData instead of a refresh.
 */
package com.calvonor.mainapp.frame.presenter.jiazhuang;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.home.JzConcentrationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the collections (JzConcentrationBean records); an empty first page is onNoData.
 */
public class ConcentrationPresenter extends ListPagePresenter<JzConcentrationBean.RecordsBean> {
    private final LoadMoreView<JzConcentrationBean.RecordsBean> view;

    /**
     * The raw view is assigned to a typed field, which needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public ConcentrationPresenter(Context context, LoadMoreView view) {
        super(context);
        this.view = view;
    }

    @Override
    protected String url() {
        return HttpConstants.collectionListUrl;
    }

    @Override
    protected Class<JzConcentrationBean.RecordsBean> itemClass() {
        return JzConcentrationBean.RecordsBean.class;
    }

    @Override
    protected List<JzConcentrationBean.RecordsBean> read(Object data) {
        // The answer is first read as the wrapper bean that holds the records.
        JzConcentrationBean bean = ResponseReader.bean(data, JzConcentrationBean.class);
        if (bean != null && bean.getRecords() != null) return bean.getRecords();
        // A readable bean without records yields an empty list, so an empty first page reaches
        // onNoData. Data that can't be read as the bean goes to the base's own reading. For
        // example, a bean with 3 records returns those 3, and a bean with null records returns [].
        return bean != null ? new ArrayList<JzConcentrationBean.RecordsBean>() : super.read(data);
    }

    @Override
    protected void onFirstPage(List<JzConcentrationBean.RecordsBean> list) {
        // Only the first page checks for emptiness; an empty later page still goes to
        // onLoadMoreSuccess.
        if (list.isEmpty()) {
            view.onNoData();
        } else {
            view.onRefreshSuccess(list);
        }
    }

    @Override
    protected void onMorePage(List<JzConcentrationBean.RecordsBean> list) {
        view.onLoadMoreSuccess(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.onHasLoadMore(hasMore);
    }

    @Override
    protected void onFinished(boolean firstPage) {
        view.onLoadComplete();
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // The same error call is made for first and later pages; the code and message are unused.
        view.onLoadError();
    }
}

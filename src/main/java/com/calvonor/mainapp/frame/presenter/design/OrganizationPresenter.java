/*
 * Pages through design organisations in a chosen order on top of DesignerPagePresenter. loadData
 * and loadMore store orderBy, which addParams sends with each page. The answer is read as one
 * OrganizationBean page, whose records are the rows and whose hasNextPage decides whether more
 * follow.
 */
package com.calvonor.mainapp.frame.presenter.design;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.design.finddesign.OrganizationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages (10 rows) through the design organisations in an order (orderBy: the chosen filter).
 */
public class OrganizationPresenter extends DesignerPagePresenter<OrganizationBean> {
    private int orderBy;

    public OrganizationPresenter(Context context, DesignerDataView<OrganizationBean> view) {
        super(context, view);
    }

    public void loadData(int orderBy) {
        this.orderBy = orderBy;
        loadPage(1);
    }

    public void loadMore(int orderBy) {
        this.orderBy = orderBy;
        loadPage(pageNo + 1);
    }

    @Override
    String url() {
        return HttpConstants.organizationListUrl;
    }

    @Override
    void addParams() {
        put("orderBy", orderBy);
    }

    @Override
    List<OrganizationBean> rows(Object data) {
        OrganizationBean page = ResponseReader.bean(data, OrganizationBean.class);
        // A failed parse or missing records gives an empty list, so a first page shows as empty.
        return page != null && page.records != null ? page.records : new ArrayList<OrganizationBean>();
    }

    @Override
    boolean hasMore(Object data, List<OrganizationBean> rows, int page) {
        OrganizationBean bean = ResponseReader.bean(data, OrganizationBean.class);
        // The server's hasNextPage decides; only when the answer doesn't parse does a full page of
        // 10 rows mean more.
        return bean != null ? bean.hasNextPage : rows.size() >= pageSize;
    }
}

/*
 * Pages through one decoration company's designers on top of DesignerPagePresenter, which adds
 * pageNo and pageSize and drives the view. setCompanyId must come before refresh or loadMore,
 * because addParams reads the field for every request. Rows are read as a list of
 * FindDesignersBean.
 */
package com.calvonor.mainapp.frame.presenter.design;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;

import java.util.List;

/**
 * Pages (10 rows) through the designers of one decoration company.
 */
public class CompanyDesignerPresenter extends DesignerPagePresenter<FindDesignersBean> {
    private String companyId;

    public CompanyDesignerPresenter(Context context, DesignerDataView<FindDesignersBean> view) {
        super(context, view);
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void refresh() {
        // Page 1 resets pageNo, so a later loadMore continues from 2.
        loadPage(1);
    }

    public void loadMore() {
        // Asks for the page after pageNo; a failed later page steps pageNo back in the base class,
        // so calling this again retries the same page.
        loadPage(pageNo + 1);
    }

    @Override
    String url() {
        return HttpConstants.companyDesignerListUrl;
    }

    @Override
    void addParams() {
        put("companyId", companyId);
    }

    @Override
    List<FindDesignersBean> rows(Object data) {
        return ResponseReader.list(data, FindDesignersBean.class);
    }
}

/*
 * Fills in the DataPagePresenter hooks for one of three consult lists, chosen once by the kind
 * given to the constructor. url picks the endpoint, addParams sends the current filters, read
 * parses a page into the matching bean, and rows counts its rows for the superclass's paging.
 * setFilters copies the entries into a map this presenter owns, so later changes to the caller's
 * map do not reach requests. Designers come as one page object with records, house consultants as
 * a flat list, and furnishing consultants as a list of groups that each hold rows.
 */
package com.calvonor.mainapp.frame.presenter.consult;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.consult.DesignerConsultBean;
import com.calvonor.mainapp.frame.bean.consult.FurnishingConsultBean;
import com.calvonor.mainapp.frame.bean.consult.HouseConsultBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.HashMap;
import java.util.List;

/**
 * Pages through one list of the consult screen, filtered by the params of the filter panel:
 * furnishing consultants (FurnishingConsultBean), designers (DesignerConsultBean) or house
 * consultants (HouseConsultBean).
 */
public class ConsultListPresenter extends DataPagePresenter {
    public static final int KIND_FURNISHING = 0;
    public static final int KIND_DESIGNER = 1;
    public static final int KIND_HOUSE = 2;

    /**
     * Any value other than KIND_DESIGNER or KIND_HOUSE, for example 7, falls to the furnishing
     * list in url, read and rows alike.
     */
    private final int kind;
    private final HashMap<String, Object> filters = new HashMap<>();

    public ConsultListPresenter(Context context, DataCallback callback, int kind) {
        super(context, callback);
        this.kind = kind;
    }

    /**
     * The filters of the following loads (replacing the earlier ones); null or empty: none.
     */
    public void setFilters(HashMap<String, Object> params) {
        filters.clear();
        if (params != null) {
            filters.putAll(params);
        }
    }

    @Override
    protected String url() {
        switch (kind) {
            case KIND_DESIGNER:
                return HttpConstants.jzDesignerListUrl;
            case KIND_HOUSE:
                return HttpConstants.houseConsultListUrl;
            default:
                return HttpConstants.furnishingConsultListUrl;
        }
    }

    @Override
    protected void addParams() {
        // Null keys and null values are skipped, so a filter set to null is left out of the
        // request.
        for (String key : filters.keySet()) {
            if (key != null && filters.get(key) != null) {
                put(key, filters.get(key));
            }
        }
    }

    @Override
    protected BaseBean read(Object data) {
        // Null data gives no bean. Any other data gives a bean of the kind's type even when its
        // dataMap comes back null, and rows then counts it as 0.
        if (data == null) return null;
        switch (kind) {
            case KIND_DESIGNER: {
                DesignerConsultBean bean = new DesignerConsultBean();
                bean.dataMap = ResponseReader.bean(data, DesignerConsultBean.DataMapBean.class);
                return bean;
            }
            case KIND_HOUSE: {
                HouseConsultBean bean = new HouseConsultBean();
                // House consultants arrive as a flat list, so dataMap holds the rows themselves.
                bean.dataMap = ResponseReader.list(data, HouseConsultBean.DataMapBean.class);
                return bean;
            }
            default: {
                FurnishingConsultBean bean = new FurnishingConsultBean();
                bean.dataMap = ResponseReader.list(data, FurnishingConsultBean.DataMapBean.class);
                return bean;
            }
        }
    }

    @Override
    protected int rows(BaseBean bean) {
        if (bean instanceof DesignerConsultBean) {
            DesignerConsultBean.DataMapBean page = ((DesignerConsultBean) bean).dataMap;
            return page != null && page.records != null ? page.records.size() : 0;
        }
        if (bean instanceof HouseConsultBean) {
            List<HouseConsultBean.DataMapBean> rows = ((HouseConsultBean) bean).dataMap;
            return rows != null ? rows.size() : 0;
        }
        // Furnishing rows are summed over the groups. Groups holding 3 rows and 2 rows, plus one
        // with null data, give 3 + 2 + 0 = 5.
        int count = 0;
        List<FurnishingConsultBean.DataMapBean> groups = ((FurnishingConsultBean) bean).dataMap;
        if (groups != null) {
            for (FurnishingConsultBean.DataMapBean group : groups) {
                count += group.data != null ? group.data.size() : 0;
            }
        }
        return count;
    }
}

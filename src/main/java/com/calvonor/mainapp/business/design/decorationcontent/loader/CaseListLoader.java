/*
 * Builds case-list page requests from four sources: extra parameters set through putExtraParam, a
 * keyword, a raw "a=1&b=2" filter string, and style and house type choices turned into "key=id"
 * strings at refresh. putParams adds them in that order, so a later source overwrites an earlier
 * one that uses the same key. setKeyword and setFilterParams only store their value, which takes
 * effect with the next request. refresh and loadFirstPage start again at page 1; loadMore and
 * loadNextPage continue from the last page.
 */
package com.calvonor.mainapp.business.design.decorationcontent.loader;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.HashMap;
import java.util.List;

/**
 * Pages of the decoration case list, filtered by the chosen style (type 13) and house type
 * (type 137), a keyword and extra query parameters ("a=1&b=2").
 */
public class CaseListLoader extends PagedListLoader<CaseListObjBean, CaseListObjBean.RecordsBean> {
    /**
     * Keys of the SparseArray passed to refresh that hold the chosen style and house type options.
     */
    public static final int TYPE_STYLE = 13;
    public static final int TYPE_HOUSE = 137;

    /**
     * Kept across refreshes; an entry leaves only through putExtraParam with a null or empty
     * value.
     */
    private final HashMap<String, Object> extraParams = new HashMap<>();
    private String keyword;
    private String filterParams;
    private String styleQuery;
    private String typeQuery;

    public CaseListLoader(Context context, CaseListCallback<CaseListObjBean.RecordsBean> callback) {
        super(context, CaseListObjBean.class, callback);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFilterParams(String filterParams) {
        this.filterParams = filterParams;
    }

    protected void putExtraParam(String key, Object value) {
        // A null value, or one whose string form is empty, removes the key, so passing null or ""
        // clears an extra parameter.
        if (value == null || TextUtils.isEmpty(value.toString())) {
            extraParams.remove(key);
        } else {
            extraParams.put(key, value);
        }
    }

    /**
     * First page with the given filters (type id → chosen option; option 0 means any).
     */
    public void refresh(SparseArray<CaseDataBean.TypeDataBean> selected) {
        // Both queries are rebuilt on every refresh, so a group with no choice drops its earlier
        // filter.
        styleQuery = query(selected, TYPE_STYLE, "designStyle");
        typeQuery = query(selected, TYPE_HOUSE, "houseType");
        requestFirstPage();
    }

    public void loadFirstPage(SparseArray<CaseDataBean.TypeDataBean> selected) {
        refresh(selected);
    }

    public void loadMore() {
        requestNextPage();
    }

    public void loadNextPage() {
        requestNextPage();
    }

    /**
     * The style filter of the current list as a query ("designStyle=5"), or null.
     */
    public String getStyleQuery() {
        return styleQuery;
    }

    /**
     * The house type filter of the current list as a query ("houseType=3"), or null.
     */
    public String getTypeQuery() {
        return typeQuery;
    }

    public String getFirstFilterQuery() {
        return styleQuery;
    }

    public String getSecondFilterQuery() {
        return typeQuery;
    }

    private static String query(SparseArray<CaseDataBean.TypeDataBean> selected, int typeId, String key) {
        if (selected == null) {
            return null;
        }
        CaseDataBean.TypeDataBean item = selected.get(typeId);
        // Option id 0 stands for any and adds no filter; an option with id 5 under type 13 yields
        // "designStyle=5".
        if (item == null || item.getObjectId() == 0) {
            return null;
        }
        return key + "=" + item.getObjectId();
    }

    @Override
    protected String getUrl() {
        return HttpConstants.caseListUrl;
    }

    @Override
    protected void putParams(HashMap<String, Object> params) {
        params.putAll(extraParams);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // Order matters: typeQuery is applied last, so it wins over a houseType pair in
        // filterParams.
        for (String query : new String[]{filterParams, styleQuery, typeQuery}) {
            if (TextUtils.isEmpty(query)) {
                continue;
            }
            // "a=1&b=2" adds a→"1" and b→"2" as strings. A pair with no '=', or one that starts
            // with '=', is skipped, and "c=" adds c→"".
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
    }

    @Override
    protected List<CaseListObjBean.RecordsBean> getRecords(CaseListObjBean page) {
        return page.getRecords();
    }

    @Override
    protected boolean hasNextPage(CaseListObjBean page, List<CaseListObjBean.RecordsBean> records) {
        // Relies on the server flag rather than on the size of the page.
        return page.isHasNextPage();
    }
}

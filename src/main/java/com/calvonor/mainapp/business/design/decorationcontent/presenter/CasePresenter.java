/*
 * Drives the paged soft decoration list and a separate load of filter dictionary entries.
 * requestList stores the style and asks the PagedListLoader base for the first page, and loadMore
 * asks it for the next one. getUrl, putParams, getRecords and hasNextPage are the overrides that
 * describe this list's request and pages to that base. The styleId field is the state these steps
 * share, so a style set by requestList stays in force for every later loadMore. requestTypeData
 * sends its own GET and reports to the same listener through the type-data callbacks.
 */
package com.calvonor.mainapp.business.design.decorationcontent.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListListener;
import com.calvonor.mainapp.business.design.decorationcontent.loader.PagedListLoader;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.HashMap;
import java.util.List;

/**
 * The soft decoration list, filtered by a style id (empty for all), and the filter dictionary of
 * the given types (e.g. "139", the styles).
 */
public class CasePresenter extends PagedListLoader<SoftDecorationListBean, SoftDecorationListBean.RecordsBean> {
    /**
     * Kept here because requestTypeData reports through the onTypeData callbacks, outside the
     * paging done by the base.
     */
    private final CaseListListener<SoftDecorationListBean.RecordsBean> listener;
    private String styleId;

    public CasePresenter(Context context, CaseListListener<SoftDecorationListBean.RecordsBean> listener) {
        super(context, SoftDecorationListBean.class, listener);
        this.listener = listener;
    }

    /**
     * Loads the dictionary entries of the given types; answers onTypeDataSuccess with the list of
     * CaseDataBean, or onTypeDataFailure.
     */
    public void requestTypeData(String[] typeIds) {
        HashMap<String, Object> params = new HashMap<>();
        // The type ids go out as one comma-joined value, so {"139", "140"} becomes
        // typeIds=139,140.
        params.put("typeIds", TextUtils.join(",", typeIds));
        HttpJsonRequest<CaseDataBean> request = new HttpJsonRequest<>(context);
        request.setUrl(HttpConstants.caseFilterUrl).useGet().setParams(params);
        request.setResponseClass(CaseDataBean.class).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // A success whose data is not a List, null included, is reported as a failure with
                // the server's message and code.
                if (data.data instanceof List) {
                    listener.onTypeDataSuccess((List) data.data);
                } else {
                    listener.onTypeDataFailure(data.message, data.code);
                }
            }

            @Override
            public void onFailure(ResponseData data) {
                // data may be null here, so message and code both fall back to null.
                listener.onTypeDataFailure(data == null ? null : data.message, data == null ? null : data.code);
            }
        });
        request.execute();
    }

    /**
     * First page of the list of the given style ("" for all styles).
     */
    public void requestList(String styleId) {
        // Set before requestFirstPage so that the new style is already in place when putParams
        // reads it.
        this.styleId = styleId;
        requestFirstPage();
    }

    public void loadMore() {
        requestNextPage();
    }

    @Override
    protected String getUrl() {
        return HttpConstants.softListUrl;
    }

    @Override
    protected void putParams(HashMap<String, Object> params) {
        // A null or empty style sends no designStyle parameter at all, which is how the unfiltered
        // list is requested.
        if (!TextUtils.isEmpty(styleId)) {
            params.put("designStyle", styleId);
        }
    }

    @Override
    protected List<SoftDecorationListBean.RecordsBean> getRecords(SoftDecorationListBean page) {
        return page.getRecords();
    }

    @Override
    protected boolean hasNextPage(SoftDecorationListBean page, List<SoftDecorationListBean.RecordsBean> records) {
        // Paging ends on the server's flag rather than on how many records came back.
        return page.isHasNextPage();
    }
}

/*
 * Loads the atlas list in pages through PagedListLoader. refresh stores the sort and starts again
 * from page 1, and loadMore asks for the following page. putParams runs for each page request, so
 * the stored sort applies to every page until the next refresh. Whether another page exists comes
 * from the server's hasNextPage flag.
 */
package com.calvonor.mainapp.business.design.decorationcontent.loader;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.AtlasListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.HashMap;
import java.util.List;

/**
 * Pages of the official atlas list, filtered by a sort (its title; empty for all).
 */
public class AtlasDataLoader extends PagedListLoader<AtlasListBean, AtlasListBean.RecordsBean> {
    /**
     * Null until the first refresh; null or empty sends no atlasCategory parameter.
     */
    private String sort;

    public AtlasDataLoader(Context context, CaseListCallback<AtlasListBean.RecordsBean> callback) {
        super(context, AtlasListBean.class, callback);
    }

    /**
     * First page of the given sort ("" for all).
     */
    public void refresh(String sort) {
        this.sort = sort;
        requestFirstPage();
    }

    public void loadMore() {
        requestNextPage();
    }

    @Override
    protected String getUrl() {
        return HttpConstants.hxappAtlasPageListUrl;
    }

    @Override
    protected void putParams(HashMap<String, Object> params) {
        if (!TextUtils.isEmpty(sort)) {
            params.put("atlasCategory", sort);
        }
    }

    @Override
    protected List<AtlasListBean.RecordsBean> getRecords(AtlasListBean page) {
        return page.getRecords();
    }

    @Override
    protected boolean hasNextPage(AtlasListBean page, List<AtlasListBean.RecordsBean> records) {
        // Uses the server's flag, so a short page does not by itself end the list.
        return page.isHasNextPage();
    }
}

/*
 * Loads case pictures in pages through PagedListLoader. refresh turns each chosen option into a
 * parameter keyed by its type id and starts again from page 1. loadMore continues with the same
 * filters, because putParams copies them into each page request. Unlike the atlas and case lists,
 * whether more pages exist is judged from the size of the page.
 */
package com.calvonor.mainapp.business.design.decorationcontent.loader;

import android.content.Context;
import android.util.SparseArray;

import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.HashMap;
import java.util.List;

/**
 * Pages of the case picture list, filtered by the chosen options (type id → option; option 0
 * means any). A full page means another may follow.
 */
public class ImageListLoader extends PagedListLoader<ImageListBean, ImageListBean.RecordsBean> {
    /**
     * Type id as a string mapped to the chosen option id; rebuilt on each refresh.
     */
    private final HashMap<String, Object> filters = new HashMap<>();

    public ImageListLoader(Context context, CaseListCallback<ImageListBean.RecordsBean> callback) {
        super(context, ImageListBean.class, callback);
    }

    public void refresh(SparseArray<CaseDataBean.TypeDataBean> selected) {
        // Cleared first so that options dropped since the last refresh are not sent. For example,
        // {13→option 5, 137→option 0} becomes {"13":5}.
        filters.clear();
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) {
                CaseDataBean.TypeDataBean item = selected.valueAt(i);
                if (item != null && item.getObjectId() != 0) {
                    filters.put(String.valueOf(selected.keyAt(i)), item.getObjectId());
                }
            }
        }
        requestFirstPage();
    }

    public void load(SparseArray<CaseDataBean.TypeDataBean> selected) {
        refresh(selected);
    }

    public void loadMore() {
        requestNextPage();
    }

    @Override
    protected String getUrl() {
        return HttpConstants.caseImagesUrl;
    }

    @Override
    protected void putParams(HashMap<String, Object> params) {
        params.putAll(filters);
    }

    @Override
    protected List<ImageListBean.RecordsBean> getRecords(ImageListBean page) {
        return page.getRecords();
    }

    @Override
    protected boolean hasNextPage(ImageListBean page, List<ImageListBean.RecordsBean> records) {
        // A page holding at least PAGE_SIZE (20) items means more may follow. If the last page
        // holds exactly 20, one more request is made and returns no items.
        return records.size() >= PAGE_SIZE;
    }
}

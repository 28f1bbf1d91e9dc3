package com.calvonor.mainapp.frame.presenter.jz;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * The first-level data dictionaries of the classify screen (DesignerFilterStairBean: one entry
 * per type id with its values).
 */
public class FilterStairPresenter extends DataPagePresenter {

    public FilterStairPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void loadData() {
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.dataDictStairUrl;
    }

    @Override
    protected boolean paged() {
        return false;
    }

    /**
     * The answer's data is the list of entries; the bean holds it as its dataMap.
     */
    @Override
    protected BaseBean read(Object data) {
        if (data == null) return null;
        return ResponseReader.bean("{\"dataMap\":" + data + "}", DesignerFilterStairBean.class);
    }
}

/*
 * Pages through encyclopedia entries filtered by a category name, a label id, or both. Each
 * constructor sets one filter, selectCategory swaps the category for later loads, and addParams()
 * sends only the filters that are set. The page number goes under the key "pageNum", and each page
 * is read as a JzBkListBean.
 */
package com.calvonor.mainapp.frame.presenter.knowledge;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.knowledge.JzBkListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Pages (20 rows) through the decoration encyclopedia of a category (by name) or of a strategy
 * label (by id); the screen gets a JzBkListBean per page.
 */
public class CyclopediaPresenter extends DataPagePresenter {
    /**
     * Rows per page.
     */
    public static final int PAGE_SIZE = 20;

    private String categoryTag;
    /**
     * -1 means no label filter, and the category constructor leaves it that way.
     */
    private int labelId = -1;

    public CyclopediaPresenter(Context context, String categoryTag, DataCallback callback) {
        super(context, callback);
        pageSize = PAGE_SIZE;
        this.categoryTag = categoryTag;
    }

    public CyclopediaPresenter(Context context, int labelId, DataCallback callback) {
        super(context, callback);
        pageSize = PAGE_SIZE;
        this.labelId = labelId;
    }

    /**
     * The category of the next load.
     */
    public void selectCategory(String categoryTag) {
        // Nothing is loaded here; the new value takes effect when addParams() next runs, and a
        // label set by the other constructor stays in force alongside it.
        this.categoryTag = categoryTag;
    }

    @Override
    protected String url() {
        return HttpConstants.encyclopediaPageListUrl;
    }

    @Override
    protected String pageNoKey() {
        // Overrides the name of the page-number parameter for this endpoint.
        return "pageNum";
    }

    @Override
    protected void addParams() {
        if (categoryTag != null) {
            put("categoryTag", categoryTag);
        }
        if (labelId != -1) {
            put("labelId", labelId);
        }
    }

    @Override
    protected BaseBean read(Object data) {
        return ResponseReader.bean(data, JzBkListBean.class);
    }
}

/*
 * Supplies the article-specific parts that DataPagePresenter needs for paging: the address, the
 * page number key pageNum, the extra parameters, and how to turn response data into a bean and
 * count its rows. A tag set by search is added to every following request until it is replaced; a
 * null tag sends none.
 */
package com.calvonor.mainapp.frame.presenter.soul;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.soul.PrettyArticleListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * Pages (20 rows) through the pretty articles, all of them or those matching a search tag; each
 * page is a PrettyArticleListBean.
 */
public class ArticleListPresenter extends DataPagePresenter {
    /**
     * Null until search is called, then kept for every later load.
     */
    private String tag;

    public ArticleListPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    /**
     * The tag of the following loads.
     */
    public void search(String tag) {
        // Only stores the tag; it does not start a load.
        this.tag = tag;
    }

    @Override
    protected String url() {
        return HttpConstants.articlePageListUrl;
    }

    @Override
    protected String pageNoKey() {
        return "pageNum";
    }

    @Override
    protected void addParams() {
        if (tag != null) {
            put("tag", tag);
        }
        // source is sent with every request, with or without a tag.
        put("source", 2);
    }

    @Override
    protected BaseBean read(Object data) {
        // The rows are wrapped in a new PrettyArticleListBean so the base class receives a
        // BaseBean.
        List<PrettyArticleListBean.DataMapBean> rows = ResponseReader.list(data, PrettyArticleListBean.DataMapBean.class);
        PrettyArticleListBean bean = new PrettyArticleListBean();
        bean.dataMap = rows;
        return bean;
    }

    @Override
    protected int rows(BaseBean bean) {
        List<PrettyArticleListBean.DataMapBean> rows = ((PrettyArticleListBean) bean).dataMap;
        // A missing row list counts as zero rows.
        return rows != null ? rows.size() : 0;
    }
}

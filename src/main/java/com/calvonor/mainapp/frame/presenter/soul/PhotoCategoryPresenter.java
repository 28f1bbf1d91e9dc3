/*
 * Hands the paged base presenter the atlas list URL, one extra request parameter and a reader that
 * turns each answer into a SoulPrettyPhotoBean. The base class drives the page requests
 * themselves.
 */
package com.calvonor.mainapp.frame.presenter.soul;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.soul.SoulPrettyPhotoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Pages (20 rows) through the pretty pictures (atlases) of a style category; each page is a
 * SoulPrettyPhotoBean.
 */
public class PhotoCategoryPresenter extends DataPagePresenter {
    /**
     * The category sent as the "tag" parameter of every page request; it is fixed for the life of
     * the presenter.
     */
    private final String tag;

    public PhotoCategoryPresenter(Context context, String tag, DataCallback callback) {
        super(context, callback);
        this.tag = tag;
    }

    @Override
    protected String url() {
        // This is the same URL that PhotoListPresenter uses; only the tag parameter narrows the
        // result.
        return HttpConstants.atlasPageListUrl;
    }

    @Override
    protected void addParams() {
        put("tag", tag);
    }

    @Override
    protected BaseBean read(Object data) {
        return ResponseReader.bean(data, SoulPrettyPhotoBean.class);
    }
}

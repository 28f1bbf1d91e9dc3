/*
 * Keeps one list filter and the number of the next page. Each load by tag, code or type clears the
 * filter, sets page 1, bumps generation and sends a request; loadMore reuses the filter for the
 * current page. A usable answer moves page one past the page it asked for, so a failed page is
 * asked for again next time. The tag request in load shares only the callback and fail with the
 * list requests.
 */
package com.calvonor.mainapp.business.design.guide;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.guide.ArticleTagsBean;
import com.calvonor.mainapp.frame.bean.design.guide.GuidePrettyArticleListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.ArticleDataCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the article tags and the pages of the pretty-article list (by tag, category code or type
 * id). A page with records goes to onDataLoaded/onSuccess, an empty first page to onEmpty, a
 * refusal to onLoadError/onFailure, an unreached server to onServerError/onFailure.
 */
public class GuideArticleLoader {
    private static final int PAGE_SIZE = 10;

    private final Context context;
    private final ArticleDataCallback callback;
    /**
     * Filter of the current list (tag, code or typeId), kept for the next pages.
     */
    private final HashMap<String, Object> filter = new HashMap<>();
    /**
     * Kept across calls; a loadMore with no earlier load fetches pages with no filter key.
     */
    private int page = 1;
    /**
     * Bumped whenever the filter changes, so answers for an earlier filter are dropped.
     */
    private int generation;

    public GuideArticleLoader(Context context, ArticleDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Loads the article tags; onDataLoaded gets a List of ArticleTagsBean.
     */
    public void load() {
        HttpJsonRequest<ArticleTagsBean> request = new HttpJsonRequest<>(context);
        request.setUrl(HttpConstants.articleTagsUrl).useGet();
        request.setResponseClass(ArticleTagsBean.class).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // Only a List answer counts; any other value, null included, is reported as empty
                // and not as an error.
                if (data.data instanceof List) {
                    callback.onDataLoaded(data.data);
                    callback.onSuccess(data.data);
                } else {
                    callback.onEmpty();
                }
            }

            @Override
            public void onFailure(ResponseData data) {
                fail(data);
            }
        });
        request.execute();
    }

    /**
     * Same request as loadArticles.
     */
    public void loadByTag(String tag) {
        startList("tag", tag);
    }

    /**
     * Same request as loadByTag.
     */
    public void loadArticles(String tag) {
        startList("tag", tag);
    }

    public void loadByCode(String code) {
        startList("code", code);
    }

    public void loadByType(int typeId) {
        startList("typeId", typeId);
    }

    public void loadMore() {
        requestPage();
    }

    public void loadNextPage() {
        requestPage();
    }

    private void startList(String key, Object value) {
        filter.clear();
        // A null value leaves the filter empty, so the list is requested with only page and
        // pageSize.
        if (value != null) {
            filter.put(key, value);
        }
        page = 1;
        // Bumped before sending, so answers still in flight for the old filter fail the generation
        // check and are dropped.
        generation++;
        requestPage();
    }

    private void requestPage() {
        final int requested = page;
        final int requestedGeneration = generation;
        // Copied so that page and pageSize never end up in the kept filter.
        HashMap<String, Object> params = new HashMap<>(filter);
        params.put("page", requested);
        params.put("pageSize", PAGE_SIZE);
        HttpJsonRequest<GuidePrettyArticleListBean> request = new HttpJsonRequest<>(context);
        request.setUrl(HttpConstants.hxappArticlePageListUrl).useGet().setParams(params);
        request.setResponseClass(GuidePrettyArticleListBean.class).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                if (requestedGeneration != generation) {
                    return;
                }
                GuidePrettyArticleListBean bean = (GuidePrettyArticleListBean) data.data;
                boolean empty = bean == null || bean.getRecords() == null || bean.getRecords().isEmpty();
                // An empty first page ends in onEmpty. An empty later page with a non-null bean
                // still goes on: for example, page 3 with no records sets page to 4 and reaches
                // onDataLoaded.
                if (empty && requested == 1) {
                    callback.onEmpty();
                    return;
                }
                // A null bean on a later page counts as a failure, and page is left as it was.
                if (bean == null) {
                    fail(data);
                    return;
                }
                // Uses requested, not page: two loadMore calls sent before either answers both ask
                // for page 2 and both set page to 3.
                page = requested + 1;
                callback.onDataLoaded(bean);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(ResponseData data) {
                if (requestedGeneration != generation) {
                    return;
                }
                fail(data);
            }
        });
        request.execute();
    }

    private void fail(ResponseData data) {
        // A code means the server answered with a refusal; no response, or a response with no
        // code, is taken as an unreached server.
        if (data != null && data.code != null) {
            callback.onLoadError(data.message);
        } else {
            callback.onServerError();
        }
        callback.onFailure(data == null ? null : data.message);
    }
}

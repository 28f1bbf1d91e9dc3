/*
 * Runs a paged search for one business id. It posts the keyword and page, and turns the answer
 * into SearchWrapperBeans, where each group's items become the bean class mapped to its type.
 * Whether more pages exist is judged from the first group's totalCount and item count. search
 * resets the page counter before asking. loadMore uses the counter that the previous successful
 * answer advanced. request and deliver are protected, so subclasses can change what is sent or how
 * a page reaches the screen.
 */
package com.calvonor.search.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.search.frame.bean.JiaZhuangKnowledgeBean;
import com.calvonor.search.frame.bean.JiaZhuangLifeBean;
import com.calvonor.search.frame.bean.SearchResultDecorationBean;
import com.calvonor.search.frame.bean.SearchResultDesignerBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbetra.publicdata.app.bean.FurnishingArticleBean;
import com.ralbetra.publicdata.search.bean.SearchWrapperBean;
import com.ralbetra.publicdata.search.mvp.view.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches one kind of content (the category code is the search service's business id) page by
 * page. The answer is a list of groups ({type, totalCount, data}); each group's data is read as
 * the beans of its type, so the rows get the bean they show.
 */
public class SearchPresenter extends Presenter<SearchView> {

    /**
     * A single Gson instance serves the static parseGroups for every group's items.
     */
    private static final Gson GSON = new Gson();
    /**
     * Bean class of each result type.
     */
    private static final Map<String, Class> BEAN_CLASSES = new HashMap<>();

    static {
        // The keys are group type strings from the answer. The three cms types share one bean. A
        // type not listed here is read as plain maps (see parseGroups).
        BEAN_CLASSES.put("cms_atlas", FurnishingArticleBean.class);
        BEAN_CLASSES.put("cms_article_home", FurnishingArticleBean.class);
        BEAN_CLASSES.put("cms_article_custom", FurnishingArticleBean.class);
        BEAN_CLASSES.put("encyclopedia", JiaZhuangKnowledgeBean.class);
        BEAN_CLASSES.put("jz_sjs", SearchResultDesignerBean.class);
        BEAN_CLASSES.put("jz_case", JiaZhuangLifeBean.class);
        BEAN_CLASSES.put("jz_company", SearchResultDecorationBean.class);
    }

    /**
     * Page the next request asks for. It moves forward only after a successful answer shows that
     * more results remain.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;

    public SearchPresenter(Context context, SearchView view) {
        super(context, view);
    }

    /**
     * First page of the results for keyword; answers with onFirstPageLoaded.
     */
    public void search(int categoryCode, String keyword) {
        pageNo = 1;
        request(categoryCode, keyword, true);
    }

    /**
     * Next page; answers with onMoreLoaded.
     */
    public void loadMore(int categoryCode, String keyword) {
        request(categoryCode, keyword, false);
    }

    protected void request(int categoryCode, String keyword, final boolean firstPage) {
        getmParams().clear();
        put("bizId", categoryCode);
        // A null keyword is sent as an empty string, so the keyword key is always present.
        put("keyword", keyword == null ? "" : keyword);
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.bizQueryUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback<String>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        if (mvpView == null) {
                            return;
                        }
                        // A body that isn't JSON gives null here. Total and count then stay 0,
                        // hasMore is false, and deliver passes null on to the view.
                        List<SearchWrapperBean> groups = parseGroups(data.data);
                        int total = 0;
                        int count = 0;
                        if (groups != null && !groups.isEmpty()) {
                            total = groups.get(0).getTotalCount();
                            Object items = groups.get(0).data;
                            count = items instanceof List ? ((List) items).size() : 0;
                        }
                        // Example: pageNo 3, pageSize 10, total 35 gives 30 < 35, so page 4 is
                        // asked next. An empty first group ends loading even if total is larger.
                        boolean hasMore = count > 0 && pageNo * pageSize < total;
                        if (hasMore) {
                            pageNo++;
                        }
                        // The page is delivered before the view is told whether more exist and
                        // that loading is complete.
                        deliver(groups, firstPage);
                        if (!firstPage) {
                            mvpView.onLoadMoreFinished();
                        }
                        mvpView.onHasLoadMore(hasMore);
                        mvpView.onComplete();
                    }

                    @Override
                    public void onFailure(ResponseData<String> data) {
                        if (mvpView == null) {
                            return;
                        }
                        // A failed first page shows the service's code and message. A failed later
                        // page only ends the load-more state and reports it, and pageNo is not
                        // advanced.
                        if (firstPage) {
                            mvpView.onError(data.code, data.message);
                        } else {
                            mvpView.onLoadMoreFinished();
                            mvpView.onLoadFailed();
                        }
                    }
                }).execute();
    }

    /**
     * Hands a page to the screen.
     */
    protected void deliver(List<SearchWrapperBean> groups, boolean firstPage) {
        if (firstPage) {
            mvpView.onFirstPageLoaded(groups);
        } else {
            mvpView.onMoreLoaded(groups);
        }
    }

    /**
     * Reads the groups of an answer: an array of groups or a single group. Returns an empty list
     * for an answer without groups, null for one that isn't JSON.
     */
    static List<SearchWrapperBean> parseGroups(String json) {
        // A null body gives an empty list, unlike malformed text, which gives null.
        List<SearchWrapperBean> groups = new ArrayList<>();
        if (json == null) {
            return groups;
        }
        JsonElement root;
        try {
            // Gson throws a RuntimeException subclass for malformed JSON, which is why only that
            // is caught here.
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
        // A single group object is wrapped in an array, so the loop below handles both shapes. A
        // primitive or JSON null root is neither, and gives an empty list.
        if (root.isJsonObject()) {
            JsonArray single = new JsonArray();
            single.add(root);
            root = single;
        }
        if (!root.isJsonArray()) {
            return groups;
        }
        for (JsonElement element : root.getAsJsonArray()) {
            // Entries that aren't objects are skipped rather than failing the whole answer.
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject object = element.getAsJsonObject();
            SearchWrapperBean group = new SearchWrapperBean();
            // A missing or null type becomes "", which has no entry in BEAN_CLASSES, so that
            // group's items are read as maps.
            group.type = object.has("type") && !object.get("type").isJsonNull() ? object.get("type").getAsString() : "";
            group.totalCount = object.has("totalCount") && !object.get("totalCount").isJsonNull() ? object.get("totalCount").getAsInt() : 0;
            List<Object> items = new ArrayList<>();
            JsonElement data = object.get("data");
            if (data != null && data.isJsonArray()) {
                // Each item is read as the bean class mapped to the group's type. An unmapped type
                // falls back to Map.
                Class beanClass = BEAN_CLASSES.containsKey(group.type) ? BEAN_CLASSES.get(group.type) : Map.class;
                for (JsonElement item : data.getAsJsonArray()) {
                    items.add(GSON.fromJson(item, beanClass));
                }
            }
            // A group whose data is missing or isn't an array still gets added, with an empty item
            // list.
            group.data = items;
            groups.add(group);
        }
        return groups;
    }
}

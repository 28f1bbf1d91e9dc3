/*
 * Pages through designers from otherBizQueryUrl with bizId 2001, using DesignerPagePresenter for
 * paging and view updates. refresh and loadMore merge any number of filter maps into three strings
 * (sort, ranges, tags), add a case-count range and the city tag, and store them for addParams. The
 * answer is a list of result groups, and the first group supplies both the rows and the totalCount
 * that decides whether more pages follow.
 */
package com.calvonor.mainapp.frame.presenter.design;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.network.http.HttpClient;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages (10 rows) through the designers of the user's city (search service, biz 2001), filtered
 * by the sort, ranges and tags of the filter helpers; designers need at least two cases.
 */
public class DesignerListPresenter extends DesignerPagePresenter<FindDesignersBean> {
    /**
     * The same keys are read from each filter map and used as request parameter names.
     */
    static final String SORT_KEY = "sort";
    static final String RANGES_KEY = "ranges";
    static final String TAGS_KEY = "tags";
    private String sort = "";
    private String ranges = "";
    private String tags = "";

    public DesignerListPresenter(Context context, DesignerDataView<FindDesignersBean> view) {
        super(context, view);
    }

    @SafeVarargs
    public final void refresh(Map<String, Object>... filters) {
        buildFilters(filters);
        loadPage(1);
    }

    @SafeVarargs
    public final void loadMore(Map<String, Object>... filters) {
        buildFilters(filters);
        loadPage(pageNo + 1);
    }

    @SafeVarargs
    private final void buildFilters(Map<String, Object>... filters) {
        StringBuilder sortBuilder = new StringBuilder();
        StringBuilder rangesBuilder = new StringBuilder();
        StringBuilder tagsBuilder = new StringBuilder();
        // Values are joined as given, in map order, skipping null maps and keys. For example, sort
        // "a;" and "b;" give "a;b;", which trimSemicolon turns into "a;b".
        for (Map<String, Object> map : filters) {
            if (map == null) continue;
            if (map.get(SORT_KEY) != null) sortBuilder.append(map.get(SORT_KEY));
            if (map.get(RANGES_KEY) != null) rangesBuilder.append(map.get(RANGES_KEY));
            if (map.get(TAGS_KEY) != null) tagsBuilder.append(map.get(TAGS_KEY));
        }
        // The case-count range is always added, with a ';' only when needed: "" gives
        // "caseCount:2", and both "p:1;" and "p:1" give "p:1;caseCount:2".
        if (rangesBuilder.length() == 0 || rangesBuilder.charAt(rangesBuilder.length() - 1) == ';') {
            rangesBuilder.append("caseCount:2");
        } else {
            rangesBuilder.append(";caseCount:2");
        }
        String cityCode = HttpClient.getInstance().getCityCode();
        // Falls back to a fixed code when HttpClient has none, so tags always carry a city.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "310100";
        }
        tagsBuilder.append("city_code:").append(cityCode);
        sort = trimSemicolon(sortBuilder.toString());
        ranges = trimSemicolon(rangesBuilder.toString());
        // tags ends with the city tag, so unlike sort and ranges it needs no trimming.
        tags = tagsBuilder.toString();
    }

    private static String trimSemicolon(String value) {
        // Removes only one trailing ';', so "a;;" becomes "a;".
        return value.endsWith(";") ? value.substring(0, value.length() - 1) : value;
    }

    @Override
    String url() {
        return HttpConstants.otherBizQueryUrl;
    }

    @Override
    void addParams() {
        if (!TextUtils.isEmpty(sort)) put(SORT_KEY, sort);
        if (!TextUtils.isEmpty(ranges)) put(RANGES_KEY, ranges);
        if (!TextUtils.isEmpty(tags)) put(TAGS_KEY, tags);
        put("notField", "level:7");
        put("bizId", 2001);
    }

    /**
     * The answer's data is a list of result groups; the first group holds the designers ("data")
     * and their total count.
     */
    @Override
    List<FindDesignersBean> rows(Object data) {
        JsonObject group = firstGroup(data);
        // No group, or a group without "data", gives an empty list, which the base class shows as
        // an empty first page.
        if (group == null || !group.has("data")) return new ArrayList<>();
        return ResponseReader.list(group.get("data").toString(), FindDesignersBean.class);
    }

    @Override
    boolean hasMore(Object data, List<FindDesignersBean> rows, int page) {
        JsonObject group = firstGroup(data);
        int total = group != null && group.has("totalCount") ? group.get("totalCount").getAsInt() : 0;
        // With pageSize 10 and totalCount 25, page 2 gives 20 < 25, so more follow; page 3 gives
        // 30 < 25, so none do. A missing totalCount counts as 0.
        return page * pageSize < total;
    }

    private static JsonObject firstGroup(Object data) {
        if (data == null) return null;
        try {
            // A top-level array yields its first element if that is an object; a top-level object
            // is itself the group.
            JsonElement root = JsonParser.parseString(data.toString());
            if (root.isJsonArray()) {
                JsonArray array = root.getAsJsonArray();
                if (array.size() > 0 && array.get(0).isJsonObject()) return array.get(0).getAsJsonObject();
            } else if (root.isJsonObject()) {
                return root.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // no group
        }
        // Malformed JSON, an empty array or any other shape ends here as null.
        return null;
    }
}

package com.calvonor.mainapp.business.design.finddesign.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.mainapp.business.decoration.filter.Decoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sort of the designer list ("智能排序" by default): each option sorts the search service's
 * designers by one of their fields, most first.
 */
public class SmartFilterHelper extends Decoration {
    private static final String DEFAULT_TITLE = "智能排序";
    private static final String SORT_KEY = "sort";

    public SmartFilterHelper(Context context) {
        super(context, DEFAULT_TITLE);
    }

    /**
     * Sets the sort options; the default sort sends no sort.
     */
    public void initOptions() {
        List<Option> options = new ArrayList<>();
        options.add(new Option(DEFAULT_TITLE, ""));
        options.add(new Option("人气最高", "renqi:desc"));
        options.add(new Option("案例最多", "caseCount:desc"));
        options.add(new Option("预约最多", "bookingCount:desc"));
        options.add(new Option("评分最高", "score:desc"));
        setOptions(options);
    }

    /**
     * The request part of this filter: the sort, when one is chosen.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        String sort = getSelectedValue();
        if (!TextUtils.isEmpty(sort)) {
            params.put(SORT_KEY, sort);
        }
        return params;
    }

    /**
     * Names the chosen sort for statistics: its title, the default title when none is chosen.
     */
    public String getFilterKey() {
        return getTitle();
    }
}

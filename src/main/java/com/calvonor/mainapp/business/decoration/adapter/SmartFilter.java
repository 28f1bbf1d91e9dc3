package com.calvonor.mainapp.business.decoration.adapter;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.calvonor.mainapp.business.decoration.filter.Decoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort of the decoration company list ("智能排序" by default).
 */
public class SmartFilter extends Decoration {
    private static final String DEFAULT_TITLE = "智能排序";

    /**
     * The user's last location, set by the screen once it is known.
     */
    public AMapLocation location;

    public SmartFilter(Context context) {
        super(context, DEFAULT_TITLE);
    }

    /**
     * Sets the sort options; the default sort sends no sort.
     */
    public void load() {
        List<Option> options = new ArrayList<>();
        options.add(new Option(DEFAULT_TITLE, ""));
        options.add(new Option("案例最多", "caseCounts:desc"));
        options.add(new Option("设计师最多", "designerCounts:desc"));
        setOptions(options);
    }

    /**
     * Back to the default sort, without telling the listener.
     */
    public void clearSelection() {
        reset();
    }
}

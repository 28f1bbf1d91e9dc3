package com.calvonor.mainapp.business.design.finddesign.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.mainapp.business.decoration.filter.Decoration;
import com.calvonor.mainapp.frame.bean.design.finddesign.FilterTypeDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A dictionary filter of the designer list (designer style or house category): the options come
 * from the filter types the server sends; the chosen one filters the designers whose field
 * (fieldKey) holds its value. "-1" (不限) filters nothing.
 */
public class CategoryFilterHelper extends Decoration {
    private static final String TAGS_KEY = "tags";
    private static final String UNLIMITED_ID = "-1";

    private final String fieldKey;

    public CategoryFilterHelper(Context context, String fieldKey) {
        super(context, "");
        this.fieldKey = fieldKey;
    }

    /**
     * Takes the server's values as the options; the choice is cleared.
     */
    public void setData(List<FilterTypeDataBean> types) {
        List<Option> options = new ArrayList<>();
        if (types != null) {
            for (FilterTypeDataBean type : types) {
                if (type != null) {
                    options.add(new Option(type.getObjectVal(), type.getObjectId()));
                }
            }
        }
        setOptions(options);
    }

    /**
     * The request part of this filter: "field:value;" in tags, when a value other than 不限 is chosen.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        String value = getSelectedValue();
        if (!TextUtils.isEmpty(value) && !UNLIMITED_ID.equals(value)) {
            params.put(TAGS_KEY, fieldKey + ":" + value + ";");
        }
        return params;
    }
}

package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Tag suggestions of the add-tag search field: one row per tag, from a layout whose root is a
 * TextView, filtered by what is typed.
 */
public class TagAdapter<T> extends ArrayAdapter<T> {

    public TagAdapter(Context context, int layoutId, List<T> tags) {
        super(context, layoutId, tags);
    }
}

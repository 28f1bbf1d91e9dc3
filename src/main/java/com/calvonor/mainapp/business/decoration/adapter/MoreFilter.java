package com.calvonor.mainapp.business.decoration.adapter;

import android.content.Context;

import com.calvonor.mainapp.business.decoration.filter.Decoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The "更多" filter of the decoration company list: the way of contracting the work (full,
 * half or labour-only package); the value sent is the option's name.
 */
public class MoreFilter extends Decoration {

    public MoreFilter(Context context) {
        super(context, "更多");
        List<Option> options = new ArrayList<>();
        options.add(new Option("不限", ""));
        options.add(new Option("全包", "全包"));
        options.add(new Option("半包", "半包"));
        options.add(new Option("清包", "清包"));
        setOptions(options);
    }
}

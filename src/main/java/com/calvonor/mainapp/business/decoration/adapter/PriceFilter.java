package com.calvonor.mainapp.business.decoration.adapter;

import android.content.Context;

import com.calvonor.mainapp.business.decoration.filter.Decoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The half-package average price (半包均价) of the decoration company list, per square metre; the
 * value is the range "min-max" ("800-" has no upper bound).
 */
public class PriceFilter extends Decoration {

    public PriceFilter(Context context) {
        super(context, "半包均价");
        List<Option> options = new ArrayList<>();
        options.add(new Option("不限", ""));
        options.add(new Option("300元/㎡以下", "0-300"));
        options.add(new Option("300-500元/㎡", "300-500"));
        options.add(new Option("500-800元/㎡", "500-800"));
        options.add(new Option("800元/㎡以上", "800-"));
        setOptions(options);
    }
}

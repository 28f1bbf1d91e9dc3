package com.calvonor.mainapp.business.main.classify;

import android.content.Context;

import com.ralbetra.publicdata.app.bean.ClassifyTypeBean;

/**
 * Keeps the classify choice (category, brand, sort, keyword) that a page opening the product
 * list has made, until the next choice replaces it.
 */
public class ClassifyHelper {

    private static ClassifyTypeBean classifyType;

    public static void saveClassifyType(Context context, ClassifyTypeBean bean) {
        classifyType = bean;
    }
}

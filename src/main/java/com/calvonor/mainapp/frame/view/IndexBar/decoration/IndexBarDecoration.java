/*
 * Adds setters to SuspensionDecoration that pass each value to the matching parent setter and
 * return this IndexBarDecoration, so a chain of calls keeps the subtype. The values are read on
 * the next layout and draw pass of the list.
 */
package com.calvonor.mainapp.frame.view.IndexBar.decoration;

import android.content.Context;

import com.calvonor.mainapp.frame.view.IndexBar.suspension.SuspensionDecoration;
import com.calvonor.search.frame.location.bean.BaseIndexBean;

import java.util.List;

/**
 * The title bands of SuspensionDecoration, set up through named setters.
 */
public class IndexBarDecoration extends SuspensionDecoration {

    public IndexBarDecoration(Context context, List<? extends BaseIndexBean> datas) {
        super(context, datas);
    }

    public IndexBarDecoration setTitleHeight(int titleHeight) {
        setmTitleHeight(titleHeight);
        return this;
    }

    public IndexBarDecoration setTitleBgColor(int color) {
        setColorTitleBg(color);
        return this;
    }

    /**
     * Overrides only to narrow the return type; the size still goes to the paint in pixels.
     */
    @Override
    public IndexBarDecoration setTitleFontSize(int titleFontSize) {
        super.setTitleFontSize(titleFontSize);
        return this;
    }

    public IndexBarDecoration setTitleFontColor(int color) {
        setColorTitleFont(color);
        return this;
    }

    public IndexBarDecoration setData(List<? extends BaseIndexBean> datas) {
        setmDatas(datas);
        return this;
    }
}

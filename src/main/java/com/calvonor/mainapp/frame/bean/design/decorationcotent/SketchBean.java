/*
 * Holds one atlas entry: cover URL, title, int id, a total, and a width and height that stay 0
 * until set.
 */
package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.mainapp.frame.bean.design.baselist.BaseListBean;

public class SketchBean extends BaseListBean<SketchBean> {
    public int total;
    public int width;
    public int height;
    public String coverImageUrl;
    public String atlasTitle;
    public int atlasId;
}

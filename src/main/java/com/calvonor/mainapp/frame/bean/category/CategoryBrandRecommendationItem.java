/*
 * One recommendation entry: the image's id, size, type, URL and descriptive text, the material
 * type and name, and the URL it links to.
 */
package com.calvonor.mainapp.frame.bean.category;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CategoryBrandRecommendationItem extends BaseBean {

    public String imgDesc; // 描述/图片大小 信息
    public String imgId;
    public String imgFitlerDesc;
    public String imgSize;
    public String imgType;
    public String imgUrl;
    public String materType;
    public String materName;
    public String linkUrl;
}

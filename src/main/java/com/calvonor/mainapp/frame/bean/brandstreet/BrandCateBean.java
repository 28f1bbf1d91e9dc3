package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 品牌街分类：一个分类一个标签页
 */
public class BrandCateBean extends BaseBean {
    /** 分类 id，请求分类下品牌列表时作 categoryId */
    public String vId;
    /** 分类名称，标签标题 */
    public String vidName;
    /** 分类下品牌数；为 0 的分类不显示 */
    public int count;
}

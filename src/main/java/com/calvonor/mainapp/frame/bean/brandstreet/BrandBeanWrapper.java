package com.calvonor.mainapp.frame.bean.brandstreet;

import java.util.ArrayList;
import java.util.List;

/**
 * 尖货品牌页的全部数据：轮播图、品牌分类和当前分类下的品牌
 */
public class BrandBeanWrapper {
    public final List<SharpGoodsBannerBean> banners = new ArrayList<>();
    public final List<BrandCateBean> brandCates = new ArrayList<>();
    public final List<BrandListBean> brands = new ArrayList<>();
}

/*
 * Bundles two lists of recommendation items with a list of designers. Each entry in the nested
 * designer class holds the designer's company, name, id, avatar, level, phone, type and city.
 */
package com.calvonor.mainapp.frame.bean.category;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 设计师相关的bean
 */
public class CategoryDesignerRecoBean {

    public List<CategoryBrandRecommendationItem> dictList;
    public List<CategoryBrandRecommendationItem> picList;
    public List<DesignerMasterBean> designerList;

    /**
     * Static, so it can be created without an outer instance; unlike the outer class, it extends
     * BaseBean.
     */
    public static class DesignerMasterBean extends BaseBean{
        public String companyName;   // 公司名称
        public String designerName;  // 设计师名字
        public String designerId;
        public String headerImg;     // 头像
        public String levelName;  // 等级名称
        public String designerMobile; //  电话
        public int designerType; // 设计师类型
        public String cityCode; //  所在城市code
        public String cityName; //  所在城市名称
    }
}

/*
 * Describes one brand inside a category listing: the brand's identity, owning company, publicity
 * material, guide image and the category it belongs to, plus the idUuid and companyIdUuid numbers.
 */
package com.calvonor.mainapp.frame.bean.home.category;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 品类列表
 */
public class CategoryListBean extends BaseBean {

    public String bandDescription;
    //品牌id
    public int id;
    public String brandName;
    public String brandLogo;
    public String brandPy;
    public String brandNumber;
    public int companyId;
    public String publicityMaterial;
    //品牌引导图片
    public String guideImg;
    public int publicityType;
    public int categoryId;
    public String categoryName;
    public int idUuid;
    public int companyIdUuid;


}

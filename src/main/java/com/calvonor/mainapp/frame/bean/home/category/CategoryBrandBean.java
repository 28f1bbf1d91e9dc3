/*
 * One brand entry in a brand list response: its id, logo and name.
 */
package com.calvonor.mainapp.frame.bean.home.category;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 品牌列表返回的数据
 */
public class CategoryBrandBean extends BaseBean {


    public int id;

    public String brand_logo;

    public String brand_name;
}

/*
 * Wraps a goods list response: a success flag, a total count and the returned goods.
 */
package com.calvonor.mainapp.frame.bean.home.category;

import com.calvonor.mainapp.frame.bean.BaseBean;

import java.util.ArrayList;

/**
 * 商品列表数据wrapper
 */
public class CategoryGoodWrapperBean extends BaseBean {
    public boolean success;
    public int total;
    public ArrayList<CategoryGoodBean> data;
}

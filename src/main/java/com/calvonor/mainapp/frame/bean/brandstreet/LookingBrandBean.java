/*
 * Pairs a key with the brands listed under it; brands starts as an empty list.
 */
package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class LookingBrandBean extends BaseBean {
    public List<BrandBean> brands = new ArrayList<>();
    public String key;
}

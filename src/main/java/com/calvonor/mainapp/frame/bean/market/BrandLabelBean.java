/*
 * Pairs an id and a name with a selectStatus flag that stays false until it is set.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class BrandLabelBean extends BaseBean {
    public String vId;
    public String vidName;
    public boolean selectStatus;//是否被选中
}

/*
 * Pairs a list of brand logos with a list of brand slots.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class HomeBrandBean extends BaseBean {
    public List<HomeBrandLogoBean> logoList;
    public List<HomeBrandAdvBean> advList;
}

/*
 * Holds a brand collection as a list of brand logo entries.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class HomeBrandCollectionBean extends BaseBean {
    public List<HomeBrandLogoBean> cmsCollectionTargetVoList;
}

/*
 * Holds one brand's ID, name and logo for logo lists.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HomeBrandLogoBean extends BaseBean {
    public int id;
    public String brandName;
    public String brandLogo;
}

/*
 * Holds one collected brand: name, logo, and category and tag lists each carried as a single
 * string.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CollectBrandBean extends BaseBean {

    public String brandName;
    public String showCategoryList;
    public String objectTagList;
    public String brandLogo;
}

/*
 * Holds one collected flagship store: brand logo, shop name, tags, and collection count kept as
 * text.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CFlagshipStoreBean extends BaseBean {

    public String brandLogo;
    public String shopName;
    public String tags;
    public String collectionCount;
}

/*
 * Holds one collected online shop: picture, name, tags and collection count as text.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

public class COnlineShopBean extends BaseBean {

    public String shopPic;
    public String shopName;
    public String tags;
    public String collectionCount;
}

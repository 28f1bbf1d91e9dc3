/*
 * Holds one collected shop: address, telephone, brand logo and name, an int shop id and a picture.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CollectShopBean extends BaseBean {

    public String shopAddress;
    public String shopTel;
    public String brandLogo;
    public String brandName;
    public int shopId;
    public String shopPic;
}

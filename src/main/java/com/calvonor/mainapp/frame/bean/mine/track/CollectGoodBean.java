/*
 * Plain goods record in which every price, dealPrice and salePrice included, is a string, and
 * itemPromotion is the only boolean, false when unset.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class CollectGoodBean extends BaseBean {

    public String productSecondName;
    public String dealPrice;
    public String showOnly;
    public String modelNumber;
    public boolean itemPromotion;
    public String brandName;
    public String salePrice;
    public String seriesName;
    public String onlinePrice;
    public String promotionPrice;
    public String picUrl;
    public String newTitle;

}

/*
 * Holds one promotion block: its titles, promotion id and name, start, end and current times as
 * longs, and the products on offer.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class HomePromotionVoBean extends BaseBean{

    public int id;
    public String title;
    public String subTitle;
    public String promotionId;
    public String promotionName;
    public long startTime;
    public long endTime;
    /**
     * Sent alongside startTime and endTime, so a remaining time can be measured against the same
     * clock as the bounds.
     */
    public long currentTime;
    public List<HomePromotGoodsBean> goodsList;


}

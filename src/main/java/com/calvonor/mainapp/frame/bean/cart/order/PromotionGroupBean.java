/*
 * Groups the promotions that can be combined for one item price channel; the list starts empty
 * rather than null.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PromotionGroupBean extends BaseBean {
    public List<PromotionBean> sharablePromotion = new ArrayList<>();
    //价格渠道 1-现货  2-预售
    public int itemPriceChannel;
}

/*
 * Holds promotions and coupons split into sharable and non-sharable lists, plus a separate list of
 * order-center promotions. Each list starts empty rather than null.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券与促销券查询列表的分组结果
 */
public class PromotionGroupBean {

    public List<PromotionBean> sharablePromotion = new ArrayList<>();

    public List<PromotionBean> unsharablePromotion = new ArrayList<>();

    public List<CuponBean> sharableCupon = new ArrayList<>();

    public List<CuponBean> unsharableCupon = new ArrayList<>();

    public List<PromotionBean> omsPromotion = new ArrayList<>();

}

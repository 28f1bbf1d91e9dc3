/*
 * Holds one coupon's identity, type, usage and scope text, owner, validity window, per-person
 * limit, status and cross-category flag. It also holds a list of promotion condition results that
 * starts out empty rather than null.
 */
package com.calvonor.mainapp.frame.bean.cart.ordercoupon;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.mine.coupon.PromotionConditionResultsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券信息
 */
public class OrderCouponBean extends BaseBean {

    public List<PromotionConditionResultsBean> result ;

    public String couponNo;
    public int couponID ;//券ID
    public String couponTypeName ;//券类型名称
    public int couponTypeId ;//券类型ID
    public String conditions ;//券使用条件描述
    public String useScope ;//券使用范围描述
    public int baseType ;//基础券类型
    public String ownerName ;//券所有者名称
    public int ownerType ;//券所有者类型：1、个人资产 2、公共券
    public long startTime ;//券有效开始日期
    public long endTime ;//券有效结束日期
    public int perPersonLimit ;//每人领取数量限制
    public String status ;//券当前状态
    public int crossUse ;//是否可以跨品类购买:1、是 0、否
    public int couponPackageId ;//券包ID


    /**
     * The constructor creates the empty result list, so callers can iterate over it or add to it
     * without a null check, unless the field is later set to null.
     */
    public OrderCouponBean(){
        result = new ArrayList<>();
    }

}

package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 券包Bean
 */
public class HtmlCouponBean extends BaseBean {
    /**
     * Integer fields are boxed and null when unset, so unboxing one into an int throws
     * NullPointerException.
     */
    public Integer couponUseType; // 优惠券使用类型，1，多次使用；2，一次性
    public String couponTypeName; // 优惠券类型名称
    public String couponNo; // 优惠券编号
    public Integer perOrderLimit; // 单笔限购数量
    public String name; // 优惠券名称
    public String extRelationName; // 关联城市名称
    public String extRelationId; // 关联城市ID
    public Integer num; // 优惠券限额
    public String price; // 优惠券面值
    public Integer remainingCount; // 剩余库存
    public Integer ownerId; // 商家id
    public Integer id; // 编号
    public String channelId; // 渠道ID
    public Integer perPersonLimit; // 单人领取张数
    public String typeFlag; // 购买优惠券标志
    public String couponType; // 优惠券类型编号
    public String ownerType; // 商家类型
    public String conditions; // 使用门槛
    public String title; // 优惠券標題
    public String ownerName; // 商家名稱
    public String tag; // 是否跳转到逛逛页面
}

package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 优惠券列表
 */
public class CouponBean extends BaseBean {


    /**
     * id : 代表"优惠券券样"的唯一识别ID
     * name : 内部系统识别名称
     * title : 根据"券种"有相应的取值
     * displayName : 前台页面显示的名称
     * couponType : 券种
     * couponTypeName : 券种名称，来自数据字典
     * cityCode : 所属城市编号
     * cityName : 所属城市名称
     * ownerType : 所属类型.
     * 0：集团
     * 1：市场
     * 2：市场
     * 3：品牌
     * 4：楼盘
     * 5：楼层
     * 6：自定义区域
     * ownerId : 所属类型ID对应“所属类型”，填对应ID值.
     * ownerName : 关联对象的名称
     * numberOfCoupons : 券总量，默认为1(默认范围100-300万)
     * typeFlag : 符号代表是否单类券. 0 代表单类券, 1 代表组合券.默认为0
     * usedPercentage : 使用条件百分比,默认为0,%
     * baseType : 使用期-使用期限.
     * 可能值：
     * 0=日期段
     * 1=领券后第n天
     * 2=领券后第n周
     * 3=领券当天
     * 4=领券后第n月
     * 默认为0 付款截至日期型(日期段), 1 某段期间后有效(第n天), 2 某段期间后有效(第n周), 3 某段期间后有效(第n月)
     * conditionsOfUse : 使用期-使用条件.
     * 可能值：
     * 0=无门槛
     * 1=消费金额满
     * 2=购物件数满
     * 默认为0
     * conditions : 使用期-使用条件说明，文字即可
     * couponNo : 使用条件-优惠类别.
     * 可能值：
     * 1=折扣率
     * 2=直减
     * 3=赠代金券
     * 4=实物赠送
     * couponUseType : 优惠券券样-券使用方式,数据字典的key，可能值：
     * 1=导购
     * 2=返现
     * 3=领取抵用券
     * 4=抢
     * 5=在线领取
     * couponShortName:优惠券短名称
     * couponPackageId:优惠券包ID
     * imageUrl:优惠券图片
     * status:优惠券状态 0 - 进行中 1 - 即将开始 2 - 已结束 3 - 不可领取
     * offerContent , 优惠内容
     */
    //"优惠券"数据模型.
    public String id;
    public String brandId;
    public String name;
    public String title;
    public String displayName;
    public String couponType;
    public String couponTypeName;
    public String cityCode;
    public String cityName;
    /**
     * ownerType is a String code, while couponOwnerType below is a separate int field.
     */
    public String ownerType;
    public String ownerId;
    public String ownerName;
    public String numberOfCoupons;
    //扩展关联ID及名称
    public String extRelationId;
    public String extRelationName;

    public String typeFlag;
    public String baseType;
    public String couponUseType;
    public String conditionsOfUse; //使用条件
    public String conditions; //使用条件说明
    public String couponNo;
    public String couponShortName; //优惠卷短名称
    public int perPersonLimit; //每人限制
    /**
     * Held as BigDecimal so the percentage keeps its exact decimal value.
     */
    public BigDecimal usedPercentage; //使用比例
    public String businessType;

    public int remainingCount;//商家券的剩余数量
    /**
     * issuedType and receiveType are string codes, so match "1" as text, not the number 1.
     */
    public String issuedType;//1 店铺领取，2 扫码赠送
    public String receiveType;//是否需要被分享才可领取，0 否，1是

    public int couponOwnerType;
    public String imageUrl;
    /**
     * status uses the 0-3 codes listed above. An unset int reads 0, the same as in progress.
     */
    public int status;
    public String couponPackageId;
    public int perPersonRemainingCount;

    public String offerContent;
    public String price;
    public int perOrderLimit;

}

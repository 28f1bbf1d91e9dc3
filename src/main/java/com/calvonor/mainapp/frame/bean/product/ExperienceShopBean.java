package com.calvonor.mainapp.frame.bean.product;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.chat.ShopGuideBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop details for one store. lon and lat are boxed Doubles, so they can be null when no
 * coordinate is present. Check them before unboxing into math.
 */
public class ExperienceShopBean extends BaseBean {

    /**
     * shopid : 10001
     * shopname : 微信测试1
     * openinghours : 周一到周日 09:00至21:00
     * lon : 120.669973
     * lat : 28.012406
     * marketname : 微信测试市场
     * marketaddress : 地址1
     * cityname : 金华
     * officeHours :
     */

    public int shopId;
    public int isGet;
    public String shopName;//店铺名称
    public String shopPic;//店铺图片
    public String shopTel;//电话
    public String openingHours;
    public Double lon;
    public Double lat;
    public String marketName;//市场名称
    public String marketAddress;//市场地址
    public String cityName;
    public String distance;//距离
    /**
     * Starts as an empty list, so a freshly built instance can be looped over without a null
     * check.
     */
    public List<OfficeHoursBean> officeHours = new ArrayList<>();
    public ShopGuideBean.ShopGuideDetailBean shopGuideBean;//导购顾问信息

    /**
     * One opening-hours range. The days and times are kept as strings and have to be parsed before
     * they can be compared.
     */
    public static class OfficeHoursBean extends BaseBean{
       public String startTime;//开始营业时间
       public String endTime;//结束营业时间

       public String startDay;//星期几开始 1代表周一
       public String endDay;//星期几结束 7代表周日
    }

}

/*
 * Describes one market: identity, names, picture, address, hours, coordinates, a Wi-Fi list, and a
 * map of resource lists keyed by an integer usage type. The hasBanner field is derived from that
 * map, but only initHasBanner sets it. It therefore stays false until that method runs after the
 * map is filled, and hasBanner() just reads it.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.HashMap;
import java.util.List;

/**
 * 名称：市场信息类
 * 类名：GoShoppingMarketBean
 */
public class GoShoppingMarketBean extends BaseBean {

    //市场ID
    public int idUuid;
    //市场编码
    public String marketNumber;
    //市场长名称
    public String marketName;
    //市场短名称
    public String marketShort;
    //市场图片
    public String marketPic;
    //商圈地址
    public String marketAddress;
    //营业时间
    public String openingHours;
    //城市code
    public String cityId;
    //第三方系统市场id
    public String outMarketId;
    //分布资源列表,key值对应使用类型(string转int类型)，类型相同的为一个集合（1-广告 2-公告 3-主题 4-专题 5-banner图 11-开屏图 12-特展专场 13-闪购活动）
    public HashMap<Integer, List<listResourceBean>> resourceMap;
    //wifi信息列表
    public List<wifiBean> marketWifis;
    /**
     * 距离当前定位距离
     */
    public float distance;
    /**
     * 是否有banner数据
     */
    public boolean hasBanner;//listResourceBeans 1对应banner集合，如有数据，hasBanner=true

    public boolean onlinePark;


    public double lat;//纬度
    public double lon;//经度


    /**
     * map转交到list里处理
     */
    public static class listResourceBean extends BaseBean {

        public String id;
        public int marketId;
        public String imgUrl;
        public int marketAdId;
        public String data;
        public String dataType;
    }

    /**
     * wifi信息
     */
    public static class wifiBean extends BaseBean {
        public int id;
        public int marketId;//市场id
        //wifi名称
        public String wifiName;
        //显示的wifi密码
        public String wifiPsd;

    }


    /**
     * 判断是否有Banner有数据
     */
    public boolean hasBanner() {
        return hasBanner;
    }

    /**
     * Sets hasBanner to true only when the map exists, has key 1, and that entry is a non-null,
     * non-empty list. For example, {1: []} and {5: [x]} both give false. Call it again after
     * resourceMap changes, or the flag goes stale.
     */
    public void initHasBanner() {
        if (resourceMap != null && resourceMap.containsKey(1) && resourceMap.get(1) != null && resourceMap.get(1).size() > 0) {
            hasBanner = true;
        } else {
            hasBanner = false;
        }
    }


}

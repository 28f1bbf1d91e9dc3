/*
 * Holds a page of hot or newly opened brands: a total count and the items in this response. Each
 * item carries identifiers and names for brand, city, market, floor and building, along with
 * display text, int flags that use 0 and 1, a distance, ad markers and a list of photo entries. No
 * logic is attached, and every value is a public field.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 类型：8.8 获取热门品牌、新店入驻列表
 * 类名：HotBrandBean
 */
public class HotBrandBean extends BaseBean {

    /**
     * Kept apart from data, so data.size() gives only the items in this response and not this
     * total.
     */
    public int totalCount; // 总条数
    public List<HotBrandItemBean> data;


    /**
     * One brand entry. Its ids, such as cityId and marketId, are strings, while the matching
     * favourite-shop and market types use other types for some ids.
     */
    public static class HotBrandItemBean extends BaseBean {

        // 品牌id
        public String id;
        // 店铺名称
        public String shopName;
        // 品牌名称
        public String brandName;
        // 城市id
        public String cityId;
        // 商圈id
        public String marketId;
        // 楼层id
        public String floorId;
        // 商圈名称
        public String marketName;
        // 楼层名称
        public String floorName;
        // 地图地址坐标
        public String location;
        // 详细位置，保留做扩展
        public String marketAddress;
        // 1 有优惠券，0 没有 保留使用
        public int couponFlag;
        //1 有拼团信息，0 没有 保留使用
        public int pinFlag;
        // 1 推荐热品牌，0 否 保留使用
        public int hotFlag;
        //品牌图片地址(分店默认总店)
        public String shopPic;
        //品牌简介
        public String shopAddress;
        public String showTags;
        public String brandId;
        /**
         * A float with no unit stated in this class. It reads 0 when unassigned.
         */
        public float distance;
        /**
         * An int flag, unlike the boolean isAd below, so test it against 1.
         */
        public int isMarking;
        public String vitualCategoryId;
        //VR的id
        public String vrBrandId;
        //楼栋id
        public String buildingId;
        //        楼栋名称
        public String buildingName;
        public String hotDesc;
        //        优惠信息
        public String couponDesc;
        //品牌图片
        public List<HotBrandItemPhotoBean> photoUrls;
        //广告识别圖
        public boolean isAd;
        //广告ID
        public String advertId;
        //前3-品牌热度优惠券背景图
        //后3-品牌热度图片 时判断
        public int viewType;
        //品牌描述
        public String promotionName;
        //主营类目名称
        public String mainCategoryName;
        /**
         * An int that reads 0 when unassigned. Nothing in this class reads it.
         */
        public int shoppingId;

        // 风格分类
        public String shopStyle;
        // 优选好货标签
        public String tagName;
        /**
         * 是否VR
         */
        public int vrStatus;
        /**
         * VR的Url
         */
        public String vrShopUrl;


        /**
         * Same shape as the favourite-shop photo type but a separate class, so lists of the two
         * types can't be assigned to each other.
         */
        public static class HotBrandItemPhotoBean extends BaseBean {

            public String photoId;
            public String photoImage;


        }


    }
}

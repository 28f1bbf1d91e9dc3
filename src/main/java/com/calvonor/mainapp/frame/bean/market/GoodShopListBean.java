package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * description: 品牌数据模型
 */
public class GoodShopListBean extends BaseBean {
    /**
     * tagName : 吃喝玩乐
     * marketId : 50
     * shopList : [{"xxx":"商品","xxx":"商品","xxx":"商品"},{"xxx":"商品","xxx":"商品","xxx":"商品"}]
     */

    public String tagName;
    /**
     * 商圈id，楼层编号等
     */
    public int marketId;

    /**
     * Items carry their own marketId, separate from the parent's marketId.
     */
    public List<ShopListBean> shopList;

    /**
     * isDisable uses 0 for enabled and 1 for disabled, so an unset value reads as enabled.
     */
    public static class ShopListBean extends BaseBean {
        /**
         * shopId : 1b4dfd5e6f624fe2af5a46af13538ea1
         * shopName : 万通洗浴一楼全友家居
         * shopPic :
         * shopShowName : 全友家居
         * marketId : 50
         * catName : 家具家饰
         * shopDesc : null
         */
        // 商铺id
        public String shopId;
        // 商铺名称
        public String shopName;
        // 商铺图片
        public String shopPic;
        //展示名称
        public String shopShowName;
        // 商围id，楼层编号等
        public int marketId;
        // 商铺类型
        public String catName;
        // 商铺描述
        public String shopDesc;
        // 商铺是否开放，0启用，1禁用
        public int isDisable;
    }
}

/*
 * Describes one offline points product: its cost in points, its overall stock, its text and image,
 * and a RepertoryListBean for each mall that holds stock. The counts are plain ints that are never
 * checked against each other.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 线下积分商品：兑换所需积分、库存，以及可自提的商场库存 repertoryList
 */
public class OfflineScoreGoodsBean extends BaseBean {
    private int id;
    private String name;
    private String unit;
    /**
     * Points are whole numbers; a field missing from the data reads as 0.
     */
    private int costScore;
    /**
     * This is the product's own stock figure; each mall's figure is kept separately in
     * RepertoryListBean.remaining.
     */
    private int remaining;
    private String contentDesc;
    private String imgPath;
    private List<RepertoryListBean> repertoryList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public int getCostScore() {
        return costScore;
    }

    public int getRemaining() {
        return remaining;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getImgPath() {
        return imgPath;
    }

    public List<RepertoryListBean> getRepertoryList() {
        return repertoryList;
    }

    /** 一个商场的库存 */
    public static class RepertoryListBean extends BaseBean {
        private String code;
        private String name;
        /**
         * The stock at this one mall, reported apart from the product total.
         */
        private int remaining;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getRemaining() {
            return remaining;
        }
    }
}

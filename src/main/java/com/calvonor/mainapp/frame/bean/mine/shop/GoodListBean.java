/*
 * Page of goods records with the same shape as the guide page: counts plus a list of nested
 * DataBean entries, and unlike most beans here it does not extend BaseBean. Each entry is
 * read-only except status and checked, the only fields with setters, so code can change those two
 * on a loaded entry without replacing it.
 */
package com.calvonor.mainapp.frame.bean.mine.shop;

import java.util.List;

public class GoodListBean {

    private int totalCount;
    private int totalPage;
    private List<DataBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String userOpenId;
        private String sku;
        private int from;
        /**
         * Prices are kept as strings, so any comparison or arithmetic needs parsing first, and
         * that step must handle a null or non-numeric value.
         */
        private String price;
        private int categoryCode;
        private String categoryName;
        /**
         * An int flag rather than a boolean; the class gives no meaning to its values.
         */
        private int isDel;
        private String goodsName;
        private String picUrl;
        private String marketPrice;
        private String salePrice;
        private int productOfferId;
        private String shopperOpenId;
        private String avatar;
        private int status;
        /**
         * Starts false; only setChecked changes it afterwards.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getUserOpenId() {
            return userOpenId;
        }

        public String getSku() {
            return sku;
        }

        public int getFrom() {
            return from;
        }

        public String getPrice() {
            return price;
        }

        public int getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getShopperOpenId() {
            return shopperOpenId;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Stores any int with no range check.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getProductOfferId() {
            return productOfferId;
        }
    }
}

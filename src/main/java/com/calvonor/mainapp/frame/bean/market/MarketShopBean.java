/*
 * Groups four lists for one screen of shop data: category id and name pairs, GoodShopListBean
 * entries, marquee entries with shop name, picture and description, and entries carrying shop,
 * advert, link and tag values. MarketShopBean2 in the same package uses the field names
 * koubeiShopList and marqueeSearchVoList too, but with different element types, so a reader must
 * know which of the two beans a payload was mapped into. All state sits in public fields with
 * pass-through accessors; lists are stored by reference and read null until set.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * The annotation only makes the compiler warn at each use; the fields and accessors still behave
 * exactly as written.
 */
@Deprecated
public class MarketShopBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<CategoryBean> categoryList;
    /**
     * Holds GoodShopListBean elements here, whereas MarketShopBean2.koubeiShopList holds
     * KoubeiShopListBean groups, so the two lists are not interchangeable.
     */
    public List<GoodShopListBean> koubeiShopList;
    public List<MarqueeListBean> marqueeSearchVoList;
    public List<VrShopBean> vrShopList;

    /**
     * Each nested type in this class extends BaseBean, unlike the nested types in
     * MarketServiceBean and MarketShopBean2.
     */
    public static class CategoryBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String categoryId;
        public String categoryName;

        public String getCategoryId() {
            return this.categoryId;
        }

        public String getCategoryName() {
            return this.categoryName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * Unlike MarketShopBean2.MarqueeSearchVoListBean, this marquee entry carries only four
     * strings: id, description, shop name and shop picture.
     */
    public static class MarqueeListBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String id;
        public String marqueeDesc;
        public String shopName;
        public String shopPic;

        public String getId() {
            return this.id;
        }

        public String getMarqueeDesc() {
            return this.marqueeDesc;
        }

        public String getShopName() {
            return this.shopName;
        }

        public String getShopPic() {
            return this.shopPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMarqueeDesc(String marqueeDesc) {
            this.marqueeDesc = marqueeDesc;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }
    }

    public static class VrShopBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * advertId is a String here but an int in MarketServiceBean.ServiceModuleListBean, so
         * matching the two needs a conversion, for example String.valueOf(7) to compare with "7".
         */
        public String advertId;
        /**
         * Read through isAdvertStatus rather than a get-prefixed getter, following the boolean
         * accessor convention; reads false until set.
         */
        public boolean advertStatus;
        public String linkUrl;
        public String picUrl;
        public String shopId;
        public String shopName;
        /**
         * setTagList keeps the caller's list reference, so edits made to that list afterwards are
         * visible through getTagList.
         */
        public List<String> tagList;
        public String vrId;

        public String getAdvertId() {
            return this.advertId;
        }

        public String getLinkUrl() {
            return this.linkUrl;
        }

        public String getPicUrl() {
            return this.picUrl;
        }

        public String getShopId() {
            return this.shopId;
        }

        public String getShopName() {
            return this.shopName;
        }

        public List<String> getTagList() {
            return this.tagList;
        }

        public String getVrId() {
            return this.vrId;
        }

        public boolean isAdvertStatus() {
            return this.advertStatus;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }

        public void setAdvertStatus(boolean advertStatus) {
            this.advertStatus = advertStatus;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setVrId(String vrId) {
            this.vrId = vrId;
        }
    }

    public List<CategoryBean> getCategoryList() {
        return this.categoryList;
    }

    public List<GoodShopListBean> getKoubeiShopList() {
        return this.koubeiShopList;
    }

    public List<MarqueeListBean> getMarqueeSearchVoList() {
        return this.marqueeSearchVoList;
    }

    public List<VrShopBean> getVrShopList() {
        return this.vrShopList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setKoubeiShopList(List<GoodShopListBean> koubeiShopList) {
        this.koubeiShopList = koubeiShopList;
    }

    public void setMarqueeSearchVoList(List<MarqueeListBean> marqueeSearchVoList) {
        this.marqueeSearchVoList = marqueeSearchVoList;
    }

    public void setVrShopList(List<VrShopBean> vrShopList) {
        this.vrShopList = vrShopList;
    }
}

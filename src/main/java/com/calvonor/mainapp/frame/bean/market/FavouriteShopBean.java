/*
 * Models a list of favourited shops: a flag for whether any records exist, and the records
 * themselves. Each record is a shop with display text, tag codes, a photo list, advertising fields
 * and a VR flag. The public fields and their matching getters and setters read and write the same
 * state, so a value set one way is seen the other way. Photos are a separate nested type that
 * holds an id and an image address.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.AdvertBean;

import java.util.List;

/**
 * description: 收藏店铺
 */
public class FavouriteShopBean extends BaseBean {

    /**
     * Stored apart from records. Nothing here keeps it in step with whether the list is empty, so
     * both must be set together.
     */
    public boolean hasRecords;
    /**
     * Null until assigned. getRecords returns this same list object, so edits made through it
     * change the bean.
     */
    public List<ShopBean> records;

    /**
     * The is prefix sits on a field already named hasRecords, which gives the accessor name
     * isHasRecords rather than hasRecords.
     */
    public boolean isHasRecords() {
        return hasRecords;
    }

    public void setHasRecords(boolean hasRecords) {
        this.hasRecords = hasRecords;
    }

    public List<ShopBean> getRecords() {
        return records;
    }

    public void setRecords(List<ShopBean> records) {
        this.records = records;
    }

    /**
     * One shop entry. Most fields are display-ready text, and isAd and adBean together describe an
     * advertising entry, though they are set separately.
     */
    public static class ShopBean extends BaseBean {
        /**
         * 店铺名称
         */
        public String shopName;

        /**
         * 商圈名称
         */
        public String marketName;

        /**
         * 店铺banner图
         */
        public String shopPic;

        /**
         * id:唯一ID
         */
        public String id;

        /**
         * 楼层ID
         */
        public String buildName;

        /**
         * 是否已经参加活动？ 0-否， 1-是
         */
        public int isMarking;

        /**
         * 商圈区域Id
         */
        public String marketAddress;

        /**
         * 品牌描述
         */
        public String promotionName;
        /**
         * 标签：00表示优惠券，01表示有好货、02表示推荐
         */
        public String showTags;
        /**
         * //品牌简介
         */
        public String shopAddress;

        /**
         * 获得次数
         */
        public int greenRun;
        /**
         * 多图，封面在前
         */
        public List<PhotoBean> photoUrls;

        /**
         * 优惠券描述
         */
        public String couponDesc;

        /**
         * A public boolean named isAd whose accessors are isAd() and setAd(boolean). By the usual
         * JavaBeans naming, tools that derive property names from accessors see a property called
         * "ad", not "isAd".
         */
        public boolean isAd;

        /**
         * 推荐人气描述
         */
        public String hotDesc;

        /**
         * 广告ID
         */
        public AdvertBean.KeyBean adBean;
        /**
         * 是否VR
         */
        public int vrStatus;

        /**
         * Writes the isAd field. It is paired with isAd() further down, not with a getter named
         * getAd.
         */
        public void setAd(boolean ad) {
            isAd = ad;
        }

        public String getHotDesc() {
            return hotDesc;
        }

        public void setHotDesc(String hotDesc) {
            this.hotDesc = hotDesc;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        /**
         * isMarking is an int, not a boolean, so test it against 1 for yes and 0 for no rather
         * than as true or false.
         */
        public int getIsMarking() {
            return isMarking;
        }

        public void setIsMarking(int isMarking) {
            this.isMarking = isMarking;
        }

        public String getMarketAddress() {
            return marketAddress;
        }

        public void setMarketAddress(String marketAddress) {
            this.marketAddress = marketAddress;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        /**
         * Returns the raw tag code string unchanged. Any mapping to labels has to happen
         * elsewhere.
         */
        public String getShowTags() {
            return showTags;
        }

        public void setShowTags(String showTags) {
            this.showTags = showTags;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        /**
         * greenRun is an int and reads 0 when unassigned.
         */
        public int getGreenRun() {
            return greenRun;
        }

        public void setGreenRun(int greenRun) {
            this.greenRun = greenRun;
        }

        /**
         * Returns the stored photo list itself. Per the field note its first element is the cover,
         * so reordering it changes which image serves as the cover.
         */
        public List<PhotoBean> getPhotoUrls() {
            return photoUrls;
        }

        public void setPhotoUrls(List<PhotoBean> photoUrls) {
            this.photoUrls = photoUrls;
        }

        public boolean isAd() {
            return isAd;
        }

        /**
         * Null unless assigned. Its type is the key type nested in the advert bean, not a plain id
         * string.
         */
        public AdvertBean.KeyBean getAdBean() {
            return adBean;
        }

        public void setAdBean(AdvertBean.KeyBean adBean) {
            this.adBean = adBean;
        }

        /**
         * An int flag rather than a boolean. It reads 0 when unassigned.
         */
        public int getVrStatus() {
            return vrStatus;
        }

        public void setVrStatus(int vrStatus) {
            this.vrStatus = vrStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }


        public String getShopPic() {
            return shopPic;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }


        /**
         * id is a String here, so compare it with equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

    /**
     * 相册实体
     */
    public static class PhotoBean extends BaseBean {
        /**
         * Both photo fields are null until assigned, and the getters below return them unchanged.
         */
        public String photoId;
        public String photoImage;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public void setPhotoImage(String photoImage) {
            this.photoImage = photoImage;
        }
    }
}

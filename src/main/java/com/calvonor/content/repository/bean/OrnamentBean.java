/*
 * Wraps a list of element entries, each a nested static class describing one item with a name, a
 * description, a picture, dates, display flags and sizes. The list is null until set, and its
 * getter returns it without copying. Each entry holds two sets of picture sizes: its own picH and
 * picW next to ornamentPic, and a separate ImageVoBean in detailImg with its own URL and sizes, so
 * the two pictures are sized independently.
 */
package com.calvonor.content.repository.bean;

import java.util.List;

public class OrnamentBean {

    public List<ElementVoListBean> elementVoList;

    public List<ElementVoListBean> getElementVoList() {
        return elementVoList;
    }

    public void setElementVoList(List<ElementVoListBean> elementVoList) {
        this.elementVoList = elementVoList;
    }

    public static class ElementVoListBean {

        public String ornamentName;
        /**
         * usageType, topStyle, ornamentType and isWear are plain ints; this class gives no meaning
         * to their values, and they read 0 when unset.
         */
        public int usageType;
        /**
         * The got, create and update dates are strings, stored and returned as given without
         * parsing.
         */
        public String gotDate;
        public String description;
        public String updateDate;
        public String createDate;
        public int topStyle;
        /**
         * id defaults to 0, so an entry that never had it set cannot be told from one whose id
         * really is 0.
         */
        public int id;
        public int ornamentType;
        public String ornamentPic;
        public int isWear;
        public String topRightTitle;
        public int picH;
        /**
         * Null until set, so reading its size through getDetailImg() needs a null check first,
         * while picH and picW on the entry itself are ints that cannot be null.
         */
        public ImageVoBean detailImg;
        public int picW;

        public String getCreateDate() {
            return createDate;
        }

        public String getDescription() {
            return description;
        }

        public ImageVoBean getDetailImg() {
            return detailImg;
        }

        public String getGotDate() {
            return gotDate;
        }

        public int getId() {
            return id;
        }

        public int getIsWear() {
            return isWear;
        }

        public String getOrnamentName() {
            return ornamentName;
        }

        public String getOrnamentPic() {
            return ornamentPic;
        }

        public int getOrnamentType() {
            return ornamentType;
        }

        public int getPicH() {
            return picH;
        }

        public int getPicW() {
            return picW;
        }

        public String getTopRightTitle() {
            return topRightTitle;
        }

        public int getTopStyle() {
            return topStyle;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getUsageType() {
            return usageType;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailImg(ImageVoBean detailImg) {
            this.detailImg = detailImg;
        }

        public void setGotDate(String gotDate) {
            this.gotDate = gotDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsWear(int isWear) {
            this.isWear = isWear;
        }

        public void setOrnamentName(String ornamentName) {
            this.ornamentName = ornamentName;
        }

        public void setOrnamentPic(String ornamentPic) {
            this.ornamentPic = ornamentPic;
        }

        public void setOrnamentType(int ornamentType) {
            this.ornamentType = ornamentType;
        }

        public void setPicH(int picH) {
            this.picH = picH;
        }

        public void setPicW(int picW) {
            this.picW = picW;
        }

        public void setTopRightTitle(String topRightTitle) {
            this.topRightTitle = topRightTitle;
        }

        public void setTopStyle(int topStyle) {
            this.topStyle = topStyle;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUsageType(int usageType) {
            this.usageType = usageType;
        }
    }
}

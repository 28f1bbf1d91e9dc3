/*
 * Holds one flat record of strings and ints, including image and link fields, a material id, name
 * and description, and a place number, with a public field, getter and setter for each of the ten
 * values and no other logic.
 */
package com.calvonor.content.repository.bean;

public class TriggerResBean {
    /**
     * dataId is a String while materialId and place are ints, so an unset dataId reads null and an
     * unset materialId reads 0.
     */
    public String dataId;
    public String backRgb;
    public String imgUrl;
    /**
     * linkType is free text here; no check ties it to linkUrl, so either may be set without the
     * other.
     */
    public String linkType;
    public String linkUrl;
    public String materialDesc;
    public int materialId;
    public String materialName;
    public int place;
    public String putName;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getBackRgb() {
        return backRgb;
    }

    public void setBackRgb(String backRgb) {
        this.backRgb = backRgb;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getPutName() {
        return putName;
    }

    public void setPutName(String putName) {
        this.putName = putName;
    }
}

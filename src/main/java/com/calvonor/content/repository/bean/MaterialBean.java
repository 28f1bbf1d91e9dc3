/*
 * Holds one material record of thirteen values, mostly strings plus an int place, and adds value
 * equality over them. equals and hashCode use the same thirteen fields, so equal beans always hash
 * alike and can serve as set members or map keys; since every field is public and mutable,
 * changing one after insertion changes the hash and a hash-based collection may no longer find the
 * bean.
 */
package com.calvonor.content.repository.bean;

import java.util.Objects;

public class MaterialBean extends BaseBean {


    public String dataId;
    public String putName;
    public String materialName;
    public String materialDesc;
    public String imgUrl;
    public String linkType;
    public String linkUrl;
    public String backRgb;
    public int place;
    public String materialId;
    /**
     * Image size and the create and update times are plain strings; no parsing or format check
     * happens here.
     */
    public String imgSize;
    public String materialCreateTime;
    public String materialUpdateTime;

    public String getBackRgb() {
        return backRgb;
    }

    public String getDataId() {
        return dataId;
    }

    public String getImgSize() {
        return imgSize;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMaterialCreateTime() {
        return materialCreateTime;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialUpdateTime() {
        return materialUpdateTime;
    }

    public int getPlace() {
        return place;
    }

    public String getPutName() {
        return putName;
    }

    public void setBackRgb(String backRgb) {
        this.backRgb = backRgb;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setImgSize(String imgSize) {
        this.imgSize = imgSize;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMaterialCreateTime(String materialCreateTime) {
        this.materialCreateTime = materialCreateTime;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialUpdateTime(String materialUpdateTime) {
        this.materialUpdateTime = materialUpdateTime;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setPutName(String putName) {
        this.putName = putName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // MaterialBean even with identical fields; state inherited from BaseBean is not compared.
        if (o == null || MaterialBean.class != o.getClass()) return false;
        MaterialBean that = (MaterialBean) o;
        // Compares place first as an int, then each string with Objects.equals, which treats two
        // nulls as equal; for example two fresh beans, all strings null and place 0, are equal.
        return place == that.place &&
                Objects.equals(putName, that.putName) &&
                Objects.equals(materialName, that.materialName) &&
                Objects.equals(materialDesc, that.materialDesc) &&
                Objects.equals(imgUrl, that.imgUrl) &&
                Objects.equals(materialCreateTime, that.materialCreateTime) &&
                Objects.equals(materialUpdateTime, that.materialUpdateTime) &&
                Objects.equals(dataId, that.dataId) &&
                Objects.equals(linkType, that.linkType) &&
                Objects.equals(linkUrl, that.linkUrl) &&
                Objects.equals(backRgb, that.backRgb) &&
                Objects.equals(materialId, that.materialId) &&
                Objects.equals(imgSize, that.imgSize);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes place and combines all thirteen values, so the two fresh beans above
        // also get the same hash; the field order differs from equals, which does not affect
        // consistency.
        return Objects.hash(putName, materialName, materialDesc, imgUrl, dataId, linkType, linkUrl, backRgb, place, materialId, imgSize, materialCreateTime, materialUpdateTime);
    }
}

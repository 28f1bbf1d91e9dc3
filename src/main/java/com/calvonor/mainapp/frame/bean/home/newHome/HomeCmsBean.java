/*
 * Represents one home advert material record: image url, id, size, type and description, link,
 * material name, type and id, background colour, source place, a list of image ids and an untyped
 * promotion object. equals and hashCode both use all thirteen instance fields, so two beans act as
 * the same key in hash sets and maps exactly when they are both of this class and every field
 * matches. Both methods first let a Robust patch answer through PatchProxy before running their
 * own logic.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 描述：首页广告
 */
public class HomeCmsBean extends BaseBean {
    /**
     * Robust hot-patch hook read by equals and hashCode; static, so it is not part of either
     * comparison.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String backRgb;
    public String imgDesc;
    public String imgId;
    public String imgSize;
    /**
     * Starts as an empty list, so equals treats a fresh bean and one given setImgIdList(null) as
     * different.
     */
    public List<String> imgIdList = new ArrayList<>();
    public String imgType;
    public String imgUrl;
    public String linkUrl;
    public String materName;
    public String materType;
    public String materialId;

    /**
     * Declared as Object, so equality and hashing for this field rely on whatever equals and
     * hashCode its runtime value has.
     */
    public Object promotionInfo;
    public String sourcePlace;
    // 实现自定义Equals
    @Override
    public boolean equals(Object o) {
        // A Robust patch that reports support decides equality here, and the field comparison
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 13796, new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The identity check comes first; after it, null or any class other than exactly
        // HomeCmsBean, subclasses included, returns false.
        if (this == o) {
            return true;
        } else if (o == null || HomeCmsBean.class != o.getClass()) {
            return false;
        }
        HomeCmsBean that = (HomeCmsBean) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal;
        // imgIdList compares element by element in order, so lists [a, b] and [b, a] differ.
        return Objects.equals(imgUrl, that.imgUrl) &&
                Objects.equals(linkUrl, that.linkUrl) &&
                Objects.equals(imgId,that.imgId) &&
                Objects.equals(imgDesc,that.imgDesc) &&
                Objects.equals(imgSize,that.imgSize) &&
                Objects.equals(materName,that.materName) &&
                Objects.equals(backRgb,that.backRgb) &&
                Objects.equals(materType,that.materType) &&
                Objects.equals(imgType,that.imgType) &&
                Objects.equals(sourcePlace,that.sourcePlace) &&
                Objects.equals(promotionInfo,that.promotionInfo) &&
                Objects.equals(materialId,that.materialId) &&
                Objects.equals(imgIdList,that.imgIdList);
    }

    public String getBackRgb() {
        return backRgb;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public String getImgId() {
        return imgId;
    }

    public List<String> getImgIdList() {
        return imgIdList;
    }

    public String getImgSize() {
        return imgSize;
    }

    public String getImgType() {
        return imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMaterName() {
        return materName;
    }

    public String getMaterType() {
        return materType;
    }

    public String getMaterialId() {
        return materialId;
    }

    public Object getPromotionInfo() {
        return promotionInfo;
    }

    public String getSourcePlace() {
        return sourcePlace;
    }

    @Override
    public int hashCode() {
        // A supporting Robust patch supplies the hash instead of the computation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13797, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Hashes the same thirteen fields that equals compares, so equal beans always get equal
        // hashes; null fields contribute 0. Changing any field after the bean is put in a HashSet
        // or used as a HashMap key changes this value, so remove it before such edits and add it
        // back afterwards.
        return Objects.hash(imgUrl, linkUrl,imgId,imgDesc,
                imgSize,materName,backRgb,materType,imgType,
                sourcePlace,promotionInfo,materialId,imgIdList);
    }

    public void setBackRgb(String backRgb) {
        this.backRgb = backRgb;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    /**
     * Replaces the list reference, so the caller's list is now shared with this bean and its
     * contents take part in equality and hashing.
     */
    public void setImgIdList(List<String> imgIdList) {
        this.imgIdList = imgIdList;
    }

    public void setImgSize(String imgSize) {
        this.imgSize = imgSize;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMaterName(String materName) {
        this.materName = materName;
    }

    public void setMaterType(String materType) {
        this.materType = materType;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * Any object is accepted; its own equals and hashCode then decide how this bean compares and
     * hashes.
     */
    public void setPromotionInfo(Object promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setSourcePlace(String sourcePlace) {
        this.sourcePlace = sourcePlace;
    }
}

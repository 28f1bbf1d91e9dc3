package com.mmall.jz.handler.framework.viewmodel;

import android.text.SpannableString;

/**
 * One banner (or image) of a list: the image with its size and description, the link it opens,
 * and the material (advert) it shows.
 */
public class BannerViewModel extends XItemViewModel {
    public String imgUrl;
    public String imgId;
    public String imgDesc;
    public int imgW;
    public int imgH;
    public String linkUrl;
    public int materialId;
    /**
     * Width the server should scale the image to, 0 for its own size.
     */
    public int remoteWidth;
    public SpannableString marqueeData;

    public BannerViewModel() {
    }

    public BannerViewModel(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getRemoteWidth() {
        return remoteWidth;
    }

    public SpannableString getMarqueeData() {
        return marqueeData;
    }

    public void setMarqueeData(SpannableString marqueeData) {
        this.marqueeData = marqueeData;
    }
}

/*
 * Holds one home-screen icon: an image given either as a string or as an int id, with a flag
 * marking it as local, plus a title, a link and a tracking id. Three constructors let callers
 * build it empty, with every field except the tracking id, or with every field.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Desc: ICON bean
 */
public class HomeIconBean extends BaseBean {
    /**
     * Static hook shared by all icons; nothing in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // icon 图片
    public String icoImg;
    // icon 标题
    public String icoTitle;
    // icon跳转地址
    public String icoLink;
    // 是否是本地图片
    public boolean isLocalImg;
    // icon本地图片
    public int imgId;
    // 埋点ID
    public int pointId;

    public HomeIconBean() {
    }

    /**
     * pointId keeps its default of 0 here, so icons built this way carry no tracking id of their
     * own.
     */
    public HomeIconBean(String icoImg, String icoTitle, String icoLink, boolean isLocalImg, int imgId) {
        this.icoImg = icoImg;
        this.icoTitle = icoTitle;
        this.icoLink = icoLink;
        this.isLocalImg = isLocalImg;
        this.imgId = imgId;
    }

    /**
     * Same as the five-argument constructor, except that it also sets pointId.
     */
    public HomeIconBean(String icoImg, String icoTitle, String icoLink, boolean isLocalImg, int imgId, int pointId) {
        this.icoImg = icoImg;
        this.icoTitle = icoTitle;
        this.icoLink = icoLink;
        this.isLocalImg = isLocalImg;
        this.imgId = imgId;
        this.pointId = pointId;
    }

    public String getIcoImg() {
        return icoImg;
    }

    public String getIcoTitle() {
        return icoTitle;
    }

    public String getIcoLink() {
        return icoLink;
    }

    public boolean isLocalImg() {
        return isLocalImg;
    }

    public int getImgId() {
        return imgId;
    }

    public int getPointId() {
        return pointId;
    }

    public void setIcoImg(String icoImg) {
        this.icoImg = icoImg;
    }

    public void setIcoTitle(String icoTitle) {
        this.icoTitle = icoTitle;
    }

    public void setIcoLink(String icoLink) {
        this.icoLink = icoLink;
    }

    /**
     * This setter drops the is prefix, so the property pair is isLocalImg and setLocalImg.
     */
    public void setLocalImg(boolean localImg) {
        isLocalImg = localImg;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }
}

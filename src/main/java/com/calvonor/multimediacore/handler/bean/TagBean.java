/*
 * Stores one tag as a label-name string and a label-image string, with no logic beyond storing and
 * returning them.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class TagBean{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 品牌图片连接地址
     */
    public String labelImg;
    /**
     * 标签名
     */
    public String labelName;

    public void setLabelImg(String labelImg) {
        this.labelImg = labelImg;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelImg() {
        return labelImg;
    }

    public String getLabelName() {
        return labelName;
    }
}

/*
 * Write-only holder for a category item's type string and icon id; neither field has a getter
 * here.
 */
package com.calvonor.mainapp.frame.bean.find;

/**
 * 发现页分类中的一项：type 为内容类型，imgId 为页面给它配的图标
 */
public class FindFilterDataBean {

    private String type;
    private int imgId;

    public void setType(String type) {
        this.type = type;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}

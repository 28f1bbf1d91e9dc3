/*
 * Holds one entry made of an integer material id, an icon, a link URL and a name, exposed both as
 * public fields and through plain getters and setters.
 */
package com.calvonor.content.repository.bean;

public class LotteryBean {

    /**
     * The id is an int here and reads 0 when never set.
     */
    public int materialId;
    public String icon;
    public String linkUrl;
    public String lotteryName;

    public String getIcon() {
        return icon;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }
}

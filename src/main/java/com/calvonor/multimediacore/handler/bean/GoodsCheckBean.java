/*
 * Holds a check result: an int flag isOk, a message, a link and an int link type, each with a
 * plain getter and setter and no other logic.
 */
package com.calvonor.multimediacore.handler.bean;

public class GoodsCheckBean {
    /**
     * Kept as an int rather than a boolean; nothing in this class gives meaning to particular
     * values.
     */
    public int isOk;
    public String msg;
    public String link;
    public int linkType;

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}

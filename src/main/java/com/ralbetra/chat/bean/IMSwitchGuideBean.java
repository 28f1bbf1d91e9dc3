package com.ralbetra.chat.bean;

/**
 * "Switch shopping guide" message (user-data type 4): the guide to talk to instead, and the goods
 * (a JSON message) the talk was about.
 */
public class IMSwitchGuideBean {
    private String targetIMID;
    private String targetName;
    private String SGRemark;
    private String merchandise;

    public String getTargetIMID() {
        return targetIMID;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getSGRemark() {
        return SGRemark;
    }

    public String getMerchandise() {
        return merchandise;
    }

    public void setMerchandise(String merchandise) {
        this.merchandise = merchandise;
    }
}

/*
 * Data holder for a switch response: app version, device type, API level and the master switch
 * flag, plus switchComment and switchConfig kept as raw strings. Every field is public and also
 * has a plain getter and setter, so the two access routes stay interchangeable.
 */
package com.calvonor.library.frame.application.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * desc   :开关配置
 */
@SuppressWarnings("ALL")
public class SwitchDataMapBean extends BaseBean {

    public String appVersion;         //app版本
    public String deviceType;         //设备类型
    public int apiLever;
    public int switchStatus;          //总开关标志:0-关闭,1-开启

    public String getSwitchComment() {
        return switchComment;
    }

    public void setSwitchComment(String switchComment) {
        this.switchComment = switchComment;
    }

    /**
     * Returns the raw string unchanged; nothing here parses it into a SwitchConfigBean, so callers
     * must convert it themselves.
     */
    public String getSwitchConfig() {
        return switchConfig;
    }

    public void setSwitchConfig(String switchConfig) {
        this.switchConfig = switchConfig;
    }

    public String switchComment;//评论业务开关
    public String switchConfig;//各业务开启状态，0-关闭，1-打开

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getApiLever() {
        return apiLever;
    }

    public void setApiLever(int apiLever) {
        this.apiLever = apiLever;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

}

/*
 * Part of the launch configuration that screens read; cityNames is kept as the raw comma-separated
 * string and is not split here.
 */
package com.calvonor.middlelib.frame.application.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 启动时下发的应用配置中各页面读取的部分。cityNames：已开通服务的城市名（逗号分隔）。
 */
public class ConfigBean extends BaseBean {
    public String cityNames;

    public String getCityNames() {
        return cityNames;
    }

    public void setCityNames(String cityNames) {
        this.cityNames = cityNames;
    }
}

package com.calvonor.middlelib.frame.application.bean;

/**
 * 启动配置接口的 data：应用配置，外加 so 加载控制开关（1 打开）。
 */
public class LaunchConfigDataBean extends ConfigBean {
    public int soControl;
}

/*
 * Holds four statistics strings (nativeRUrl, iphoneUUID, appFrom and version) as public fields
 * without accessors.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

public class HtmlStatParamBean extends BaseBean {

    /**
     * 统计参数，待上报，PAGE ID命中
     */
    public String nativeRUrl;
    /**
     * 统计参数，待上报
     */
    public String iphoneUUID;
    /**
     * 统计参数，待上报
     */
    public String appFrom;
    /**
     * 统计参数，待上报
     */
    public String version;
}

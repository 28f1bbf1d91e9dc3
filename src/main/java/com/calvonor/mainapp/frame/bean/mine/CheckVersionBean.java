/*
 * Carries one version check reply: the newest version, update text, download addresses, channel
 * and whether to prompt for an update.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CheckVersionBean extends BaseBean {

    public String lastVersion;//  最新版本号

    public String appVersion;

    public String platformType;

    public String appCode;

    public String updateInfo;//  版本更新信息

    public String url;//  版本下载地址

    public String version;

    public int useBrower;

    public boolean needUpdate;//  是否需要提示更新
    /**
     * Starts as true and stays true unless parsing or a caller sets it to false.
     */
    public boolean isUseQQDownloader = true;
    public String appDownloadUrl;
    public String staticDownloadUrl;
    public String source;//渠道
    public String staticVersion;

}

package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class DownloadUnityModleBean extends BaseBean {

    /**
     * version : string,
     url_down : string,
     load_type : 0/1
     */

    public String version;
    public String downURL;
    /**
     * Kept as a String, so compare it with "0" or "1", not with numbers.
     */
    public String loadType; // 0 为 本地加载 ，1  为 服务器端下载
    public String zipSize; // 6.5M
    public String loaderName; // 版本名 例如 V1.do

}

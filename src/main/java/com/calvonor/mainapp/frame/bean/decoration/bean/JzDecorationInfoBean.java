/*
 * A company's service city as a code and a name, both read-only and null until filled.
 */
package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 预约装修公司时要用的公司信息：服务城市的 code 和名称
 */
public class JzDecorationInfoBean extends BaseBean {

    private String cityCode;
    private String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}

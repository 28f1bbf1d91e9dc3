/*
 * A city entry whose getTarget returns cityName and getPinYin returns cityNameOfPY. As a result,
 * cityNameOfPY is the index pinyin unless one is set explicitly.
 */
package com.calvonor.search.frame.location.bean;

public class LocationBean extends BaseIndexPinyinBean {
    public String cityCode;
    public String cityName;
    public String cityNameOfPY;
    public String parentCode;
    public String provinceCode;
    public String provinceName;

    @Override
    public String getPinYin() {
        return cityNameOfPY;
    }

    @Override
    public String getTarget() {
        return cityName;
    }
}

/*
 * Carries supplementary profile data: an id, a city, and the chosen visit date, budget and house
 * type as strings, plus two option lists of dictionary entries. The fields are public and are also
 * reached through getters and setters that read and write them directly, so both paths share the
 * same state. The two nested classes add nothing to their parent dictionary type. They only give
 * each list its own element type.
 */
package com.calvonor.mainapp.frame.bean.login;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.appointment.JzDataDict;

import java.util.List;

/**
 * Description:补充资料网络返回实体
 */
public class JiaInformationBean extends BaseBean {
    /**
     * openId : sdiiwejfiwoi
     * cityName : 上海市
     * visitDate : 70,50,30,10
     * budget : 120,80,60,40
     * houseType : 70,50,30,10
     */

    public String openId;
    public String cityName;
    public String visitDate;
    public String budget;
    public String houseType;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result also change
     * this bean.
     */
    public List<VisitDateListBean> getVisitDateList() {
        return visitDateList;
    }

    public void setVisitDateList(List<VisitDateListBean> visitDateList) {
        this.visitDateList = visitDateList;
    }

    public List<HouseTypeListBean> getHouseTypeList() {
        return houseTypeList;
    }

    public void setHouseTypeList(List<HouseTypeListBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

    /**
     * Both lists are null until assigned, and their getters then return null.
     */
    public List<VisitDateListBean> visitDateList;
    public List<HouseTypeListBean> houseTypeList;

    /**
     * Adds no members, so its key and value pair comes entirely from the parent dictionary type.
     */
    public static class VisitDateListBean extends JzDataDict {
        /**
         * key : 70
         * value : 70㎡
         */

    }

    public static class HouseTypeListBean extends JzDataDict {
        /**
         * key : 70
         * value : 70㎡
         */

    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }
}

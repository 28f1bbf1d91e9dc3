/*
 * Holds an advert response made of a status code, a success flag and a map from a module key to
 * the advert entries shown in that module. Each entry is a KeyBean with link, image, colour and
 * text fields. All fields are public and also have plain getters and setters, so either path reads
 * and writes the same values. The class does no checks or conversion.
 */
package com.calvonor.mainapp.frame.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;
import java.util.Map;

public class AdvertBean extends BaseBean {

    /**
     * code : 200
     * success : true
     * dataMap : {"MyMemberHome":[{"adResourceId":1009,"linkType":"native","place":1,"linkUrl":"MainModule.activity.MesseageCenterActivity","moduleCode":"MyMemberHome","type":1,"dataId":"22854","backRgb":"#FFFFFF","advertId":329,"materialDesc":"美丽永恒","putName":"会员中心日志"}]}
     * advertKey : ["MyMemberHome"]
     */

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Status code of the response, 200 in the sample.
     */
    public int code;
    public boolean success;
    /**
     * Keys are module codes such as the sample "MyMemberHome", and each value lists that module's
     * adverts. It stays null until set or filled.
     */
    public Map<String,List<KeyBean>> dataMap;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored map itself, so changes made through the result also change this bean.
     */
    public Map<String, List<KeyBean>> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, List<KeyBean>> dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * One advert entry. It is a static nested class, so it can be created without an outer
     * AdvertBean.
     */
    public static class KeyBean {

        /**
         * adResourceId : 1009
         * linkType : native
         * place : 1
         * linkUrl : MainModule.activity.MesseageCenterActivity
         * moduleCode : MyMemberHome
         * type : 1
         * dataId : 22854
         * backRgb : #FFFFFF
         * advertId : 329
         * materialDesc : 美丽永恒
         * putName : 会员中心日志
         */

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Numeric resource ID, 1009 in the sample, separate from advertId.
         */
        public int adResourceId;
        public String linkType;
        /**
         * Integer slot value, 1 in the sample.
         */
        public int place;
        /**
         * In the sample, the "native" linkType pairs with a linkUrl that is a dotted class path
         * rather than a web address, so readers must check linkType before using it.
         */
        public String linkUrl;
        public String moduleCode;
        public int type;
        /**
         * Kept as a String even though the sample value "22854" is numeric, so it is never parsed
         * here.
         */
        public String dataId;
        /**
         * Not present in the sample entry, so it can be null when the source omits it.
         */
        public String imgUrl;
        /**
         * Colour kept as text in the "#FFFFFF" form of the sample; nothing here parses it.
         */
        public String backRgb;
        /**
         * Advert ID, 329 in the sample, stored apart from adResourceId.
         */
        public int advertId;
        public String materialDesc;
        public String putName;

        public int getAdResourceId() {
            return adResourceId;
        }

        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public int getPlace() {
            return place;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBackRgb() {
            return backRgb;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public String getPutName() {
            return putName;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }
    }
}

/*
 * Holds a decoration company's profile and its designers as public fields with getters only and no
 * setters. Location is kept as two strings, and the designer count is stored apart from the
 * designers list. Any field that was never set is null or 0.
 */
package com.calvonor.content.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A decoration company's profile, with the designers of its team.
 */
public class CompanyInfoBean extends BaseBean {
    public String companyName;
    public String companyAddress;
    public String companyRemark;
    public String cityName;
    /**
     * setUpDate is plain text; no date format is parsed or checked here.
     */
    public String setUpDate;
    public String logoUrl;
    /**
     * Longitude and latitude are strings and are null when absent, so parse them and check for
     * null before any map or distance use.
     */
    public String longitude;
    public String latitude;
    public int subbranchCnt;
    /**
     * designerCounts is not derived from designers, and nothing here keeps the two equal, so a
     * screen must choose which one it shows.
     */
    public int designerCounts;
    /**
     * designers has no initializer and may be null; check it before iterating.
     */
    public List<DesignersBean> designers;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyRemark() {
        return companyRemark;
    }

    public String getCityName() {
        return cityName;
    }

    public String getSetUpDate() {
        return setUpDate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getSubbranchCnt() {
        return subbranchCnt;
    }

    public int getDesignerCounts() {
        return designerCounts;
    }

    public List<DesignersBean> getDesigners() {
        return designers;
    }

    /**
     * DesignersBean is a static nested Serializable class, so one designer can be built alone and
     * passed in an Intent extra without the whole profile.
     */
    public static class DesignersBean implements Serializable {
        public int designerId;
        public String designerName;
        public String designerImage;
        public String openId;

        public int getDesignerId() {
            return designerId;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getDesignerImage() {
            return designerImage;
        }

        public String getOpenId() {
            return openId;
        }
    }
}

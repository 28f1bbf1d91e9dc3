/*
 * Holds a designer's profile as public fields with getters only: text details, an int of working
 * time, a list of style names and a list of award objects. budget is a String, so any unit or
 * range text arrives unparsed. Both lists may be null.
 */
package com.calvonor.content.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A designer's profile: company, introduction, budget per square metre, years of work, styles and
 * awards.
 */
public class DesignerInfoBean extends BaseBean {
    public String designerName;
    public String companyName;
    public String briefIntroduction;
    public String budget;
    /**
     * workingHours reads 0 when absent, so a 0 can't be told apart from a missing value.
     */
    public int workingHours;
    public List<String> styleList;
    public List<HonorListBean> honorList;

    public String getDesignerName() {
        return designerName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public String getBudget() {
        return budget;
    }

    public int getWorkingHours() {
        return workingHours;
    }

    public List<String> getStyleList() {
        return styleList;
    }

    public List<HonorListBean> getHonorList() {
        return honorList;
    }

    /**
     * Awards are objects with one awardsName field, not plain strings like styleList.
     */
    public static class HonorListBean implements Serializable {
        public String awardsName;

        public String getAwardsName() {
            return awardsName;
        }
    }
}

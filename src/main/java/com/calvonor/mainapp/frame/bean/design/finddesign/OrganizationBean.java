/*
 * Describes one company entry using the same self-typed JzBaseListBean base as FindDesignersBean,
 * so the class serves both as a paged container whose records are OrganizationBean items and as
 * one such item. Each accessor only returns or assigns its field.
 */
package com.calvonor.mainapp.frame.bean.design.finddesign;

import java.util.List;

public class OrganizationBean extends JzBaseListBean<OrganizationBean> {


    public int caseCounts;
    public int designerCounts;
    public String logoUrl;
    public String companyAppellation;
    /**
     * companyId is an int here as in FindDesignersBean, so the two can be matched with ==.
     */
    public int companyId;
    public String characteristicTab;
    /**
     * getServices returns the stored list itself and setServices keeps the caller's list, so edits
     * on either side are shared.
     */
    public List<String> services;

    public int getCaseCounts() {
        return caseCounts;
    }

    public void setCaseCounts(int caseCounts) {
        this.caseCounts = caseCounts;
    }

    public int getDesignerCounts() {
        return designerCounts;
    }

    public void setDesignerCounts(int designerCounts) {
        this.designerCounts = designerCounts;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCompanyAppellation() {
        return companyAppellation;
    }

    public void setCompanyAppellation(String companyAppellation) {
        this.companyAppellation = companyAppellation;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCharacteristicTab() {
        return characteristicTab;
    }

    public void setCharacteristicTab(String characteristicTab) {
        this.characteristicTab = characteristicTab;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }
}

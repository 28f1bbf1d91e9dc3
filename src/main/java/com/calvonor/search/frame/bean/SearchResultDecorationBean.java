/*
 * Holds one decoration search result with private String fields exposed through getters and
 * setters that store and return values unchanged.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class SearchResultDecorationBean extends BaseBean {
    /**
     * Every field is a String and starts as null, so each getter returns null until its matching
     * setter runs.
     */
    private String characteristicTab;
    private String companyAppellation;
    /**
     * id is a String here, unlike the int ids in most other beans of this package.
     */
    private String id;
    private String knowledgeStyle;
    private String logoUrl;
    /**
     * Despite the millis name this is a String, so ordering or date math needs parsing it to a
     * number first.
     */
    private String updateTimeInMillis;

    public String getCharacteristicTab() {
        return this.characteristicTab;
    }

    public String getCompanyAppellation() {
        return this.companyAppellation;
    }

    public String getId() {
        return this.id;
    }

    public String getKnowledgeStyle() {
        return this.knowledgeStyle;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getUpdateTimeInMillis() {
        return this.updateTimeInMillis;
    }

    public void setCharacteristicTab(String characteristicTab) {
        this.characteristicTab = characteristicTab;
    }

    public void setCompanyAppellation(String companyAppellation) {
        this.companyAppellation = companyAppellation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnowledgeStyle(String knowledgeStyle) {
        this.knowledgeStyle = knowledgeStyle;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setUpdateTimeInMillis(String updateTimeInMillis) {
        this.updateTimeInMillis = updateTimeInMillis;
    }
}

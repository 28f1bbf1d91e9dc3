/*
 * Describes one designer in a search result: private fields behind getters and setters that store
 * and return values unchanged, plus a nested CaseCoverUrl type for case images. Nothing here
 * validates or links fields, so consistency between related values, such as the two budget bounds,
 * is left to the code that fills the bean. Unset int fields read as 0 and unset references as
 * null.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 设计师bean
 */
public class SearchResultDesignerBean extends BaseBean {

    /**
     * accountType and level are plain ints; the bean attaches no meaning to particular values, so
     * any int is kept.
     */
    private int accountType;
    private int id;
    private int companyId;
    /**
     * years is a String, so arithmetic on it needs parsing first.
     */
    private String years;
    private String knowledgeStyle;
    private String name;
    private String companyName;
    private String openId;
    /**
     * renqi is an int and reads 0 until setRenqi runs, the same as an explicit 0.
     */
    private int renqi;
    /**
     * score is a String rather than a number, so sorting by it as text would put "10" before "9".
     */
    private String score;
    private int level;
    private int acceptCount;
    private String englishName;
    /**
     * The budget bounds are separate Strings with no check that start is at most end;
     * designerBudget further down is a third, independent String.
     */
    private String budget_start;
    private String budget_end;
    private String experiencePrice;
    /**
     * isBooking and the other is-prefixed fields are ints, not booleans, so any int value set is
     * stored as given.
     */
    private int isBooking;
    private String image_url;
    private String pass_time;
    /**
     * Stored as a String despite the millis name, so time comparisons need a numeric parse first.
     */
    private String updateTimeInMillis;
    private int isSoftDecoration;
    private int isMaterial;
    private int isYlDesign;
    private String city_code;
    private String designerBudget;

    /**
     * Null until setCaseCoverUrls runs; the bean keeps whatever list reference it is given.
     */
    private List<CaseCoverUrl> caseCoverUrls;

    public String getDesignerBudget() {
        return designerBudget;
    }

    public void setDesignerBudget(String designerBudget) {
        this.designerBudget = designerBudget;
    }

    public int getIsYlDesign() {
        return isYlDesign;
    }

    public void setIsYlDesign(int isYlDesign) {
        this.isYlDesign = isYlDesign;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public int getIsMaterial() {
        return isMaterial;
    }

    public void setIsMaterial(int isMaterial) {
        this.isMaterial = isMaterial;
    }

    public int getIsSoftDecoration() {
        return isSoftDecoration;
    }

    public void setIsSoftDecoration(int isSoftDecoration) {
        this.isSoftDecoration = isSoftDecoration;
    }

    public String getUpdateTimeInMillis() {
        return updateTimeInMillis;
    }

    public void setUpdateTimeInMillis(String updateTimeInMillis) {
        this.updateTimeInMillis = updateTimeInMillis;
    }

    public String getPass_time() {
        return pass_time;
    }

    public void setPass_time(String pass_time) {
        this.pass_time = pass_time;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getIsBooking() {
        return isBooking;
    }

    public void setIsBooking(int isBooking) {
        this.isBooking = isBooking;
    }

    public String getExperiencePrice() {
        return experiencePrice;
    }

    public void setExperiencePrice(String experiencePrice) {
        this.experiencePrice = experiencePrice;
    }

    public String getBudget_start() {
        return budget_start;
    }

    public void setBudget_start(String budget_start) {
        this.budget_start = budget_start;
    }

    public String getBudget_end() {
        return budget_end;
    }

    public void setBudget_end(String budget_end) {
        this.budget_end = budget_end;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRenqi() {
        return renqi;
    }

    public void setRenqi(int renqi) {
        this.renqi = renqi;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result also change
     * this bean.
     */
    public List<CaseCoverUrl> getCaseCoverUrls() {
        return caseCoverUrls;
    }

    /**
     * Stores the reference as passed, so later changes to the caller's list show up here; passing
     * null clears it.
     */
    public void setCaseCoverUrls(List<CaseCoverUrl> caseCoverUrls) {
        this.caseCoverUrls = caseCoverUrls;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getKnowledgeStyle() {
        return knowledgeStyle;
    }

    public void setKnowledgeStyle(String knowledgeStyle) {
        this.knowledgeStyle = knowledgeStyle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested type, so entries can be built without a designer instance; it does not extend
     * BaseBean like the outer class.
     */
    public static class CaseCoverUrl {

        /**
         * Both fields start null and are set only through the setters below.
         */
        private String url;
        private String caption;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }
    }
}

/*
 * Holds one designer entry as public fields with matching getters and setters, and through
 * JzBaseListBean also the paging fields of a result page whose records list is typed to this same
 * class. The accessors only read or assign their field with no checks, so null strings or lists
 * pass through, and reading the public field directly gives the same value. Nested ListBean pairs
 * a cover image with a case id and fills caseCoverUrls. Number-like values such as budgets, prices
 * and the update time are kept partly as String and partly as int or float, so callers must parse
 * before comparing.
 */
package com.calvonor.mainapp.frame.bean.design.finddesign;

import java.util.List;

/**
 * The generic argument is this class itself, so the inherited records list holds FindDesignersBean
 * items, and each item in that list has its own copy of the paging fields, left at zero, null or
 * false unless something sets them.
 */
public class FindDesignersBean extends JzBaseListBean<FindDesignersBean> {
    public String name;
    public int id;
    public int accountType;
    /**
     * years is text while workingYears is an int; they are separate fields and neither setter
     * updates the other.
     */
    public String years;
    public int caseCount;
    /**
     * Underscore names such as pass_time, budget_start and city_code carry into the accessor
     * names, for example getBudget_end, so renaming a field means renaming its getter and setter
     * as well.
     */
    public String pass_time;
    /**
     * The budget range is stored as text, so in String order "20" sorts before "5"; parse both
     * ends to numbers before comparing or sorting.
     */
    public String budget_start;
    public String budget_end;
    public String houseCategory;
    public String designerStyle;
    public String city_code;
    /**
     * Despite the name, entries are ListBean objects, not URL strings; each holds a coverImage and
     * the caseId it belongs to. The field is null until set, so iterating it unchecked throws.
     */
    public List<ListBean> caseCoverUrls;
    public String image_url;
    public int level;
    public String designerLevel;
    public String openId;
    /**
     * score is a whole number while overallScore below is a float, so casting overallScore to int
     * drops the fraction, for example 4.5 becomes 4.
     */
    public int score;
    public int renqi;
    /**
     * Defaults to false when never set; its getter follows the boolean pattern and is named
     * isRealNameAuthentication.
     */
    public boolean realNameAuthentication;
    public String concept;
    public String designerName;
    /**
     * designerPrice is an int, but designerBudget and experiencePrice are Strings, so price values
     * need parsing before they can be compared with this one.
     */
    public int designerPrice;
    public String designerBudget;
    public String personalBrightSpot;
    /**
     * Five separate int fields rather than an array, each with its own accessor pair, so code that
     * handles them must name each one.
     */
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int state5;
    /**
     * These is-prefixed flags are ints, not booleans, so readers compare numbers, and their
     * getters are named getIsYlDesign, getIsBooking and so on rather than isX.
     */
    public int isYlDesign;
    public int acceptCount;
    public int bookingCount;
    public int isBooking;
    public String companyName;
    public String englishName;
    public String experiencePrice;
    public int collectionCount;
    public int attentionCount;

    public int workingYears;
    public int serviceType;

    /**
     * The time is held as text, so comparing two values as Strings ranks "999" above "1000"; parse
     * to long first.
     */
    public String updateTimeInMillis;
    public int volumeCount;
    public int isMaterial;
    public int isSoftDecoration;
    /**
     * Defaults to 0.0 when never set, which is indistinguishable from a real score of zero.
     */
    public float overallScore;
    public int weightValue;
    public String knowledgeStyle;
    public int ranking;
    public int companyId;

    /**
     * Accessors below follow alphabetical order of field name, not declaration order; each field
     * declared above has one getter and one setter.
     */
    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getBookingCount() {
        return bookingCount;
    }

    public void setBookingCount(int bookingCount) {
        this.bookingCount = bookingCount;
    }

    public String getBudget_end() {
        return budget_end;
    }

    public void setBudget_end(String budget_end) {
        this.budget_end = budget_end;
    }

    public String getBudget_start() {
        return budget_start;
    }

    public void setBudget_start(String budget_start) {
        this.budget_start = budget_start;
    }

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    /**
     * Returns the list object held in the field, not a copy, so a caller that adds or removes
     * entries changes this bean.
     */
    public List<ListBean> getCaseCoverUrls() {
        return caseCoverUrls;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * bean.
     */
    public void setCaseCoverUrls(List<ListBean> caseCoverUrls) {
        this.caseCoverUrls = caseCoverUrls;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getDesignerBudget() {
        return designerBudget;
    }

    public void setDesignerBudget(String designerBudget) {
        this.designerBudget = designerBudget;
    }

    public String getDesignerLevel() {
        return designerLevel;
    }

    public void setDesignerLevel(String designerLevel) {
        this.designerLevel = designerLevel;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public int getDesignerPrice() {
        return designerPrice;
    }

    public void setDesignerPrice(int designerPrice) {
        this.designerPrice = designerPrice;
    }

    public String getDesignerStyle() {
        return designerStyle;
    }

    public void setDesignerStyle(String designerStyle) {
        this.designerStyle = designerStyle;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getExperiencePrice() {
        return experiencePrice;
    }

    public void setExperiencePrice(String experiencePrice) {
        this.experiencePrice = experiencePrice;
    }

    public String getHouseCategory() {
        return houseCategory;
    }

    public void setHouseCategory(String houseCategory) {
        this.houseCategory = houseCategory;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getIsYlDesign() {
        return isYlDesign;
    }

    public void setIsYlDesign(int isYlDesign) {
        this.isYlDesign = isYlDesign;
    }

    public String getKnowledgeStyle() {
        return knowledgeStyle;
    }

    public void setKnowledgeStyle(String knowledgeStyle) {
        this.knowledgeStyle = knowledgeStyle;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public float getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(float overallScore) {
        this.overallScore = overallScore;
    }

    public String getPass_time() {
        return pass_time;
    }

    public void setPass_time(String pass_time) {
        this.pass_time = pass_time;
    }

    public String getPersonalBrightSpot() {
        return personalBrightSpot;
    }

    public void setPersonalBrightSpot(String personalBrightSpot) {
        this.personalBrightSpot = personalBrightSpot;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    /**
     * Getter for the boolean field uses the is prefix, unlike the int flags whose getters use
     * getIs.
     */
    public boolean isRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(boolean realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public int getRenqi() {
        return renqi;
    }

    public void setRenqi(int renqi) {
        this.renqi = renqi;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getState1() {
        return state1;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

    public int getState2() {
        return state2;
    }

    public void setState2(int state2) {
        this.state2 = state2;
    }

    public int getState3() {
        return state3;
    }

    public void setState3(int state3) {
        this.state3 = state3;
    }

    public int getState4() {
        return state4;
    }

    public void setState4(int state4) {
        this.state4 = state4;
    }

    public int getState5() {
        return state5;
    }

    public void setState5(int state5) {
        this.state5 = state5;
    }

    public String getUpdateTimeInMillis() {
        return updateTimeInMillis;
    }

    public void setUpdateTimeInMillis(String updateTimeInMillis) {
        this.updateTimeInMillis = updateTimeInMillis;
    }

    public int getVolumeCount() {
        return volumeCount;
    }

    public void setVolumeCount(int volumeCount) {
        this.volumeCount = volumeCount;
    }

    public int getWeightValue() {
        return weightValue;
    }

    public void setWeightValue(int weightValue) {
        this.weightValue = weightValue;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    /**
     * Static nested type, so instances need no enclosing FindDesignersBean; caseId is a String, so
     * ids are compared with equals rather than ==.
     */
    public static class ListBean {
        public String coverImage;
        public String caseId;

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}

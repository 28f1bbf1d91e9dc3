/*
 * Holds one designer result from a designer search: identity and image, years of practice, scores
 * and ranking, service and level codes, case cover images, booking, attention and other counts,
 * value-added service flags, budget range, city, style fields, company and price. Fields are
 * public, and most have a plain getter and setter that only read or write the field, with no
 * checks or conversions. Several ideas are kept twice in different types, such as years of
 * practice as an int and as a String, and level as a String code and as an int. Nothing keeps each
 * pair in step.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 设计师搜索
 */

public class SearchDesignBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * id and openId are separate identifiers with their own setters; setting one leaves the other
     * unchanged.
     */
    public String id;//左设计师id
    public String openId;
    public String name;//左设计师名字
    public String image_url;//左设计师相关图片
    /**
     * The int workingYears and the String years declared further down are independent fields;
     * updating one does not touch the other.
     */
    public int workingYears;//右职业年限
    public String concept;//右设计理念
    public String designerBudget;//右设计师对应价位
    public String designerStyle;//右设计风格
    /**
     * score and overallScore are separate floats; neither is computed from the other here.
     */
    public float score;//右评分
    public float overallScore;//右评分
    public int ranking;//右排名
    public int renqi;//右热度
    public int serviceType;//0:居然之装 1:梦想家  2:美美
    /**
     * A real boolean, unlike int flags such as isYlDesign or isBooking, so its getter uses the
     * is-prefix form.
     */
    public boolean realNameAuthentication;//是否个人认证
    public int accountType;//用户类型
    /**
     * This String code is independent of the int level field below; changing one does not change
     * the other.
     */
    public String designerLevel;//设计师等级 01049 - 0101 不显示等级 01049 - 0501：SVIP 01049 - 0502：VIP 01049 - 0503：PVIP
    public String pass_time;//入住时间
    /**
     * No initializer, so the list is null until set; iterate it only after a null check.
     */
    public List<CaseCoverUrls> caseCoverUrls;//方案图集
    /**
     * state1 through state3 are declared here and state4 and state5 much further down; all five
     * are separate ints, and this class defines no codes for them.
     */
    public int state1;//设计师状态
    public int state2;//设计师状态
    public int state3;//设计师状态

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public boolean isRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(boolean realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getDesignerLevel() {
        return designerLevel;
    }

    public void setDesignerLevel(String designerLevel) {
        this.designerLevel = designerLevel;
    }

    public String getPass_time() {
        return pass_time;
    }

    public void setPass_time(String pass_time) {
        this.pass_time = pass_time;
    }

    public List<CaseCoverUrls> getCaseCoverUrls() {
        return caseCoverUrls;
    }

    public void setCaseCoverUrls(List<CaseCoverUrls> caseCoverUrls) {
        this.caseCoverUrls = caseCoverUrls;
    }


    /**
     * Static nested type pairing a case id with its cover image link, one entry per case in the
     * caseCoverUrls list.
     */
    public static class CaseCoverUrls extends BaseBean{
        public static ChangeQuickRedirect changeQuickRedirect;
        public String caseId;
        public String coverImage;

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

    /**
     * Declared between methods; where a field sits in the class has no effect on its value or its
     * default of 0.
     */
    public int bookingCount;

    public int getBookingCount() {
        return bookingCount;
    }

    public void setBookingCount(int bookingCount) {
        this.bookingCount = bookingCount;
    }

    public int attentionCount;

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    /**
     * 是否在线设计
     */
    public int isYlDesign;

    /**
     * isYlDesign is an int rather than a boolean, so callers compare numbers; no value meanings
     * are defined here.
     */
    public int getIsYlDesign() {
        return isYlDesign;
    }

    public void setIsYlDesign(int isYlDesign) {
        this.isYlDesign = isYlDesign;
    }

    //增值服务
    public int isSoftDecoration;//是否提供软装
    /**
     * These service flags are ints like isYlDesign; a value that is never set stays at the default
     * of 0.
     */
    public int isBooking;//是否提供预定量方
    public int isMaterial;//是否提供代要料

    public int getIsSoftDecoration() {
        return isSoftDecoration;
    }

    public void setIsSoftDecoration(int isSoftDecoration) {
        this.isSoftDecoration = isSoftDecoration;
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

    /**
     * weightValue starts at 0 when not set; nothing in this class uses it to order results.
     */
    public int weightValue;//权重

    public int getWeightValue() {
        return weightValue;
    }

    public void setWeightValue(int weightValue) {
        this.weightValue = weightValue;
    }

    /**
     * These four counts are plain ints defaulting to 0, so an unset count cannot be told apart
     * from a real zero.
     */
    public int caseCount;//案例量 case_having
    public int volumeCount;//成交量 money_having
    public int acceptCount;//接单数 order_accept
    public int collectionCount;//采纳量 order_to_contract

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    public int getVolumeCount() {
        return volumeCount;
    }

    public void setVolumeCount(int volumeCount) {
        this.volumeCount = volumeCount;
    }

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    /**
     * The getter comes before the personalBrightSpot declaration; Java allows this, since field
     * order only matters for initializers and this field has none.
     */
    public String getPersonalBrightSpot() {
        return personalBrightSpot;
    }

    public void setPersonalBrightSpot(String personalBrightSpot) {
        this.personalBrightSpot = personalBrightSpot;
    }

    public String personalBrightSpot;//个人亮点

    public int companyId;
    /**
     * updateTimeInMillis is kept as text, so any time arithmetic must first parse it into a
     * number.
     */
    public String updateTimeInMillis;
    /**
     * budget_start and budget_end form a range stored as two Strings; nothing here keeps start at
     * or below end, and they compare as text unless they are parsed.
     */
    public String budget_start;
    public String budget_end;
    public String city_code;
    public String familyType;
    public String houseCategory;
    public String knowledgeStyle;//知识常用风格
    /**
     * level defaults to 0 when unset, and 0 is also the SVIP value in the comment, so an absent
     * level reads the same as SVIP.
     */
    public int level;//下单级别默认 0 可接单级别 0- SVIP ,1- VIP ,2 PVIP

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

    public int state4;//设计师状态
    public int state5;//设计师状态

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getKnowledgeStyle() {
        return knowledgeStyle;
    }

    public void setKnowledgeStyle(String knowledgeStyle) {
        this.knowledgeStyle = knowledgeStyle;
    }

    public String getFamilyType() {
        return familyType;
    }

    public void setFamilyType(String familyType) {
        this.familyType = familyType;
    }

    public String getHouseCategory() {
        return houseCategory;
    }

    public void setHouseCategory(String houseCategory) {
        this.houseCategory = houseCategory;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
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


    public String getUpdateTimeInMillis() {
        return updateTimeInMillis;
    }

    public void setUpdateTimeInMillis(String updateTimeInMillis) {
        this.updateTimeInMillis = updateTimeInMillis;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }


    public int getWorkingYears() {
        return workingYears;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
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

    public String getDesignerStyle() {
        return designerStyle;
    }

    public void setDesignerStyle(String designerStyle) {
        this.designerStyle = designerStyle;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(float overallScore) {
        this.overallScore = overallScore;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getRenqi() {
        return renqi;
    }

    public void setRenqi(int renqi) {
        this.renqi = renqi;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String years;//右职业年限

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

    /**
     * companyName is a String paired with the int companyId above; they are set independently, so
     * either one can be present without the other.
     */
    public String companyName;

    public String englishName;
    /**
     * designerPrice is an int, while designerBudget near the top is a String; the two are
     * unrelated fields.
     */
    public int designerPrice;//设计师价格

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    /**
     * designerName is separate from name at the top, and neither getter falls back to the other
     * when its own field is null.
     */
    public String designerName;

    public int getDesignerPrice() {
        return designerPrice;
    }

    public void setDesignerPrice(int designerPrice) {
        this.designerPrice = designerPrice;
    }
}

/*
 * Carries one designer entry for an appointment list: identity, company, level, score, booking
 * figures and a list of style tags, plus a local checked flag. Most fields are private with
 * getters only, so outside this class only code that writes private fields directly, such as
 * reflection-based parsing, can fill them. Only knowledgeStyle and the checked flag also have
 * setters, so those two are the only values callers can change after construction.
 */
package com.calvonor.mainapp.frame.bean.home.appintment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class DesigerListBean extends BaseBean {

    private int id;
    private String name;
    private String englishName;
    private int level;
    private String imageUrl;
    private String designerBudget;
    private int companyId;
    private String companyName;
    private int score;
    private int acceptCount;
    /**
     * The isSoftDecoration, isMaterial, isYlDesign and isBooking flags are ints rather than
     * booleans, so callers compare numeric values.
     */
    private int isSoftDecoration;
    private int isMaterial;
    private int isYlDesign;
    private int isBooking;
    private int enabledBookingCnt;
    private String openId;
    private List<String> knowledgeStyle;
    /**
     * Starts false on a new object; only setChecked changes it, letting a list track which entries
     * are selected.
     */
    private boolean isChecked;

    public List<String> getKnowledgeStyle() {
        return knowledgeStyle;
    }

    public void setKnowledgeStyle(List<String> knowledgeStyle) {
        this.knowledgeStyle = knowledgeStyle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public int getLevel() {
        return level;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDesignerBudget() {
        return designerBudget;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getScore() {
        return score;
    }

    public int getAcceptCount() {
        return acceptCount;
    }

    public int getIsSoftDecoration() {
        return isSoftDecoration;
    }

    public int getIsMaterial() {
        return isMaterial;
    }

    public int getIsYlDesign() {
        return isYlDesign;
    }

    public int getIsBooking() {
        return isBooking;
    }

    public int getEnabledBookingCnt() {
        return enabledBookingCnt;
    }

    public String getOpenId() {
        return openId;
    }
}

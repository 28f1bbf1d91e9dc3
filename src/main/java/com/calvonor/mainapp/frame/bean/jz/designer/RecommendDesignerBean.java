/*
 * A designer recommendation response with a title, a description and a list of designer entries.
 * Each entry holds a score, profile text, pricing strings and a list of case summaries. The entry
 * type is also the element type given to JzBaseListBean. Every field is public and also has a
 * getter and setter, so direct access and accessor calls read and write the same state.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import com.calvonor.mainapp.frame.bean.design.finddesign.JzBaseListBean;

import java.util.List;

public class RecommendDesignerBean extends JzBaseListBean<RecommendDesignerBean.DesignerListHxAppVosBean> {

    public String description;
    public String title;
    public List<DesignerListHxAppVosBean> designerListHxAppVos;

    public String getDescription() {
        return description;
    }

    public List<DesignerListHxAppVosBean> getDesignerListHxAppVos() {
        return designerListHxAppVos;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignerListHxAppVos(List<DesignerListHxAppVosBean> designerListHxAppVos) {
        this.designerListHxAppVos = designerListHxAppVos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One recommended designer. It has only the implicit no-arg constructor, so a name missing
     * from parsed JSON leaves numbers at 0 and objects, lists included, at null.
     */
    public static class DesignerListHxAppVosBean {

        public float overallScore;
        public String typeId;
        public String avatarUrl;
        public String school;
        public String designerName;
        /**
         * designerLevel is a string and level is a separate int; nothing here ties the two
         * together, so each must be set on its own.
         */
        public String designerLevel;
        public int level;
        public String workingHours;
        /**
         * experiencePrice and budget are kept as strings, so any sum or comparison must parse them
         * first, and a parse can fail on text that is not a number.
         */
        public String experiencePrice;
        public int designerId;
        public String personalBrightSpot;
        public int experience;
        /**
         * A list of strings stored under this exact name; renaming the field would change the JSON
         * name it binds to.
         */
        public List<String> knowledgeStype;
        public String budget;
        /**
         * Case summaries for this designer, null when the response has none.
         */
        public List<ListBean> list;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getBudget() {
            return budget;
        }

        public int getDesignerId() {
            return designerId;
        }

        public String getDesignerLevel() {
            return designerLevel;
        }

        public String getDesignerName() {
            return designerName;
        }

        public int getExperience() {
            return experience;
        }

        public String getExperiencePrice() {
            return experiencePrice;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that edits it edits this bean.
         */
        public List<String> getKnowledgeStype() {
            return knowledgeStype;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Also returns the live list; callers must check for null before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public float getOverallScore() {
            return overallScore;
        }

        public String getPersonalBrightSpot() {
            return personalBrightSpot;
        }

        public String getSchool() {
            return school;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public void setDesignerLevel(String designerLevel) {
            this.designerLevel = designerLevel;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public void setExperiencePrice(String experiencePrice) {
            this.experiencePrice = experiencePrice;
        }

        public void setKnowledgeStype(List<String> knowledgeStype) {
            this.knowledgeStype = knowledgeStype;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setOverallScore(float overallScore) {
            this.overallScore = overallScore;
        }

        public void setPersonalBrightSpot(String personalBrightSpot) {
            this.personalBrightSpot = personalBrightSpot;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setWorkingHours(String workingHours) {
            this.workingHours = workingHours;
        }

        /**
         * One case summary: an id, an image string and a house type, all read straight from the
         * response.
         */
        public static class ListBean {

            public String houseType;
            public int caseId;
            public String caseImage;

            public int getCaseId() {
                return caseId;
            }

            public String getCaseImage() {
                return caseImage;
            }

            public String getHouseType() {
                return houseType;
            }

            public void setCaseId(int caseId) {
                this.caseId = caseId;
            }

            public void setCaseImage(String caseImage) {
                this.caseImage = caseImage;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }
        }
    }
}

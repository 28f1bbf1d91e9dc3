/*
 * Groups two lists for one selection: ContentColListBean items, each a titled collection with
 * covers, description, link and score, and JzLabelHxAppVosBean items, each a label id, type and
 * name. The outer class adds accessors for the two lists, and both nested types are static with
 * plain field accessors, which lets HouseholdGuideBean use them directly.
 */
package com.calvonor.mainapp.frame.bean.design.guide;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class CyclopediaSelectedBean extends BaseBean {

    /**
     * Null until set; the accessors return and store the list reference, so callers share the same
     * list.
     */
    public List<ContentColListBean> contentColList;
    public List<JzLabelHxAppVosBean> jzLabelHxAppVos;

    public List<ContentColListBean> getContentColList() {
        return contentColList;
    }

    public void setContentColList(List<ContentColListBean> contentColList) {
        this.contentColList = contentColList;
    }

    public List<JzLabelHxAppVosBean> getJzLabelHxAppVos() {
        return jzLabelHxAppVos;
    }

    public void setJzLabelHxAppVos(List<JzLabelHxAppVosBean> jzLabelHxAppVos) {
        this.jzLabelHxAppVos = jzLabelHxAppVos;
    }

    /**
     * Static, so it can be created without an outer CyclopediaSelectedBean and used as a
     * standalone item type in other beans.
     */
    public static class ContentColListBean {
        public int collectionId;
        public String verticalCover;
        public String description;
        public String cover;
        /**
         * overallScore is an int here but a float in FindDesignersBean, so a value such as 4.5
         * cannot be held here without losing the fraction.
         */
        public int overallScore;
        public String title;
        public String linkUrl;

        public int getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(int collectionId) {
            this.collectionId = collectionId;
        }

        public String getVerticalCover() {
            return verticalCover;
        }

        public void setVerticalCover(String verticalCover) {
            this.verticalCover = verticalCover;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getOverallScore() {
            return overallScore;
        }

        public void setOverallScore(int overallScore) {
            this.overallScore = overallScore;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * Static like ContentColListBean; labelType is an int whose values are not interpreted
     * anywhere in this class.
     */
    public static class JzLabelHxAppVosBean {
        public int labelId;
        public int labelType;
        public String labelName;

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public int getLabelType() {
            return labelType;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}

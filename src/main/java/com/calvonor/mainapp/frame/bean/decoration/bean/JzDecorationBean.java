/*
 * Holds a decoration-page data set: a top-level bean extending BaseBean with one activity banner
 * object and six lists, each typed by a nested static bean for designers, cases, activities,
 * banners, shops or nodes. Every class keeps its data in public fields. Its getters and setters
 * read and write those fields directly, with no copying, defaulting or validation, so a field and
 * its accessor give the same result. Only the case bean and the shop bean override equals and
 * hashCode, so only those two compare by field values; the other beans compare by identity.
 * Nothing here fills in a value, so each field keeps its Java default until it is set.
 */
package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;
import java.util.Objects;

/**
 * Setters store the reference they are given, so a caller that changes a list after passing it in
 * will see that change through the matching getter. Every list and the banner object are null
 * until assigned.
 */
public class JzDecorationBean extends BaseBean {

    public List<DesignerListBean> designerList;

    public ActivityBannerHxAppVoBean activityBannerHxAppVo;
    public List<DecorationCaseListHxAppVoListBean> decorationCaseListHxAppVoList;
    public List<ActivityHxAppVoListBean> activityHxAppVoList;
    public List<BannerListBean> bannerList;
    public List<DecorationShopListHxAppVoListBean> decorationShopListHxAppVoList;
    /**
     * Holds a list of node beans; setDecorationNodeBean replaces the whole list rather than adding
     * to it.
     */
    public List<DecorationNodeBean> decorationNodeBean;

    public ActivityBannerHxAppVoBean getActivityBannerHxAppVo() {
        return activityBannerHxAppVo;
    }

    public List<ActivityHxAppVoListBean> getActivityHxAppVoList() {
        return activityHxAppVoList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<DecorationCaseListHxAppVoListBean> getDecorationCaseListHxAppVoList() {
        return decorationCaseListHxAppVoList;
    }

    public List<DesignerListBean> getDesignerList() {
        return designerList;
    }

    public List<DecorationNodeBean> getDecorationNodeBean() {
        return decorationNodeBean;
    }

    public void setDecorationNodeBean(List<DecorationNodeBean> decorationNodeBean) {
        this.decorationNodeBean = decorationNodeBean;
    }

    public List<DecorationShopListHxAppVoListBean> getDecorationShopListHxAppVoList() {
        return decorationShopListHxAppVoList;
    }

    public void setActivityBannerHxAppVo(ActivityBannerHxAppVoBean activityBannerHxAppVo) {
        this.activityBannerHxAppVo = activityBannerHxAppVo;
    }

    public void setActivityHxAppVoList(List<ActivityHxAppVoListBean> activityHxAppVoList) {
        this.activityHxAppVoList = activityHxAppVoList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setDecorationCaseListHxAppVoList(List<DecorationCaseListHxAppVoListBean> decorationCaseListHxAppVoList) {
        this.decorationCaseListHxAppVoList = decorationCaseListHxAppVoList;
    }

    public void setDecorationShopListHxAppVoList(List<DecorationShopListHxAppVoListBean> decorationShopListHxAppVoList) {
        this.decorationShopListHxAppVoList = decorationShopListHxAppVoList;
    }

    public void setDesignerList(List<DesignerListBean> designerList) {
        this.designerList = designerList;
    }

    /**
     * designerId is a primitive int, so an unset bean reports 0 rather than null, while its five
     * string fields stay null.
     */
    public static class DesignerListBean {

        public int designerId;
        public String realName;
        public String experienceBudget;
        public String designerBudget;
        public String avatarUrl;
        public String personalBrightSpot;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDesignerBudget() {
            return designerBudget;
        }

        public int getDesignerId() {
            return designerId;
        }

        public String getExperienceBudget() {
            return experienceBudget;
        }

        public String getPersonalBrightSpot() {
            return personalBrightSpot;
        }

        public String getRealName() {
            return realName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setDesignerBudget(String designerBudget) {
            this.designerBudget = designerBudget;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public void setExperienceBudget(String experienceBudget) {
            this.experienceBudget = experienceBudget;
        }

        public void setPersonalBrightSpot(String personalBrightSpot) {
            this.personalBrightSpot = personalBrightSpot;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }


    /**
     * ratio is a float that stays 0.0f when unset, so any code that divides by or scales with it
     * sees zero rather than a missing value.
     */
    public static class ActivityBannerHxAppVoBean {

        public int id;
        public String title;
        public String cover;
        public String linkUrl;
        public float ratio;

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public float getRatio() {
            return ratio;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Equality and hashing cover all five fields. Two case beans with the same caseId but a
     * different title are therefore unequal.
     */
    public static class DecorationCaseListHxAppVoListBean {

        public int caseId;
        public String title;
        public String coverImage;
        public String designerName;
        public String companyName;

        @Override
        public boolean equals(Object o) {
            // Identity short-circuit; it also makes x.equals(x) true without comparing any fields.
            if (this == o){
                return true;
            }
            // instanceof returns false for null and accepts subclass instances, unlike the exact
            // getClass check used by the shop bean below.
            if (!(o instanceof DecorationCaseListHxAppVoListBean)){
                return false;
            }
            DecorationCaseListHxAppVoListBean that = (DecorationCaseListHxAppVoListBean) o;
            // The int id is compared with ==, and each string goes through Objects.equals, which
            // counts two nulls as equal and never throws on a null field.
            return caseId == that.caseId &&
                    Objects.equals(companyName, that.companyName) &&
                    Objects.equals(coverImage, that.coverImage) &&
                    Objects.equals(designerName, that.designerName) &&
                    Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {
            // Starts from caseId and folds in the same four strings that equals checks,
            // multiplying by 31 at each step; a null string adds 0, so equal beans always hash
            // equally. Example: caseId 1 with all strings null gives 1, 31, 961, 29791 and then
            // 923521.
            int result = caseId;
            result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
            result = 31 * result + (coverImage != null ? coverImage.hashCode() : 0);
            result = 31 * result + (designerName != null ? designerName.hashCode() : 0);
            result = 31 * result + (title != null ? title.hashCode() : 0);
            return result;
        }

        public int getCaseId() {
            return caseId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getTitle() {
            return title;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds only a cover and a link; it has no id and no equals override, so two beans with the
     * same strings are still different objects.
     */
    public static class ActivityHxAppVoListBean {

        public String cover;
        public String linkUrl;

        public String getCover() {
            return cover;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * Five independent string fields, all null until set; nothing ties linkTitle to linkUrl.
     */
    public static class BannerListBean {

        public String linkTitle;
        public String cover;
        public String title;
        public String linkUrl;
        public String description;

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLinkTitle(String linkTitle) {
            this.linkTitle = linkTitle;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The only nested bean that holds nested lists; styleList and characteristicTabList are stored
     * by reference like everything else.
     */
    public static class DecorationShopListHxAppVoListBean {

        public int id;
        public String companyName;
        public String logoUrl;
        public float score;
        public String shopActivity;
        public String styleId;
        public List<String> styleList;
        public List<String> characteristicTabList;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An exact class match rejects null and any subclass instance, so a subclass with the
            // same field values is never equal to a plain shop bean.
            if (o == null || DecorationShopListHxAppVoListBean.class != o.getClass()){
                return false;
            }
            DecorationShopListHxAppVoListBean that = (DecorationShopListHxAppVoListBean) o;
            // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, where ==
            // would do the reverse in both cases. The two lists are compared element by element in
            // order through List.equals.
            return id == that.id &&
                    Float.compare(that.score, score) == 0 &&
                    Objects.equals(companyName, that.companyName) &&
                    Objects.equals(logoUrl, that.logoUrl) &&
                    Objects.equals(shopActivity, that.shopActivity) &&
                    Objects.equals(styleId, that.styleId) &&
                    Objects.equals(styleList, that.styleList) &&
                    Objects.equals(characteristicTabList, that.characteristicTabList);
        }

        @Override
        public int hashCode() {
            // Starts from companyName instead of id. Only the field set has to match equals, not
            // the order, so this ordering changes the hash values but not their consistency.
            int result = (companyName != null ? companyName.hashCode() : 0);
            result = 31 * result + id;
            result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
            // -0.0f != +0.0f is false in Java, so both zeros add 0 even though equals treats them
            // as different; unequal beans may share a hash, so this stays valid. NaN passes the
            // test, and floatToIntBits maps every NaN to one bit pattern, which agrees with
            // Float.compare.
            result = 31 * result + (score != +0.0f ? Float.floatToIntBits(score) : 0);
            result = 31 * result + (shopActivity != null ? shopActivity.hashCode() : 0);
            result = 31 * result + (styleId != null ? styleId.hashCode() : 0);
            // List.hashCode depends on the order and content of the elements, so lists with the
            // same strings in a different order give different hashes, just as they are unequal in
            // equals.
            result = 31 * result + (styleList != null ? styleList.hashCode() : 0);
            result = 31 * result + (characteristicTabList != null ? characteristicTabList.hashCode() : 0);
            return result;
        }

        public List<String> getCharacteristicTabList() {
            return characteristicTabList;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getId() {
            return id;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public float getScore() {
            return score;
        }

        public String getShopActivity() {
            return shopActivity;
        }

        public String getStyleId() {
            return styleId;
        }

        public List<String> getStyleList() {
            return styleList;
        }

        public void setCharacteristicTabList(List<String> characteristicTabList) {
            this.characteristicTabList = characteristicTabList;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setShopActivity(String shopActivity) {
            this.shopActivity = shopActivity;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        public void setStyleList(List<String> styleList) {
            this.styleList = styleList;
        }
    }

    /**
     * Plain holder for a title, a description and an icon id. It has no equals override, so node
     * beans compare by identity.
     */
    public static class DecorationNodeBean{
        /**
         * 标题
         */
        public String title;
        /**
         * 描述
         */
        public String desc;
        /**
         * 图标资源id
         */
        public int imgId;

        public String getDesc() {
            return desc;
        }

        public int getImgId() {
            return imgId;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Stores any int as given; 0 is both the unset default and an accepted value, so a caller
         * cannot tell an unset icon from an explicit 0 by this field alone.
         */
        public void setImgId(int imgId) {
            this.imgId = imgId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}

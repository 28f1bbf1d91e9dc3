/*
 * Models a home content payload made of an article section, two case-style sections, a video
 * section, banner entries and forum entries, each in a public field that also has a getter and
 * setter. Every nested section class, and the outer class, overrides equals and hashCode over
 * exactly the fields it declares. Two payloads therefore compare equal only when their whole tree
 * of titles, ids and lists matches, element by element. Null fields count as equal to null and
 * hash as 0. List fields compare in order, so the same items in a different order are not equal.
 */
package com.calvonor.mainapp.frame.bean.design.bean;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.home.newHome.HomeCmsBean;
import com.calvonor.mainapp.frame.bean.home.newHome.HomeForumBean;

import java.util.ArrayList;
import java.util.List;

public class HomeContentBean extends BaseBean {

    /**
     * atlasVos and caseVos share the CaseVoBean type, so each carries a title and two
     * HomeCaseTagBean lists.
     */
    public ArticleVosBean articleTitleVo;
    public CaseVoBean atlasVos;
    public CaseVoBean caseVos;
    public VideoVoBean videoListVos;
    /**
     * banners and forumList start null, unlike the pre-filled lists inside CaseVoBean and
     * VideoVoBean, so callers must check them for null before iterating.
     */
    public List<HomeCmsBean> banners;
    public List<HomeForumBean> forumList;

    /**
     * The accessors read and write the same public fields, so a direct field write and a setter
     * call are interchangeable; each setter stores the given reference as it is, including null.
     */
    public ArticleVosBean getArticleTitleVo() {
        return articleTitleVo;
    }

    public void setArticleTitleVo(ArticleVosBean articleTitleVo) {
        this.articleTitleVo = articleTitleVo;
    }

    public CaseVoBean getAtlasVos() {
        return atlasVos;
    }

    public void setAtlasVos(CaseVoBean atlasVos) {
        this.atlasVos = atlasVos;
    }

    public CaseVoBean getCaseVos() {
        return caseVos;
    }

    public void setCaseVos(CaseVoBean caseVos) {
        this.caseVos = caseVos;
    }

    public VideoVoBean getVideoListVos() {
        return videoListVos;
    }

    public void setVideoListVos(VideoVoBean videoListVos) {
        this.videoListVos = videoListVos;
    }

    public List<HomeCmsBean> getBanners() {
        return banners;
    }

    public void setBanners(List<HomeCmsBean> banners) {
        this.banners = banners;
    }

    public List<HomeForumBean> getForumList() {
        return forumList;
    }

    public void setForumList(List<HomeForumBean> forumList) {
        this.forumList = forumList;
    }

    /**
     * Pairs a title with a list of ArticleListVosBean entries; equality and hashing cover just
     * these two fields.
     */
    public static class ArticleVosBean extends BaseBean {

        public String title;
        public List<ArticleListVosBean> articleListHxAppVos;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ArticleListVosBean> getArticleListHxAppVos() {
            return articleListHxAppVos;
        }

        public void setArticleListHxAppVos(List<ArticleListVosBean> articleListHxAppVos) {
            this.articleListHxAppVos = articleListHxAppVos;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test lets a subclass instance compare equal here, and it also rejects
            // null, since null instanceof any type is false.
            if (!(o instanceof ArticleVosBean)) {
                return false;
            }
            ArticleVosBean another = (ArticleVosBean) o;
            // Null-safe comparison: when title is null the other title must also be null;
            // otherwise String.equals decides.
            if (title != null ? !title.equals(another.title) : another.title != null) {
                return false;
            }
            // List.equals matches the size and then each element pairwise in order, so this step
            // recurses into ArticleListVosBean.equals.
            return articleListHxAppVos != null ? articleListHxAppVos.equals(another.articleListHxAppVos) : another.articleListHxAppVos == null;
        }

        @Override
        public int hashCode() {
            // Example: title "a" hashes to 97, and with a null list the result is 31 * 97 + 0 =
            // 3007. The same two fields feed equals, so equal objects always get equal hashes.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (articleListHxAppVos != null ? articleListHxAppVos.hashCode() : 0);
            return result;
        }
    }

    /**
     * One article entry. articleId is a primitive int, so an unset id reads as 0 rather than null.
     */
    public static class ArticleListVosBean extends BaseBean {

        public int articleId;
        public String categoryTag;
        public String cover;
        public String description;
        public String title;

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getCategoryTag() {
            return categoryTag;
        }

        public void setCategoryTag(String categoryTag) {
            this.categoryTag = categoryTag;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ArticleListVosBean)) {
                return false;
            }
            ArticleListVosBean another = (ArticleListVosBean) o;
            // The int id is checked first, as a cheap mismatch test before the string comparisons.
            if (articleId != another.articleId) {
                return false;
            }
            if (cover != null ? !cover.equals(another.cover) : another.cover != null) {
                return false;
            }
            if (title != null ? !title.equals(another.title) : another.title != null) {
                return false;
            }
            if (categoryTag != null ? !categoryTag.equals(another.categoryTag) : another.categoryTag != null) {
                return false;
            }
            return description != null ? description.equals(another.description) : another.description == null;
        }

        @Override
        public int hashCode() {
            // Starts from articleId itself, then folds in each string with multiplier 31. Example:
            // id 3 with all four strings null gives 3, 93, 2883, 89373 and finally 2770563.
            int result = articleId;
            result = 31 * result + (cover != null ? cover.hashCode() : 0);
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (categoryTag != null ? categoryTag.hashCode() : 0);
            result = 31 * result + (description != null ? description.hashCode() : 0);
            return result;
        }
    }

    /**
     * Holds a title and two HomeCaseTagBean lists. Both lists start as empty ArrayLists, so the
     * getters return null only after a setter has stored null.
     */
    public static class CaseVoBean extends BaseBean {

        public String title;
        public List<HomeCaseTagBean> elementHxAppVos = new ArrayList<>();
        public List<HomeCaseTagBean> elementHxAppVos2 = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<HomeCaseTagBean> getElementHxAppVos() {
            return elementHxAppVos;
        }

        public void setElementHxAppVos(List<HomeCaseTagBean> elementHxAppVos) {
            this.elementHxAppVos = elementHxAppVos;
        }

        public List<HomeCaseTagBean> getElementHxAppVos2() {
            return elementHxAppVos2;
        }

        public void setElementHxAppVos2(List<HomeCaseTagBean> elementHxAppVos2) {
            this.elementHxAppVos2 = elementHxAppVos2;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CaseVoBean)) {
                return false;
            }
            CaseVoBean another = (CaseVoBean) o;
            if (title != null ? !title.equals(another.title) : another.title != null) {
                return false;
            }
            // elementHxAppVos2 is compared before elementHxAppVos; the order only changes which
            // mismatch ends the check first, not the result.
            if (elementHxAppVos2 != null ? !elementHxAppVos2.equals(another.elementHxAppVos2) : another.elementHxAppVos2 != null) {
                return false;
            }
            return elementHxAppVos != null ? elementHxAppVos.equals(another.elementHxAppVos) : another.elementHxAppVos == null;
        }

        @Override
        public int hashCode() {
            // The hash depends on the current list contents, so mutating either list while the
            // object is a HashMap key or HashSet member leaves it filed under its old hash.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (elementHxAppVos != null ? elementHxAppVos.hashCode() : 0);
            result = 31 * result + (elementHxAppVos2 != null ? elementHxAppVos2.hashCode() : 0);
            return result;
        }

    }

    /**
     * A tag entry whose equality covers showTitle, innerCode, sortNum and articleCnt.
     */
    public static class HomeCaseTagBean extends BaseBean {

        public String showTitle;
        public String innerCode;
        public int sortNum;
        public int articleCnt;


        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getInnerCode() {
            return innerCode;
        }

        public void setInnerCode(String innerCode) {
            this.innerCode = innerCode;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public int getArticleCnt() {
            return articleCnt;
        }

        public void setArticleCnt(int articleCnt) {
            this.articleCnt = articleCnt;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Comparing getClass demands the exact same class, so unlike the instanceof checks
            // above, a subclass instance never equals a HomeCaseTagBean; o == null is tested first
            // so getClass is never called on null.
            if (o == null || HomeCaseTagBean.class != o.getClass()) {
                return false;
            }
            HomeCaseTagBean caseTagBean = (HomeCaseTagBean) o;
            if (sortNum != caseTagBean.sortNum) {
                return false;
            }
            if (articleCnt != caseTagBean.articleCnt) {
                return false;
            }
            if (showTitle != null ? !showTitle.equals(caseTagBean.showTitle) : caseTagBean.showTitle != null) {
                return false;
            }
            return innerCode != null ? innerCode.equals(caseTagBean.innerCode) : caseTagBean.innerCode == null;
        }

        @Override
        public int hashCode() {
            // Example: with showTitle and innerCode null, sortNum 2 and articleCnt 5, the result
            // goes 0, then 0, then 31 * 0 + 2 = 2, then 31 * 2 + 5 = 67.
            int result = showTitle != null ? showTitle.hashCode() : 0;
            result = 31 * result + (innerCode != null ? innerCode.hashCode() : 0);
            result = 31 * result + sortNum;
            result = 31 * result + articleCnt;
            return result;
        }
    }

    /**
     * A title plus a list of HomeVideoBean items; the list starts empty rather than null.
     */
    public static class VideoVoBean extends BaseBean {

        public String title;
        public List<HomeVideoBean> videoListVos = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<HomeVideoBean> getVideoListVos() {
            return videoListVos;
        }

        public void setVideoListVos(List<HomeVideoBean> videoListVos) {
            this.videoListVos = videoListVos;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || VideoVoBean.class != o.getClass()) {
                return false;
            }
            VideoVoBean another = (VideoVoBean) o;
            if (title != null ? !title.equals(another.title) : another.title != null) {
                return false;
            }
            // Each list element is compared through HomeVideoBean.equals, in order.
            return videoListVos != null ? videoListVos.equals(another.videoListVos) : another.videoListVos == null;
        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (videoListVos != null ? videoListVos.hashCode() : 0);
            return result;
        }
    }

    /**
     * One video item. labels is a raw ArrayList, so its element type is unchecked, and its
     * equality depends on whatever objects it holds.
     */
    public static class HomeVideoBean extends BaseBean {

        public int id;
        public String title;
        public String cover;
        public String labelIds;
        public String longVideo;
        public String longVideoSize;
        /**
         * A long, so hashCode folds its high and low 32 bits together instead of casting it
         * directly.
         */
        public long longVideoTime;
        public int oneClassId;
        public String oneClassName;
        /**
         * Starts as an empty list; setLabels can replace it with null, which equals and hashCode
         * treat like any other null field.
         */
        public ArrayList labels = new ArrayList();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getLabelIds() {
            return labelIds;
        }

        public void setLabelIds(String labelIds) {
            this.labelIds = labelIds;
        }

        public String getLongVideo() {
            return longVideo;
        }

        public void setLongVideo(String longVideo) {
            this.longVideo = longVideo;
        }

        public String getLongVideoSize() {
            return longVideoSize;
        }

        public void setLongVideoSize(String longVideoSize) {
            this.longVideoSize = longVideoSize;
        }

        public long getLongVideoTime() {
            return longVideoTime;
        }

        public void setLongVideoTime(long longVideoTime) {
            this.longVideoTime = longVideoTime;
        }

        public int getOneClassId() {
            return oneClassId;
        }

        public void setOneClassId(int oneClassId) {
            this.oneClassId = oneClassId;
        }

        public String getOneClassName() {
            return oneClassName;
        }

        public void setOneClassName(String oneClassName) {
            this.oneClassName = oneClassName;
        }

        public ArrayList getLabels() {
            return labels;
        }

        public void setLabels(ArrayList labels) {
            this.labels = labels;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || HomeVideoBean.class != o.getClass()) {
                return false;
            }
            HomeVideoBean that = (HomeVideoBean) o;
            // The three primitive fields are compared first, then the strings, and the labels list
            // last.
            if (id != that.id) {
                return false;
            }
            if (longVideoTime != that.longVideoTime) {
                return false;
            }
            if (oneClassId != that.oneClassId) {
                return false;
            }
            if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
                return false;
            }
            if (longVideo != null ? !longVideo.equals(that.longVideo) : that.longVideo != null) {
                return false;
            }
            if (longVideoSize != null ? !longVideoSize.equals(that.longVideoSize) : that.longVideoSize != null) {
                return false;
            }
            if (title != null ? !title.equals(that.title) : that.title != null) {
                return false;
            }
            if (oneClassName != null ? !oneClassName.equals(that.oneClassName) : that.oneClassName != null) {
                return false;
            }
            if (labelIds != null ? !labelIds.equals(that.labelIds) : that.labelIds != null) {
                return false;
            }
            return labels != null ? labels.equals(that.labels) : that.labels == null;
        }

        @Override
        public int hashCode() {
            // The field order here differs from equals, which does not matter as long as both
            // methods cover the same ten fields.
            int result = id;
            result = 31 * result + (cover != null ? cover.hashCode() : 0);
            result = 31 * result + (longVideo != null ? longVideo.hashCode() : 0);
            result = 31 * result + (longVideoSize != null ? longVideoSize.hashCode() : 0);
            // The XOR keeps both halves of the long in the hash. Example: longVideoTime 5 gives 5
            // ^ 0 = 5, while a bare int cast would drop the upper 32 bits of larger values.
            result = 31 * result + (int) (longVideoTime ^ (longVideoTime >>> 32));
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + oneClassId;
            result = 31 * result + (oneClassName != null ? oneClassName.hashCode() : 0);
            result = 31 * result + (labelIds != null ? labelIds.hashCode() : 0);
            result = 31 * result + (labels != null ? labels.hashCode() : 0);
            return result;
        }
    }

    /**
     * Compares all six sections. Each nested comparison recurses down to the item beans, so
     * equality means the whole content tree matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HomeContentBean.class != o.getClass()) {
            return false;
        }
        HomeContentBean that = (HomeContentBean) o;
        if (caseVos != null ? !caseVos.equals(that.caseVos) : that.caseVos != null) {
            return false;
        }
        if (atlasVos != null ? !atlasVos.equals(that.atlasVos) : that.atlasVos != null) {
            return false;
        }
        if (articleTitleVo != null ? !articleTitleVo.equals(that.articleTitleVo) : that.articleTitleVo != null) {
            return false;
        }
        // banners and forumList compare through the equals of HomeCmsBean and HomeForumBean, so
        // their element equality follows those classes.
        if (banners != null ? !banners.equals(that.banners) : that.banners != null) {
            return false;
        }
        if (videoListVos != null ? !videoListVos.equals(that.videoListVos) : that.videoListVos != null) {
            return false;
        }
        return forumList != null ? forumList.equals(that.forumList) : that.forumList == null;
    }

    @Override
    public int hashCode() {
        // Sections are hashed in the same order they are compared. A payload with all six fields
        // null hashes to 0, since every step adds 31 * 0 + 0.
        int result = caseVos != null ? caseVos.hashCode() : 0;
        result = 31 * result + (atlasVos != null ? atlasVos.hashCode() : 0);
        result = 31 * result + (articleTitleVo != null ? articleTitleVo.hashCode() : 0);
        result = 31 * result + (banners != null ? banners.hashCode() : 0);
        result = 31 * result + (videoListVos != null ? videoListVos.hashCode() : 0);
        result = 31 * result + (forumList != null ? forumList.hashCode() : 0);
        return result;
    }
}

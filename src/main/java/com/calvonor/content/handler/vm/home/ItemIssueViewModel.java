/*
 * Holds one topic card for data binding: topic id, cover, description, title, view and participant
 * counts, participant avatars and labels. Plain setters store the raw values. Two getters shape
 * text for the layout: getTitle prefixes the stored title with "#", and getFollowedCntStr appends
 * a participation suffix to a compact count. equals and hashCode cover the same fields, leaving
 * out isAct.
 */
package com.calvonor.content.handler.vm.home;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.repository.bean.home.TopicListBean;
import com.calvonor.content.utils.NumberShowUtils;

import java.util.List;
import java.util.Objects;

public class ItemIssueViewModel extends XItemViewModel {
    //话题ID
    public int issueId;
    //封面
    public String cover;
    //描述
    public String description;
    //标题
    public String title;
    //浏览数
    public int concernedCnt;
    //参与用户数
    public int followedCnt;
    //活动达人头像
    public List<TopicListBean.TopicUserListBean> topicUserList;
    //标签
    public String labels;

    /**
     * Not compared in equals or hashed, so two items that differ only in this flag are equal.
     */
    public boolean isAct;

    public boolean isAct() {
        return isAct;
    }

    public void setAct(boolean act) {
        isAct = act;
    }

    public int getIssueId() {
        return issueId;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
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

    public int getConcernedCnt() {
        return concernedCnt;
    }

    public void setConcernedCnt(int concernedCnt) {
        this.concernedCnt = concernedCnt;
    }

    public int getFollowedCnt() {
        return followedCnt;
    }

    public void setFollowedCnt(int followedCnt) {
        this.followedCnt = followedCnt;
    }

    public List<TopicListBean.TopicUserListBean> getTopicUserList() {
        return topicUserList;
    }

    public void setTopicUserList(List<TopicListBean.TopicUserListBean> topicUserList) {
        this.topicUserList = topicUserList;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    /**
     * The field keeps the raw title and equals compares that raw value; only this getter adds the
     * prefix. A title of "sofa" reads as "#sofa", and a null title reads as "#null" because of
     * string concatenation.
     */
    public String getTitle() {
        return "#"+title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The count is shortened by NumberShowUtils before the suffix is added, so the shown number
     * may differ from followedCnt.
     */
    public String getFollowedCntStr() {
        return NumberShowUtils.formatCompactCount(followedCnt) + "人参与";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact-class match, so subclass instances never compare equal to this class.
        if (o == null || ItemIssueViewModel.class != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) return false;
        ItemIssueViewModel that = (ItemIssueViewModel) o;
        // Fields are checked one by one and the method returns at the first mismatch. Nullable
        // references go through Objects.equals, so two nulls count as equal.
        if (issueId != that.issueId) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(cover, that.cover)) return false;
        if (!Objects.equals(description, that.description)) return false;
        if (concernedCnt != that.concernedCnt) return false;
        if (followedCnt != that.followedCnt) return false;
        if (!Objects.equals(topicUserList, that.topicUserList))
            return false;
        return Objects.equals(labels, that.labels);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier chain over the same fields equals checks, in the same order. A
        // null reference adds 0, and int overflow simply wraps.
        result = 31 * result + issueId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + concernedCnt;
        result = 31 * result + followedCnt;
        result = 31 * result + (topicUserList != null ? topicUserList.hashCode() : 0);
        result = 31 * result + (labels != null ? labels.hashCode() : 0);
        return result;
    }
}

/*
 * Holds the display state of one followed-feed list item for data binding: author details, feed
 * text, like and comment counts, images, recommended talents, and linked users and goods. Most
 * values are plain fields set through setters, but a few setters derive what the layout shows.
 * setTitle builds a tag span when the item is marked as choice, setTime turns a numeric string
 * into relative-time text, and setDimensionRatio computes an aspect label from the stored width
 * and height. Those derived values depend on call order, so setChoice must come before setTitle,
 * and setWidth and setHeight must come before setDimensionRatio. equals and hashCode compare the
 * current values of the observable fields alongside all the other fields.
 */
package com.calvonor.content.handler.vm.home;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.app.util.DateUtils;
import com.calvonor.content.app.util.SpannableUtils;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.RelUserBean;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.mainapp.business.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemAttentionViewModel extends XItemViewModel {
    public List<GoodBean> goodBeans;
    public boolean hasDesigner;
    /**
     * 用户信息
     */
    public final UserViewModel mUserViewModels = new UserViewModel();
    /**
     * 看图
     */
    public final ListViewModel<BannerViewModel> mImageViewModels = new ListViewModel();
    public final ObservableField<String> mIndicator = new ObservableField<>();

    /**
     * 推荐达人
     */
    public final ListViewModel<ItemTalentViewModel> mTalentViewModels = new ListViewModel<>();
    /**
     * 关注用户
     */
    public RelUserBean relUserBean;
    /**
     * 用户相关操作
     */
    public UserOperationViewModel mUserOperationViewModel = new UserOperationViewModel();

    /**
     * 关联的用户和商品
     */
    public ContentAssociatedUserAndGoodsViewModel mAssociatedViewModel = new ContentAssociatedUserAndGoodsViewModel();

    /**
     * 关注
     */
    public ObservableBoolean isAttention = new ObservableBoolean();

    //内容ID
    public String feedId;
    //内容类型
    public int feedType;
    //标题
    public String title;
    /**
     * Written only by setTitle. It is null unless isChoice was already true when a non-empty title
     * was set.
     */
    public SpannableString spannableTitle;
    //简介
    public String description;
    //点赞数
    public int laudCnt;
    //是否点赞
    public boolean isLaud;
    //是否原创内容
    public boolean isOriginal;
    //评论数
    public int commentCnt;
    //第一条评论展示内容
    public Spannable commentOne;
    //第二条评论展示内容
    public Spannable commentTwo;
    //是否关注
    public final ObservableBoolean isConcerned = new ObservableBoolean();
    //用户id
    public String openId;
    //用户权益类型
    public int relRoleType;
    public int relRoleId;
    //头像
    public String avatar;
    //头像框
    public String frameUrl;
    //用户名
    public String name;

    //时间
    public String time;
    //标签地址
    public String tagUrl;
    //原图宽
    public int width;
    //原图高
    public int height;
    /**
     * 是否隐藏下划线
     */
    public boolean isHideLine;
    //宽高比
    public String dimensionRatio;
    //话题ID和名称
    public String issueID;
    public String issueTag;
    public boolean isAct;//活动
    public boolean isChoice;//精选

    /**
     * Created lazily by setRelUserList, so it stays null and getRelUserList returns null until
     * that setter has run once.
     */
    public List<DataBindingSpan<String>> relUserList;

    public boolean isAct() {
        return isAct;
    }

    public void setAct(boolean act) {
        isAct = act;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * Replaces the contents but keeps one list instance across calls: the list is created on first
     * use, then cleared and refilled. addAll accepts AtUserBean items because that type is
     * assignable to DataBindingSpan<String>. A null argument makes addAll throw a
     * NullPointerException after the old entries are already cleared.
     */
    public void setRelUserList(List<AtUserBean> data) {
        if (relUserList==null)
            relUserList=new ArrayList<>();
        relUserList.clear();
        relUserList.addAll(data);
    }

    /**
     * Returns the live internal list, so changes made through the returned reference show up in
     * this item and in its equals result.
     */
    public List<DataBindingSpan<String>> getRelUserList() {
        return relUserList;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getDimensionRatio() {
        return dimensionRatio;
    }

    /**
     * Reads the width and height fields, not parameters, so both must be set first; otherwise the
     * label is computed from their default of 0. itemWidth is passed through to ImageUtils
     * together with them.
     */
    public void setDimensionRatio(int itemWidth) {
        dimensionRatio = ImageUtils.getAspectRatioLabel(width, height,itemWidth);
    }

    public List<GoodBean> getGoodBeans() {
        return goodBeans;
    }

    public void setGoodBeans(List<GoodBean> goodBeans) {
        this.goodBeans = goodBeans;
    }

    public boolean isHasDesigner() {
        return hasDesigner;
    }

    public void setHasDesigner(boolean hasDesigner) {
        this.hasDesigner = hasDesigner;
    }

    public RelUserBean getRelUserBean() {
        return relUserBean;
    }

    public void setRelUserBean(RelUserBean relUserBean) {
        this.relUserBean = relUserBean;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // The span depends on isChoice as it stands at this call. For example, with isChoice true,
        // "abc" gets a tag span, while "" or null sets spannableTitle to null. If setChoice(true)
        // runs afterwards, the span is not rebuilt.
        if (isChoice&&!TextUtils.isEmpty(title))
            spannableTitle=SpannableUtils.buildTagSpan(title);
        else
            spannableTitle=null;
        this.title = title;
    }

    public SpannableString getSpannableTitle() {
        return spannableTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLaudCnt() {
        return laudCnt;
    }

    public void setLaudCnt(int laudCnt) {
        this.laudCnt = laudCnt;
    }

    public boolean isLaud() {
        return isLaud;
    }

    public void setLaud(boolean laud) {
        isLaud = laud;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public Spannable getCommentOne() {
        return commentOne;
    }

    public void setCommentOne(Spannable commentOne) {
        this.commentOne = commentOne;
    }

    public Spannable getCommentTwo() {
        return commentTwo;
    }

    public void setCommentTwo(Spannable commentTwo) {
        this.commentTwo = commentTwo;
    }

    public String getOpenId() {
        return openId;
    }

    public int getRelRoleType() {
        return relRoleType;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    public int getRelRoleId() {
        return relRoleId;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        // Parses the string as a long before formatting it. Any exception, including the
        // NumberFormatException that Long.parseLong throws on null or on text such as "abc",
        // leaves time as "" rather than failing the bind.
        try {
            this.time = DateUtils.formatRelativeTime(Long.parseLong(time));
        } catch (Exception e) {
            this.time = "";
        }
    }
    public String getCommentCntStr() {
        // commentCnt 5 gives "共5条评论". Zero or a negative count gives "", so the view shows no
        // count text.
        if(commentCnt > 0 ){
            return "共" + commentCnt + "条评论";
        }else{
            return "";
        }
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public boolean isHideLine() {
        return isHideLine;
    }

    public void setHideLine(boolean hideLine) {
        isHideLine = hideLine;
    }

    public String getIssueID() {
        return issueID;
    }

    public String getIssueTag() {
        return issueTag;
    }

    public void setIssueID(String issueID) {
        this.issueID=issueID;
    }

    public void setIssueTag(String issueTag) {
        this.issueTag=issueTag;
    }

    public ContentAssociatedUserAndGoodsViewModel getAssociatedViewModel() {
        return mAssociatedViewModel;
    }

    public void setAssociatedViewModel(ContentAssociatedUserAndGoodsViewModel associatedUserAndGoodsViewModel) {
        // Does not replace the field. It calls addAll on the existing instance with the argument,
        // so mAssociatedViewModel keeps the same reference for the whole life of this item.
        mAssociatedViewModel.addAll(associatedUserAndGoodsViewModel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so a subclass instance is never equal to this class, even with
        // matching fields.
        if (o == null || ItemAttentionViewModel.class != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) return false;
        ItemAttentionViewModel that = (ItemAttentionViewModel) o;
        // Observable fields are compared by their current get() values, so the result can change
        // when those values change. Each field listed here also appears in hashCode; a new field
        // needs adding to both methods to keep them consistent.
        return hasDesigner == that.hasDesigner && feedType == that.feedType && laudCnt == that.laudCnt && isLaud == that.isLaud && isOriginal == that.isOriginal && commentCnt == that.commentCnt && relRoleType == that.relRoleType && relRoleId == that.relRoleId && width == that.width && height == that.height && isHideLine == that.isHideLine && isAct == that.isAct && isChoice == that.isChoice && isAttention.get() == that.isAttention.get() && isConcerned.get() == that.isConcerned.get() && Objects.equals(mUserViewModels, that.mUserViewModels) && Objects.equals(mImageViewModels, that.mImageViewModels) && Objects.equals(mIndicator.get(), that.mIndicator.get()) && Objects.equals(mTalentViewModels, that.mTalentViewModels) && Objects.equals(relUserBean, that.relUserBean) && Objects.equals(goodBeans, that.goodBeans) && Objects.equals(mUserOperationViewModel, that.mUserOperationViewModel) && Objects.equals(mAssociatedViewModel, that.mAssociatedViewModel) && Objects.equals(feedId, that.feedId) && Objects.equals(title, that.title) && Objects.equals(spannableTitle, that.spannableTitle) && Objects.equals(description, that.description) && Objects.equals(commentOne, that.commentOne) && Objects.equals(commentTwo, that.commentTwo) && Objects.equals(openId, that.openId) && Objects.equals(avatar, that.avatar) && Objects.equals(frameUrl, that.frameUrl) && Objects.equals(name, that.name) && Objects.equals(time, that.time) && Objects.equals(tagUrl, that.tagUrl) && Objects.equals(dimensionRatio, that.dimensionRatio) && Objects.equals(issueID, that.issueID) && Objects.equals(issueTag, that.issueTag) && Objects.equals(relUserList,that.relUserList);
    }

    @Override
    public int hashCode() {
        // Hashes the same set of values that equals compares, with observables unwrapped through
        // get(), so equal items give equal hashes.
        return Objects.hash(super.hashCode(), mUserViewModels, mImageViewModels, mIndicator.get(), mTalentViewModels, relUserBean, goodBeans, hasDesigner, mUserOperationViewModel, mAssociatedViewModel, isAttention.get(), feedId, feedType, title,spannableTitle, description, laudCnt, isLaud, isOriginal, commentCnt, commentOne, commentTwo, isConcerned.get(), openId, relRoleType, relRoleId, avatar, frameUrl, name, time, tagUrl,
        width, height, isHideLine, dimensionRatio, issueID, issueTag, isAct, isChoice,relUserList);
    }

    /**
     * Always returns null, so a binding that reads this gets no drawable.
     */
    public Drawable getTag() {
        return null;
    }
}

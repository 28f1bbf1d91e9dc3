/*
 * Carries a user's profile header data, such as portrait and frame images, rank image and size,
 * counts, lottery link, badges and company tags, as public fields with getters and setters, plus a
 * few derived display flags. Counts arrive as strings, while ids, rank dimensions and role type
 * are ints. The is* methods work out visibility from relRoleType, sex and the sizes of userBadges
 * and mCompanyTags on every call. They do not return the stored show* booleans, so setting those
 * booleans changes nothing seen through these getters.
 */
package com.calvonor.content.handler.vm.mine;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoViewModel extends ViewModel {

    public int materialId;
    public String openId;
    public boolean isConcerned; //当前是否关注
    public String portraitUrl;
    public String portraitFrameUrl;
    public int rankLevel;
    public int rankWidth;
    public int rankHeight;
    public String rankUrl;
    public String nickName;
    public String followCnt;
    public String followerCnt;
    public String redBeans;
    public String laudCnt; //点赞数
    public String lotteryIcon;// 	抽奖图标地址
    public String lotteryLinkUrl;//抽奖图标外链地址
    public String sex;	//性别 "1" 为男
    public int relRoleId; //角色关联id
    public int relRoleType; // 角色关联类型
    /**
     * Not read by isShowSex, isShowUserBadge, isShowCompanyTags or isShowDesign, which compute
     * their answers from other fields.
     */
    public boolean showSex;
    /**
     * Starts as an empty list, so isShowUserBadge is false until badges are added or a non-empty
     * list is set.
     */
    public ListViewModel<ItemBadgeVM> userBadges = new ListViewModel<>();
    public boolean showUserBadge;
    public boolean showCompanyTags;
    public boolean showDesign;
    /**
     * Starts empty, so isShowCompanyTags is false until tags are added; the getter hands back this
     * same list object, so callers that add to it change what the flag reports.
     */
    public List<String> mCompanyTags = new ArrayList<>();

    public String brief;
    public String cover;
    public String dimensionRatio;

    public String getBrief() {
        return brief;
    }

    public List<String> getCompanyTags() {
        return mCompanyTags;
    }

    public String getCover() {
        return cover;
    }

    public String getDimensionRatio() {
        return dimensionRatio;
    }

    public String getFollowCnt() {
        return followCnt;
    }

    public String getFollowerCnt() {
        return followerCnt;
    }

    public boolean getIsConcerned() {
        return isConcerned;
    }

    public String getLaudCnt() {
        return laudCnt;
    }

    public String getLotteryIcon() {
        return lotteryIcon;
    }


    public String getLotteryLinkUrl() {
        return lotteryLinkUrl;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPortraitFrameUrl() {
        return portraitFrameUrl;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public int getRankHeight() {
        return rankHeight;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public String getRankUrl() {
        return rankUrl;
    }

    public int getRankWidth() {
        return rankWidth;
    }

    public String getRedBeans() {
        return redBeans;
    }

    public int getRelRoleId() {
        return relRoleId;
    }


    /**
     * Concatenating with an empty string gives the decimal text of the int, e.g. an unset
     * relRoleId of 0 becomes "0", so callers always get a non-null string.
     */
    public String getRelRoleIdStr() {
        return relRoleId + "";
    }


    public int getRelRoleType() {
        return relRoleType;
    }

    public String getSex() {
        return sex;
    }

    public ListViewModel<ItemBadgeVM> getUserBadges() {
        return userBadges;
    }

    /**
     * Puts the literal first so a null sex gives false instead of throwing; every value other than
     * "1", including "0" and null, counts as not male.
     */
    public boolean isMale() {
        return "1".equals(sex);
    }


    /**
     * True only for a non-null list with at least one tag, so a null passed to setCompanyTags is
     * handled here and simply hides the tags.
     */
    public boolean isShowCompanyTags() {
        return getCompanyTags() != null && getCompanyTags().size() > 0;
    }

    // 角色关联类型为 1 或 2 时展示
    public boolean isShowDesign() {
        // Any other relRoleType, including the default 0, returns false.
        if(relRoleType==2||relRoleType==1){
            return true;
        }
        return false;
    }

    public boolean isShowSex() {
        // Role type 2 always hides the sex; otherwise it is hidden only for the exact value "0". A
        // null sex is not "0", so relRoleType 1 with sex null returns true.
        return relRoleType != 2 && !"0".equals(sex);
    }

    /**
     * True only for a non-null list holding at least one badge, so setting userBadges to null
     * hides the badges instead of throwing.
     */
    public boolean isShowUserBadge() {
        return getUserBadges() != null && getUserBadges().size() > 0;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Replaces the list object rather than copying into it, so later changes to the caller's list
     * show up here.
     */
    public void setCompanyTags(List<String> companyTags) {
        mCompanyTags = companyTags;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDimensionRatio(String dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
    }

    public void setFollowCnt(String followCnt) {
        this.followCnt = followCnt;
    }

    public void setFollowerCnt(String followerCnt) {
        this.followerCnt = followerCnt;
    }

    public void setIsConcerned(boolean isConcerned) {
        this.isConcerned = isConcerned;
    }

    public void setLaudCnt(String laudCnt) {
        this.laudCnt = laudCnt;
    }

    public void setLotteryIcon(String lotteryIcon) {
        this.lotteryIcon = lotteryIcon;
    }

    public void setLotteryLinkUrl(String lotteryLinkUrl) {
        this.lotteryLinkUrl = lotteryLinkUrl;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPortraitFrameUrl(String portraitFrameUrl) {
        this.portraitFrameUrl = portraitFrameUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public void setRankHeight(int rankHeight) {
        this.rankHeight = rankHeight;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public void setRankUrl(String rankUrl) {
        this.rankUrl = rankUrl;
    }

    public void setRankWidth(int rankWidth) {
        this.rankWidth = rankWidth;
    }

    public void setRedBeans(String redBeans) {
        this.redBeans = redBeans;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Replaces the list object itself; anything still holding the old list no longer sees what
     * this getter returns.
     */
    public void setUserBadges(ListViewModel<ItemBadgeVM> userBadges) {
        this.userBadges = userBadges;
    }


}

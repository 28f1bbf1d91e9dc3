/*
 * Carries one user's profile data for display: cover and portrait URLs, nickname, related role
 * type and id, follower, follow and like counts held as strings, openId, sex, and a list of badge
 * beans. Only the followed state is observable. Every other field is a plain value read and
 * written through matching getters and setters.
 */
package com.calvonor.content.handler.vm.mine;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class UserInfoViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String cover;// 封面地址
    public String portraitUrl;// 头像地址
    public String nickName;// 昵称
    public int relRoleType;
    public int relRoleId;// 关联标识id
    /**
     * followerCnt and followCnt differ only by "er", so keep them apart when mapping data in.
     */
    public String followerCnt;
    /**
     * As an ObservableBoolean, a change made through set() is pushed to whatever observes this
     * object.
     */
    public ObservableBoolean isConcerned = new ObservableBoolean();// 是否已关注
    public String laudCnt;// 点赞数
    public String followCnt;
    public String openId;
    public String sex;// 性别
    // 勋章列表
    public List<UserInfoBean.UserBadgeDTOListBean> userBadgeDTOList = new ArrayList<>();

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getFollowerCnt() {
        return followerCnt;
    }

    public void setFollowerCnt(String followerCnt) {
        this.followerCnt = followerCnt;
    }

    public ObservableBoolean getIsConcerned() {
        return isConcerned;
    }

    /**
     * Replaces the observable object itself, so observers attached to the old one see no later
     * changes.
     */
    public void setIsConcerned(ObservableBoolean isConcerned) {
        this.isConcerned = isConcerned;
    }

    public String getLaudCnt() {
        return laudCnt;
    }

    public void setLaudCnt(String laudCnt) {
        this.laudCnt = laudCnt;
    }

    public String getFollowCnt() {
        return followCnt;
    }

    public void setFollowCnt(String followCnt) {
        this.followCnt = followCnt;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this model.
     */
    public List<UserInfoBean.UserBadgeDTOListBean> getUserBadgeDTOList() {
        return userBadgeDTOList;
    }

    /**
     * Stores the caller's reference, so the caller's later edits show here. Passing null replaces
     * the default empty list with null.
     */
    public void setUserBadgeDTOList(List<UserInfoBean.UserBadgeDTOListBean> userBadgeDTOList) {
        this.userBadgeDTOList = userBadgeDTOList;
    }
}

/*
 * Backs the member level detail page with observable values for the level background, myLevel,
 * myPa, experience, mBeans, rank icon and two banner images. It also holds plain link and id
 * strings, ListViewModel lists of level functions and tasks, and the raw UserLevelPageBean.
 * Observable fields start with placeholders such as "-" and "-%" and notify bound views when set,
 * while the plain strings notify nobody. getAvatarUrl reads the avatar from the logged-in user on
 * each call.
 */
package com.calvonor.content.handler.vm.userlevel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.UserLevelPageBean;

/**
 * Description: 详情页顶部
 */

public class UserlevelDeatilWithHeaderViewModel extends WithHeaderViewModel {

    /**
     * Static hook passed to the PatchProxy call in getAvatarUrl.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String AvatarUrl;

    public ListViewModel<ItemUserlevelLevelFunctionViewModel> functions = new ListViewModel<>();
    public ListViewModel<ItemUserlevelLevelTaskViewModel> tasks = new ListViewModel<>();

    /**
     * 背景
     */
    public ObservableField<String> levelBcUrl = new ObservableField<>();
    /**
     * 我的等级
     */
    public ObservableField<String> myLevel = new ObservableField<>("-");
    /**
     * 我的超越
     */
    public ObservableField<String> myPa = new ObservableField<>("-%");
    /**
     * 经验
     */
    public ObservableField<String> mExp = new ObservableField<>("");
    /**
     * 蜜豆
     */
    public ObservableField<String> mBeans = new ObservableField<>("");
    /**
     * 等级图标
     */
    public ObservableField<String> mRankIcon  = new ObservableField<>("");
    /**
     * 标志位，用于判断是否需要显示Banner
     */
    public ObservableBoolean mShowBanner  = new ObservableBoolean(true);
    /**
     * 第一张Banner
     */
    public ObservableField<String> mBannerOne = new ObservableField<>("");
    /**
     * 第一张Banner的跳转路由
     */
    public String mBannerOneLink;

    /**
     * 第一张Banner的埋点id
     */
    public String mBannerOneId;
    /**
     * 第二张Banner
     */
    public ObservableField<String> mBannerTwo = new ObservableField<>("");
    /**
     * 第二张Banner的跳转路由
     */
    public String mBannerTwoLink;


    /**
     * 第二张Banner的埋点id
     */
    public String mBannerTwoId;
    /**
     * 从蜜豆跳转到详情页
     */
    public String mBeanDetailLink;

    /**
     * Kept apart from mBeanDetailLink; nothing in this class derives one from the other.
     */
    public boolean hasBeanDetailLink;

    /**
     * Raw page response kept as given; no observable field above is filled from it inside this
     * class.
     */
    public UserLevelPageBean bean;

    /**
     * Turns off end info on functions only; tasks keeps the ListViewModel default.
     */
    public UserlevelDeatilWithHeaderViewModel() {

        functions.setHasEndInfo(false);
    }

    /**
     * Returns the avatar of the user that LoginBlock currently reports, or null when getUserInfo()
     * gives null. The user info is fetched twice, once for the check and once for the read.
     */
    public String getAvatarUrl() {

        // If PatchProxy reports the call as supported, its String result is returned instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7973, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        return LoginBlock.getUserInfo() == null ? null : LoginBlock.getUserInfo().getAvatar();
    }

    public ObservableField<String> getBannerOne() {
        return mBannerOne;
    }

    public String getBannerOneId() {
        return mBannerOneId;
    }

    public String getBannerOneLink() {
        return mBannerOneLink;
    }

    public ObservableField<String> getBannerTwo() {
        return mBannerTwo;
    }

    public String getBannerTwoId() {
        return mBannerTwoId;
    }

    public String getBannerTwoLink() {
        return mBannerTwoLink;
    }

    public UserLevelPageBean getBean() {
        return bean;
    }

    public String getBeanDetailLink() {
        return mBeanDetailLink;
    }

    public ObservableField<String> getBeans() {
        return mBeans;
    }

    public ObservableField<String> getExp() {
        return mExp;
    }

    public ListViewModel<ItemUserlevelLevelFunctionViewModel> getFunctions() {
        return functions;
    }

    public ObservableField<String> getLevelBcUrl() {
        return levelBcUrl;
    }

    public ObservableField<String> getMyLevel() {
        return myLevel;
    }

    public ObservableField<String> getMyPa() {
        return myPa;
    }

    public ObservableField<String> getRankIcon() {
        return mRankIcon;
    }

    /**
     * The flag starts true, so banners count as shown until it is set to false.
     */
    public ObservableBoolean getShowBanner() {
        return mShowBanner;
    }

    public ListViewModel<ItemUserlevelLevelTaskViewModel> getTasks() {
        return tasks;
    }

    public boolean isHasBeanDetailLink() {
        return hasBeanDetailLink;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    /**
     * Replaces the whole ObservableField object instead of calling set on it. Any holder of the
     * previous object keeps reading that one and sees no value set on the new one.
     */
    public void setBannerOne(ObservableField<String> bannerOne) {
        mBannerOne = bannerOne;
    }

    public void setBannerOneId(String bannerOneId) {
        mBannerOneId = bannerOneId;
    }

    public void setBannerOneLink(String bannerOneLink) {
        mBannerOneLink = bannerOneLink;
    }

    public void setBannerTwo(ObservableField<String> bannerTwo) {
        mBannerTwo = bannerTwo;
    }

    public void setBannerTwoId(String bannerTwoId) {
        mBannerTwoId = bannerTwoId;
    }

    public void setBannerTwoLink(String bannerTwoLink) {
        mBannerTwoLink = bannerTwoLink;
    }

    public void setBean(UserLevelPageBean bean) {
        this.bean = bean;
    }

    public void setBeanDetailLink(String beanDetailLink) {
        mBeanDetailLink = beanDetailLink;
    }

    /**
     * Same object swap as setBannerOne; setBannerTwo, setExp, setRankIcon and setShowBanner work
     * alike.
     */
    public void setBeans(ObservableField<String> beans) {
        mBeans = beans;
    }

    public void setExp(ObservableField<String> exp) {
        mExp = exp;
    }

    public void setHasBeanDetailLink(boolean hasBeanDetailLink) {
        this.hasBeanDetailLink = hasBeanDetailLink;
    }

    public void setRankIcon(ObservableField<String> rankIcon) {
        mRankIcon = rankIcon;
    }

    public void setShowBanner(ObservableBoolean showBanner) {
        mShowBanner = showBanner;
    }
}

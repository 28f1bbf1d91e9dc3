/*
 * Holds bindable state for showing a portrait with a frame: portrait and frame URLs, frame
 * padding, a nested list model of ItemDecorationViewModel rows, and the user's nickname, openId
 * and rank level. The constructor turns off end info on the nested list, so each new instance
 * starts with it off. A list passed to setFrameViewModels keeps whatever setting it already had.
 */
package com.calvonor.content.handler.vm.mine;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;

public class PortraitFrameViewModel extends WithHeaderViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ObservableField<String> mPortraitUrl = new ObservableField<>();
    public ObservableField<String> mFrameUrl = new ObservableField<>();
    public int mFramePadding;
    public ListViewModel<ItemDecorationViewModel> mFrameViewModels = new ListViewModel<>();
    public String mNickName;
    public String mOpenId;

    public PortraitFrameViewModel() {
        mFrameViewModels.setHasEndInfo(false);
    }

    public ObservableField<String> getPortraitUrl() {
        return mPortraitUrl;
    }

    /**
     * Replaces the field object, not its value, so anything still holding the old ObservableField
     * keeps reading the old one.
     */
    public void setPortraitUrl(ObservableField<String> portraitUrl) {
        mPortraitUrl = portraitUrl;
    }

    public ObservableField<String> getFrameUrl() {
        return mFrameUrl;
    }

    /**
     * Replaces the field object, not its value, as setPortraitUrl does, so holders of the old
     * field do not see later values.
     */
    public void setFrameUrl(ObservableField<String> frameUrl) {
        mFrameUrl = frameUrl;
    }

    public int getFramePadding() {
        return mFramePadding;
    }

    public void setFramePadding(int framePadding) {
        mFramePadding = framePadding;
    }

    public ListViewModel<ItemDecorationViewModel> getFrameViewModels() {
        return mFrameViewModels;
    }

    /**
     * Stores the caller's list model as given. Its end info setting is not reset here.
     */
    public void setFrameViewModels(ListViewModel<ItemDecorationViewModel> frameViewModels) {
        mFrameViewModels = frameViewModels;
    }

    //当前等级
    public int rankLevel;

    public int getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }
}

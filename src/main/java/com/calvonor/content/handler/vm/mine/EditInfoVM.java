/*
 * Backs a profile-editing screen with observable fields for portrait, nickname, gender, brief,
 * personal cover, portrait frame and skin, plus the pixel sizes of the cover and portrait images.
 * Views bound to the ObservableField instances see changes made by calling set on them. setBrief
 * updates the brief inside its existing field, while the other setters swap in a different field
 * object. getRealCoverWidth turns the stored cover size into a pixel width for display.
 */
package com.calvonor.content.handler.vm.mine;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;

public class EditInfoVM extends WithHeaderViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    //头像
    public ObservableField<String> portrait = new ObservableField<>();
    //昵称
    public ObservableField<String> nickName = new ObservableField<>();
    //性别
    public ObservableField<String> gender = new ObservableField<>();
    //简介
    public ObservableField<String> brief = new ObservableField<>("");
    //个人专辑 封面
    public ObservableField<String> personalCover = new ObservableField<>();
    //头像框
    public ObservableField<String> portraitFrame = new ObservableField<>();
    //皮肤
    public ObservableField<String> appSkin = new ObservableField<>();

    /**
     * Cover size as stored by setCoverWidth and setCoverHeight. getRealCoverWidth uses it only
     * when both values are positive.
     */
    public int mCoverWidth;
    public int mCoverHeight;
    public int mPortraitWidth;
    public int mPortraitHeight;


    public ObservableField<String> getAppSkin() {
        return appSkin;
    }

    public void setAppSkin(ObservableField<String> appSkin) {
        this.appSkin = appSkin;
    }

    public ObservableField<String> getPersonalCover() {
        return personalCover;
    }

    public ObservableField<String> getPortraitFrame() {
        return portraitFrame;
    }

    public void setPortraitFrame(ObservableField<String> portraitFrame) {
        this.portraitFrame = portraitFrame;
    }

    public int getCoverWidth() {
        return mCoverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        mCoverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return mCoverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        mCoverHeight = coverHeight;
    }

    public void setPersonalCover(ObservableField<String> personalCover) {
        this.personalCover = personalCover;
    }

    public int getPortraitWidth() {
        return mPortraitWidth;
    }

    public void setPortraitWidth(int portraitWidth) {
        mPortraitWidth = portraitWidth;
    }

    public int getPortraitHeight() {
        return mPortraitHeight;
    }

    public void setPortraitHeight(int portraitHeight) {
        mPortraitHeight = portraitHeight;
    }

    public ObservableField<String> getPortrait() {
        return portrait;
    }

    public void setPortrait(ObservableField<String> portrait) {
        this.portrait = portrait;
    }

    public ObservableField<String> getNickName() {
        return nickName;
    }

    public void setNickName(ObservableField<String> nickName) {
        this.nickName = nickName;
    }

    public ObservableField<String> getGender() {
        return gender;
    }

    public void setGender(ObservableField<String> gender) {
        this.gender = gender;
    }

    public ObservableField<String> getBrief() {
        return brief;
    }

    public void setBrief(String newBrief) {
        // When the proxy reports isSupported, the method returns and the brief is left unchanged.
        if (PatchProxy.proxy(new Object[]{newBrief}, this, changeQuickRedirect, false, 7867, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
         {
            // Sets the value inside the existing field, so anything observing brief is notified
            // and keeps holding the same object.
            brief.set(newBrief);
        }

    }

    public int getRealCoverWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7866, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
         {
            // width scaled to a 30dp height, falling back to 60dp when the cover size is unknown
            if (mCoverHeight > 0 && mCoverWidth > 0) {
                // Integer math truncates before conversion. A 750 by 300 cover gives 750*30/300 =
                // 75 dp, and a 100 by 70 cover gives 3000/70 = 42 dp rather than 42.86.
                return DeviceUtil.dpToPx(mCoverWidth * 30 / mCoverHeight);
            }
            // Reached when either dimension is zero or negative, for example before the sizes have
            // been set.
            return DeviceUtil.dpToPx(60.0F);
        }

    }

    /**
     * Starts at -1 until a value is set.
     */
    public ObservableInt index = new ObservableInt(-1);
}

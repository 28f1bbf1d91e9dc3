/*
 * Holds one decoration-frame list item: its id, name, picture, the time it was obtained, a
 * usage-type name and number, a minimum rank level, and whether it is being worn. Every member is
 * a plain getter or setter. Only the worn flag is observable, and equality is left to the base
 * item class.
 */
package com.calvonor.content.handler.vm.mine;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemDecorationViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String mFrameId;
    public String mFrameName;
    public String mFramePic;
    public String mGotTime;
    public String mUsageTypeName;
    public int mFrameUsageType;
    public int miniRankLevel;
    /**
     * Starts false. A view bound to it sees calls to set, but setIsWear replaces the object
     * itself.
     */
    public ObservableBoolean mIsWear = new ObservableBoolean();

    public String getFrameId() {
        return mFrameId;
    }

    public void setFrameId(String frameId) {
        mFrameId = frameId;
    }

    public String getFrameName() {
        return mFrameName;
    }

    public void setFrameName(String frameName) {
        mFrameName = frameName;
    }

    public String getFramePic() {
        return mFramePic;
    }

    public void setFramePic(String framePic) {
        mFramePic = framePic;
    }

    public String getGotTime() {
        return mGotTime;
    }

    public void setGotTime(String gotTime) {
        mGotTime = gotTime;
    }

    public String getUsageTypeName() {
        return mUsageTypeName;
    }

    public void setUsageTypeName(String usageTypeName) {
        mUsageTypeName = usageTypeName;
    }

    public ObservableBoolean getIsWear() {
        return mIsWear;
    }

    public void setIsWear(ObservableBoolean isWear) {
        this.mIsWear = isWear;
    }

    public int getFrameUsageType() {
        return mFrameUsageType;
    }

    public void setFrameUsageType(int frameUsageType) {
        mFrameUsageType = frameUsageType;
    }

    public int getMiniRankLevel() {
        return miniRankLevel;
    }

    public void setMiniRankLevel(int miniRankLevel) {
        this.miniRankLevel = miniRankLevel;
    }
}

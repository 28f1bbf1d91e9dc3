/*
 * Holds a general appointment form whose fields start from the logged-in account in LoginBlock:
 * city name, nickname, mobile and city code are read once when the object is built. The SMS code
 * input is shown from the start only when no user is logged in, and the picture code input starts
 * hidden. Both flags and the code texts are observables, so bound views follow setter changes.
 * Some setters replace an observable object while others set the value inside it.
 */
package com.calvonor.content.handler.vm.appointment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.app.business.block.LoginBlock;

public class CommonAppointmentViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once at construction; nothing in this class reads LoginBlock again afterwards.
     */
    public ObservableField<String> address = new ObservableField<>(LoginBlock.getCityName());
    public String name = LoginBlock.getUserNickName();
    public String tel = LoginBlock.getUserMobile();
    public String provinceCode;
    public String cityCode = LoginBlock.getCityCode();
    /**
     * Code inputs start as empty strings rather than null.
     */
    public ObservableField<String> mSmsCode = new ObservableField<>("");
    public ObservableField<String> mPicCode = new ObservableField<>("");
    public ObservableField<String> mPicCodeUrl = new ObservableField<>("");
    public ObservableBoolean mShowPicCode = new ObservableBoolean(false);
    /**
     * True exactly when LoginBlock reports no logged-in user at construction time.
     */
    public ObservableBoolean mShowSmsCode = new ObservableBoolean(!LoginBlock.isLoggedIn());

    public String getTopCover() {
        return topCover;
    }

    public void setTopCover(String topCover) {
        this.topCover = topCover;
    }

    public String getBottomCover() {
        return bottomCover;
    }

    public void setBottomCover(String bottomCover) {
        this.bottomCover = bottomCover;
    }

    //  顶部头图
    public String topCover;
    /**
     * Both covers stay null until their setters run.
     */
    public String bottomCover;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public ObservableField<String> getAddress() {
        return address;
    }

    /**
     * Swaps in a new observable, while the String overload below sets the value inside the current
     * one.
     */
    public void setAddress(ObservableField<String> address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public ObservableField<String> getSmsCode() {
        return mSmsCode;
    }

    /**
     * Sets the text inside the existing observable, whereas setPicCode replaces the observable
     * object itself.
     */
    public void setSmsCode(String value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 7575, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mSmsCode.set(value);
    }

    public ObservableField<String> getPicCode() {
        return mPicCode;
    }

    public void setPicCode(ObservableField<String> value) {
        this.mPicCode = value;
    }

    public ObservableField<String> getPicCodeUrl() {
        return mPicCodeUrl;
    }

    public void setPicCodeUrl(String value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 7577, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mPicCodeUrl.set(value);
    }

    public ObservableBoolean getShowPicCode() {
        return mShowPicCode;
    }

    public void setShowPicCode(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7576, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mShowPicCode.set(value);
    }

    public ObservableBoolean getShowSmsCode() {
        return mShowSmsCode;
    }

    public void setShowSmsCode(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7578, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mShowSmsCode.set(value);
    }

    /**
     * Writes into whichever observable address currently holds, so a replacement made through
     * setAddress(ObservableField) receives later values.
     */
    public void setAddress(String value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 7574, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        address.set(value);
    }

}

package com.calvonor.content.handler.vm.login;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ToastUtil;

/**
 * desc: 登录viewModel
 */

public class LoginViewModel extends WithHeaderViewModel {
    public ObservableField<String> mPhone = new ObservableField<>();
    public ObservableField<String> mSmsCode = new ObservableField<>();
    public ObservableField<String> mPicCodeUrl = new ObservableField<>();
    public ObservableField<String> mPicCode = new ObservableField<>();
    public ObservableBoolean mShowPicCode = new ObservableBoolean(false);
    public ObservableBoolean mShowBlue = new ObservableBoolean();
    public final ObservableBoolean mAgreeWith = new ObservableBoolean(false);
    public boolean mIsNew;
    public boolean mIsDesigner;
    public final ListViewModel<BannerViewModel> bannerViewModels = new ListViewModel<>();

    public ObservableBoolean getAgreeWith() {
        return mAgreeWith;
    }

    /**
     * The background keeps a 456:750 ratio to the screen width. For example, a width of 1080 gives
     * 656.64, which is truncated to 656.
     */
    public int getBgHeight() {
        return (int) (DeviceUtil.getScreenWidthPx() * 456f / 750f);
    }

    /**
     * The checks run in the order phone, picture code, SMS code, then agreement. The first failure
     * returns false and shows only its own toast. mShowBlue is cleared at the start, so it ends up
     * true only after every check passes.
     */
    public boolean checkInfo(boolean showToast) {
        mShowBlue.set(false);
        if (isFieldEmpty(mPhone)) {
            if (showToast) {
                ToastUtil.showToast("手机号不能为空");
            }
            return false;
        } else if (isFieldEmpty(mPicCode) && getShowPicCode().get()) {
            if (showToast) {
                ToastUtil.showToast("图片验证码不能为空");
            }
            return false;
        } else if (isFieldEmpty(mSmsCode)) {
            if (showToast) {
                ToastUtil.showToast("短信验证码不能为空");
            }
            return false;
        } else if (!mAgreeWith.get()) {
            if (showToast) {
                ToastUtil.showToast("请同意用户协议");
            }
            return false;
        }
        mShowBlue.set(true);
        return true;
    }

    private boolean isFieldEmpty(ObservableField<String> field) {
        // A null value and "" both count as empty, but whitespace-only text does not.
        return TextUtils.isEmpty(field.get());
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setNew(boolean aNew) {
        mIsNew = aNew;
    }

    public boolean isDesigner() {
        return mIsDesigner;
    }

    public void setDesigner(boolean designer) {
        mIsDesigner = designer;
    }

    public ObservableField<String> getPicCode() {
        return mPicCode;
    }

    public void setPicCode(ObservableField<String> picCode) {
        mPicCode = picCode;
    }

    public ObservableField<String> getSmsCode() {
        return mSmsCode;
    }

    public void setSmsCode(ObservableField<String> smsCode) {
        mSmsCode = smsCode;
    }

    public ObservableField<String> getPicCodeUrl() {
        return mPicCodeUrl;
    }

    public void setPicCodeUrl(ObservableField<String> picCodeUrl) {
        mPicCodeUrl = picCodeUrl;
    }

    public ObservableBoolean getShowPicCode() {
        return mShowPicCode;
    }

    public void setShowPicCode(ObservableBoolean showPicCode) {
        mShowPicCode = showPicCode;
    }

    public ObservableBoolean getShowBlue() {
        return mShowBlue;
    }

    public void setShowBlue(ObservableBoolean showBlue) {
        mShowBlue = showBlue;
    }

    public ObservableField<String> getPhone() {
        return mPhone;
    }

    public void setPhone(ObservableField<String> phone) {
        mPhone = phone;
    }
}

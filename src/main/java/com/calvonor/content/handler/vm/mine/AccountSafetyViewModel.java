/*
 * Holds the two text inputs of a feedback form as observable fields and checks them before
 * submission, showing a toast for the first empty one.
 */
package com.calvonor.content.handler.vm.mine;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.utils.ToastUtil;

public class AccountSafetyViewModel extends WithHeaderViewModel {
    public ObservableField<String> mFeedBackContent = new ObservableField<>();
    public ObservableField<String> mContact = new ObservableField<>();

    public ObservableField<String> getContact() {
        return mContact;
    }

    public ObservableField<String> getFeedBackContent() {
        return mFeedBackContent;
    }

    public void setContact(ObservableField<String> contact) {
        mContact = contact;
    }

    public void setFeedBackContent(ObservableField<String> feedBackContent) {
        mFeedBackContent = feedBackContent;
    }

    /**
     * Checks content before contact, so when both are empty only the content prompt appears;
     * TextUtils.isEmpty treats null as empty, so a field never set also fails and returns false.
     */
    public boolean valid() {
        if (TextUtils.isEmpty(mFeedBackContent.get())) {
            ToastUtil.showToast("请填写内容");
            return false;
        }
        if (TextUtils.isEmpty(mContact.get())) {
            ToastUtil.showToast("请填写联系方式");
            return false;
        }
        return true;
    }
}

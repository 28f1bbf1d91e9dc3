package com.calvonor.mainapp.business.mine.user;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;

/**
 * Checks a mobile number typed on a form; when it is empty or not a mobile number the user is
 * told so with a toast and the check answers false.
 */
public class PhoneValidator {

    private static final int PHONE_LENGTH = 11;

    private final Context context;

    public PhoneValidator(Context context) {
        this.context = context;
    }

    /** True for a mobile number; otherwise toasts why and answers false. */
    public boolean isValidPhone(String phone) {
        String number = phone == null ? "" : phone.replace(" ", "").trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show(context, "请输入手机号");
            return false;
        }
        if (!ValidateUtils.isValidPhone(number)) {
            ToastUtils.show(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    public boolean validate(String phone) {
        return isValidPhone(phone);
    }

    public boolean checkPhone(String phone) {
        return isValidPhone(phone);
    }

    /**
     * Sets up a phone field: the given input type (e.g. InputType.TYPE_CLASS_NUMBER), digits only
     * (plus spaces when spaced), and at most 11 digits (13 characters with the 3-4-4 spaces).
     */
    public void setupPhoneInput(EditText phoneInput, boolean spaced, int inputType) {
        phoneInput.setInputType(inputType);
        phoneInput.setKeyListener(DigitsKeyListener.getInstance(spaced ? "0123456789 " : "0123456789"));
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(spaced ? PHONE_LENGTH + 2 : PHONE_LENGTH)});
    }
}

/*
 * Backs an appointment form. The user's name, note and house location live in observable fields,
 * while codes, address and a profile (avatar, style tags, work years, set-up date, company name)
 * are filled through setters. verify checks the entered values in a fixed order and stops at the
 * first failure, which shows a toast. The phone number it checks comes from the logged-in account
 * through LoginBlock, not from the mobile field.
 */
package com.calvonor.content.handler.vm.appointment;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.app.business.block.LoginBlock;

public class AppointmentViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * setHouseLocation replaces this object instead of setting its value, so anything still
     * holding the earlier ObservableField keeps the old one.
     */
    public ObservableField<String> houseLocation = new ObservableField<>();
    public String districtCode;
    public String cityCode;
    public String name;
    public String mobile;

    public final ObservableField<String> yourName = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> index = new ObservableField<>();
    public String styleTags;
    public String avatar;
    public String workYear;
    public String setUpDate;
    //是否企业用户
    public boolean isCompany;

    //企业名称
    public String companyName;

    //房子详细地址
    public String address;

    //用户id
    public int ids;

    public String getAddress() {
        return address;
    }

    public int getIds() {
        return ids;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSetUpDate() {
        return setUpDate;
    }

    public void setSetUpDate(String setUpDate) {
        this.setUpDate = setUpDate;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    /**
     * This overload formats the label itself, so 5 becomes "从业5年"; the String overload stores its
     * text as given.
     */
    public void setWorkYear(int year) {
        if (PatchProxy.proxy(new Object[]{new Integer(year)}, this, changeQuickRedirect, false, 7572, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.workYear = "从业" + year + "年";
    }

    public ObservableField<String> getIndex() {
        return index;
    }

    public String getStyleTags() {
        return styleTags;
    }

    public ObservableField<String> getHouseLocation() {
        return houseLocation;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getMobile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7571, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the account's number from LoginBlock, so a value stored with setMobile is not
        // what this getter or verify sees.
        return LoginBlock.getUserMobile();
    }

    public String getName() {
        return name;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public ObservableField<String> getYourName() {
        return yourName;
    }

    public void setHouseLocation(ObservableField<String> houseLocation) {
        this.houseLocation = houseLocation;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyleTags(String styleTags) {
        this.styleTags = styleTags;
    }

    /**
     * Returns true only when all three checks pass; the first failing check shows its toast and
     * returns false, so the user sees one message at a time.
     */
    public boolean verify() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7573, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null or empty name fails first, before the phone number is looked at.
        if (TextUtils.isEmpty(getYourName().get())) {
            ToastUtil.showToast("请输入您的姓名");
            return false;
        }
        // Reads getMobile, so this fails when the logged-in account has no number, whatever the
        // mobile field holds.
        if (TextUtils.isEmpty(getMobile())) {
            ToastUtil.showToast("当前账号未关联手机号码");
            return false;
        }

        // Both city and district codes must be non-empty; missing either one gives the same
        // location message.
        if (TextUtils.isEmpty(getCityCode()) || TextUtils.isEmpty(getDistrictCode())) {
            ToastUtil.showToast("请选择房屋所在地");
            return false;
        }

        return true;
    }

}

/*
 * Validates and submits address forms for creating or editing a delivery address, reporting the
 * saved AddressBean or an error to an IAddressView. saveAddress and updateAddress both put the
 * form fields into the inherited parameters and then call validateAddress. That method reads the
 * fields back from mParams and shows a toast for the first problem; only when it passes is the
 * form posted to the same merge URL. setSubmitView must be called beforehand if the button is to
 * be re-enabled after a failed save validation.
 */
package com.calvonor.mainapp.frame.presenters.mine.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressView;
import com.calvonor.mainapp.frame.utils.MobileCheckUtils;

public class AddressPresenter extends Presenter<IAddressView> {
    public  HttpRequest request;
    /**
     * Optional button that the save path re-enables when validation fails; null is allowed and
     * skipped.
     */
    public View submitView;

    /**
     * Checks phone numbers during validation, and its result decides whether the request is sent.
     */
    public MobileCheckUtils mobileCheckUtils;
    public AddressPresenter(Context context,IAddressView view){
        super(context,view);
        this.request=new HttpJsonRequest<>(context);
        mobileCheckUtils = new MobileCheckUtils(context);
    }
    public void setSubmitView(View view){
        this.submitView = view;
    }

    /**
     * 保存新增的地址
     *
     * @param provinceCode
     * @param province
     * @param cityCode
     * @param city
     * @param distributeCode
     * @param distribute
     * @param address
     * @param communityName
     * @param communityTele
     * @param houseCode
     * @param isDefault
     */
    public void saveAddress(int provinceCode, String province, int cityCode, String city, int distributeCode, String distribute, String address, String communityName, String communityTele, String houseCode, boolean isDefault) {
        put("provinceCode", provinceCode);
        put("province", province);
        put("cityCode", cityCode);
        put("city", city);
        // A distributeCode of -1 leaves the key out of the request instead of sending -1.
        if (distributeCode == -1){

        }else{
            put("distributeCode", distributeCode);
        }
        // An empty district name or the text "-1" is likewise omitted.
        if (TextUtils.isEmpty(distribute) || distribute.equals("-1")){

        }else{
            put("distribute", distribute);
        }
        put("address", address);
        put("communityName", communityName);
        put("communityTele", communityTele);
        // houseCode is sent only when non-empty, and isDefault below goes out as 1 or 0.
        if (!TextUtils.isEmpty(houseCode))
            put("houseCode", houseCode);
        put("isDefault", isDefault ? 1 : 0);
        put("appId", GlobalConstants.HX_APPID);
        // Validation runs after every field is put because it reads the values from mParams. On
        // failure no request is sent, and the submit button, if set, is enabled again so the user
        // can retry.
        if (!validateAddress(false,"")) {
            if (submitView != null)
                submitView.setEnabled(true);
            return;
        }
        mvpView.dismissProgress();
        request.setParams(mParams)
                .setUrl(HttpConstants.mergeUserAddressUrl)
                .setResponseClass(AddressBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showAddressError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        try {
                            // Success requires both the success flag and code "200". An exception
                            // inside this handler is only printed, so the view then gets no
                            // callback.
                            if (data.success&&data.code.equals("200")) {
                                mvpView.showAddress((AddressBean) data.data);
                            } else {
                                mvpView.showAddressError(data.code, data.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .execute();
    }


    /**
     * 编辑收货信息
     *
     * @param addressBean
     */
    public void updateAddress(AddressBean addressBean, String originalPhone) {
        // Unlike saveAddress, this sends the bean's id and userId, and puts distributeCode and
        // distribute whatever their values.
        put("id", addressBean.id);
        put("userId", addressBean.userId);
        put("provinceCode", addressBean.provinceCode);
        put("province", addressBean.province);
        put("cityCode", addressBean.cityCode);
        put("city", addressBean.city);
        put("distributeCode", addressBean.distributeCode);
        put("distribute", addressBean.distribute);
        put("address", addressBean.address);
        put("communityName", addressBean.communityName);
        put("appId", GlobalConstants.HX_APPID);
        put("communityTele", addressBean.communityTele);

        if (!TextUtils.isEmpty(addressBean.houseCode))
            put("houseCode", addressBean.houseCode);
        put("isDefault", addressBean.isDefault ? 1 : 0);
        // Passing originalPhone lets validation skip the phone check when the number is unchanged.
        // A failed check returns without touching submitView.
        if (!validateAddress(true, originalPhone))
            return;
        mvpView.dismissProgress();
        request.setParams(mParams)
                .setUrl(HttpConstants.mergeUserAddressUrl)
                .setResponseClass(AddressBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showAddressError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success&&data.code.equals("200")) {
                            mvpView.showAddress((AddressBean) data.data);
                        } else {
                            mvpView.showAddressError(data.code, data.message);
                        }
                    }
                })
                .execute();
    }

    /**
     * 表单校验
     */
    private boolean validateAddress(boolean isUpdate, String originalPhone) {
        // Checks run in order and stop at the first failure: province, a non-empty address of at
        // least 3 characters, the receiver name, then the phone. For example, an address "ab"
        // fails with the too-short toast even if the phone is also invalid.
        if (TextUtils.isEmpty(mParams.get("provinceCode").toString())) {
            ToastUtil.makeToast(mContext, "请选择城市");
            return false;
        } else if (mParams.get("address") == null || mParams.get("address").toString().length() == 0) {
            ToastUtil.makeToast(mContext, "请填写详细地址");
            return false;
        } else if (mParams.get("address").toString().length() < 3) {
            ToastUtil.makeToast(mContext, "详细地址过短");
            return false;
        } else if (TextUtils.isEmpty(mParams.get("communityName").toString())) {
            ToastUtil.makeToast(mContext, "请填写收货人");
            return false;
        } else if (isUpdate) {
            String newPhoneNumber = mParams.get("communityTele").toString();
            if (!originalPhone.equals(newPhoneNumber)) {
                return mobileCheckUtils.validatePhone(newPhoneNumber);
            } else {
                return true;
            }
        } else {
            String phoneNumber = mParams.get("communityTele").toString();
            return mobileCheckUtils.validatePhone(phoneNumber);
        }
    }
}

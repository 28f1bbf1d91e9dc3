/*
 * Edits the user profile and uploads profile images. updateUserInfo adds signed query parameters
 * to the caller's JSON body and sends it through LoginInteraction.editProfile. uploadImage sends a
 * local file through UploadInteraction. It then writes the returned URL and size into either the
 * portrait fields or the cover fields of EditInfoVM. Both paths call the optional listener and
 * then refreshUI when the request succeeds.
 */
package com.calvonor.content.handler.presenter.mine;

import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.AppConfig;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.mine.EditUserInfoActivity;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.content.repository.bean.ImageBean;
import com.calvonor.content.repository.interaction.LoginInteraction;
import com.calvonor.content.repository.interaction.UploadInteraction;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EditUserInfoPresenter extends Presenter<EditInfoVM> {

    /**
     * Fully qualified class name of EditUserInfoActivity, computed once when the class loads.
     */
    public static final String activityName = EditUserInfoActivity.class.getName();

    public LoginInteraction loginInteraction;

    public UploadInteraction uploadInteraction;

    /**
     * Both interactions are fetched from Repository here, so either public method can be called
     * right after construction.
     */
    public EditUserInfoPresenter() {
        loginInteraction = Repository.get(LoginInteraction.class);
        uploadInteraction = Repository.get(UploadInteraction.class);
    }

    public void updateUserInfo(Object loading, JsonObject requestParams, OnActionListener listener) {
        // A null body does nothing at all: no request is sent and the listener is not called.
        if (requestParams != null) {
            Map<String, String> params = new HashMap<>();
            params.put("appId", GlobalConstants.HX_APPID);
            // ts is the current epoch time in milliseconds as a decimal string, and nonceStr is a
            // random UUID with its dashes removed (32 hex characters). Together they make each
            // signature unique.
            params.put("ts", System.currentTimeMillis() + "");
            params.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            // The signature covers only appId, ts and nonceStr. The map is copied before sign and
            // signType are put in, so those two keys are never part of the signed input.
            String sign = SignUtil.signParams(new HashMap<String, Object>(params), GlobalConstants.USER_CENTER_APPSECRET);
            params.put("sign", sign);
            params.put("signType", "MD5");

            // The signed map goes as query parameters and requestParams as the body. Success is
            // judged by onSuccess being reached, not by what the SimpleBean contains.
            loginInteraction.editProfile(loading, params, requestParams, SimpleBean.class, new DefaultCallback<SimpleBean>(this) {
                @Override
                public void onBegin(Object object) {
                    super.onBegin(object);
                }

                @Override
                public void onSuccess(SimpleBean bean) {
                    super.onSuccess(bean);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    refreshUI();
                }
            });
        }
    }


    /**
     * Public entry point that hands off straight to uploadImageFile with the same arguments.
     */
    public void uploadImage(int type, String path, OnActionListener listener) {
        uploadImageFile(type, path, listener);
    }

    private void uploadImageFile(int type, String path, OnActionListener listener) {
        String request_upload_original = "tag_upload_original";
        // A fixed tag string is passed where other calls pass a loading object. The file is
        // uploaded under AppConfig.userAlias.
        uploadInteraction.uploadFile(request_upload_original, path, AppConfig.userAlias, ImageBean.class, new DefaultCallback<ImageBean>(this) {

            @Override
            public void onBegin(Object object) {
                super.onBegin(object);
            }

            @Override
            public void onSuccess(ImageBean imageBean) {
                super.onSuccess(imageBean);
                if (imageBean != null) {
                    // Type 0 updates the portrait. Any other value, including negatives, updates
                    // the personal cover.
                    if (type == 0) {
                        getViewModel().getPortrait().set(imageBean.getFileUrl());
                        // Width and height are narrowed with an int cast, so any fractional part
                        // is dropped.
                        getViewModel().setPortraitWidth((int) imageBean.getWidth());
                        getViewModel().setPortraitHeight((int) imageBean.getHeight());
                    } else {
                        getViewModel().getPersonalCover().set(imageBean.getFileUrl());
                        getViewModel().setCoverWidth((int) imageBean.getWidth());
                        getViewModel().setCoverHeight((int) imageBean.getHeight());
                    }
                }
                // The listener runs even when imageBean is null, in which case no field has been
                // changed.
                if (listener != null) {
                    listener.onSuccess();
                }

                refreshUI();
            }
        });
    }

}

/*
 * Uploads local image files for the logged-in user in one POST and reports the outcome to an
 * IUploadPhotoView. uploadPhotos turns each path into an HttpFile, resets the shared parameter
 * map, adds the user id, and runs the single uploadRequest held by the presenter. Without a login
 * it opens the login screen instead. Both callbacks dismiss the view's dialog before reporting.
 * Only a successful reply with code "200" reaches showUploadResult.
 */
package com.calvonor.mainapp.frame.presenters.html;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.HttpFile;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpUploadRequest;
import com.calvonor.mainapp.frame.bean.html.UploadImgBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.html.IUploadPhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片 Presenter
 *
 */
public class UploadPhotoPresenter extends Presenter<IUploadPhotoView> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 上传图片的对象
     */
    public HttpUploadRequest uploadRequest = new HttpUploadRequest(mContext);

    /**
     * 构造函数
     *
     * @param mContext
     * @param uploadPhotoView
     */
    public UploadPhotoPresenter(Context mContext, IUploadPhotoView uploadPhotoView) {
        super(mContext, uploadPhotoView);
    }

    /**
     * 上传图片
     *
     * @param url
     */
    public void uploadPhotos(List<String> url) {
        // When PatchProxy reports the call as supported, the method returns without running any
        // code below. The same guard opens each callback.
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14203, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list sends nothing and calls nothing on the view, so dismissDialog is
        // not called either.
        if (CollectionUtils.isEmpty(url)) {
            return;
        }

        ArrayList<HttpFile> uploadFileList = new ArrayList<>();
        for (int i = 0; i < url.size(); i++) {
            HttpFile file = new HttpFile();
            // Each entry uses the same part name "file", so two paths give two parts both named
            // "file". The path is not checked for existence here.
            file.file = new File(url.get(i));
            file.name = "file";
            file.contentType = "file";
            uploadFileList.add(file);
        }
        // mParams is presenter-wide state; clearing it drops keys left by earlier calls, so only
        // userId goes with the files.
        getmParams().clear();
        // Login is judged by a non-empty open id, and that same id is sent as userId.
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());
            // The same uploadRequest object is reconfigured and executed on every call rather than
            // built anew.
            uploadRequest.setFiles(uploadFileList)
                    .usePost()
                    .setResponseClass(UploadImgBean.class)
                    .setUrl(HttpConstants.uploadManyUrl)
                    .setParams(getmParams())
                    .setCallback(new UserCallback() {
                        @Override
                        public void onFailure(ResponseData response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14205, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            mvpView.dismissDialog();
                            mvpView.showUploadError(response.code, response.message);
                        }

                        @Override
                        public void onSuccess(ResponseData response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14204, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            mvpView.dismissDialog();
                            // A success flag with a code other than "200", for example "500",
                            // still goes to showUploadError. Only success plus "200" casts data to
                            // UploadImgBean.
                            if (response.success) {
                                if ("200".equals(response.code)) {
                                    mvpView.showUploadResult((UploadImgBean) response.data);
                                } else {
                                    mvpView.showUploadError(response.code, response.message);
                                }
                            } else {
                                mvpView.showUploadError(response.code, response.message);
                            }

                        }
                    }).execute();

        } else {
            // No request is sent on this path, although the parameter map was already cleared
            // above.
            LoginBlock.startLoginActivity();
        }

    }

}

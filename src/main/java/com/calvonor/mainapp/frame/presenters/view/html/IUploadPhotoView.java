/*
 * View callbacks around a photo upload: show and dismiss a dialog, then the upload image bean or
 * an error code and message.
 */
package com.calvonor.mainapp.frame.presenters.view.html;

import com.calvonor.mainapp.frame.bean.html.UploadImgBean;

public interface IUploadPhotoView {

    public void dismissDialog();

    public void showDialog();

    public void showUploadResult(UploadImgBean dataBean);

    public void showUploadError(String errCode, String errMsg);

}

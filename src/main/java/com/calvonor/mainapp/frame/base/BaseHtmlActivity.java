/*
 * Lets a screen pick or take photos, compress them in a background task and upload them, then
 * hands the uploaded image URLs to a caller-supplied callback. takePhotoForCallback starts the
 * picker and stores the callback. multipleResult or takePictureResult shows a dialog and runs
 * CompressImageTask with type 1. refreshUI passes the compressed paths to the presenter, which
 * reports back through showUploadResult or showUploadError. initData must run first, because it
 * creates the presenter that refreshUI relies on.
 */
package com.calvonor.mainapp.frame.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.calvonor.library.frame.base.BaseImagePickerActivity;
import com.calvonor.library.frame.base.bean.ImageBean;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.frame.bean.html.UploadImgBean;
import com.calvonor.mainapp.frame.presenters.html.UploadPhotoPresenter;
import com.calvonor.mainapp.frame.presenters.view.html.IUploadPhotoView;
import com.calvonor.mainapp.frame.task.CompressImageTask;

import java.util.ArrayList;
import java.util.List;

public class BaseHtmlActivity extends BaseImagePickerActivity implements IUploadPhotoView {

    /**
     * Task type tagged onto each compression task; refreshUI's case 1 must match this value to
     * pick up the result.
     */
    public final int compressType = 1;

    public UploadPhotoPresenter presenter;

    /**
     * Each call replaces the stored callback, so only the most recent caller is notified of the
     * upload outcome.
     */
    public void takePhotoForCallback(int from, UploadImageCallback callback){
        super.actionPhoto(from);
        this.callback = callback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        presenter = new UploadPhotoPresenter(this, this);
    }

    @Override
    public void multipleResult(List<ImageBean> list) {
        // Entries that are null or have an empty path are skipped; for example, three images with
        // one blank path compress two.
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        for (ImageBean image:list) {
            if (image == null || TextUtils.isEmpty(image.path)) {
                continue;
            }
            images.add(image.path);
        }
        // If nothing usable remains, no dialog is shown and no task is started.
        if (images.isEmpty()) {
            return;
        }
        showDialog();
        execTask(new CompressImageTask(compressType, images));
    }

    @Override
    public void refreshUI(int taskType, MSG obj) {
        super.refreshUI(taskType, obj);
        switch (taskType) {
            // image compression finished
            case 1 :
                // On success the task's object is taken as the list of compressed file paths.
                if (obj.getIsSuccess()) {
                    presenter.uploadPhotos((List<String>)obj.getObj());
                } else {
                    dismissDialog();
                    ToastUtil.makeToast(this, "参数异常");
                }
                break;
        }
    }

    @Override
    public void takePictureResult(String path){
        showDialog();
        execTask(new CompressImageTask(compressType, path));
    }

    public interface UploadImageCallback {
        void onSuccess(List<String> images);
        void onFail();
    }

    public UploadImageCallback callback;

    @Override
    public void showUploadResult(UploadImgBean data) {
        // A null upload result triggers neither onSuccess nor onFail.
        if (data != null) {
            if (callback != null) {
                callback.onSuccess(data.getImgUrls());
            }
        }
    }

    @Override
    public void showUploadError(String code, String msg) {
        ToastUtil.makeToast(this, msg);
        if (callback != null) {
            callback.onFail();
        }
    }

}

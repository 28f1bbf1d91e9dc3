package com.calvonor.mainapp.frame.presenter.aftersale;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.aftersale.callback.UploadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the URLs of the uploaded after-sale photos on to the callback as a list it may extend.
 */
public class PhotoSelector {
    private final Context context;
    private final UploadCallback callback;

    public PhotoSelector(Context context, UploadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void uploadImages(List<String> urls) {
        if (callback == null) return;
        if (urls == null) {
            callback.onUploadFail();
        } else {
            callback.onUploadSuccess(new ArrayList<>(urls));
        }
    }
}

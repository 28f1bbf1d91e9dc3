package com.calvonor.mainapp.frame.presenter.customer;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.customer.view.UploadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the URLs of the voucher photos once the screen has uploaded them and hands them on to
 * the callback (which submits the voucher); no photo is a failure.
 */
public class PhotoSelector {
    private final Context context;
    private final UploadCallback callback;

    public PhotoSelector(Context context, UploadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void onUploaded(List<String> urls) {
        if (callback == null) return;
        if (urls == null || urls.isEmpty()) {
            callback.onFailure();
        } else {
            callback.onSuccess(new ArrayList<>(urls));
        }
    }
}

/*
 * Reports photo upload success with the image URL list, or failure.
 */
package com.calvonor.mainapp.frame.presenter.aftersale.callback;

import java.util.List;

public interface UploadCallback {
    void onUploadSuccess(List<String> imageUrls);

    void onUploadFail();
}

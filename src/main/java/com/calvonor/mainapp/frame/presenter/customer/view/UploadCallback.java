/*
 * Reports a finished upload with its list of URLs, or a failure.
 */
package com.calvonor.mainapp.frame.presenter.customer.view;

import java.util.List;

public interface UploadCallback {
    void onSuccess(List<String> urls);

    void onFailure();
}

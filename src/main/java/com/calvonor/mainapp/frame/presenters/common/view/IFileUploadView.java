/*
 * View callbacks receiving the uploaded file URLs as a list, or a failure.
 */
package com.calvonor.mainapp.frame.presenters.common.view;

import java.util.List;

public interface IFileUploadView {

    void onUploadSuccess(List<String> imagePaths);

    void onUploadFailed();
}

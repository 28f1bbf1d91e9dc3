/*
 * View callbacks receiving the uploaded photo's URL and a middle-size URL, or an upload error with
 * its code.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

public interface IUploadPhotoView {
	void showUploadSuccess(String url, String middleSizeUrl);
	void showUploadError(String errorMessage, String errorCode);
}

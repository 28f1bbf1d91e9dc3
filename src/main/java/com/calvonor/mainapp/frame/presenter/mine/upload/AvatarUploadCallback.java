package com.calvonor.mainapp.frame.presenter.mine.upload;

/**
 * Uploading a new avatar image: its path on the server, or the failure.
 */
public interface AvatarUploadCallback {

    void onAvatarUploaded(String imagePath, String message);

    void onUpdateFailed(String code, String message);
}

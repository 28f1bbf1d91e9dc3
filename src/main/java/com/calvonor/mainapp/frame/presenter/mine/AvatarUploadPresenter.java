/*
 * Wraps FileUploadPresenter for one avatar image. The callback is given the server path of the
 * first uploaded file, or a failure with no code or message.
 */
package com.calvonor.mainapp.frame.presenter.mine;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.mine.upload.AvatarUploadCallback;
import com.calvonor.mainapp.frame.presenters.common.FileUploadPresenter;
import com.calvonor.mainapp.frame.presenters.common.view.IFileUploadView;

import java.util.Collections;
import java.util.List;

/**
 * Uploads a picked avatar image (FileUploadPresenter) and hands back its path on the server.
 */
public class AvatarUploadPresenter {
    /**
     * The uploader is created once in the constructor, and every later call to upload reuses it.
     */
    private final FileUploadPresenter uploader;

    public AvatarUploadPresenter(Context context, final AvatarUploadCallback callback) {
        uploader = new FileUploadPresenter(context, new IFileUploadView() {
            @Override
            public void onUploadSuccess(List<String> imagePaths) {
                // Only the first returned path is used. A null or empty list counts as a failed
                // upload even though the uploader reported success.
                if (imagePaths != null && !imagePaths.isEmpty()) {
                    callback.onAvatarUploaded(imagePaths.get(0), null);
                } else {
                    callback.onUpdateFailed(null, null);
                }
            }

            @Override
            public void onUploadFailed() {
                callback.onUpdateFailed(null, null);
            }
        });
    }

    public void upload(String path) {
        // The single path is wrapped in a one-element list because the uploader takes a list of
        // files.
        uploader.uploadFiles(Collections.singletonList(path));
    }
}

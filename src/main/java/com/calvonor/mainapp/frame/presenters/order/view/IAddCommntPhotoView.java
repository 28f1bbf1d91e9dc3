/*
 * Callbacks a view implements to receive photo strings or a failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import java.util.List;

public interface IAddCommntPhotoView {

    void showPhotos(List<String> photos);

    void onPhotoFailed();
}

package com.calvonor.mainapp.frame.presenter.html;

import android.content.Context;

import com.calvonor.mainapp.frame.presenters.html.UploadPhotoPresenter;
import com.calvonor.mainapp.frame.presenters.view.html.IUploadPhotoView;

/**
 * The web page screen's presenter: uploads the photos a page asks for (see UploadPhotoPresenter)
 * and reports to the page's IUploadPhotoView.
 */
public class HtmlPresenter extends UploadPhotoPresenter {

    public HtmlPresenter(Context context, IUploadPhotoView view) {
        super(context, view);
    }
}

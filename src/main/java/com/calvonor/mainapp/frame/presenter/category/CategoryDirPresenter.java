/*
 * Fetches the category directory list with one GET that carries no params, and passes the parsed
 * CategoryDirBean list to the CategoryDirView. When the request is refused or fails, the server's
 * code and message go to onCategoryDirFailure instead.
 */
package com.calvonor.mainapp.frame.presenter.category;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.home.category.CategoryDirBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.category.view.CategoryDirView;

/**
 * The category directories of the category page.
 */
public class CategoryDirPresenter extends Presenter<CategoryDirView> {

    public CategoryDirPresenter(Context context, CategoryDirView view) {
        super(context, view);
    }

    public void loadCategoryDirs() {
        new HttpJsonRequest<CategoryDirBean>(mContext)
                .setUrl(HttpConstants.categoryListUrl)
                .useGet()
                .setResponseClass(CategoryDirBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The list is reported as a success whatever ResponseReader.list returns,
                        // an empty list included. No check is made here.
                        mvpView.onCategoryDirSuccess(ResponseReader.list(data, CategoryDirBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The code and message are passed on as received, so the view decides what
                        // to show.
                        mvpView.onCategoryDirFailure(code, message);
                    }
                }).execute();
    }
}

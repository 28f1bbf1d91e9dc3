/*
 * Fetches the first-level categories of the user's city with one GET and passes the parsed
 * ClassifyBean list to the ClassifyView. On failure, the server's code and message go to the view
 * instead.
 */
package com.calvonor.mainapp.frame.presenter.category;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.home.category.ClassifyBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.category.view.ClassifyView;

/**
 * The first-level categories of the user's city.
 */
public class ClassifyPresenter extends Presenter<ClassifyView> {

    public ClassifyPresenter(Context context, ClassifyView view) {
        super(context, view);
    }

    public void requestClassify() {
        // firstLevCategoryUrl is joined to the city code with no separator, so the base URL must
        // end where the code belongs. The code is read on every call.
        new HttpJsonRequest<ClassifyBean>(mContext)
                .setUrl(HttpConstants.firstLevCategoryUrl + UserManager.getCityCode())
                .useGet()
                .setResponseClass(ClassifyBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The list is reported as loaded whatever ResponseReader.list returns, an
                        // empty list included.
                        mvpView.onClassifyLoaded(ResponseReader.list(data, ClassifyBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onClassifyFailed(code, message);
                    }
                }).execute();
    }
}

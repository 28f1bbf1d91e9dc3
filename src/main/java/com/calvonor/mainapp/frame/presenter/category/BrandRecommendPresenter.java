/*
 * Sends one GET for the hot recommendation of the user's city and reports the parsed
 * CategoryBrandRecommendation, or a failure, to the BrandRecommendView. The params are cleared
 * before each request, so only resType and cityCode are added. A refused request and an answer
 * that cannot be read as the bean both end in onRecommendationFailed, so the view cannot tell them
 * apart.
 */
package com.calvonor.mainapp.frame.presenter.category;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.category.CategoryBrandRecommendation;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.category.view.BrandRecommendView;

/**
 * The hot brand recommendation (resource type 1) of the user's city.
 */
public class BrandRecommendPresenter extends Presenter<BrandRecommendView> {

    public BrandRecommendPresenter(Context context, BrandRecommendView view) {
        super(context, view);
    }

    public void requestRecommendation() {
        // Clears values that earlier calls left in the presenter's params before this request's
        // two are put.
        getmParams().clear();
        put("resType", 1);
        // The city code is read on every call, so the next request picks up a change of city.
        put("cityCode", UserManager.getCityCode());
        new HttpJsonRequest<CategoryBrandRecommendation>(mContext)
                .setUrl(HttpConstants.hotRecommendationUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(CategoryBrandRecommendation.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // A null bean means the answer could not be read, and it is reported as a
                        // failure rather than as an empty recommendation.
                        CategoryBrandRecommendation bean = ResponseReader.bean(data, CategoryBrandRecommendation.class);
                        if (bean != null) {
                            mvpView.onRecommendationLoaded(bean);
                        } else {
                            mvpView.onRecommendationFailed();
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The success flag, code and message are dropped. The view only learns
                        // that loading failed.
                        mvpView.onRecommendationFailed();
                    }
                }).execute();
    }
}

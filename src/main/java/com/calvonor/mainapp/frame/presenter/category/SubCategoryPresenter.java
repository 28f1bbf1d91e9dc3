/*
 * Fetches the second-level categories under one category of the user's city with a GET, and passes
 * the parsed CategorySubBean list to the SubCategoryView. On failure, the server's code and
 * message go to the view instead.
 */
package com.calvonor.mainapp.frame.presenter.category;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.home.category.CategorySubBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.category.view.SubCategoryView;

/**
 * The second-level categories of a category in the user's city.
 */
public class SubCategoryPresenter extends Presenter<SubCategoryView> {

    public SubCategoryPresenter(Context context, SubCategoryView view) {
        super(context, view);
    }

    /**
     * String.format fills secondLevCategoryUrl with the city code first and the category id
     * second, so the template needs two string placeholders in that order. With only one
     * placeholder, the category id is silently left out.
     */
    public void requestSubCategory(int categoryId) {
        new HttpJsonRequest<CategorySubBean>(mContext)
                .setUrl(String.format(HttpConstants.secondLevCategoryUrl, UserManager.getCityCode(), String.valueOf(categoryId)))
                .useGet()
                .setResponseClass(CategorySubBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The list is reported as loaded whatever ResponseReader.list returns, an
                        // empty list included.
                        mvpView.onSubCategoryLoaded(ResponseReader.list(data, CategorySubBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onSubCategoryFailed(code, message);
                    }
                }).execute();
    }
}

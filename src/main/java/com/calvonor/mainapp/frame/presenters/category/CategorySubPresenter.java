/*
 * Loads the second-level categories under one parent category for the user's city. The constructor
 * creates a single request that every loadCategorySub call reuses. Each call formats the URL from
 * the city code and categoryId, then issues a GET. A reply with code "200" and non-null data goes
 * to showSubCategory. Every other outcome, including a transport failure, passes code and message
 * to showSubCategoryInfo.
 */
package com.calvonor.mainapp.frame.presenters.category;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.home.category.CategorySubBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.category.view.ICategorySubView;

public class CategorySubPresenter extends Presenter<ICategorySubView> {
    public HttpRequest request;

    public CategorySubPresenter(Context context, ICategorySubView view) {
        super(context, view);
        request = new HttpJsonRequest(context);
    }

    public void loadCategorySub(int categoryId) {
        String cityCode = LoginBlock.getCityCode();
        // String.format fills the template's placeholders in order, cityCode first and then
        // categoryId. The id is turned into a String first, so categoryId 12 is passed as "12" and
        // suits a %s placeholder.
        String url = String.format(HttpConstants.secondLevCategoryUrl, cityCode, categoryId + "");
        request.setUrl(url)
                .setResponseClass(CategorySubBean.class)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showSubCategoryInfo(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // The success flag is not consulted here: the code must be "200" and data
                        // must be present. A null code fails the test without throwing.
                        if ("200".equals(data.code) && data.data != null) {
                            CategorySubBean subBean = (CategorySubBean) data.data;
                            mvpView.showSubCategory(subBean);
                        } else {
                            // Also reached when the code is "200" but data is null, so the view
                            // gets that code with the message.
                            mvpView.showSubCategoryInfo(data.code, data.message);
                        }
                    }


                })
                .execute();
    }
}

/*
 * Loads the first-level category list for the user's city. A single request is built in the
 * constructor and reused on each load. Each load is a GET to the first-level category URL with the
 * city code appended, and it sends no parameter map. Transport failures and unsuccessful replies
 * pass the code and message to showCategoryInfo. A successful reply passes the data as a list to
 * showClassifyList.
 */
package com.calvonor.mainapp.frame.presenters.category;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.home.category.ClassifyBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.category.view.ICategoryDirrView;

import java.util.List;

public class CategoryDirrPresenter extends Presenter<ICategoryDirrView> {
    public HttpRequest request;

    public CategoryDirrPresenter(Context context, ICategoryDirrView view) {
        super(context, view);
        request = new HttpJsonRequest(context);
    }

    public void loadCategoryDirr() {
        String cityCode = LoginBlock.getCityCode();
        // The city code is appended straight onto the base URL, with no separator added here.
        request.setUrl(HttpConstants.firstLevCategoryUrl + cityCode)
                .setResponseClass(ClassifyBean.class)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showCategoryInfo(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Only the success flag decides the branch here; code is not checked. It
                        // is forwarded to the view only on the failure path.
                        if (data.success) {
                            // Only the List part of this cast is checked at runtime. The elements
                            // are assumed to be ClassifyBean.
                            mvpView.showClassifyList((List<ClassifyBean>) data.data);
                        } else {
                            mvpView.showCategoryInfo(data.code, data.message);
                        }

                    }
                })
                .execute();
    }
}

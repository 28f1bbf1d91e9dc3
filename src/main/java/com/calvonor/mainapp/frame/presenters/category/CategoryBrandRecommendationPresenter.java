/*
 * Fetches brand recommendations for the user's city and passes them to the view. Each load builds
 * a new POST request, fills the presenter's parameter map with resType and cityCode, and sends it
 * to the hot-recommendation endpoint with caching on. Transport failures and replies that are not
 * a successful "200" both end in onDataEmpty. Otherwise the parsed body goes to
 * showBrandRecommendation.
 */
package com.calvonor.mainapp.frame.presenters.category;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.category.CategoryBrandRecommendation;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.category.view.ICategoryBrandRecommendationView;

public class CategoryBrandRecommendationPresenter extends Presenter<ICategoryBrandRecommendationView> {
    public CategoryBrandRecommendationPresenter(Context context, ICategoryBrandRecommendationView view) {
        super(context, view);
    }

    /**
     * 品牌推荐
     */
    public void loadBrandRecommendation() {
        String cityCode = LoginBlock.getCityCode();
        HttpJsonRequest request = new HttpJsonRequest(mContext);
        // Clears the presenter's parameter map first, so only the two keys below are sent and
        // nothing left over from an earlier use goes with them.
        getmParams().clear();
        put("resType", 1);
        put("cityCode", cityCode);
        request.setShouldCache(true)
                .setUrl(HttpConstants.hotRecommendationUrl)
                .setParams(getmParams())
                .usePost()
                .setResponseClass(CategoryBrandRecommendation.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onDataEmpty();
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // A reply counts only when success is set and code is exactly "200". The
                        // null test runs before equals, so a missing code also ends in
                        // onDataEmpty. For example, success=true with code "500" shows the empty
                        // state.
                        if (!data.success || data.code == null || !data.code.equals("200")) {
                            mvpView.onDataEmpty();
                            return;
                        }
                        // The cast relies on setResponseClass above having parsed the body into
                        // CategoryBrandRecommendation.
                        CategoryBrandRecommendation brandRecommendation = (CategoryBrandRecommendation) data.data;
                        mvpView.showBrandRecommendation(brandRecommendation);
                    }
                })
                .execute();
    }
}

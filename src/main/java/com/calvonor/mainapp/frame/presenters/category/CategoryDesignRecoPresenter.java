/*
 * Loads designer recommendations for the user's city and hands them to the view. One request
 * object is created per presenter and reused by every loadDesignerReco call. Each call resets the
 * parameter map to resType and cityCode, then POSTs to the 312 hot-recommendation endpoint with
 * caching on. Transport failures and replies that are not a successful "200" go to onDataEmpty.
 * Otherwise the parsed CategoryDesignerRecoBean goes to showDesignerRecommendation.
 */
package com.calvonor.mainapp.frame.presenters.category;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.category.CategoryDesignerRecoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.category.view.ICategoryDesignerRecoView;

public class CategoryDesignRecoPresenter extends Presenter<ICategoryDesignerRecoView> {

    public HttpJsonRequest request;

    {
        request = new HttpJsonRequest(mContext);
    }

    public CategoryDesignRecoPresenter(Context context, ICategoryDesignerRecoView view) {
        super(context, view);
    }

    public void loadDesignerReco() {
        String cityCode = LoginBlock.getCityCode();
        // The parameter map is shared presenter state, so it is emptied before the two keys are
        // added.
        getmParams().clear();
        put("resType", 1);
        put("cityCode", cityCode);
        request.setShouldCache(true)
                .setUrl(HttpConstants.hotRecommendation312Url)
                .setParams(getmParams())
                .usePost()
                .setResponseClass(CategoryDesignerRecoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onDataEmpty();
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // The view is shown only when success is set and code equals "200".
                        // Writing "200".equals(...) means a null code simply fails the test.
                        if (!data.success || null == data || !("200".equals(data.code))) {
                            mvpView.onDataEmpty();
                            return;
                        }

                        // This cast matches the class registered with setResponseClass for this
                        // request.
                        CategoryDesignerRecoBean designerReco = (CategoryDesignerRecoBean) data.data;
                        mvpView.showDesignerRecommendation(designerReco);
                    }
                }).execute();
    }
}

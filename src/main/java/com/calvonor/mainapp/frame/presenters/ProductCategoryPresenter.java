/*
 * Fetches product categories and sub-categories with GET requests and hands each parsed list to
 * the view. Both public methods delegate to private request methods that differ only in their URL.
 * The sub-category URL is productSubCategoryUrl with the categoryId appended, and the top-level
 * URL is productCategoryUrl on its own. Each request parses response.data as JSON and reads
 * dataMap.data as a JSON string. That string becomes a list of ProductSubCategoryBean delivered
 * through showSubCategories. JSON errors and network failures go to onError with the response's
 * code and message.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.calvonor.library.publicdata.search.mvp.view.IProductCategoryView;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description The type Product category presenter.
 */

public class ProductCategoryPresenter extends Presenter<IProductCategoryView> {
    public ProductCategoryPresenter(Context context, IProductCategoryView iView) {
        super(context, iView);
    }

    /**
     * Load sub categories.
     *
     * @param categoryId the category id
     */
    public void loadSubCategories(int categoryId) {
        requestSubCategories(categoryId);
    }

    /**
     * Load categories.
     */
    public void loadCategories() {
        requestCategories();
    }

    /**
     * Request sub categories.
     *
     * @param categoryId the category id
     */
    private void requestSubCategories(int categoryId) {
        // The map may be null here, so it is only cleared when present. The request below is never
        // given it.
        if (mParams != null) {
            mParams.clear();
        }
        // The id is appended with no separator, so an id of 12 yields productSubCategoryUrl
        // followed directly by "12".
        String url = HttpConstants.productSubCategoryUrl + categoryId;
        // Each call builds its own request, so two loads in flight never share a request object.
        HttpJsonRequest<ProductSubCategoryBean> request = new HttpJsonRequest<>(mContext);
        request.setUrl(url)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        try {
                            // The body is parsed by hand. Reading code and message only checks
                            // that they exist, since a missing key throws and the view is given
                            // an error instead. The list itself is a JSON string under dataMap.data
                            // that is parsed again.
                            JSONObject object = new JSONObject(response.data.toString());
                            object.getInt("code");
                            object.getString("message");
                            JSONObject dataMap = object.getJSONObject("dataMap");
                            String data = dataMap.getString("data");
                            // The inner string is decoded a second time into the bean list.
                            ArrayList<ProductSubCategoryBean> list = JsonUtil.fromJsonToList(data, ProductSubCategoryBean.class);
                            mvpView.showSubCategories(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The error passes the ResponseData code and message, not values read
                            // from the body.
                            mvpView.onError(response.code, response.message);
                        }

                    }

                    @Override
                    public void onFailure(ResponseData response) {
                        // Network failures reach the view through the same onError as parse
                        // failures.
                        mvpView.onError(response.code, response.message);
                    }
                }).execute();
    }

    /**
     * Request categories.
     */
    private void requestCategories() {
        if (mParams != null) {
            mParams.clear();
        }
        String url = HttpConstants.productCategoryUrl;
        // Top-level categories use the same ProductSubCategoryBean type as sub-categories.
        HttpJsonRequest<ProductSubCategoryBean> request = new HttpJsonRequest<>(mContext);
        request.setUrl(url)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        try {
                            // This is the same hand parsing as the sub-category request. A missing
                            // code, message, dataMap or data key throws and leads to onError.
                            JSONObject object = new JSONObject(response.data.toString());
                            object.getInt("code");
                            object.getString("message");
                            JSONObject dataMap = object.getJSONObject("dataMap");
                            String data = dataMap.getString("data");
                            ArrayList<ProductSubCategoryBean> list = JsonUtil.fromJsonToList(data, ProductSubCategoryBean.class);
                            // Top-level categories are also delivered through showSubCategories,
                            // so the view receives both kinds of list through one callback.
                            mvpView.showSubCategories(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mvpView.onError(response.code, response.message);
                        }

                    }

                    @Override
                    public void onFailure(ResponseData response) {
                        // Network failures are reported the same way as in the sub-category
                        // request.
                        mvpView.onError(response.code,response.message);
                    }
                }).execute();
    }
}

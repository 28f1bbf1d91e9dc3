/*
 * Sends one GET to a caller-given URL and passes the result to the CategoryCallback through an
 * ApiCallback. The data path gives the response read as a list of ProductSubCategoryBean, and the
 * error path gives the code and message.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.ralbetra.publicdata.search.presenter.callback.CategoryCallback;

/**
 * Asks for a list of product categories and hands it to a CategoryCallback.
 */
final class ProductCategoryRequest {

    private ProductCategoryRequest() {
    }

    static void request(Context context, String url, final CategoryCallback callback) {
        new HttpJsonRequest<String>(context)
                .setUrl(url)
                .useGet()
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // ResponseReader.list gives an empty list rather than null when the data
                        // is missing or holds no array, so onSuccess may receive an empty list.
                        callback.onSuccess(ResponseReader.list(data, ProductSubCategoryBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        callback.onFailure(code, message);
                    }
                }).execute();
    }
}

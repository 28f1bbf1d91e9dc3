/*
 * Posts a product's picture list and remark as a JSON body to the shopping-goods add endpoint and
 * reports to a MessageListener. onAddSuccess follows when the base presenter's isSuccess accepts
 * the reply, onFail carries the reply's code and message when it does not, and onError handles a
 * transport failure. handleUploadResult only forwards upload paths to the listener.
 */
package com.calvonor.mainapp.frame.presenter.product;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.message.view.MessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a product (its pictures and a remark) to the user's shopping list.
 */
public class ProductPresenter extends Presenter<MessageListener> {

    public ProductPresenter(Context context, MessageListener listener) {
        super(context, listener);
    }

    /**
     * The paths of the pictures just uploaded.
     */
    public void handleUploadResult(List<String> urls) {
        // Relays the list unchanged to onImagesUploaded; nothing is sent to the server.
        mvpView.onImagesUploaded(urls);
    }

    public void addProduct(List<PicsBean> pics, String remark) {
        getmParams().clear();
        // A null picture list is replaced by an empty list, so pics is never null in the request.
        put("pics", pics != null ? pics : new ArrayList<PicsBean>());
        put("remark", remark);
        new HttpJsonRequest<String>(mContext)
                .setJsonBody(true)
                .setUrl(HttpConstants.shoppingGoodsAddUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (isSuccess(data)) {
                            mvpView.onAddSuccess();
                        } else {
                            // data may be null here, so code and message fall back to null instead
                            // of throwing.
                            mvpView.onFail(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}

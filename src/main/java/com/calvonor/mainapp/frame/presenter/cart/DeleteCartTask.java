/*
 * Deletes several cart items in one POST whose JSON body holds the id list under itemIds. The
 * callback is chosen per call: the one passed to delete, else the constructor's, and nothing is
 * told when both are null.
 */
package com.calvonor.mainapp.frame.presenter.cart;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deletes cart items by their item ids in one request. The callback given to delete wins over the
 * one given to the constructor.
 */
public class DeleteCartTask {

    public interface DeleteCallback {
        /**
         * @param id the first deleted item id
         */
        void onSuccess(int id);

        void onFailure(int code, String msg);
    }

    private final Context context;
    private final DeleteCallback callback;

    public DeleteCartTask(Context context, DeleteCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void delete(final List<Integer> ids, DeleteCallback deleteCallback) {
        final DeleteCallback target = deleteCallback != null ? deleteCallback : callback;
        Map<String, Object> params = new HashMap<>();
        params.put("itemIds", ids);
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.cartDeleteBatchUrl)
                .usePost()
                .setJsonBody(true)
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Success reports only the first id of the list, or -1 when the list was
                        // empty.
                        if (target != null) target.onSuccess(ids.isEmpty() ? -1 : ids.get(0));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (target == null) return;
                        // The server's code comes as a string; a non-numeric or null code becomes
                        // -1, so e.g. "500" gives 500 and "E1" gives -1.
                        int value;
                        try {
                            value = Integer.parseInt(code);
                        } catch (NumberFormatException e) {
                            value = -1;
                        }
                        target.onFailure(value, message);
                    }
                }).execute();
    }
}

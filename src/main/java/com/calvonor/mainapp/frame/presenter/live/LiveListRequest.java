/*
 * Sends one GET for a page of live broadcasts and turns the answer into a typed list plus a
 * has-more flag for the caller's Listener. Callers build the parameter map, including page number
 * and size. The page size is passed again here only to judge whether more pages follow.
 */
package com.calvonor.mainapp.frame.presenter.live;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.List;
import java.util.Map;

/**
 * One page of the live broadcasts list with the given filters, read as beanClass.
 */
public final class LiveListRequest {

    public interface Listener<T> {
        void onPage(List<T> lives, boolean hasMore);

        /**
         * reached: the server answered but refused.
         */
        void onFailed(boolean reached);
    }

    /**
     * Private so the class is used only through its static request method.
     */
    private LiveListRequest() {
    }

    public static <T> void request(Context context, Map<String, Object> params, final Class<T> beanClass, final int pageSize,
                            final Listener<T> listener) {
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.liveListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // An answer the server sent but isSuccess rejects is reported as
                        // onFailed(true), distinct from a request that got no answer, which is
                        // reported as onFailed(false) below.
                        if (!isSuccess(data)) {
                            listener.onFailed(true);
                            return;
                        }
                        List<T> lives = ResponseReader.list(data.data, beanClass);
                        // A full page means more may follow: with pageSize 10, 10 rows give true
                        // and 7 give false.
                        listener.onPage(lives, lives.size() >= pageSize);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        listener.onFailed(false);
                    }
                }).execute();
    }
}

/*
 * Sends follow, praise and collect requests through ContentInteraction and reports the result to
 * an optional caller callback. Each action first passes its params through checkParams, and only
 * then issues the request with TAG as its tag. Every request callback sends success to
 * handleSuccess and sends both failure and error to handleFailure, which shows the bean's message
 * before notifying the caller. onBegin and onProgress are deliberately left empty. When params are
 * rejected, no request is made and the caller's callback is never invoked.
 */
package com.calvonor.content.handler.presenter;

import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.communication_core.CommonActionCallBack;
import com.calvonor.communication_core.ICommonAction;
import com.calvonor.content.repository.interaction.ContentInteraction;

public class CommonActionPresenter implements ICommonAction {
    /**
     * Simple class name, passed as the first argument of every interaction call made here.
     */
    public static final String TAG = CommonActionPresenter.class.getSimpleName();

    @Override
    public void onFollowAction(JsonObject params, final CommonActionCallBack callback) {
        // A rejected params object ends the call silently for the caller: neither onSuccess nor
        // onFailure of the callback fires, only the toast from checkParams.
        if (checkParams(params)) {
            Repository.getInteraction(ContentInteraction.class).followUser(TAG, params, SimpleBean.class, new ICallback<SimpleBean>() {
                @Override
                public void onSuccess(SimpleBean data) {
                    handleSuccess(callback);
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    // Failure and error take the same path, so the caller cannot tell them apart.
                    handleFailure(callback, simpleBean);
                }

                @Override
                public void onError(SimpleBean simpleBean) {
                    handleFailure(callback, simpleBean);
                }

                @Override
                public void onBegin(Object extra) {

                }

                @Override
                public void onProgress(int progress, int total) {

                }
            });
        }
    }

    @Override
    public void onPraiseAction(JsonObject params, final CommonActionCallBack callback) {
        if (checkParams(params)) {
            Repository.getInteraction(ContentInteraction.class).laud(TAG, params, SimpleBean.class, new ICallback<SimpleBean>() {
                @Override
                public void onSuccess(SimpleBean data) {
                    handleSuccess(callback);
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    handleFailure(callback, simpleBean);
                }

                @Override
                public void onError(SimpleBean simpleBean) {
                    handleFailure(callback, simpleBean);
                }

                @Override
                public void onBegin(Object extra) {

                }

                @Override
                public void onProgress(int progress, int total) {

                }
            });
        }
    }

    @Override
    public void onCollectAction(JsonObject params, final CommonActionCallBack callback) {
        if (checkParams(params)) {
            Repository.getInteraction(ContentInteraction.class).collectUser(TAG, params, SimpleBean.class, new ICallback<SimpleBean>() {
                @Override
                public void onSuccess(SimpleBean data) {
                    handleSuccess(callback);
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    handleFailure(callback, simpleBean);
                }

                @Override
                public void onError(SimpleBean simpleBean) {
                    handleFailure(callback, simpleBean);
                }

                @Override
                public void onBegin(Object extra) {

                }

                @Override
                public void onProgress(int progress, int total) {

                }
            });
        }
    }

    /**
     * Rejects a null object or one with zero members and shows a toast; any object with at least
     * one member passes, whatever its keys.
     */
    private boolean checkParams(JsonObject params) {
        if (params == null || params.size() == 0) {
            ToastUtil.showToast("参数异常");
            return false;
        }
        return true;
    }

    /**
     * A null callback is allowed, and success then has no visible effect.
     */
    private void handleSuccess(CommonActionCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The bean message is shown before the null check, so a failure is displayed even without a
     * callback; the callback itself receives no bean.
     */
    private void handleFailure(CommonActionCallBack callback, SimpleBean simpleBean) {
        ToastUtil.showBeanMessage(simpleBean);
        if (callback != null) {
            callback.onFailure();
        }
    }
}

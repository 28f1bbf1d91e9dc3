/*
 * Handles the account-safety request: submitFeedback checks the view model with valid() first,
 * then sends its feedback text and contact value through ContentInteraction.applyForLogOff. On
 * success it notifies the caller's listener before calling refreshUI.
 */
package com.calvonor.content.handler.presenter.mine;

import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.mine.AccountSafetyViewModel;
import com.calvonor.content.repository.interaction.ContentInteraction;

/**
 * 账户安全
 * 注销
 */
public class AccountSafetyPresenter extends Presenter<AccountSafetyViewModel> {

    /**
     * Fetched from Repository when the presenter is built, so submitFeedback can use it right
     * away.
     */
    public ContentInteraction contentInteraction;

    public AccountSafetyPresenter() {
        contentInteraction = Repository.get(ContentInteraction.class);
    }

    public void submitFeedback(Object loading, OnActionListener listener) {
        // If validation fails, nothing is sent and the listener is never called.
        if (!getViewModel().valid()) {
            return;
        }

        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("content", getViewModel().getFeedBackContent().get());
        requestParams.addProperty("contract", getViewModel().getContact().get());
        // The response is read only as a SimpleBean. Its content is not inspected; reaching
        // onSuccess is what counts as success.
        contentInteraction.applyForLogOff(loading, requestParams,SimpleBean.class, new DefaultCallback<SimpleBean>(this){
            @Override
            public void onBegin(Object object) {
                super.onBegin(object);
            }

            @Override
            public void onSuccess(SimpleBean bean) {
                super.onSuccess(bean);
                // The listener is optional. Passing null still sends the request and refreshes the
                // UI.
                if (listener != null) {
                    listener.onSuccess();
                }
                refreshUI();

            }
        });
    }
}

/*
 * Receives the outcome of a custom service info fetch: a bean or error text.
 */
package com.ralbetra.chat.presenter.IPresenter;

import com.ralbetra.chat.bean.GetImidBean;

public interface ICustomServiceView {

    void getCustomServiceInfoFailure(String error);

    void getCustomServiceInfoSuccess(GetImidBean getImidBean);
}

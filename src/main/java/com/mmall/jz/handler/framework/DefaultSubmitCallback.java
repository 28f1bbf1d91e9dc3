/*
 * Request callback for submits that supplies the submit-loading string resource as its loading
 * message and otherwise keeps the default callback behavior.
 */
package com.mmall.jz.handler.framework;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.xf.R;

public abstract class DefaultSubmitCallback<T> extends DefaultCallback<T> {

    public DefaultSubmitCallback(Presenter presenter) {
        super(presenter);
    }

    @Override
    public int loadingMsg() {
        return R.string.xf_submit_loading;
    }
}

package com.calvonor.mainapp.frame.mvp.view.appointment.designer;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * A designer booking order: its details (a DesignerOrderDetailsBean), a failure, onEnd after every
 * request, onRetry when the order changed (it was cancelled) and should be loaded again, and the
 * service phone number asked for (null when none could be had).
 */
public interface OrderDetailsCallback {

    void onSuccess(BaseBean bean);

    void onFailure(String msg);

    void onEnd();

    void onRetry();

    void onCallPhone(String phone);
}

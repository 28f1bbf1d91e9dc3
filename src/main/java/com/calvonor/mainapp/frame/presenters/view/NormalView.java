/*
 * View callback used by the picture presenters: onSuccess with a bean, onEmpty with no data, or
 * onError with a message.
 */
package com.calvonor.mainapp.frame.presenters.view;

import com.calvonor.library.frame.base.bean.BaseBean;

public interface NormalView {
    void onError(String msg);
    void onSuccess(BaseBean bean);
    void onEmpty();
}

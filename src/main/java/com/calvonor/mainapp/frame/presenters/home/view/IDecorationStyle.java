/*
 * Callback contract for a decoration-style screen. It receives the list of styles to show and
 * hears whether saving a style worked.
 */
package com.calvonor.mainapp.frame.presenters.home.view;

import com.calvonor.mainapp.frame.bean.home.decorationstyle.DecorationStyleBean;
import com.calvonor.mainapp.frame.bean.home.decorationstyle.SaveDecorationStyleBean;

import java.util.List;

public interface IDecorationStyle {

    /**
     * 塞值
     *
     * @param list
     */
    void showDecorationStyles(List<DecorationStyleBean> list);

    /**
     * 保存装修风格成功
     *
     * @param bean
     */
    void onSaveSuccess(SaveDecorationStyleBean bean);

    /**
     * 保存失败
     *
     * @param code
     * @param message
     */
    void onSaveError(String code, String message);

    /**
     * Takes the same code-and-message pair as onSaveError, but as its own separate failure
     * callback.
     */
    void onFailure(String code, String message);

}

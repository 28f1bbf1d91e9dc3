/*
 * Receives one decoration case result, or an error code and message when loading fails.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import com.calvonor.mainapp.frame.bean.design.decorationcotent.DecorationCaseBean;

public interface IDecorationCaseView{
   void setDecorationCase(DecorationCaseBean decorationCase);
   void showError(String code, String message);
}

/*
 * Receives the home decoration data, loading on/off changes, and errors with a code and message.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import com.calvonor.mainapp.frame.bean.decoration.bean.JzHomeDecoBean;

public interface IJzDecorationView {
    public void setHomeDeco(JzHomeDecoBean bean);

    public void setLoading(boolean loading);

    public void onError(String code, String msg);
}

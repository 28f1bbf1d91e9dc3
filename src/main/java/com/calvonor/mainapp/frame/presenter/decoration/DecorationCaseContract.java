package com.calvonor.mainapp.frame.presenter.decoration;

import com.calvonor.mainapp.frame.bean.design.decorationcotent.DecorationCaseBean;

/**
 * The decoration case page: its screen gets the case index or the failure's code and message.
 */
public interface DecorationCaseContract {

    interface View {

        void onLoadSuccess(DecorationCaseBean data);

        void onLoadFailure(String errorNo, String errorMsg);
    }
}

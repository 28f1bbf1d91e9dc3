/*
 * Receives results of sign-in and sign-in queries, with separate success and error callbacks for
 * each kind of request.
 */
package com.calvonor.mainapp.frame.presenters.mine.sign.view;

import com.calvonor.mainapp.frame.bean.mine.sign.SignBean;

/**
 * @Description :签到操作视图接口。处理查询或签到请求结果，控制界面显示。
 */
public interface ISignView {
    void showSignResult(SignBean signResult);
    void showSignInfo(SignBean signInfo);
    void showSignError(String code, String message);
    void showQueryError(String code, String message);
}

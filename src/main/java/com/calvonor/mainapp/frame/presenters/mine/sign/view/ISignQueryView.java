/*
 * Callbacks for a sign-in info query: a parsed bean on success, or an error code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.sign.view;

import com.calvonor.mainapp.frame.bean.mine.sign.SignInfoBean;

/**
 * @Description :签到信息查询视图接口。处理查询请求结果，控制界面显示。
 */
public interface ISignQueryView {
    void showSignInfo(SignInfoBean bean);
    void showQueryError2(String code, String message);
}

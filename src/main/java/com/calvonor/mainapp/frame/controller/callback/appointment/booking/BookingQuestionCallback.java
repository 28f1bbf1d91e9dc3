/*
 * Driven by DingzhiPresenter, whose question-loading path passes null for both code and message
 * when the response holds no options.
 */
package com.calvonor.mainapp.frame.controller.callback.appointment.booking;

import com.calvonor.mainapp.frame.bean.appointment.DesignerQuestionBean;

import java.util.List;

/**
 * 个性化定制问卷：题目取到或没取到，答案提交成功或失败。
 */
public interface BookingQuestionCallback {
    void onQuestionsLoaded(List<DesignerQuestionBean.OptionListBean> list);

    void onQuestionsFailed(String errorCode, String errorMessage);

    void onSubmitSuccess();

    void onSubmitFailed(String errorCode, String errorMessage);
}

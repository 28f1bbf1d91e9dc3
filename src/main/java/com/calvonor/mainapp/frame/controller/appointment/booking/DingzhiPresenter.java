/*
 * Drives the booking questionnaire: loadQuestions fetches one questionnaire by GET and hands its
 * option list to the view, and submitAnswers posts the chosen answers as one text parameter. Both
 * calls reuse the presenter's parameter map, clearing it first, and report only through
 * BookingQuestionCallback.
 */
package com.calvonor.mainapp.frame.controller.appointment.booking;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerQuestionBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.controller.callback.appointment.booking.BookingQuestionCallback;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * 个性化定制问卷：按问卷类型取题目，提交用户选的答案。
 */
public class DingzhiPresenter extends Presenter<BookingQuestionCallback> {

    public DingzhiPresenter(Context context, BookingQuestionCallback callback) {
        super(context, callback);
    }

    /**
     * @param type 问卷类型
     */
    public void loadQuestions(int type) {
        // Cleared so that an answers value left by submitAnswers is not sent along with the GET.
        getmParams().clear();
        // The type is appended directly to the questionnaire URL; for example, type 3 gives that
        // URL followed by "3".
        new HttpJsonRequest<DesignerQuestionBean>(mContext)
                .setUrl(HttpConstants.bookingQuestionnaireUrl + type)
                .useGet()
                .setParams(mParams)
                .setResponseClass(DesignerQuestionBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        DesignerQuestionBean bean = ResponseReader.bean(data, DesignerQuestionBean.class);
                        // A missing bean or option list counts as a failure with null code and
                        // message, so the view must handle both nulls.
                        if (bean != null && bean.getOptionList() != null) {
                            mvpView.onQuestionsLoaded(bean.getOptionList());
                        } else {
                            mvpView.onQuestionsFailed(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onQuestionsFailed(code, message);
                    }
                }).execute();
    }

    /**
     * @param answers 选中的答案（BookingAnswerUser 集合的文本）
     */
    public void submitAnswers(String answers) {
        // Cleared so that answers is the only parameter, with nothing left from an earlier
        // loadQuestions call.
        getmParams().clear();
        put("answers", answers);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.bookingQuestionnaireAnswerUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Any successful response counts; its body is not read.
                        mvpView.onSubmitSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onSubmitFailed(code, message);
                    }
                }).execute();
    }
}

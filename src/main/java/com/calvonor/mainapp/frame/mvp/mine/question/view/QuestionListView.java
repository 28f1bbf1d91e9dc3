package com.calvonor.mainapp.frame.mvp.mine.question.view;

import com.calvonor.mainapp.frame.bean.mine.question.QuestionListBean;

/**
 * The user's question list: a page arrived, the server refused (code, message), or the server
 * was not reached.
 */
public interface QuestionListView {

    void onQuestionListLoaded(QuestionListBean questionListBean);

    void onLoadFailure(String code, String message);

    void onLoadError(String message);
}

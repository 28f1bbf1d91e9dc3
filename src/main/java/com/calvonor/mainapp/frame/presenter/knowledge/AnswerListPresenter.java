/*
 * Loads answers in one of two modes through the paging base class: loadAnswers picks one
 * question's answers, and load picks the questions and answers under a tag. Each entry clears the
 * other mode's field before refresh(), and url() and addParams() read those fields.
 */
package com.calvonor.mainapp.frame.presenter.knowledge;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Pages (20 rows) through answers: those of one question (loadAnswers) or the questions and
 * answers under a tag (load). Each page is a KnowledgeBean.DataMapBean.
 */
public class AnswerListPresenter extends DataPagePresenter {
    private int questionId = -1;
    private String tag;

    public AnswerListPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void loadAnswers(int questionId) {
        this.questionId = questionId;
        this.tag = null;
        refresh();
    }

    public void load(String tag) {
        this.tag = tag;
        this.questionId = -1;
        refresh();
    }

    @Override
    protected String url() {
        // A non-null tag picks the tag list; otherwise the question id goes into the path, e.g. 42
        // gives answerListUrl + "/42".
        return tag != null ? HttpConstants.askingListUrl : HttpConstants.answerListUrl + "/" + questionId;
    }

    @Override
    protected void addParams() {
        // Question mode sends no extra parameters, since the id is already in the path.
        if (tag != null) {
            put("tags", tag);
            put("askingType", 1);
        }
    }

    @Override
    protected BaseBean read(Object data) {
        return ResponseReader.bean(data, KnowledgeBean.DataMapBean.class);
    }
}

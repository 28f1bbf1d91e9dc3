/*
 * Requests pages of the user's questions and remembers which page last arrived, so that loadMore
 * can ask for the next one. refresh and loadMore both go through request, which sends the page
 * number and a fixed page size of 10. It then updates pageNo from the answer before handing the
 * bean to the view. Failures are split by whether a code came back.
 */
package com.calvonor.mainapp.frame.mvp.mine.question;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.question.QuestionListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.mine.question.view.QuestionListView;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * Pages through the user's questions (10 a page). refresh asks for page 1; loadMore asks for the
 * page after the last one received. An answer with no data counts as no questions (null bean).
 */
public class QuestionListPresenter extends Presenter<QuestionListView> {

    private static final int PAGE_SIZE = 10;
    /**
     * The last page received. It starts at 1, so a loadMore before any answer asks for page 2, and
     * it changes only in onData when the bean is not null.
     */
    private int pageNo = 1;

    public QuestionListPresenter(Context context, QuestionListView view) {
        super(context, view);
    }

    public void refresh() {
        request(1);
    }

    public void loadMore() {
        // After page 3 has arrived, this asks for page 4. If that request fails, pageNo stays 3
        // and the next loadMore asks for 4 again.
        request(pageNo + 1);
    }

    private void request(final int page) {
        getmParams().clear();
        put("pageNo", page);
        put("pageSize", PAGE_SIZE);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.askingListUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        QuestionListBean bean = ResponseReader.bean(data, QuestionListBean.class);
                        if (bean != null) {
                            // The page the server reports wins; when it reports 0 or less, the
                            // requested page is kept, so a loadMore for page 2 answered with
                            // currentPage 0 sets pageNo to 2. A null bean leaves pageNo as it was.
                            pageNo = bean.currentPage > 0 ? bean.currentPage : page;
                        }
                        mvpView.onQuestionListLoaded(bean);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A null code is treated as the server not being reached (onLoadError);
                        // any code is treated as a refusal with that code.
                        if (code == null) {
                            mvpView.onLoadError(message);
                        } else {
                            mvpView.onLoadFailure(code, message);
                        }
                    }
                }).execute();
    }
}

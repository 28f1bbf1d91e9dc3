/*
 * Receives like and like-query results, each success carrying a ChatLikeBean, plus failure text.
 */
package com.ralbetra.chat.presenter.IPresenter;

import com.ralbetra.chat.bean.ChatLikeBean;

public interface IImLikePresenter {
    void onLikeSuccess(ChatLikeBean bean);

    void onLikeFailure(String msg);

    void onQueryLikeSuccess(ChatLikeBean bean);

}

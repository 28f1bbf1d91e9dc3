/*
 * Declares requests a chat page can make to like, query likes, and add, cancel or query a
 * collection.
 */
package com.ralbetra.chat.presenter.IPresenter;

import com.ralbetra.chat.bean.ChatLikeBean;

public interface IChatPageRequestManager {
    void like(ChatLikeBean param);
    void queryLike(ChatLikeBean param);
    void addCollection( boolean isDialog);
    void cancelCollection( boolean isDialog);
    void queryCollection( boolean isDialog);
}

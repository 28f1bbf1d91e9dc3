/*
 * Callback through which the host app builds the row view for a user-data message, given the
 * recycled view, the message and its user, the full list with position, and the presenter.
 */
package com.ralbetra.chat.listener;

import android.content.Context;
import android.view.View;

import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.presenter.ChatPagePresenter;

import java.util.List;

public interface ChatMessageViewHolderListener {
    //message.getType 为 RedStarMessageTypeUserData 的view的初始化回调
    View initViewHolderWidgetListener(Context context, View convertView, RedStarMessage  message, RedStarUser user, List<RedStarMessage> messageList,int position, ChatPagePresenter presenter);
}

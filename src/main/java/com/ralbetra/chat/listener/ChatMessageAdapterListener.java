/*
 * Hook through which the host app renders custom user-data messages in the chat list adapter. It
 * reports how many view types it adds, maps a message to one of them, creates the row view and
 * then fills it with the sender, receiver, message, whole list and position.
 */
package com.ralbetra.chat.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralbetra.chat.adapter.viewholder.ChatPageViewHolder;
import com.calvonor.mainapp.frame.bean.BaseMessageBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;

import java.util.List;

//ChatPageAdapter 的接口
public interface ChatMessageAdapterListener {
    View createUserDataViewListener(RedStarMessage curMessage, LayoutInflater inflater, BaseMessageBean baseMessageBean, Context context);
    int getUserDataItemViewTypeListener(RedStarMessage curMessage, BaseMessageBean baseMessageBean, Context context);
    boolean handleUserDataListener(RedStarUser loginUser, RedStarUser toChatUser, RedStarMessage message, BaseMessageBean baseMessageBean, ChatPageViewHolder chatPageViewHolder, List<RedStarMessage> listMessages, int position,Context context);
    int getUserDataViewTypeCount();
}

/*
 * Handles custom-data chat rows. It parses the message's extra data as JSON into BaseMessageBean
 * and switches on its type code. For some codes it binds the shared custom layout itself; for the
 * rest it hands the row to a listener taken from ChatListenerManager. All of this runs from the
 * base constructor while the row is being built.
 */
package com.ralbetra.chat.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralbetra.chat.R;
import com.calvonor.mainapp.frame.bean.BaseMessageBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.listener.ChatListenerManager;
import com.ralbetra.chat.listener.ChatMessageViewHolderListener;
import com.ralbetra.chat.presenter.ChatPagePresenter;
import com.google.gson.Gson;
import com.meg7.widget.CircleImageView;

import java.util.List;

public class ChatPageViewHolder extends BaseChatPageViewHolder {

    /**
     * These fields are assigned during the super call and keep their values only because they have
     * no initializers; adding "= null" would wipe them when this class's initializers run after
     * super returns.
     */
    private ChatListenerManager manager;
    private ChatMessageViewHolderListener chatMessageViewHolderListener;

    public ChatPageViewHolder(View inflate, RedStarMessage baseMessage, RedStarUser baseCurrentLoginUser, Context baseContext, List<RedStarMessage> baseMessageList, int position, ChatPagePresenter baseChatPagePresenter) {
        super(inflate, baseMessage, baseCurrentLoginUser, baseContext, baseMessageList, position, baseChatPagePresenter);
    }

    @Override
    public void setViewHolderWidget(Context baseContext, View inflate, RedStarMessage baseMessage, RedStarUser baseCurrentLoginUser, List<RedStarMessage> baseMessageList, int position, ChatPagePresenter baseChatPagePresenter) {
        String extraData;
        // On a new holder both fields are still null here, so the listener is looked up from the
        // singleton manager.
        if (null == chatMessageViewHolderListener) {
            if (null == manager) {
                manager = ChatListenerManager.getInstance();
            }
            chatMessageViewHolderListener = manager.getChatMessageViewHolderListener();
        }

        extraData = baseMessage.getExtraData();
        // Null or empty extra data leaves every widget of the row unbound.
        if (!TextUtils.isEmpty(extraData)) {
            Gson gsonExtraDataBuilder = new Gson();
            // A new Gson instance parses the JSON on each call.
            BaseMessageBean baseMessageBean = gsonExtraDataBuilder.fromJson(extraData, BaseMessageBean.class);
            // Example: type 5 binds layout_custom, the avatar, the user id and the timestamp here,
            // while type 8 falls to the default branch.
            switch (baseMessageBean.getType()) {
                case 1:
                case 3:
                case 4:
                case 5:
                case 9:
                case 14:
                {
                    layout_custom = inflate.findViewById(R.id.layout_custom);
                    head_iv = (CircleImageView) inflate.findViewById(R.id.iv_userhead);
                    tv_userId = (TextView) inflate.findViewById(R.id.tv_userid);
                    if (baseMessageBean.getType() != 4 ||
                            baseMessageBean.getType() != 8) {
                        timestamp = (TextView) inflate.findViewById(R.id.timestamp);
                    }
                }
                break;
                // Every unlisted type, 8 included, is passed on when a listener is registered in
                // ChatListenerManager.
                default: {
                    //其余类型交给外部监听处理
                    if (null != chatMessageViewHolderListener)
                        chatMessageViewHolderListener.initViewHolderWidgetListener(baseContext, inflate
                                , baseMessage, baseCurrentLoginUser, baseMessageList, position, baseChatPagePresenter);
                }
                break;

            }
        }
    }
}

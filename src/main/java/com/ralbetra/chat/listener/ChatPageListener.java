/*
 * Host-app hooks for the chat page. They supply the user token, the quick-bar list and right-menu
 * icon for the title bar, and the chat panel items. They also receive page clicks, message clicks,
 * panel clicks, quick-bar clicks and activity results. Panel clicks and activity results also
 * receive the ChatPagePresenter.
 */
package com.ralbetra.chat.listener;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralbetra.chat.bean.ChatPanelItem;
import com.ralbetra.chat.bean.QuickBarItemBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarRoom;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.presenter.ChatPagePresenter;

import java.util.ArrayList;
import java.util.List;

public interface ChatPageListener {

    //获取用户token
    String getUserToken();
    //ChatPage页面的点击处理
    void setChatPageOnClick(int chatType,RedStarUser loginUser,Context context);
    //返回设置（展示在导航栏右方的list）
    List initQuickBar(Context context,RedStarUser loginUser);
    //ChatPage页面消息的点击处理
    boolean setOnItemClickListener(Context context,RedStarMessage message,RedStarUser sendUser);
    //初始化导航栏右侧显示的icon
    void initRightMenu(TextView rightMenu);

    //初始化表情面板
    ArrayList<ChatPanelItem> onChatPanels(String basecUrl);
    //表情面板的点击触发
    boolean ChatePanelItemClickListener(Context context, int position, RedStarUser loginUser, RedStarUser chatToUser, RedStarRoom chatToRoom,ChatPagePresenter presenter);

    /**
     * Unlike the other click hooks, this one receives no Context; it gets only the clicked bean
     * and the two users.
     */
    void quickBarItemClickListener(QuickBarItemBean quickBarItemBean, RedStarUser loginUser,RedStarUser mToChatUser);
    //ChatPage页面返回的处理
    boolean getActivityResult(int requestCode, int resultCode, Intent data,ChatPagePresenter mPresenter);
}

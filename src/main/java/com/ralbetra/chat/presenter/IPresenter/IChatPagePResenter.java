/*
 * Declares the operations a chat page presenter offers its view: starting and stopping a talk,
 * sending text, voice and picture messages, reading the message list, stopping playback, and
 * handling back press and teardown.
 */
package com.ralbetra.chat.presenter.IPresenter;

import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTargetType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessageType;

import java.util.List;

public interface IChatPagePResenter {

    void onStartTalk(RedStarChatTargetType chat_type);

    List<RedStarMessage> getMessageList();

    void sendTextMessage(String msg);

    void sendVoiceMessage(RedStarMessageType msg);

    void onStopTalk();
    void stopPlay();

    void sendPictureMessage(String filePath);

    void getUserDetail();

    void updaAllInfo();

    void onDestory();

    void onBackPress();
    /**
     * 获取即时通讯用户状态
     */
    int getUserState();

}

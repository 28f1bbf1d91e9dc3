/*
 * Defines the callback hooks a chat page can receive: login and logout results, user online state,
 * sent and received messages, loaded message lists, media downloads, talk start and stop,
 * playback, and setup of goods, order and designer views. Every method body here is empty. A
 * caller can therefore subclass it and override only the hooks it needs, and any hook left alone
 * does nothing when invoked.
 */
package com.ralbetra.chat.activity.IView;

import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.taldelor.api.TaldelorMessage;

import java.util.List;

/**
 * 聊天页面回调
 */
public class ChatPageCallBack {

    public void onLogin(int code, RedStarUser loginUser) {
    }

    public void onLogout(int code) {
    }

    public void userState(int online) {
    }

    public void sendMessageCallBack(RedStarMessage redStarMessage) {

    }

    public void sendMessageToCustomService(TaldelorMessage message) {

    }

    public void sendVoiceMessageToCustomService(TaldelorMessage message) {

    }

    public void receiveMessageCallBack(RedStarMessage redStarMessage) {

    }

    public void onGetMessageListCallBack(List<RedStarMessage> messages) {

    }

    public void onDownloadMediaInMessage(RedStarMessage message) {

    }

    public void ChatPageNotify() {

    }

    public void downLoadMediaMessageCallBack() {

    }

    /**
     * The int code and boolean success are handed over as given; nothing here relates one to the
     * other.
     */
    public void onStartTalkCallBack(int code, boolean success) {
    }

    /**
     * This callback receives the RedStarMessage and the TaldelorMessage together with the code and
     * success flag, so a handler can use either message form.
     */
    public void onStopTalkCallBack(int code, RedStarMessage message, boolean success, TaldelorMessage taldelorMessage) {
    }

    public void onPlayStop() {
    }

    public void onRealPlayStart(String content) {

    }

    public void callBackSendImageMessage(RedStarMessage message) {
    }

    public void onLoadData(List<RedStarMessage> messages) {

    }

    public void initGoodsView(String param) {

    }

    public void initOrderView(String param) {
    }

    public void initDesignerInfo(DecoImInfoBean decoImInfoBean) {

    }

    public void sendImageMessage(RedStarMessage message) {
    }
}

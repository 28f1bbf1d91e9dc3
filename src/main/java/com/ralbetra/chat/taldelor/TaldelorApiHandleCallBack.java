/*
 * Base callback whose every method has an empty body, so a subclass overrides only the events it
 * needs, as ChatPagePresenter does with an anonymous subclass. Events carry a status code plus the
 * app-side RedStarMessage, user or room, and message events also carry the raw TaldelorMessage.
 */
package com.ralbetra.chat.taldelor;

import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarRoom;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.taldelor.api.TaldelorMessage;

import java.util.List;

public class TaldelorApiHandleCallBack {
    public void onSendMessage(int errorCode, RedStarMessage message,TaldelorMessage gMessage){};
    public void onReceiveMessage(RedStarMessage message,TaldelorMessage gMessage){};
    public void onGetMessageList(int errorCode, List<RedStarMessage> messageList){};
    public void onLeaveRoom(int errorCode, RedStarRoom room){};
    public void onEnterRoom(int errorCode, RedStarRoom room){};
    /**
     * The presenter overrides only the three-argument onRealPlayStart, so a call to this
     * no-argument overload reaches the empty body.
     */
    public void onRealPlayStart(){};
    public void callBackSendImageMessage(RedStarMessage message){};
    public void onRealPlayStart(int errorCode, RedStarRoom room, RedStarUser user){};

    public void onLogin(int code, RedStarUser user){};
    public void onLogout(int code){};
    public void onStartTalk(int code, boolean enable){};
    public void onStopTalk(int code, RedStarMessage message, boolean canceled,TaldelorMessage taldelorMessage){};
    //获取当前用户的状态
    public int getUserState(){return -100;};
    //获取用户详情
    public void getUserDetail(){};
    //停止播放是得到回调
    public void onPlayStop(int code){};
    //下载媒体文件完成
    public void onDownloadMediaInMessage (int code, RedStarMessage msg, TaldelorMessage gMessage){};
}

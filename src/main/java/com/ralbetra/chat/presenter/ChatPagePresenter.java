/*
 * Drives one chat screen. The constructor builds a TaldelorApiHandle from the launching Intent,
 * registers it and installs the inner callback, then keeps either a peer user (chatType 0) or a
 * room (chatType 1). View actions such as sending, talking and deleting are forwarded to the
 * handle. Results come back through mTaldelorCallBack, which keeps only messages of this
 * conversation, adds unseen ones to allMessages and pushes them to the ChatPageCallBack.
 * initDesignerInfo and the image branch of onSendMessage call that view callback without a null
 * check, so setIChatPageListener must run before they do.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.ralbetra.chat.activity.IView.ChatPageCallBack;
import com.calvonor.mainapp.frame.bean.BaseMessageBean;
import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTargetType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessageType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarRoom;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.taldelor.TaldelorApiHandle;
import com.ralbetra.chat.taldelor.TaldelorApiHandleCallBack;
import com.ralbetra.chat.presenter.IPresenter.IChatPagePResenter;
import com.ralbetra.chat.util.ProgressDialogUtil;
import com.google.gson.Gson;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorMessageType;
import com.taldelor.api.TaldelorUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面的presenter
 */
public class ChatPagePresenter implements IChatPagePResenter {

    private Context context;
    //0是单聊  1是多聊
    public int chatType = 0;
    //View层的回调接口
    private ChatPageCallBack iChatPage;
    /**
     * Every message this presenter has handed to the view, used to skip duplicates via contains()
     * and to find messages by id in deleteMessage; entries are only ever added.
     */
    private List<RedStarMessage> allMessages = new ArrayList<>();
    //聊天的用户，房间
    private RedStarUser mUser = null;
    private RedStarRoom mRoom = null;
    //当前登录的用户
    private final RedStarUser mCurrentLoginUser;
    //api的处理类
    private final TaldelorApiHandle mTaldelorApiHandle;
    //录音发送的消息
    private TaldelorMessage mVoiceMessage;

    //附加消息
    private String extra;
    //标识从哪个界面跳入的
    public int whereFrom;
    private ChatPageCallBack listener;

    /**
     * Steps run in order: build the handle from the Intent, read chatType from it, register the
     * listener and callback, then read the login user and the peer or room.
     */
    public ChatPagePresenter(Intent intent, Context context) {
        //接收到的Intent中包含多聊还是单聊消息
        this.context = context;
        mTaldelorApiHandle = new TaldelorApiHandle(intent,context);
        chatType = mTaldelorApiHandle.getChatType();
        mTaldelorApiHandle.addListener();
        //api的回调
        mTaldelorApiHandle.setTaldelorApiHandleCallBack(mTaldelorCallBack);
        //获得当前登录的用户
        mCurrentLoginUser = mTaldelorApiHandle.getCurrentLoginUser();
        // A chatType other than 0 or 1 leaves both mUser and mRoom null.
        if (chatType == 0){
            //单聊
            mUser = mTaldelorApiHandle.getUser();
        }else if (chatType == 1){
            //多聊
            mRoom = mTaldelorApiHandle.getRoom();
        }

        // The text-filter switch is read from the private "fifter_cfg" preferences, key "fifter",
        // and defaults to off when absent.
        SharedPreferences sharedPreferences = context.getSharedPreferences("fifter_cfg", Context.MODE_PRIVATE);
        boolean isFifter = sharedPreferences.getBoolean("fifter", false);
        //是否开启文本过滤
        mTaldelorApiHandle.enableTextFilter(chatType, isFifter);
    }



    /**
     * Reads three extras. If "extraMsg" is present it is parsed as a BaseMessageBean and only its
     * content is shown: type 1 as a goods card, type 16 as an order card, other types not at all.
     * Only when "extraMsg" is empty and "PersonGuideSwitch" is set does it send a user-data
     * message instead. Unlike initDesignerInfo, a JSON parse failure here is not caught and
     * reaches the caller.
     */
    public void sendExtraMessage(Intent intent){
        extra = intent.getStringExtra("extraMsg");
        // Defaults to -1 when the Intent has no "whereFrom" extra.
        whereFrom = intent.getIntExtra("whereFrom",-1);
        String PersonGuideSwitch = intent.getStringExtra("PersonGuideSwitch");
        if (!TextUtils.isEmpty(extra)){
            //格式转换
            BaseMessageBean baseMessageBean = new Gson().fromJson(extra, BaseMessageBean.class);
            if (baseMessageBean != null) {
                String content = (String) baseMessageBean.getJSONContent();
                if (!TextUtils.isEmpty(content) && iChatPage != null) {
                    //type==1 是商品
                    if (baseMessageBean.getType() == 1) {
                        iChatPage.initGoodsView(content);
                    }
                    if (baseMessageBean.getType() == 16) {
                        iChatPage.initOrderView(content);
                    }
                }
            }
        }else if (!TextUtils.isEmpty(PersonGuideSwitch)){
            //切换导购时发送消息
            mTaldelorApiHandle.sendUserDataMessage("切换导购信息".getBytes(),PersonGuideSwitch);
        }

    }

    /**
     * Runs only for a peer whose name starts with "3" or "9": a peer named "3abc" passes, while
     * "5abc" returns without touching the view. The view then gets null when extra is empty or
     * fails to parse, since parse errors are printed and swallowed.
     */
    public void initDesignerInfo() {
        DecoImInfoBean initInfo = null;
        if(mUser!=null &&( "3".equals(mUser.getName().substring(0, 1)) || "9".equals(mUser.getName().substring(0, 1)))){
            if(!TextUtils.isEmpty(extra)){
                try {
                    initInfo = new Gson().fromJson(extra,DecoImInfoBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            iChatPage.initDesignerInfo(initInfo);
        }
    }

    /**
     * Asks the handle each time rather than returning the mCurrentLoginUser cached in the
     * constructor.
     */
    public RedStarUser getCurrentLoginUser(){
        return mTaldelorApiHandle.getCurrentLoginUser();
    }
    public RedStarUser getUser() {
        return mUser;
    }
    public RedStarRoom getRoom() {
        return mRoom;
    }
    public int getChatType() {
        return chatType;
    }
    public void sendUserDataMessage(byte[] bytes,String ext){
        mTaldelorApiHandle.sendUserDataMessage(bytes,ext);
    }

    public void setIChatPageListener(ChatPageCallBack chatPageCallBack){
        this.iChatPage = chatPageCallBack;
    }

    /**
     * Room chat does nothing here; single chat activates the session and then loads messages.
     */
    @Override
    public void updaAllInfo() {
        // 更新消息，然后刷新界面
        if (chatType == 0){
            //激活用户会话
            mTaldelorApiHandle.activeUserSession();
            loadData();
        }
    }

    @Override
    public void stopPlay() {
        mTaldelorApiHandle.stopPlay();
    }

    /**
     * Merges the fetched list into allMessages, skipping known entries, but passes the whole
     * fetched list to the view. With allMessages [A] and a fetch of [A, B], allMessages becomes
     * [A, B] and the view receives [A, B].
     */
    private void loadData() {
        if (mUser != null) {
            List<RedStarMessage> messages = mTaldelorApiHandle.getUserMessageList(true);
            for (RedStarMessage message : messages) {
                if (!allMessages.contains(message)) {
                    allMessages.add(message);
                }
            }
            if (iChatPage != null) {
                iChatPage.onLoadData(messages);

            }
        }
    }

    @Override
    public void onDestory() {
        mTaldelorApiHandle.onDestory();
    }

    public void removeListener(){
        mTaldelorApiHandle.removeListener();
    }

    @Override
    public void sendVoiceMessage(RedStarMessageType messageType) {
        mTaldelorApiHandle.sendVoiceMessage(messageType);
    }
    public void sendVoiceMessage(TaldelorMessage voiceMessage) {
        mTaldelorApiHandle.sendVoiceMessage(voiceMessage);
    }

    @Override
    public void sendPictureMessage(String filePath) {
        mTaldelorApiHandle.sendPictureMessage(filePath);
    }

    @Override
    public void sendTextMessage(String text) {
        mTaldelorApiHandle.sendTextMessage(text);
    }
    public String getExtra() {
        return extra;
    }
    //======================= View 回调  =========================
    @Override
    public void onStartTalk(RedStarChatTargetType targetType) {
        // onStartTalkAndPointTarget passes the same 60000 value but also names a target user.
        mTaldelorApiHandle.startTalk(targetType, 60000);
    }

    public void onStartTalkAndPointTarget(RedStarChatTargetType targetType,TaldelorUser target) {
        mTaldelorApiHandle.startTalkAndPointTarget(targetType, 60000,target);
    }

    @Override
    public void onStopTalk() {
        mTaldelorApiHandle.stopTalk();
    }

    /**
     * Requests details for both the login user and the peer; in room chat mUser is null and is
     * passed on as is.
     */
    @Override
    public void getUserDetail() {
        //获取当前登录用户详情
        mTaldelorApiHandle.getUserDetail(mCurrentLoginUser, true);
        //获取userDetail
        mTaldelorApiHandle.getUserDetail(mUser, true);
    }

    /**
     * Same merge as loadData, but the list is returned instead of pushed to the view; in room chat
     * it returns null, so callers must check for it.
     */
    @Override
    public List<RedStarMessage> getMessageList() {
        List<RedStarMessage> messages = null;
        if (chatType == 0){
            // 获取聊天消息（）
            messages = mTaldelorApiHandle.getUserMessageList(true);
            for (RedStarMessage message : messages) {
                if (!allMessages.contains(message)){
                    allMessages.add(message);
                }
            }
        }
        return messages;
    }
    @Override
    public void onBackPress() {
        mTaldelorApiHandle.stopPlay();
        mTaldelorApiHandle.stopTalk();
    }
    /**
     * Asks the handle to delete every entry in allMessages whose id matches; allMessages itself is
     * left unchanged, so the entry stays there.
     */
    public void deleteMessage(RedStarMessage redStarMessage){
        for (RedStarMessage message : allMessages) {
            if (redStarMessage.getId() == message.getId()){
                mTaldelorApiHandle.deleteMessage(message);
            }
        }
    }
    @Override
    public int getUserState(){
        return mTaldelorApiHandle.getUserState();
    }

    //======================= view 回调  =======================

    /**
     * 接收Api的消息回调
     */
    private TaldelorApiHandleCallBack mTaldelorCallBack = new TaldelorApiHandleCallBack() {
        //接收到消息的回调
        @Override
        public void onReceiveMessage(RedStarMessage message,TaldelorMessage taldelorMessage) {
            super.onReceiveMessage(message,taldelorMessage);
            Log.e("message",String.valueOf(message != null ? message.getExtraData() : null));
            //会收到展示给我的消息
            if (message != null&&message.getType() != null  && message.getSender().getType() == RedStarChatTargetType.RedStarTargetTypeUser && isMyMessage(message) ) {
                // Only text and user-data messages reach the view here. An incoming image or audio
                // message is instead downloaded, and it reaches the view through
                // onDownloadMediaInMessage once the download succeeds.
                if ((message.getType().equals(RedStarMessageType.RedStarMessageTypeText)||message.getType().equals(RedStarMessageType.RedStarMessageTypeUserData)) && !allMessages.contains(message)) {
                    //获取所有的文字消息和用户自定义的消息
                    allMessages.add(message);
                    //进行消息的更新
                    if (iChatPage != null) {
                        iChatPage.receiveMessageCallBack(message);
                    }
                }
                // This branch tests the raw TaldelorMessage type rather than the RedStarMessage
                // type.
                if (taldelorMessage.getType() == TaldelorMessageType.TaldelorMessageTypeImage||taldelorMessage.getType() == TaldelorMessageType.TaldelorMessageTypeAudio)
                    mTaldelorApiHandle.downLoadMessage(taldelorMessage);
            }
        }
        // 发送消息的回调
        @Override
        public void onSendMessage(int errorCode, RedStarMessage message,TaldelorMessage taldelorMessage) {
            // errorCode is only logged; the message is handled the same way whatever the code.
            super.onSendMessage(errorCode, message,taldelorMessage);
            Log.d("OnSend","code= "+errorCode+"message = "+message);
            if (message != null&&message.getType() != null){
                if ((message.getType().equals(RedStarMessageType.RedStarMessageTypeText)||message.getType().equals(RedStarMessageType.RedStarMessageTypeUserData)) && isMySendMessage(message) && !allMessages.contains(message)) {
                    allMessages.add(message);
                    if (iChatPage != null) {
                        iChatPage.sendMessageCallBack(message);
                    }
                }
                //接收方以3或9开头时转发
                if(("3".equals(taldelorMessage.getReceiver().getName().substring(0, 1)) || "9".equals(taldelorMessage.getReceiver().getName().substring(0, 1)))&&iChatPage!=null){
                    if(isMySendMessage(message) &&!message.getType().equals(RedStarMessageType.RedStarMessageTypeAudio))
                        iChatPage.sendMessageToCustomService(taldelorMessage);
                }

                if (taldelorMessage.getType() == TaldelorMessageType.TaldelorMessageTypeAudio){
                    mTaldelorApiHandle.downLoadMessage(taldelorMessage);
                }
                //发送完图片重新下载
                if (taldelorMessage.getType() == TaldelorMessageType.TaldelorMessageTypeImage){
                    mTaldelorApiHandle.downLoadMessage(taldelorMessage);
                    iChatPage.sendImageMessage(message);
                }
            }
        }
        //从网络获取消息的list
        @Override
        public void onGetMessageList(int errorCode, List<RedStarMessage> messageList) {
            super.onGetMessageList(errorCode, messageList);
            // Network history is used only in single chat, and a null or empty list is ignored;
            // errorCode is not checked. As in loadData, the view receives the whole list,
            // including entries already seen.
            if (chatType == 0){
                if(messageList!=null&&messageList.size()!=0){
                    for (RedStarMessage message : messageList) {
                        if (!allMessages.contains(message)) {
                            allMessages.add(message);
                        }
                    }
                    if (iChatPage != null) {
                        iChatPage.onGetMessageListCallBack(messageList);
                    }
                }
            }
        }

        @Override
        public void onDownloadMediaInMessage(int errorCode, RedStarMessage msg,TaldelorMessage gMessage) {
            super.onDownloadMediaInMessage(errorCode, msg,gMessage);
            // Requires code 0. Audio is accepted whatever its sender, while images need to pass
            // isMySendMessage or isMyMessage; in both cases only unseen messages are added and
            // pushed.
            if (errorCode == 0 && ((msg.getType().equals(RedStarMessageType.RedStarMessageTypeAudio))||(msg.getType().equals(RedStarMessageType.RedStarMessageTypeImage) && (isMySendMessage(msg)|| isMyMessage(msg)))) && !allMessages.contains(msg)){
                //下载完成的
                allMessages.add(msg);
                if (iChatPage != null) {
                    iChatPage.onDownloadMediaInMessage(msg);
                }
            }
        }

        @Override
        public void onStartTalk(int errorCode, boolean allowed) {
            super.onStartTalk(errorCode, allowed);
            if (iChatPage != null) {
                iChatPage.onStartTalkCallBack(errorCode, allowed);
            }
        }

        @Override
        public void onStopTalk(int errorCode, RedStarMessage msg, boolean cancel,TaldelorMessage taldelorMessage) {
            super.onStopTalk(errorCode, msg, cancel,taldelorMessage);
            if (iChatPage != null) {
                iChatPage.onStopTalkCallBack(errorCode, msg, cancel,taldelorMessage);
            }
        }

        @Override
        public void onPlayStop(int errorCode) {
            super.onPlayStop(errorCode);
            if (iChatPage != null)
                iChatPage.onPlayStop();
        }

        @Override
        public void onLogin(int errorCode, RedStarUser user) {
            super.onLogin(errorCode, user);
            // Codes 5, 6 and 0 close the progress dialog and notify the view, 700 only closes the
            // dialog, and any other code leaves the dialog open.
            switch (errorCode) {
                case 5:
                case 6:
                case 0:
                    ProgressDialogUtil.dismiss();
                    if (iChatPage != null) {
                        iChatPage.onLogin(errorCode,user);
                    }
                    break;
                case 700:
                    ProgressDialogUtil.dismiss();
                    break;

            }

        }

        @Override
        public void onLogout(int errorCode) {
            super.onLogout(errorCode);
            Log.d("bengkui", "=======11111111111======");
            // Only codes 600 and 700 reach the view; other codes are ignored.
            switch (errorCode) {
                case 600:
                    if (iChatPage != null) {
                        iChatPage.onLogout(600);
                    }
                    break;
                case 700:
                    if (iChatPage != null) {
                        iChatPage.onLogout(700);
                    }
                    break;
            }

        }
        // 某个用户播放录音的时候
        @Override
        public void onRealPlayStart(int errorCode, RedStarRoom room, RedStarUser user) {
            super.onRealPlayStart(errorCode, room, user);
            // user is read before the view check, so this callback needs a non-null user.
            String content = user.getName() + "正在说话..";
            if (iChatPage != null)
            iChatPage.onRealPlayStart(content);
        }

        // 发送图片消息的回调
        @Override
        public void callBackSendImageMessage(RedStarMessage message) {
            super.callBackSendImageMessage(message);
            if (iChatPage != null)
                iChatPage.callBackSendImageMessage(message);
        }
    };

    /**
     * True only when the peer is the sender and the login user is the receiver. With peer "u1" and
     * login "u2", a message from u1 to u2 is true and one from u2 to u1 is false; a null sender or
     * a null mUser gives false.
     */
    public boolean isMyMessage(RedStarMessage message){
        //收到好友消息
        if (message.getSender() != null && mUser != null && mUser.getName().equals(message.getSender().getName()) && mCurrentLoginUser.getName().equals(message.getReceiver().getName())){
            return true;
        }
        return false;
    }

    /**
     * The reverse of isMyMessage: the login user is the sender and the peer is the receiver.
     */
    public boolean isMySendMessage(RedStarMessage message){
        //收到自己发出去的消息
        if (message.getSender() != null && mUser != null && mCurrentLoginUser.getName().equals(message.getSender().getName()) && mUser.getName().equals(message.getReceiver().getName())){
            return true;
        }
        return false;
    }
    public boolean isMySendMessage(TaldelorMessage message){
        //收到自己发出去的消息
        if (message.getSender() != null && mCurrentLoginUser.getName().equals(message.getSender().getName()) && mUser.getName().equals(message.getReceiver().getName())){
            return true;
        }
        return false;
    }

    /**
     * 调用api中的登录接口
     */
    public void loginIM() {
        // The result arrives in mTaldelorCallBack.onLogin, which closes the progress dialog for
        // the codes it handles.
        mTaldelorApiHandle.loginIM();
    }
}

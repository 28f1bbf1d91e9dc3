/*
 * Process-wide holder for the host app's chat customization hooks: a lazily created singleton with
 * one slot per listener interface. The host app stores each listener through its setter and chat
 * code reads it back through the matching getter. Every getter returns null until its setter has
 * run, and calling a setter again replaces the earlier listener.
 */
package com.ralbetra.chat.listener;

//消息监听管理器
public class ChatListenerManager {
    private static  ChatListenerManager instance ;

    private ChatMessageViewHolderListener chatMessageViewHolderListener;
    //自定义Adapter的类
    private ChatMessageAdapterListener chatMessageAdapterListener;
    //自定义ChatPage页面的监听类
    private ChatPageListener chatPageListener;

    private TaldelorServiceListener taldelorServiceListener;

    private ChatIMUrlListener chatIMUrlListener;

    /**
     * Private so that every caller goes through getInstance and shares one instance.
     */
    private ChatListenerManager() {
    }

    /**
     * The outer check skips locking once the instance exists; the inner check, made while holding
     * the class lock, stops a thread that was waiting for the lock from building a second
     * instance.
     */
    public static ChatListenerManager getInstance(){
       if (instance == null){
           synchronized (ChatListenerManager.class){
               if (instance == null){
                   instance = new ChatListenerManager();
               }
           }
       }
        return instance;
    }

    public ChatMessageViewHolderListener getChatMessageViewHolderListener() {
        return chatMessageViewHolderListener;
    }

    public void setChatMessageViewHolderListener(ChatMessageViewHolderListener chatMessageViewHolderListener) {
        this.chatMessageViewHolderListener = chatMessageViewHolderListener;
    }

    public ChatMessageAdapterListener getChatMessageAdapterListener() {
        return chatMessageAdapterListener;
    }

    public void setChatMessageAdapterListener(ChatMessageAdapterListener chatMessageAdapterListener) {
        this.chatMessageAdapterListener = chatMessageAdapterListener;
    }

    public void setChatPageListener(ChatPageListener chatPageListener) {
        this.chatPageListener = chatPageListener;
    }

    public ChatPageListener getChatPageListener() {
        return this.chatPageListener;
    }

    public TaldelorServiceListener getTaldelorServiceListener() {
        return taldelorServiceListener;
    }

    public void setTaldelorServiceListener(TaldelorServiceListener taldelorServiceListener) {
        this.taldelorServiceListener = taldelorServiceListener;
    }

    public ChatIMUrlListener getChatIMUrlListener() {
        return chatIMUrlListener;
    }

    public void setChatIMUrlListener(ChatIMUrlListener chatIMUrlListener) {
        this.chatIMUrlListener = chatIMUrlListener;
    }
}

/*
 * Holds the chat screen's state: the conversation id, the peer's name, online and dropped flags
 * exposed as observables for data binding, and the list of row view models that ChatMapper
 * produces.
 */
package com.ralbetra.im.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页视图数据
 */
public class ChatViewModel extends BaseObservable {

    /**
     * 会话id（对方的imId）
     */
    public String conversationId;
    /**
     * 对方名称
     */
    public final ObservableField<String> username = new ObservableField<>();
    /**
     * 对方是否在线
     */
    public final ObservableBoolean isOnline = new ObservableBoolean(true);
    /**
     * 对方是否已掉线（显示提示条）
     */
    public final ObservableBoolean toChatIsDrops = new ObservableBoolean();
    /**
     * 消息列表
     */
    public final List<ItemMessageViewModel> messages = new ArrayList<>();

    public ObservableField<String> getUsername() {
        return username;
    }

    /**
     * Starts true, so the peer shows as online until something sets it false.
     */
    public ObservableBoolean getIsOnline() {
        return isOnline;
    }

    public ObservableBoolean getToChatIsDrops() {
        return toChatIsDrops;
    }
}

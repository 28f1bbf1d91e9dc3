/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here). There is no IM server: the
 * conversations and messages live in an in-memory local store (one per signed-in user) for the
 * life of the process. A sent
 * message is stored in the conversation with its addressee and marked SUCCESS (its status callback
 * is told so); saved received messages count as unread until marked read, and are announced to
 * the message listeners when they arrive through importMessages.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    /** Conversations of each signed-in user ("" while nobody is signed in), by conversation id. */
    private final Map<String, Map<String, EMConversation>> store = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private synchronized Map<String, EMConversation> conversations() {
        String user = EMClient.getInstance().getCurrentUser();
        String key = user == null ? "" : user;
        Map<String, EMConversation> conversations = store.get(key);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(key, conversations);
        }
        return conversations;
    }

    private synchronized EMConversation conversationFor(String id, boolean create) {
        Map<String, EMConversation> conversations = conversations();
        EMConversation conversation = conversations.get(id);
        if (conversation == null && create && id != null) {
            conversation = new EMConversation(id, EMConversation.EMConversationType.Chat);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(EMClient.getInstance().getCurrentUser());
        }
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        conversationFor(message.conversationId(), true).put(message);
        message.setProgress(100);
        message.setStatus(EMMessage.Status.SUCCESS);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Stores a message (sent or received) without announcing it. */
    public void saveMessage(EMMessage message) {
        if (message != null) {
            conversationFor(message.conversationId(), true).put(message);
        }
    }

    /** Stores messages and tells the listeners about the received ones. */
    public void importMessages(List<EMMessage> messages) {
        if (messages == null) {
            return;
        }
        List<EMMessage> received = new ArrayList<>();
        for (EMMessage message : messages) {
            saveMessage(message);
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                received.add(message);
            }
        }
        if (!received.isEmpty()) {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(Collections.unmodifiableList(received));
            }
        }
    }

    public EMConversation getConversation(String id) {
        return conversationFor(id, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversationFor(id, createIfNotExists);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations());
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations().remove(id) != null;
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        List<EMMessage> read = new ArrayList<>();
        for (EMConversation conversation : getAllConversations().values()) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.isUnread()) {
                    read.add(message);
                }
            }
            conversation.markAllMessagesAsRead();
        }
        if (!read.isEmpty()) {
            for (EMMessageListener listener : listeners) {
                listener.onMessageRead(read);
            }
        }
    }
}

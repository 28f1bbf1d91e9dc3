/*
 * A single shared holder for the logged-in user's message counts and a combined unread flag,
 * exposed as LiveData. loadMessageCnt fetches the counts and sets the flag when the server counts
 * plus the IM client's unread messages add up to more than zero. handlePushNotification marks a
 * push read first, then reloads. Every value change goes through setValue, which moves the update
 * onto the main thread when it is called from another thread. Logging out is reflected by reset,
 * or by loadMessageCnt clearing the flag.
 */
package com.calvonor.content.app.business.block;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvonor.content.repository.bean.MessageCntBean;
import com.calvonor.content.repository.bean.PushBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.repository.interaction.PushInteraction;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;

/**
 * Holds the message counts of the logged-in user (follows, comments, likes, system and push
 * messages) and whether anything is unread, as LiveData the tabs and the message page observe.
 */
public class MessageBlock {

    public static final String TAG = "MessageBlock";

    /**
     * Volatile, so the double-checked creation in getInstance never exposes a half-built object to
     * another thread.
     */
    private static volatile MessageBlock instance;

    private final MutableLiveData<MessageCntBean> messageCnt = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasUnread = new MutableLiveData<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MessageBlock() {
    }

    public static MessageBlock getInstance() {
        if (instance == null) {
            synchronized (MessageBlock.class) {
                if (instance == null) {
                    instance = new MessageBlock();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the server for the message counts. Logged out, nothing is asked and nothing is unread.
     */
    public void loadMessageCnt() {
        // While logged out, the flag is cleared but the last counts stay as they were.
        if (!LoginBlock.isLoggedIn()) {
            setUnread(false);
            return;
        }
        Repository.getInteraction(ContentInteraction.class).getMessageCount(TAG, MessageCntBean.class, new ICallback<MessageCntBean>() {
            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onSuccess(MessageCntBean bean) {
                // A null response changes nothing.
                if (bean == null) {
                    return;
                }
                setValue(messageCnt, bean);
                // Example: follow 0, comment 2, like 0, system 0, push 0 and no IM unread gives 2
                // > 0, so the flag is true.
                setUnread(countOf(bean) + imUnreadCount() > 0);
            }

            @Override
            public void onFailure(SimpleBean bean) {
                // Failures are only logged; observers keep the last values.
                LogUtil.logDebug(TAG, "message count failed");
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                LogUtil.logDebug(TAG, "message count error");
            }

            @Override
            public void onProgress(int totalSize, int total) {
            }
        });
    }

    /**
     * A push notification was opened: its push id is marked read on the server, then the counts
     * are loaded again.
     */
    public void handlePushNotification(String extras) {
        // Empty extras, JSON that doesn't parse into a bean, or a bean without a push id all skip
        // the server call and just reload the counts.
        PushBean bean = TextUtils.isEmpty(extras) ? null : JsonUtil.fromJsonString(extras, PushBean.class);
        if (bean == null || TextUtils.isEmpty(bean.getPushId())) {
            loadMessageCnt();
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("pushId", bean.getPushId());
        Repository.getInteraction(PushInteraction.class).markNotificationRead(TAG, params, SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object o) {
            }

            // Counts are reloaded whether marking read succeeds, fails or errors.
            @Override
            public void onSuccess(SimpleBean bean) {
                loadMessageCnt();
            }

            @Override
            public void onFailure(SimpleBean bean) {
                loadMessageCnt();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                loadMessageCnt();
            }

            @Override
            public void onProgress(int totalSize, int total) {
            }
        });
    }

    public void observeHasUnread(LifecycleOwner owner, Observer<Boolean> observer) {
        hasUnread.observe(owner, observer);
    }

    public void observeMessageCnt(LifecycleOwner owner, Observer<MessageCntBean> observer) {
        messageCnt.observe(owner, observer);
    }

    /**
     * False until a value has been set.
     */
    public boolean hasUnread() {
        Boolean value = hasUnread.getValue();
        return value != null && value;
    }

    /**
     * Forgets the counts, e.g. on logout.
     */
    public void reset() {
        // The counts become a newly built bean, not null, so count observers always receive an
        // object.
        setValue(messageCnt, new MessageCntBean());
        setUnread(false);
    }

    private void setUnread(boolean unread) {
        setValue(hasUnread, unread);
    }

    /**
     * LiveData.setValue must run on the main thread. Posting each value through the handler keeps
     * every update in order, whereas postValue would keep only the latest pending value.
     */
    private <T> void setValue(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            mainHandler.post(() -> data.setValue(value));
        }
    }

    private static int countOf(MessageCntBean bean) {
        return bean.getFollowCnt() + bean.getCommentCnt() + bean.getLaudCnt() + bean.getSysCnt() + bean.getPushCnt();
    }

    /**
     * The IM client may be unavailable; a missing client or chat manager, or a RuntimeException,
     * counts as 0 unread.
     */
    private static int imUnreadCount() {
        try {
            if (EMClient.getInstance() != null && EMClient.getInstance().chatManager() != null) {
                return EMClient.getInstance().chatManager().getUnreadMessageCount();
            }
        } catch (RuntimeException e) {
            LogUtil.logDebug(TAG, "IM unread count unavailable");
        }
        return 0;
    }
}

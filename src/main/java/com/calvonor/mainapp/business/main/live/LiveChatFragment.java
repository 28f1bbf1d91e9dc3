package com.calvonor.mainapp.business.main.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.chat.ChatMessageAdapter2;
import com.calvonor.mainapp.frame.bean.live.LiveDetailBean;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorRoom;

/**
 * 聊天室 of a live: the room's messages (the adapter the player shares with its bullet comments)
 * and an input that sends text to the room (the live's chatId). Sent messages are added to the
 * list at once.
 */
public class LiveChatFragment extends BaseFragment {

    private static final String ADMIRE_TEXT = "赞了主播";

    private TaldelorRoom room;
    private ChatMessageAdapter2 chatAdapter;
    private ListView chatList;
    private EditText inputEdit;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_live_chat;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Bundle bundle = getArguments();
        LiveDetailBean liveDetail = bundle != null ? (LiveDetailBean) bundle.getSerializable("info") : null;
        if (liveDetail != null && !TextUtils.isEmpty(liveDetail.getChatId())) {
            try {
                room = new TaldelorRoom(Long.parseLong(liveDetail.getChatId().trim()));
            } catch (NumberFormatException e) {
                room = null;
            }
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        chatList = (ListView) findViewById(R.id.lv_live_chat);
        inputEdit = (EditText) findViewById(R.id.et_live_chat_input);
        if (chatAdapter != null) {
            chatList.setAdapter(chatAdapter);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        findViewById(R.id.btn_live_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (send(text)) {
                    inputEdit.setText("");
                }
            }
        });
    }

    /**
     * The adapter holding the room's messages; shown once the list exists.
     */
    public void setChatAdapter(ChatMessageAdapter2 adapter) {
        this.chatAdapter = adapter;
        if (chatList != null) {
            chatList.setAdapter(adapter);
        }
    }

    /**
     * Tells the room the user liked the host; nothing without a room.
     */
    public void sendAdmire() {
        if (room != null) {
            send(ADMIRE_TEXT);
        }
    }

    /**
     * Sends text to the room and lists it; false (with a toast) when the live has no room or the
     * message could not be sent.
     */
    private boolean send(String text) {
        if (room == null) {
            ToastUtils.show(mContext, "聊天室暂不可用");
            return false;
        }
        TaldelorAPI api = TaldelorAPI.getInstance();
        TaldelorMessage message = TaldelorMessage.createTextMessage(api.getLoginUser(), room, text);
        int code = api.sendMessage(message);
        if (code != TaldelorAPI.CODE_OK && code != TaldelorAPI.CODE_NETWORK_ERROR) {
            ToastUtils.show(mContext, "发送失败");
            return false;
        }
        if (chatAdapter != null) {
            chatAdapter.getData().add(message);
            chatAdapter.notifyDataChanged();
        }
        return true;
    }
}

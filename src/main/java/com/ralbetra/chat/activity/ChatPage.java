/*
 * Runs a one-to-one chat screen. initView makes sure the intent carries the target under
 * "targetIMID", then builds ChatPagePresenter from that intent and registers callBack. callBack
 * appends incoming, sent and loaded messages to the messages list, which ChatMessageAdapter
 * shares, skipping any dbId already present. It then redraws and scrolls to the newest message.
 * The send button passes trimmed, non-empty text to the presenter. Resume, back and destroy are
 * forwarded to the presenter before the activity's own handling.
 */
package com.ralbetra.chat.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbetra.chat.R;
import com.ralbetra.chat.activity.IView.ChatPageCallBack;
import com.ralbetra.chat.adapter.ChatMessageAdapter;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.presenter.ChatPagePresenter;
import com.taldelor.api.TaldelorUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The older one-to-one chat screen (Taldelor). The target comes as "targetIMID" (or as the
 * TaldelorUser extra "user"); ChatPagePresenter does the talking, ChatMessageAdapter draws the
 * messages.
 */
public class ChatPage extends BaseActivity implements View.OnClickListener {

    /**
     * Who a real-time talk comes from; -1 while there is none (voice messages may play then).
     */
    public int onRealTimeTalkFrom = -1;
    /**
     * dbId of the voice message that is playing, -1 when none.
     */
    private long playingId = -1;

    private ChatPagePresenter presenter;
    private ChatMessageAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so adding here and calling
     * notifyDataSetChanged updates the screen.
     */
    private final List<RedStarMessage> messages = new ArrayList<>();
    private EditText input;
    private ListView listView;

    public long getPlayingId() {
        return playingId;
    }

    public void setPlayingId(long playingId) {
        this.playingId = playingId;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_chat_page;
    }

    @Override
    protected void initView() {
        // Runs before the presenter is built from this intent, so the target is always read from
        // "targetIMID", whichever extra the caller used.
        if (TextUtils.isEmpty(getIntent().getStringExtra("targetIMID"))
                && getIntent().getSerializableExtra("user") instanceof TaldelorUser) {
            getIntent().putExtra("targetIMID", ((TaldelorUser) getIntent().getSerializableExtra("user")).getName());
        }
        presenter = new ChatPagePresenter(getIntent(), this);
        presenter.setIChatPageListener(callBack);

        TextView title = (TextView) findViewById(R.id.chat_page_title);
        RedStarUser user = presenter.getUser();
        if (user != null) {
            // Falls back to the user's name when the nickname is empty.
            title.setText(TextUtils.isEmpty(user.getNickname()) ? user.getName() : user.getNickname());
        }
        listView = (ListView) findViewById(R.id.chat_page_list);
        adapter = new ChatMessageAdapter(this, messages, presenter);
        listView.setAdapter(adapter);
        input = (EditText) findViewById(R.id.chat_page_input);
        findViewById(R.id.chat_page_send).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first.
        presenter.updaAllInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_page_send) {
            // Trimmed text that ends up empty, such as only spaces, is neither sent nor cleared
            // from the input.
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                presenter.sendTextMessage(text);
                input.setText("");
            }
        }
    }

    private void addMessages(List<RedStarMessage> list) {
        if (list == null) {
            return;
        }
        for (RedStarMessage message : list) {
            addMessage(message);
        }
    }

    private void addMessage(RedStarMessage message) {
        if (message == null) {
            return;
        }
        // Duplicates are found by dbId with a linear scan; a message whose dbId is already listed
        // is dropped, so repeated deliveries show once.
        for (RedStarMessage m : messages) {
            if (m.getDbId() == message.getDbId()) {
                return;
            }
        }
        messages.add(message);
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // Scrolls to the last row; with no messages, max(0, -1) keeps the position at 0.
        listView.setSelection(Math.max(0, messages.size() - 1));
    }

    private final ChatPageCallBack callBack = new ChatPageCallBack() {
        @Override
        public void onLoadData(List<RedStarMessage> list) {
            addMessages(list);
            refresh();
        }

        @Override
        public void onGetMessageListCallBack(List<RedStarMessage> list) {
            addMessages(list);
            refresh();
        }

        @Override
        public void sendMessageCallBack(RedStarMessage message) {
            addMessage(message);
            refresh();
        }

        @Override
        public void sendImageMessage(RedStarMessage message) {
            addMessage(message);
            refresh();
        }

        @Override
        public void receiveMessageCallBack(RedStarMessage message) {
            addMessage(message);
            refresh();
        }

        @Override
        public void onDownloadMediaInMessage(RedStarMessage message) {
            // The message is already listed, and only its media changed, so it is redrawn without
            // adding or scrolling.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onBackPressed() {
        // The presenter is told before super, which may finish the activity.
        presenter.onBackPress();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestory();
        super.onDestroy();
    }
}

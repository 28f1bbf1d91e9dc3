package com.ralbetra.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mmall.jz.repository.framework.Repository;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import host.AppHost;
import host.FrameworkTestApplication;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrameworkTestApplication.class)
public class ChatActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, data.getRoot(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
        EMClient.getInstance().login("user01", "", null);
    }

    @After
    public void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void sentMessageIsStoredAndListedAgain() throws Exception {
        ChatActivity chat = open("designer01");
        chat.mBinding.inputMenu.mEditText.setText("你好");
        chat.mBinding.inputMenu.mSendButton.performClick();

        List<EMMessage> stored = EMClient.getInstance().chatManager().getConversation("designer01").getAllMessages();
        assertEquals(1, stored.size());
        assertEquals("你好", ((EMTextMessageBody) stored.get(0).getBody()).getMessage());
        assertEquals(1, chat.mViewModel.messages.size());

        ChatActivity reopened = open("designer01");
        assertEquals(1, reopened.mViewModel.messages.size());
        assertEquals(stored.get(0), reopened.mViewModel.messages.get(0).message);
    }

    private ChatActivity open(String imId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_CONVERSATION_ID, imId);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppHost.settle(500);
        return activity;
    }
}

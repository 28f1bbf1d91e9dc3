package com.ralbetra.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.message.MessageFragment;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mmall.jz.repository.framework.Repository;
import com.ralbetra.im.easeui.ImManager;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * A signed-in user gets a message, opens the conversation from the messages tab, answers it, and
 * finds the answer listed as the user's own and as the conversation's last message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ChatActivityTest {

    /**
     * Started once for the class and stopped after the last test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void answerFromTheConversationListIsListedAsTheUsers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts from a signed-out IM client so the sign-in checked below comes from this run.
        ImManager.getInstance().logout3(false, null);
        // Stores an empty AppConfigBean under app_config and sets the login ids, so MainActivity
        // starts for a signed-in user.
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MESSAGE_TAB_KEY);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppHost.settle(2000);
        // The IM account the server gave the user (loginIm) is signed in; a designer writes.
        assertEquals("1_u-1001", EMClient.getInstance().getCurrentUser());
        // Builds a received text message from 1_u-2001 and imports it through the chat manager
        // instead of receiving it.
        EMMessage incoming = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        incoming.setFrom("1_u-2001");
        incoming.addBody(new EMTextMessageBody("客厅方案发你了"));
        incoming.setMsgTime(System.currentTimeMillis());
        EMClient.getInstance().chatManager().importMessages(Collections.singletonList(incoming));
        AppHost.settle(500);

        View row = row(main.get(), "客厅方案发你了");
        // The single imported message is expected to show an unread count of "1" on its row.
        assertTrue("unread count", AppHost.shows(row, "1"));
        tap(row);
        // The conversation is started from the application, so the Intent is read there; its
        // conversation id is the sender's IM id.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("1_u-2001", open.getStringExtra(ChatActivity.EXTRA_CONVERSATION_ID));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        AppHost.settle(500);
        assertTrue(AppHost.shows(chat.mBinding.messageList, "客厅方案发你了"));
        tap(chat.mBinding.inputMenu.mSendButton);
        // Tapping send with an empty box must leave only the received message in the list.
        assertEquals("an empty text is not sent", 1, chat.mViewModel.messages.size());

        chat.mBinding.inputMenu.mEditText.setText("好的，谢谢");
        tap(chat.mBinding.inputMenu.mSendButton);
        AppHost.settle(300);
        assertTrue(AppHost.shows(chat.mBinding.messageList, "好的，谢谢"));
        // The newest message is the last entry in the view model's list.
        ItemMessageViewModel sent = chat.mViewModel.messages.get(chat.mViewModel.messages.size() - 1);
        assertEquals("1_u-1001", sent.message.getFrom());
        assertEquals(EMMessage.Direct.SEND, sent.message.direct());

        // Back on the messages tab: the answer is the last message and nothing is unread.
        main.pause().resume();
        AppHost.settle(500);
        row = row(main.get(), "好的，谢谢");
        assertFalse("unread count", AppHost.shows(row, "1"));
        tap(row);
        assertEquals("1_u-2001", shadowOf(app).getNextStartedActivity().getStringExtra(ChatActivity.EXTRA_CONVERSATION_ID));
    }

    private static View row(MainActivity main, String text) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                // Only MessageFragment instances are searched, and their list has the id fw_list.
                RecyclerView list = fragment.getView().findViewById(com.calvonor.mainapp.R.id.fw_list);
                // Only currently attached children are checked, so the row must be on screen.
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AppHost.shows(list.getChildAt(i), text)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        // Fails the test with the missing text in its message when no row matches.
        assertNotNull("row showing " + text, null);
        return null;
    }

    private static void tap(View view) {
        // Unlike the recorder test's tap, this helper does no layout first and expects the view to
        // be measured already.
        assertTrue(view + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

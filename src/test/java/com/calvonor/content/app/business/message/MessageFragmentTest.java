/*
 * Opens the main screen straight on its messages tab for a signed-in user, after chat messages
 * have been imported into the EMClient chat manager so that conversation rows exist. The first
 * test checks that the counts request goes out, that the new-follow entry opens its screen, that
 * the system message row is shown, and that tapping the conversation row starts ChatActivity for
 * its sender. The second test delays the user-info answer behind a latch so the rows are bound
 * before the names arrive. It then checks that both rows still show their names. That test runs
 * its own server and puts the class server's address back in finally.
 */
package com.calvonor.content.app.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.mmall.jz.repository.framework.Repository;
import com.ralbetra.im.ChatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * The messages tab of a signed-in user: the top entries, the system message row from the server's
 * counts, and a conversation row that opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class MessageFragmentTest {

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
    public void messagesTabListsEntriesAndOpensChat() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // Signs the chat client in under the same id that the app's login store holds.
        EMClient.getInstance().login("u-1001", "", null);
        // A designer has written to the user.
        EMMessage incoming = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        incoming.setFrom("designer01");
        incoming.addBody(new com.hyphenate.chat.EMTextMessageBody("你好，客厅的方案发你了"));
        incoming.setMsgTime(System.currentTimeMillis());
        // The message time is set to now so the imported message reads as a recent conversation.
        EMClient.getInstance().chatManager().importMessages(java.util.Collections.singletonList(incoming));

        // The extra picks the messages tab at start, so no bottom-bar tap is needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MESSAGE_TAB_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle(3000);

        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/message/cnt/v1")));

        tap(main.findViewById(R.id.clNewFollow));
        // The started screen is read from the application's shadow rather than the activity's.
        assertEquals("com.calvonor.content.app.business.mine.MyFollowedUserActivity",
                shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());

        View messagePage = null;
        // Takes the last MessageFragment among all fragments; if none is found, messagePage stays
        // null and the shows call fails.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                messagePage = fragment.getView();
            }
        }
        assertTrue("system message row", AppHost.shows(messagePage, "你的动态已通过审核"));
        RecyclerView list = messagePage.findViewById(R.id.fw_list);
        View conversation = null;
        // Only rows that are bound are scanned; if none shows the text, conversation stays null
        // and tap throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.shows(list.getChildAt(i), "你好，客厅的方案发你了")) {
                conversation = list.getChildAt(i);
            }
        }
        tap(conversation);
        Intent chat = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("designer01", chat.getStringExtra(ChatActivity.EXTRA_CONVERSATION_ID));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bothConversationRowsShowTheirSendersNames() throws Exception {
        // The user-info answer is held until the rows are bound, as when it comes last.
        CountDownLatch userInfo = new CountDownLatch(1);
        // The log stream drops every line, but println blocks for any line naming getUserInfoList
        // until the latch is counted down or 10 seconds pass.
        StandInServer held = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String line) {
                if (line.contains("getUserInfoList")) {
                    try {
                        // The 10-second bound lets the server thread go on even if the latch is
                        // never released.
                        userInfo.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // The interrupt flag is set again so the server thread still sees it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }).start();
        System.setProperty("calvonor.server", held.url());
        try {
            Repository.putObject("app_config", new AppConfigBean());
            LoginBlock.setOpenId("u-1001");
            LoginBlock.setAuthToken("s-1001");
            EMClient.getInstance().login("u-1001", "", null);
            List<EMMessage> incoming = new ArrayList<>();
            // Both senders send the same text, so the rows can be told apart only by the names
            // from the user-info answer.
            for (String from : new String[]{"designer01", "shop01"}) {
                EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                message.setFrom(from);
                message.addBody(new com.hyphenate.chat.EMTextMessageBody("在吗"));
                message.setMsgTime(System.currentTimeMillis());
                incoming.add(message);
            }
            EMClient.getInstance().chatManager().importMessages(incoming);

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MESSAGE_TAB_KEY);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            AppHost.settle(3000);
            // Released only after the 3-second settle, so the rows are already bound when the
            // names come back.
            userInfo.countDown();
            AppHost.settle(1500);

            assertTrue(held.received().stream().anyMatch(line -> line.startsWith("POST /api/imvAccount/getUserInfoList")));
            new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(main);
            View list = main.findViewById(R.id.fw_list);
            // The two names come from the stubbed user-info answer for designer01 and shop01; the
            // message lists all texts on failure.
            assertTrue(AppHost.texts(list).toString(), AppHost.shows(list, "小鹿设计") && AppHost.shows(list, "店长阿文(原木家居)"));
        } finally {
            // Counting down again covers a failure before the earlier release; a latch already at
            // zero ignores the extra call.
            userInfo.countDown();
            System.setProperty("calvonor.server", server.url());
            held.stop();
        }
    }

    /**
     * Same checks as the other test classes: the view must be shown with a non-zero size before
     * the click, and the main looper is drained after it.
     */
    private static void tap(View view) {
        assertTrue(view + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

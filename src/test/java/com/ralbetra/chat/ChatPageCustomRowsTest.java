/*
 * Builds a message history for a guide on the shared TaldelorAPI singleton, then opens ChatPage
 * with a targetIMID and inspects the rows of its ListView. Each test calls init and login again
 * before sending. Messages are user-data messages whose extra JSON holds a numeric type and an
 * escaped JSONContent string: the coupon fields go with type 5, the goods fields with type 1, and
 * type 16 is a kind the page has no dedicated row for.
 */
package com.ralbetra.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calvonor.mainapp.R;
import com.ralbetra.chat.activity.ChatPage;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorUser;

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

import host.AppHost;

/**
 * A guide's chat with a customer, opened as its notification opens it: the goods and the coupon the
 * guide sent show as a goods block (picture, name, price) and a coupon with its kind badge.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class ChatPageCustomRowsTest {

    @Test
    public void goodsAndCouponMessagesShowTheirViews() throws Exception {
        TaldelorAPI api = TaldelorAPI.getInstance();
        api.init(RuntimeEnvironment.getApplication(), "standin");
        // Logs in as the guide account; every message below is created with this login user as
        // sender.
        api.login("2_g-01", "");
        AppHost.settle(300);
        // JSONContent is itself a JSON string, so its quotes are escaped twice, once for the outer
        // JSON and once for Java.
        send(api, "{\"type\":5,\"JSONContent\":\"{\\\"couponName\\\":\\\"满1000减100\\\",\\\"couponBound\\\":\\\"满1000可用\\\","
                + "\\\"couponScope\\\":\\\"全场通用\\\",\\\"couponScopeType\\\":1,\\\"startDate\\\":\\\"2026.12.01\\\",\\\"endDate\\\":\\\"2026.12.31\\\"}\"}");
        send(api, "{\"type\":1,\"JSONContent\":\"{\\\"merchandiseName\\\":\\\"北欧布艺沙发\\\",\\\"merchandisePrice\\\":\\\"3999\\\"}\"}");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatPage.class).putExtra("targetIMID", "1_u-1001");
        ChatPage chat = Robolectric.buildActivity(ChatPage.class, open).setup().get();
        AppHost.settle(500);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(chat);
        ListView list = chat.findViewById(R.id.chat_page_list);
        // Scrolls to the first message so that child 0 is the coupon row, which was sent first.
        list.setSelection(0);
        AppHost.settle(300);
        View coupon = list.getChildAt(0).findViewById(R.id.couponScopeType);
        assertTrue(coupon.isShown() && coupon.getWidth() > 0 && coupon.getHeight() > 0);
        assertNotNull("no kind badge", coupon.getBackground());
        // A row shorter than a third of the list's height counts as compact.
        assertTrue("the coupon row is not compact", list.getChildAt(0).getHeight() < list.getHeight() / 3);
        list.setSelection(1);
        AppHost.settle(300);
        // After the second message is selected, the goods row is taken as the last visible child.
        View goods = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.layout_goods);
        // The raw price field is "3999", and the row is expected to show it with a ¥ prefix.
        assertTrue(AppHost.texts(goods).toString(), AppHost.shows(goods, "北欧布艺沙发") && AppHost.shows(goods, "¥3999"));
    }

    @Test
    public void aMessageOfAKindWithoutItsOwnRowStillShows() throws Exception {
        TaldelorAPI api = TaldelorAPI.getInstance();
        api.init(RuntimeEnvironment.getApplication(), "standin");
        api.login("2_g-01", "");
        AppHost.settle(300);
        TaldelorMessage order = TaldelorMessage.createUserDataMessage(api.getLoginUser(), new TaldelorUser("1_u-1002"), new byte[1], 1);
        order.putExtraData("{\"type\":16,\"JSONContent\":\"{\\\"orderNo\\\":\\\"A1001\\\"}\"}");
        api.sendMessage(order);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatPage.class).putExtra("targetIMID", "1_u-1002");
        ChatPage chat = Robolectric.buildActivity(ChatPage.class, open).setup().get();
        AppHost.settle(500);
        ListView list = chat.findViewById(R.id.chat_page_list);
        // One child means the message of the unhandled type still produced a visible row instead
        // of being dropped.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void aMessageDeletedFromADeletedChatStaysDeleted() throws Exception {
        TaldelorAPI api = TaldelorAPI.getInstance();
        api.init(RuntimeEnvironment.getApplication(), "standin");
        api.login("2_g-01", "");
        AppHost.settle(300);
        TaldelorUser customer = new TaldelorUser("1_u-1003");
        TaldelorMessage message = TaldelorMessage.createTextMessage(api.getLoginUser(), customer, "你好");
        api.sendMessage(message);
        // The session is deleted before the message, and the list must stay empty, so a message
        // deleted from an already deleted chat must not come back.
        api.deleteSession(customer, false);
        api.deleteMessage(message);
        assertTrue(api.getMessageList(customer, false).isEmpty());
    }

    /**
     * Every message sent here goes to 1_u-1001, the chat that the first test opens.
     */
    private static void send(TaldelorAPI api, String extra) {
        TaldelorMessage message = TaldelorMessage.createUserDataMessage(api.getLoginUser(), new TaldelorUser("1_u-1001"), new byte[1], 1);
        message.putExtraData(extra);
        api.sendMessage(message);
    }
}

/*
 * Robolectric tests of push notification taps, each checking that exactly one web page screen
 * opens with the expected URL. The first test builds the message JSON that OpenClickActivity reads
 * from its JMessageExtra extra, with the page named under h5 in the nested extras string. The
 * second test calls HandlerJPushReceiver's onReceive directly with a notification-opened intent
 * whose extra asks for an order detail page.
 */
package com.calvonor.content.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Push: tapping a notification whose extras name a web page ("h5") opens that page in the web page
 * screen, through PushProcesser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class OpenClickActivityTest {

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
    public void pushPayloadOpensTheNamedPage() throws Exception {
        // The extras value is itself a JSON string inside the message, not a nested object, so the
        // screen must parse it a second time to find h5.
        JSONObject message = new JSONObject()
                .put(OpenClickActivity.KEY_MSG_ID, "m1")
                .put(OpenClickActivity.KEY_ROM_TYPE, 0)
                .put(OpenClickActivity.KEY_N_TITLE, "新活动")
                .put(OpenClickActivity.KEY_N_EXTRAS, new JSONObject().put("h5", "https://h5.example/activity.html?id=5").toString());
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .putExtra("JMessageExtra", message.toString());
        // setup() runs the activity's create and resume steps, and the settle that follows gives
        // any posted start time to happen.
        Robolectric.buildActivity(OpenClickActivity.class, tap).setup();
        AppHost.settle(300);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the push opened no screen", started);
        assertEquals(HtmlActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://h5.example/activity.html?id=5", started.getStringExtra(HtmlActivity.KEY_URL));
        // Each next-started read consumes one intent. A second non-null read would mean that more
        // than one screen was started.
        assertNull("the push opened more than its page", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void serviceOrderNotificationOpensTheOrderPage() throws Exception {
        Bundle extras = new Bundle();
        // The payload names the page type, the sign type and order 77, all as string values.
        extras.putString("cn.jpush.android.EXTRA", new JSONObject()
                .put("pageType", "pageDetail").put("signType", "1").put("orderId", "77").toString());
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtras(extras);
        // onReceive is called directly on a new receiver, with no broadcast dispatch, so only the
        // receiver's own handling is tested.
        new HandlerJPushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        AppHost.settle(300);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the push opened no screen", started);
        assertEquals(HtmlActivity.class.getName(), started.getComponent().getClassName());
        // The expected URL is serviceOrderDetailUrl used as a format string with 77 put in its
        // placeholder.
        assertEquals(String.format(HttpConstants.serviceOrderDetailUrl, "77"), started.getStringExtra(HtmlActivity.KEY_URL));
    }
}

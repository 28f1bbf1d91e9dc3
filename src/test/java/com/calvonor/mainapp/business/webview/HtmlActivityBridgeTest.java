package com.calvonor.mainapp.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvonor.mainapp.business.appointment.designer.DesignerBookingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import host.AppHost;
import standin.StandInServer;

/**
 * Web pages and the JS bridge: the web page screen loads its url, and a page's call on the
 * "hybrid" object ("call_native", tag 9: book a designer) starts the native booking screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class HtmlActivityBridgeTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void pageLoadsAndBridgeCallOpensNativeScreen() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/designer.html?id=7")
                .putExtra(HtmlActivity.KEY_TITLE, "设计师");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        AppHost.settle(300);
        // A signed-in user's token is appended to the page URL, so only its start is fixed.
        assertTrue(shadowOf(page.mWeb).getLastLoadedUrl().startsWith("https://h5.example/designer.html?id=7"));

        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);
        hybrid._app_call("cb1", "call_native", "{\"tag\":\"9\",\"roleType\":\"1\",\"designerId\":\"d42\"}");
        AppHost.settle(300);

        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull("the bridge call started no screen", started);
        assertEquals(DesignerBookingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d42", started.getStringExtra("appointId"));
        assertEquals(1, started.getIntExtra("mRoleType", 0));
    }
}

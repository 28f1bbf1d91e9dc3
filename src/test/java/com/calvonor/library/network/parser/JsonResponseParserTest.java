/*
 * Drives three of the app's request paths against a StandInServer that is started once for the
 * class with port 0 and the stubs/server-data directory. Its URL goes into
 * Repository.SERVER_PROPERTY before any test builds a request. Each test makes a presenter or a
 * web page issue a request and waits with AppHost.settle. It then checks what reached the view
 * callback or which activity was started. The server's received() lines let the third test confirm
 * that the request actually went out before it looks at the result.
 */
package com.calvonor.library.network.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.business.webview.JsBridge;
import com.calvonor.mainapp.frame.bean.cart.order.PayWayBean;
import com.calvonor.mainapp.frame.presenters.order.OrderConfrimPresenter;
import com.calvonor.mainapp.frame.presenters.order.PayWayPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderConfirmView;
import com.calvonor.mainapp.frame.presenters.order.view.IPayWayView;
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

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * What a request hands its callback, through the presenters that read it: with a response class
 * the envelope's data converted to that class, without one the whole body, and with the raw
 * response asked for the whole body even where a class is set (bridge tag 97 reads the
 * customer-service IM id off it and opens the chat).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class JsonResponseParserTest {

    /**
     * Shared by every test in the class; received() yields the request lines seen so far as
     * strings, which the third test matches by prefix.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's output goes to a null stream. The property has to be set before any request
        // is built, because Repository reads it to choose the host.
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aResponseClassGetsTheDataAsBeans() throws Exception {
        // Collects every callback in order, so a list followed by "failed", or two lists, shows up
        // as a size other than 1.
        final List<Object> shown = new ArrayList<>();
        new PayWayPresenter(RuntimeEnvironment.getApplication(), new IPayWayView() {
            @Override
            public void showPayWays(List<PayWayBean> list) {
                shown.add(list);
            }

            @Override
            public void onPayWayFailed() {
                shown.add("failed");
            }
        }).requestPayWays();
        // requestPayWays returns before the answer arrives, so the assertions below depend on the
        // callback having run within this settle.
        AppHost.settle(1500);

        assertEquals(1, shown.size());
        // If the only entry were the "failed" string, this cast would throw ClassCastException, so
        // it also proves that showPayWays was the callback that ran.
        List<?> ways = (List<?>) shown.get(0);
        // Each served pay way has to become a PayWayBean; checking the first one's channelName
        // shows that the fields were mapped, not just the list length.
        assertEquals(3, ways.size());
        assertEquals("支付宝", ((PayWayBean) ways.get(0)).channelName);
    }

    @Test
    public void noResponseClassGetsTheWholeBody() throws Exception {
        final List<String> shown = new ArrayList<>();
        new OrderConfrimPresenter(RuntimeEnvironment.getApplication(), new IOrderConfirmView() {
            @Override
            public void onConfirmSuccess() {
                shown.add("confirmed");
            }

            @Override
            public void onConfirmFailed() {
                shown.add("failed");
            }
        }).confirmDelivery("SO1001");
        AppHost.settle(1500);

        // A one-element list prints as "[confirmed]", so this single assertion shows that success
        // was called and that nothing else was.
        assertEquals("[confirmed]", shown.toString());
    }

    @Test
    public void rawResponseGetsTheWholeBodyDespiteItsClass() throws Exception {
        // The login state is static; the finally block resets both values to null so that it does
        // not leak into later tests.
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                    .putExtra(HtmlActivity.KEY_URL, "https://h5.example/service.html");
            HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
            // The JsBridge is fetched by its registered interface name from the first WebView
            // found in the activity's view tree.
            JsBridge hybrid = (JsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface(JsBridge.jsInterfaceName);
            // the page asks for a seller's customer service (userType 0)
            hybrid._app_call("cb9", "call_native", "{\"tag\":\"97\",\"userType\":0}");
            AppHost.settle(1500);

            // The getIm request has to have reached the server; the conversation id checked below
            // is expected to come from the body of its response.
            assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /cms/v4.0.0/home/getIm")));
            Application app = RuntimeEnvironment.getApplication();
            // getNextStartedActivity removes and returns the oldest intent started on the
            // application, so an activity started earlier would be returned instead of the chat.
            Intent chat = shadowOf(app).getNextStartedActivity();
            assertNotNull("no chat was opened", chat);
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            // The chat has to open on the IM id served for this request, which is read off the
            // whole body even though a response class is set.
            assertEquals("kf_2001", chat.getStringExtra(ChatActivity.EXTRA_CONVERSATION_ID));
        } finally {
            LoginBlock.setOpenId(null);
            LoginBlock.setAuthToken(null);
        }
    }

    /**
     * Depth-first search that returns the first WebView met, starting with the root itself, or
     * null if the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

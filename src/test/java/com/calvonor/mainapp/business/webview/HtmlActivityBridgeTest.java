package com.calvonor.mainapp.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.designer.DesignerBookingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Web pages and the JS bridge: the web page screen loads its url under its header (title, back,
 * share), a page's call on the "hybrid" object ("call_native", tag 9: book a designer) starts the
 * native booking screen, and calls through _app_call2 reach the native components and the handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class HtmlActivityBridgeTest {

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
    public void drawerItemsOpenTheirPages() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MINE_TAB_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle(1500);
        // The mine tab's menu opens the drawer (both are in layouts another part rebuilds).
        main.findViewById(R.id.menu).performClick();
        AppHost.settle(500);
        String[] urls = {HttpConstants.memberMainUrl, HttpConstants.myPrizeUrl, HttpConstants.callCenterUrl,
                "https://topics.app.example/myAttentionTopic.html"};
        int[] items = {R.id.vipCenter, R.id.myGifts, R.id.serviceCenter, R.id.tvAttentionTopics};
        Intent page = null;
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            page = shadowOf(main).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra(HtmlActivity.KEY_URL));
        }
        HtmlActivity topics = Robolectric.buildActivity(HtmlActivity.class, page).setup().get();
        assertEquals(urls[3], shadowOf(topics.mWeb).getLastLoadedUrl());
        shown(topics.findViewById(R.id.rel_back));
    }

    @Test
    public void pageLoadsAndBridgeCallOpensNativeScreen() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/designer.html?id=7")
                .putExtra(HtmlActivity.KEY_TITLE, "设计师")
                .putExtra(HtmlActivity.KEY_SHARE, true)
                .putExtra(HtmlActivity.KEY_SHARE_CONTENT, "{\"title\":\"设计师\",\"text\":\"看看这位设计师\",\"link\":\"https://h5.example/designer.html?id=7\",\"platform\":0}");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        AppHost.settle(300);
        // A signed-in user's token is appended to the page URL, so only its start is fixed.
        assertTrue(shadowOf(page.mWeb).getLastLoadedUrl().startsWith("https://h5.example/designer.html?id=7"));
        assertEquals("设计师", ((TextView) shown(page.findViewById(R.id.tv_title))).getText().toString());
        // (the host measures a WebView but never lays it out, so its measured height is checked)
        assertTrue("the page has no room", page.mWeb.isShown() && page.mWeb.getMeasuredHeight() > 0);
        assertEquals("分享", ((TextView) shown(page.findViewById(R.id.position_3))).getText().toString());

        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);
        hybrid._app_call("cb1", "call_native", "{\"tag\":\"9\",\"roleType\":\"1\",\"designerId\":\"d42\"}");
        AppHost.settle(300);

        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull("the bridge call started no screen", started);
        assertEquals(DesignerBookingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d42", started.getStringExtra("appointId"));
        assertEquals(1, started.getIntExtra("mRoleType", 0));

        // the header's share button opens the share pop
        shown(page.findViewById(R.id.rel_right)).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(pop), pop instanceof SharePop && pop.isShowing());
        pop.dismiss();

        // the header's back leaves the screen (the page has no history)
        shown(page.findViewById(R.id.rel_back)).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void secondEntryReachesComponentsAndHandler() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/member.html");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);

        // a registered component: the page's http request goes out and its answer comes back
        hybrid._app_call2("hy_key_http", "{\"method\":\"GET\",\"url\":\"https://rtapi.shop.example/api/signin2/query\"}", "0.1.0", "cb2");
        AppHost.settle(1500);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /api/signin2/query")));
        String answer = shadowOf(page.mWeb).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:_app_callback('cb2','{\"code\": 0") && answer.contains("\"signDays\":3"));

        // any other action goes to the handler: the signed-in user is answered
        hybrid._app_call2("userInfo", null, "0.1.0", "cb3");
        AppHost.settle(300);
        answer = shadowOf(page.mWeb).getLastLoadedUrl();
        assertTrue(answer, answer.contains("cb3") && answer.contains("s-1001"));

        // saving a picture the server does not have tells the user so
        hybrid._app_call("cb5", "call_native", "{\"tag\":\"29\",\"url\":\"" + server.url() + "/img/missing.png\"}");
        AppHost.settle(2000);
        assertEquals("请求异常，请重试！", ShadowToast.getTextOfLatestToast());
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
    }

    @Test
    public void fragmentHeaderAndErrorViewsAreTapped() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HtmlFragment2 fragment = HtmlFragment2.Companion.newInstance("no_title", "https://www.baidu.com/topic.html");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.settle(300);
        View root = fragment.getView();
        // a page of another site under the app's name
        assertEquals(host.getString(R.string.app_name), ((TextView) shown(root.findViewById(R.id.headerText))).getText().toString());

        // the fragment's page calls through _app_call2 too
        JsBridge hybrid = (JsBridge) shadowOf(fragment.getBinding().webView).getJavascriptInterface(JsBridge.jsInterfaceName);
        hybrid._app_call2("userInfo", null, "0.1.0", "cb4");
        AppHost.settle(300);
        assertTrue(shadowOf(fragment.getBinding().webView).getLastLoadedUrl().contains("cb4"));

        // the page fails: the error view offers a reload
        fragment.getViewModel().isError.set(true);
        AppHost.settle(100);
        shown(root.findViewById(R.id.refresh)).performClick();
        AppHost.settle(100);
        assertEquals("https://www.baidu.com/topic.html", shadowOf(fragment.getBinding().webView).getLastLoadedUrl());
        assertFalse(root.findViewById(R.id.refresh).isShown());

        shown(root.findViewById(R.id.headerLeftBtn)).performClick();
        assertTrue("back with no page history leaves the screen", host.isFinishing());
    }

    private static View shown(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }
}

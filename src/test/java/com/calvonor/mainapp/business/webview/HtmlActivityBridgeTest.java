/*
 * Robolectric tests of the in-app web pages (HtmlActivity and HtmlFragment2) and of the JsBridge
 * their WebViews register. A test opens a page, takes the bridge object from the shadow WebView,
 * and calls _app_call or _app_call2 on it as page script would. It then checks either the screen
 * the call started or the page's answer, which is the last URL loaded into the WebView as a
 * "javascript:_app_callback('id', ...)" call. One server started for the class answers the app's
 * requests and records them, and an @After hook signs out after every test. The helpers shown,
 * withText, find and callNative locate visible views and fragments and run bridge calls through
 * the main looper.
 */
package com.calvonor.mainapp.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.calvonor.mainapp.business.mine.coupon.CouponActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponDesignerListActivity;
import com.calvonor.mainapp.business.publicbusiness.maps.NavigatorMapsActivity;
import com.ralbetra.im.ChatActivity;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;
import com.yalantis.ucrop.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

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

    /**
     * Shared by every test, so checks on its received lines either match a line that any test
     * could have produced or compare counts taken before and after a step.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @After
    public void signOut() {
        // Tests that sign in set both the open id and the token; clearing both after each test
        // keeps the result of a test independent of which tests ran before it.
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerItemsOpenTheirPages() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // Opens the main screen directly on its mine tab, whose menu button leads to the drawer
        // items below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MINE_TAB_KEY);
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = screen.get();
        AppHost.settle(1500);
        // The mine tab's menu opens the drawer, which slides in as frames are drawn.
        shown(main.findViewById(R.id.menu)).performClick();
        AppHost.drawFrames(main);
        // urls and items are parallel arrays: clicking items[i] must start an HtmlActivity whose
        // KEY_URL is urls[i], e.g. R.id.myGifts with HttpConstants.myPrizeUrl.
        String[] urls = {HttpConstants.memberMainUrl, HttpConstants.myPrizeUrl, HttpConstants.callCenterUrl,
                "https://topics.app.example/myAttentionTopic.html"};
        int[] items = {R.id.vipCenter, R.id.myGifts, R.id.serviceCenter, R.id.tvAttentionTopics};
        Intent page = null;
        // getNextStartedActivity removes the intent it returns, so each pass sees only the intent
        // of its own click; after the loop page holds the intent of the last item, the topics page
        // opened below.
        for (int i = 0; i < items.length; i++) {
            // scrolledTo brings the item into the visible part of the drawer first, since shown
            // rejects a view that is not shown or has no size.
            shown(AppHost.scrolledTo(main.findViewById(items[i]))).performClick();
            page = shadowOf(main).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra(HtmlActivity.KEY_URL));
        }
        HtmlActivity topics = Robolectric.buildActivity(HtmlActivity.class, page).setup().get();
        AppHost.settle(300);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(topics);
        // the app's page gets the signed-in user's token
        assertEquals(urls[3] + "?token=s-1001", shadowOf(topics.mWeb).getLastLoadedUrl());
        assertTrue("the page has no room", topics.mWeb.isShown() && topics.mWeb.getMeasuredHeight() > 0);

        // the page asks for the user through _app_call2 and is answered
        JsBridge hybrid = (JsBridge) shadowOf(topics.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);
        // The userInfo action takes no parameters; cb1 is the callback id the answer must carry,
        // and the answer is expected to hold the token set above.
        hybrid._app_call2("userInfo", null, "0.1.0", "cb1");
        AppHost.settle(300);
        String answer = shadowOf(topics.mWeb).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:_app_callback('cb1'") && answer.contains("s-1001"));

        // the page shares through _app_call2, called on the bridge's own thread as a WebView does:
        // the share sheet shows, the page is answered, and WeChat (not here) reports a failed share
        String share = "{\"title\":\"我关注的话题\",\"text\":\"看看这些话题\",\"link\":\"" + urls[3] + "\",\"platform\":0}";
        // The call runs on a separate thread named JavaBridge, and join waits for it to return
        // before settling, so what the test checks is what the bridge handed over from that
        // thread.
        Thread bridge = new Thread(() -> hybrid._app_call2(SharePop.SHARE_KEY, share, SharePop.VERSION, "cb2"), "JavaBridge");
        bridge.start();
        bridge.join();
        AppHost.settle(300);
        // The share sheet is a PopupWindow, so it is looked up as the application's latest popup
        // rather than through the page's views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(pop), pop instanceof SharePop && pop.isShowing());
        assertTrue(shadowOf(topics.mWeb).getLastLoadedUrl().startsWith("javascript:_app_callback('cb2'"));
        // With no WeChat app present, tapping the sheet's WeChat row dismisses the sheet and shows
        // the failure toast checked below.
        shown(pop.getContentView().findViewById(R.id.ll_wx)).performClick();
        AppHost.settle(500);
        assertFalse(pop.isShowing());
        assertTrue(ShadowToast.showedToast("微信好友 分享失败啦"));

        // the header's back leaves the page (it has no history)
        shown(topics.findViewById(R.id.rel_back)).performClick();
        assertTrue(topics.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeWebTabShowsItsHeaderAndCloses() throws Exception {
        // the home tab's recommend menu has a tag that links to a web page (its own data folder)
        java.nio.file.Path data = Served.copyData(java.nio.file.Files.createTempDirectory("web-tab"));
        // Replaces the recommend menu answer with two tags; only the second has a linkUrl, and the
        // test taps that one.
        java.nio.file.Files.write(data.resolve("c-api/c/content/index/getRes@moduleCodes=content_app_recommendMenu.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"moduleCode\":\"content_app_recommendMenu\",\"rescList\":["
                + "{\"dataId\":\"1\",\"materialName\":\"精选\",\"materialDesc\":\"精选\",\"place\":1},"
                + "{\"dataId\":\"3\",\"materialName\":\"活动\",\"linkUrl\":\"https://www.baidu.com/activity.html\",\"place\":2}]}]}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; url() gives the address actually bound.
        StandInServer tabServer = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        // The calvonor.server property is what points the app at this test's server; the finally
        // block points it back at the shared server.
        System.setProperty("calvonor.server", tabServer.url());
        // Resetting the flag makes the first-run guide show, so the test taps through its three
        // images before it can reach the tabs.
        Repository.putBoolean("home_new_guide_view_shown", false);
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = screen.get();
            AppHost.settle(1500);
            // the first-run guide layer is tapped through first
            for (View guide : new View[]{main.binding.navImageOne, main.binding.navImageTwo, main.binding.navImageThree}) {
                shown(guide).performClick();
                AppHost.settle(100);
            }
            // withText finds the label by its text, and its parent, the tab item holding the
            // label, is the view clicked.
            shown((View) withText(main.getWindow().getDecorView(), "活动").getParent()).performClick();
            AppHost.settle(300);
            // The page fragment can sit inside other fragments, so find searches the fragment tree
            // rather than only the top-level list.
            HtmlFragment2 page = find(main.getSupportFragmentManager().getFragments(), HtmlFragment2.class);
            View root = page.getView();
            new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(main);
            // a page of another site under the app's name, with back and close
            assertEquals(main.getString(R.string.app_name), ((TextView) shown(root.findViewById(R.id.headerText))).getText().toString());
            assertEquals("https://www.baidu.com/activity.html", shadowOf(page.getBinding().webView).getLastLoadedUrl());
            shown(root.findViewById(R.id.headerLeftBtn));
            shown(root.findViewById(R.id.closeWebView)).performClick();
            assertTrue("close leaves the screen", main.isFinishing());
        } finally {
            // Clears the recommend tags cached from this test's menu so later tests do not see the
            // two-tag menu, then restores the server address and stops this test's server.
            Repository.putCache("cache_recommend_tags", null);
            System.setProperty("calvonor.server", server.url());
            tabServer.stop();
        }
    }

    /**
     * Depth-first search: each fragment is tested against the type before its children, and the
     * first match wins. Children are read only from added fragments, because a fragment that is
     * not attached has no child fragment manager to ask. Returns null when nothing in the tree
     * matches.
     */
    private static <T> T find(java.util.List<androidx.fragment.app.Fragment> fragments, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsAndBridgeCallOpensNativeScreen() throws Exception {
        // Opens the page with a title and with sharing on; the share content is the JSON the
        // header's share button hands to the share sheet.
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
        // The older entry takes the callback id, the action and the JSON parameters; tag 9 with
        // roleType 1 books the designer named by designerId.
        hybrid._app_call("cb1", "call_native", "{\"tag\":\"9\",\"roleType\":\"1\",\"designerId\":\"d42\"}");
        AppHost.settle(300);

        // Returns null when nothing was started, which the assertion reports with its own message
        // instead of a NullPointerException on the next line.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull("the bridge call started no screen", started);
        assertEquals(DesignerBookingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d42", started.getStringExtra("appointId"));
        assertEquals(1, started.getIntExtra("mRoleType", 0));

        // the header's share button opens the share pop
        shown(page.findViewById(R.id.rel_right)).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(pop), pop instanceof SharePop && pop.isShowing());
        // Dismissed so the popup does not cover the back button tapped next.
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
        // The request is recognised on the shared server by its method and path, and signDays 3 in
        // the answer comes from that server's data.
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
    public void httpComponentAnswersAMethodItDoesNotMake() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/member.html");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);

        // PATCH is not a method the component makes, yet the page still gets an answer on cb6,
        // with a code other than 0.
        hybrid._app_call2("hy_key_http", "{\"method\":\"PATCH\",\"url\":\"https://rtapi.shop.example/api/signin2/query\"}", "0.1.0", "cb6");
        AppHost.settle(500);
        String answer = shadowOf(page.mWeb).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:_app_callback('cb6','{\"code\": ") && !answer.contains("\"code\": 0"));
    }

    @Test
    public void bridgeRequestsStayOnTheAppsHosts() throws Exception {
        // another site's page asks the bridge for a request to the app's server, the app's page for one to another site
        String[][] calls = {{"https://www.baidu.com/sign.html", "https://rtapi.shop.example"}, {"https://h5.example/sign.html", "https://api.other.test"}};
        // The count is taken before the calls because the shared server may already hold lines for
        // this path from earlier tests.
        long before = server.received().stream().filter(line -> line.contains("/api/signin2/query")).count();
        for (String[] call : calls) {
            HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                    .putExtra(HtmlActivity.KEY_URL, call[0])).setup().get();
            ((JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName))
                    ._app_call("cb1", "http", "{\"method\":\"GET\",\"url\":\"" + call[1] + "/api/signin2/query\"}");
        }
        AppHost.settle(1500);
        // Equal counts mean neither call led to a request for that path reaching the server.
        assertEquals("no request is made", before, server.received().stream().filter(line -> line.contains("/api/signin2/query")).count());
    }

    @Test
    public void fragmentHeaderAndErrorViewsAreTapped() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is created through its companion newInstance and given a foreign page URL,
        // which is why the header shows the app's name.
        HtmlFragment2 fragment = HtmlFragment2.Companion.newInstance("no_title", "https://www.baidu.com/topic.html");
        // commitNow adds the fragment synchronously, so its view exists when getView is called
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.settle(300);
        View root = fragment.getView();
        // a page of another site under the app's name
        assertEquals(host.getString(R.string.app_name), ((TextView) shown(root.findViewById(R.id.headerText))).getText().toString());

        // the fragment's page calls through _app_call2 too, but another site's page is not answered
        JsBridge hybrid = (JsBridge) shadowOf(fragment.getBinding().webView).getJavascriptInterface(JsBridge.jsInterfaceName);
        hybrid._app_call2("userInfo", null, "0.1.0", "cb4");
        AppHost.settle(300);
        // The page has loaded no callback naming cb4, so the userInfo call from a foreign page
        // went unanswered.
        assertFalse(shadowOf(fragment.getBinding().webView).getLastLoadedUrl().contains("cb4"));

        // the page fails: the error view offers a reload
        fragment.getViewModel().isError.set(true);
        AppHost.settle(100);
        shown(root.findViewById(R.id.refresh)).performClick();
        AppHost.settle(100);
        // The refresh button reloads the original URL and the error view is hidden again
        // afterwards.
        assertEquals("https://www.baidu.com/topic.html", shadowOf(fragment.getBinding().webView).getLastLoadedUrl());
        assertFalse(root.findViewById(R.id.refresh).isShown());

        shown(root.findViewById(R.id.headerLeftBtn)).performClick();
        assertTrue("back with no page history leaves the screen", host.isFinishing());
    }

    @Test
    public void callNativeTagsStartTheirScreens() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/service.html")).setup().get();
        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);

        // tag 9: a company (roleType 3) is booked as booking role 2; roleType 2 names no role the code books
        callNative(hybrid, "cb1", "{\"tag\":\"9\",\"roleType\":\"3\",\"companyId\":\"c7\",\"pageFrom\":\"201\"}");
        Intent booking = shadowOf(page).getNextStartedActivity();
        assertEquals(DesignerBookingActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("c7", booking.getStringExtra("appointId"));
        assertEquals(2, booking.getIntExtra("mRoleType", 0));
        // The booking screen is built from the started intent to check that booking role 2 with
        // appointId c7 asks the server for company c7's designer list and shows a name from that
        // list.
        DesignerBookingActivity bookingScreen = Robolectric.buildActivity(DesignerBookingActivity.class, booking).setup().get();
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.startsWith("GET /c/hxapp/company/designerList") && line.contains("companyId=c7")));
        assertTrue(AppHost.texts(bookingScreen.getWindow().getDecorView()).contains("林舒"));
        callNative(hybrid, "cb1", "{\"tag\":\"9\",\"roleType\":\"2\",\"companyId\":\"c7\"}");
        // roleType 2 starts nothing, so no further intent is queued on the page.
        assertNull(shadowOf(page).getNextStartedActivity());

        // tag 7: a chat needs the type and the person; with both, the conversation "type_openId" opens
        callNative(hybrid, "cb2", "{\"tag\":\"7\",\"type\":\"10\"}");
        // Without targetOpenId the chat does not open and this toast is shown.
        assertEquals("IM参数缺失！", ShadowToast.getTextOfLatestToast());
        callNative(hybrid, "cb2", "{\"tag\":\"7\",\"type\":\"10\",\"targetOpenId\":\"o-9\"}");
        // The chat is started through the application rather than the page, so its intent is read
        // from the application's shadow.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation id joins type and targetOpenId with an underscore: type 10 and o-9 give
        // "10_o-9".
        assertEquals("10_o-9", chat.getStringExtra(ChatActivity.EXTRA_CONVERSATION_ID));

        // tag 95: a coupon's designers
        callNative(hybrid, "cb3", "{\"tag\":\"95\",\"couponCode\":\"CP100\",\"couponId\":\"31\"}");
        Intent coupon = shadowOf(page).getNextStartedActivity();
        assertEquals(CouponDesignerListActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("CP100", coupon.getStringExtra(CouponDesignerListActivity.COUPON_CODE));
        assertEquals("31", coupon.getStringExtra(CouponDesignerListActivity.COUPON_ID));

        // tag 18: pick pictures from the album; they are uploaded and their addresses handed to the page
        callNative(hybrid, "cb4", "{\"tag\":\"18\",\"count\":2}");
        AppHost.settle(300);
        View sheet = ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ActionSheet")).getDialog().getWindow().getDecorView();
        shown(withText(sheet, "从相册中选取")).performClick();
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), album.intent.getComponent().getClassName());
        // A real 40 by 30 PNG is written to the cache folder so the upload has a file to read.
        File picture = new File(page.getCacheDir(), "room.png");
        try (OutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        item.name = picture.getName();
        java.util.ArrayList<ImageItem> items = new java.util.ArrayList<>();
        items.add(item);
        // Delivers the picker's result to the page with request code 1004 and the picked items
        // under extra_result_items, as the picker would return them.
        shadowOf(page).receiveResult(album.intent, 1004, new Intent().putExtra("extra_result_items", items));
        AppHost.settle(2000);
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.startsWith("POST /review/common/uploadMany")));
        String answer = shadowOf(page.mWeb).getLastLoadedUrl();
        // The callback carries the uploaded pictures' addresses under imageStr, here a path from
        // the server's upload answer.
        assertTrue(answer, answer.startsWith("javascript:_app_callback('cb4'") && answer.contains("imageStr") && answer.contains("/img/upload1.png"));

        // tag 1: a shop on the map; its marker's window offers navigation in the map apps installed
        callNative(hybrid, "cb5", "{\"tag\":\"1\",\"latitude\":31.99,\"longitude\":118.79,\"shopName\":\"卡子门商场\",\"marketAddress\":\"卡子门大街29号\"}");
        NavigatorMapsActivity map = Robolectric.buildActivity(NavigatorMapsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        AppHost.settle(300);
        assertEquals("卡子门商场", ((TextView) shown(map.findViewById(R.id.tv_name))).getText().toString());
        // Registering the three map packages in the shadow package manager makes the navigation
        // dialog list them as installed.
        for (String app : new String[]{"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"}) {
            android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
            installed.packageName = app;
            shadowOf(page.getPackageManager()).installPackage(installed);
        }
        // Tapping the marker's window opens the dialog listing the installed map apps along with a
        // cancel choice.
        shown(map.findViewById(R.id.img_head)).performClick();
        AppHost.settle(300);
        View apps = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.shows(apps, "百度地图") && AppHost.shows(apps, "高德地图") && AppHost.shows(apps, "取消"));
        shown(apps.findViewById(R.id.ll_baidu)).performClick();
        // Choosing the first listed map app starts a view intent with that app's direction URI
        // scheme.
        assertTrue(shadowOf(map).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction"));
        // with Baidu gone the choice is offered again; Tencent gets the gcj02 point tagged coord_type 2
        shadowOf(page.getPackageManager()).removePackage("com.baidu.BaiduMap");
        shown(map.findViewById(R.id.img_head)).performClick();
        AppHost.settle(300);
        shown(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_tecent)).performClick();
        String tencent = shadowOf(map).getNextStartedActivity().getDataString();
        // The expected URI carries the shop's coordinates unchanged as latitude,longitude with
        // coord_type=2.
        assertTrue(tencent, tencent.startsWith("qqmap://map/routeplan") && tencent.contains("&tocoord=31.99,118.79&coord_type=2&"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void callNativeTagsAnswerThePage() throws Exception {
        // The coupon screen is opened first and left open so tag 90 has a screen to recount; it is
        // finished at the end of the test.
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AppHost.settle(1000);
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/shop.html")).setup().get();
        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);

        // tag 44: the text goes to the clipboard
        callNative(hybrid, "cb1", "{\"tag\":\"44\",\"psd\":\"HX8866\"}");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("HX8866", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        // tags 45 and 46: a shop's pictures show until the page records them shown (for a day)
        callNative(hybrid, "cb2", "{\"tag\":\"45\",\"shopid\":\"s-31\"}");
        assertEquals("javascript:_app_callback('isDisplay','show');", shadowOf(page.mWeb).getLastLoadedUrl());
        // Tag 46 records the shop's pictures as shown; it loads no callback, so the next tag 45
        // call is what reports hide.
        callNative(hybrid, "cb2", "{\"tag\":\"46\",\"shopid\":\"s-31\"}");
        callNative(hybrid, "cb2", "{\"tag\":\"45\",\"shopid\":\"s-31\"}");
        assertEquals("javascript:_app_callback('isDisplay','hide');", shadowOf(page.mWeb).getLastLoadedUrl());

        // tag 29: the picture is saved to the gallery
        callNative(hybrid, "cb6", "{\"tag\":\"29\",\"url\":\"" + server.url() + "/img/ad1.png\"}");
        AppHost.settle(2000);
        // The success toast uses a custom view, so its text is read from the view's TextViews
        // rather than from the toast's text.
        android.widget.Toast saved = ShadowToast.getLatestToast();
        assertTrue(String.valueOf(saved), saved != null && saved.getView() != null
                && AppHost.texts(saved.getView()).contains(page.getString(R.string.download_photo_success)));

        // tag 63: the page is reloaded
        callNative(hybrid, "cb3", "{\"tag\":\"63\"}");
        // Tag 63 reloads the WebView directly instead of loading a URL, so the shadow's reload
        // count is what changes.
        assertEquals(1, shadowOf(page.mWeb).getReloadInvocations());

        // tag 90: the open coupon screen counts its coupons again
        long before = server.received().stream().filter(line -> line.contains("/user/coupon/count")).count();
        callNative(hybrid, "cb4", "{\"tag\":\"90\"}");
        AppHost.settle(1000);
        assertEquals(before + 1, server.received().stream().filter(line -> line.contains("/user/coupon/count")).count());

        // tag 88: a page's bank card payment goes to the WeChat mini program, which is not here: unpaid
        callNative(hybrid, "cb5", "{\"tag\":\"88\",\"payforStyle\":\"orderpage_upcash\",\"orderSource\":\"order\",\"partner\":\"1001000000000003\","
                + "\"tradeList\":[{\"orderNo\":\"S1001\",\"payAmt\":\"199.00\",\"orderAmt\":\"199.00\"}]}");
        AppHost.settle(500);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(server.received().stream().anyMatch(line -> line.contains("combinePay")));
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Accepts either no dialog at all or a dismissed one, so a loading dialog left showing
        // fails the test.
        assertTrue("the loading dialog stays", loading == null || !loading.isShowing());
        assertFalse(page.isFinishing());
        coupons.finish();
    }

    @Test
    public void pageFileInputGetsThePickedFile() throws Exception {
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/upload.html")).setup().get();
        // the page's <input type=file accept=".pdf,.txt"> asks for a document
        android.net.Uri[][] picked = new android.net.Uri[1][];
        // Only the mode and accept types matter to the page's chooser; createIntent returns null,
        // so the test checks the intent the page builds itself.
        android.webkit.WebChromeClient.FileChooserParams params = new android.webkit.WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"application/pdf", "text/plain"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // true means the page took the request and will call the callback later.
        assertTrue(shadowOf(page.mWeb).getWebChromeClient().onShowFileChooser(page.mWeb, uris -> picked[0] = uris, params));
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("*/*", pick.getType());
        assertEquals(java.util.Arrays.asList("application/pdf", "text/plain"), java.util.Arrays.asList(pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        // the user picks a file: the page gets it
        android.net.Uri file = android.net.Uri.parse("content://docs.example/report.pdf");
        // A RESULT_OK result carrying the file as its data reaches the callback as a one-element
        // array holding that Uri.
        shadowOf(page).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, new Intent().setData(file));
        assertNotNull(picked[0]);
        assertEquals(java.util.Collections.singletonList(file), java.util.Arrays.asList(picked[0]));
    }

    @Test
    public void safariCallWithOnlyThePageUrlOpensIt() throws Exception {
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/shop.html")).setup().get();
        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);
        // the page gives no browser url, only its own page: that page opens in the browser
        hybrid._app_call2("safariOpenUrlFromH5", "{\"htmlUrl\":\"https://h5.example/sale.html\"}", "0.1.0", "cb1");
        AppHost.settle(300);
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertNotNull("the browser did not open", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://h5.example/sale.html", browser.getDataString());
    }

    @Test
    public void commentBarTellsThePageACommentWasAdded() throws Exception {
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/case.html")).setup().get();
        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);
        // RS_14: the page's comment bar; the user opens its comments, adds one and comes back
        callNative(hybrid, "cb1", "{\"tag\":\"RS_14\",\"targetId\":\"c-8\",\"targetType\":\"2\"}");
        page.findViewById(R.id.tvComment).performClick();
        Intent comments = shadowOf(page).getNextStartedActivityForResult().intent;
        // The result reports an added comment (isAddComment 1); the page is answered on the
        // callback id given with RS_14.
        shadowOf(page).receiveResult(comments, android.app.Activity.RESULT_OK, new Intent().putExtra("isAddComment", 1));
        String answer = shadowOf(page.mWeb).getLastLoadedUrl();
        // the page is told what happened (type 2: a comment added) and its result
        assertTrue(answer, answer.startsWith("javascript:_app_callback('cb1'") && answer.replace("\\", "").contains("\"type\":\"2\",\"result\":1"));
    }

    /** A page's call_native call, as the page makes it; the bridge hands it to the main thread. */
    @Test
    public void publishTopicWithoutItsTitleOpensTheRecorder() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // Grants the permissions MultiMediaManager lists before the call, so opening the recorder
        // does not depend on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.calvonor.multimediacore.MultiMediaManager.PERMISSIONS);
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/topics.html")).setup().get();
        JsBridge hybrid = (JsBridge) shadowOf(page.mWeb).getJavascriptInterface(JsBridge.jsInterfaceName);

        // RS_7: publish to a topic; the page may send the topic's id alone
        callNative(hybrid, "cb1", "{\"tag\":\"RS_7\",\"topicID\":\"t-5\"}");
        Intent recorder = shadowOf(page).getNextStartedActivity();
        assertEquals(com.calvonor.multimediacore.RecorderActivity.class.getName(), recorder.getComponent().getClassName());
        // The topic id alone is enough: the recorder gets a TemporaryTopic built around t-5.
        assertEquals("t-5", ((com.calvonor.multimediacore.TopicPublishingActivity.TemporaryTopic)
                recorder.getSerializableExtra("temporaryTopic")).getTopicId());
    }

    /**
     * Makes a call_native call through the older entry and then idles the main looper, so the work
     * the call queued there has run before the caller checks started screens, toasts or answers,
     * without AppHost.settle.
     */
    private static void callNative(JsBridge hybrid, String uuid, String parameter) {
        hybrid._app_call(uuid, "call_native", parameter);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly;
     * contentEquals compares the CharSequence itself, so styled text matches too. Returns null
     * when no view under the given one matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * performClick works even on views a user could not tap, so a view must be non-null, shown
     * through all its ancestors and laid out with non-zero width and height before a test clicks
     * or reads it. Returning the view lets a test check and use it in one expression.
     */
    private static View shown(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }
}

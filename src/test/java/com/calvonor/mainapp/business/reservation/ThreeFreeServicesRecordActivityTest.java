package com.calvonor.mainapp.business.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.dialog.OrderConfirmDialog;
import com.calvonor.mainapp.business.reservation.dialog.OrderSubmitDialog;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import host.Served;
import standin.StandInServer;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Design orders (drawer → 设计家装订单): the record tabs list the orders; a row opens the order's detail,
 * whose guarantees open the guarantee page; a finished service is confirmed in its dialog, which leads
 * to its review. From the launcher, a signed order's building stage is accepted (确认验收) and the list
 * reloads; a signed order's detail shows its insurance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreeFreeServicesRecordActivityTest {

    /**
     * The class-wide server; the banner test sets calvonor.server back to its url when done.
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

    /**
     * Unlike a bare performClick, this helper first requires the view to exist, be shown and have
     * a non-zero size. A hidden or unlaid view therefore fails the test instead of taking a click
     * no user could make.
     */
    private static void tap(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    @Test
    public void tabsListOrdersAndRowOpensDetail() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        ThreeFreeServicesRecordActivity orders = Robolectric.buildActivity(ThreeFreeServicesRecordActivity.class).setup().get();
        AppHost.settle(2000);

        // Opening the screen must load the order list with a GET to newList.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c/order/v4.3.0/newList")));
        assertEquals(5, orders.titles.size());
        assertTrue(orders.tabStrip.isShown() && orders.tabStrip.getHeight() > 0);
        RecyclerView list = orders.allFragment.recyclerView;
        // The "all" tab holds three orders. The rows checked below are the first and the third.
        assertEquals(3, orders.allFragment.adapter.getData().size());
        View first = list.getChildAt(0);
        assertTrue(first.isShown() && first.getHeight() > 0);
        assertEquals("李设计师", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("待接单", ((TextView) first.findViewById(R.id.order_status)).getText().toString());
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(orders);

        View progress = first.findViewById(R.id.order_detail);
        assertTrue(progress.isShown() && progress.getWidth() > 0);
        progress.performClick();
        // getNextStartedActivity takes the intent off the queue, so each later call sees only
        // starts made after it.
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertNotNull("查看进度 opened nothing", detail);
        assertEquals(ThreeFreeOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row's order id is passed as the "id" extra.
        assertEquals("9001", detail.getStringExtra("id"));

        ThreeFreeOrderDetailActivity screen = Robolectric.buildActivity(ThreeFreeOrderDetailActivity.class, detail).setup().get();
        AppHost.settle(2000);
        // The detail screen must request its info for the same id it was given.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c/order/v4.3.0/newInfo") && line.contains("orderId=9001")));
        assertEquals("SJ20261201001", screen.getOrderNo());
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(screen);
        View back = screen.findViewById(R.id.iv_back);
        assertTrue(back.isShown() && back.getWidth() > 0);
        back.performClick();
        // Back only finishes the detail screen; the list activity stays for the later steps.
        assertTrue(screen.isFinishing());

        // The unsigned order to review shows its guarantees; a tap on them opens the guarantee page.
        View third = list.getChildAt(2);
        assertTrue(third.isShown() && third.getHeight() > 0);
        // The whole third row is clicked here, not a button inside it.
        third.performClick();
        detail = shadowOf(orders).getNextStartedActivity();
        screen = Robolectric.buildActivity(ThreeFreeOrderDetailActivity.class, detail).setup().get();
        AppHost.settle(2000);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(screen);
        View guarantees = screen.threeOrderView.findViewById(R.id.rl_baozhang2);
        assertTrue(guarantees.isShown() && guarantees.getHeight() > 0 && AppHost.shows(guarantees, "先行赔付"));
        guarantees.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        // The guarantee page opens HtmlActivity with the guarantee address as its "url" extra.
        assertEquals("http://127.0.0.1/h5/guarantee.html", page.getStringExtra("url"));

        // The "已接单" tab lists the accepted orders; a finished house inspection is confirmed in its dialog.
        tap(AppHost.shown(orders.tabStrip, "已接单"));
        AppHost.settle(1500);
        // Switching to the accepted tab loads the list with type=2.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c/order/v4.3.0/newList") && line.contains("type=2")));
        View confirm = AppHost.shown(orders.acceptedFragment.recyclerView, "立即确认");
        tap(confirm);
        AppHost.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof OrderSubmitDialog && dialog.isShowing());
        assertTrue(AppHost.shows(dialog.getWindow().getDecorView(), "已完成房屋验收服务。"));
        tap(dialog.findViewById(R.id.tv_ok));
        AppHost.settle(1000);
        // Confirming in the dialog posts userCheck for order 9004 before the toast appears.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /c/hxapp/sanmian/userCheck") && line.contains("9004")));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // The review start is read from the application's shadow rather than from the list
        // activity's shadow.
        Intent review = shadowOf(orders.getApplication()).getNextStartedActivity();
        assertEquals(ThreeFreeOrderCommentActivity.class.getName(), review.getComponent().getClassName());

        // The review shows whom it is for; five stars offer their tags, and the review is sent with the chosen one.
        ThreeFreeOrderCommentActivity comment = Robolectric.buildActivity(ThreeFreeOrderCommentActivity.class, review).setup().get();
        AppHost.settle(1500);
        // The list must contain this exact line, so the comment info is requested with the order
        // number as its only query parameter.
        assertTrue(server.received().contains("GET /c/order/v4.3.0/commentInfo?orderNumber=SJ20261210004"));
        assertTrue(AppHost.shows(comment.getWindow().getDecorView(), "验房师张工"));
        // The fifth child is the fifth star; the tags asked for next appear only after it is
        // chosen.
        tap(((ViewGroup) comment.findViewById(R.id.service_score)).getChildAt(4));
        AppHost.settle(300);
        tap(AppHost.shown(comment.findViewById(R.id.tag_flowlayout), "专业细致"));
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(comment);
        ((TextView) comment.findViewById(R.id.extra_comment)).setText("验房很仔细");
        tap(comment.findViewById(R.id.comment));
        AppHost.settle(1000);
        // The sent JSON must hold score "5" as a string, the chosen tag's S501 and the typed text.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.startsWith("POST /review/common/add ")
                && line.contains("\"score\":\"5\"") && line.contains("S501") && line.contains("验房很仔细")));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
    }

    @Test
    public void signedOrderStageIsAcceptedFromTheLauncher() throws Exception {
        // An empty AppConfigBean is stored under "app_config" before the launch walk begins.
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // Walks from the launcher intent, tapping views named tv_ok and skipBtn on the way, and
        // must end on MainActivity.
        MainActivity main = (MainActivity) new AppHost(new PrintStream(OutputStream.nullOutputStream()), null)
                .tap("tv_ok", "skipBtn").walk(launch, 4);
        // The mine tab's menu opens the drawer, whose 服务记录 opens the design orders.
        tap(((RecyclerView) main.binding.bottomBar.findViewById(R.id.recyclerView)).getChildAt(4));
        AppHost.settle(1000);
        tap(main.findViewById(R.id.menu));
        // The drawer slides in as frames are drawn.
        AppHost.drawFrames(main);
        // The orders entry is scrolled into view first, since tap rejects a view that is not
        // shown.
        tap(AppHost.scrolledTo(main.findViewById(R.id.tvOrder)));
        Intent records = shadowOf(main).getNextStartedActivity();
        ThreeFreeServicesRecordActivity orders = Robolectric.buildActivity(ThreeFreeServicesRecordActivity.class, records).setup().get();
        AppHost.settle(2000);

        // The signed order's 确认验收 asks to accept its stage; accepting it closes the dialog and reloads the list.
        tap(AppHost.shown(orders.tabStrip, "已签约"));
        AppHost.settle(1500);
        // Counts the type=3 list loads so far. Accepting must add exactly one more load.
        long loads = server.received().stream().filter(line -> line.startsWith("GET /c/order/v4.3.0/newList?type=3")).count();
        tap(AppHost.shown(orders.signedFragment.recyclerView, "确认验收"));
        AppHost.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof OrderConfirmDialog && dialog.isShowing());
        assertTrue(AppHost.shows(dialog.getWindow().getDecorView(), "验收完成后将进入泥木阶段"));
        tap(dialog.findViewById(R.id.tv_ok));
        AppHost.settle(1000);
        // The check request must carry the signed order's construct id and node id in its JSON.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.startsWith("POST /c/order/v4.3.0/check ")
                && line.contains("\"constructId\":107445") && line.contains("\"nodeId\":196")));
        assertEquals("验收成功", ShadowToast.getTextOfLatestToast());
        // The confirm dialog must close once the accept succeeds.
        assertFalse(dialog.isShowing());
        assertEquals(loads + 1, server.received().stream().filter(line -> line.startsWith("GET /c/order/v4.3.0/newList?type=3")).count());

        // The order signed with insurance shows it in its detail.
        tap(orders.signedFragment.recyclerView.getChildAt(1));
        Intent detail = shadowOf(orders).getNextStartedActivity();
        ThreeFreeOrderDetailActivity screen = Robolectric.buildActivity(ThreeFreeOrderDetailActivity.class, detail).setup().get();
        AppHost.settle(2000);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(screen);
        // The detail must ask for the insurance of order 9006 with exactly this request line.
        assertTrue(server.received().contains("GET /c/insurance/v4.4.0/getInsurance?orderId=9006"));
        assertTrue(AppHost.shows(screen.threeOrderView, "电子保单"));
    }

    @Test
    public void bannerOpensTheLinkOfTheImageTapped() throws Exception {
        // The first banner entry has no image, so the one image shown is the second entry's.
        java.nio.file.Path data = Served.copyData(java.nio.file.Files.createTempDirectory("record-data"));
        // The first entry's image is empty and the second's is set. If tapping the one image
        // opened the first link, pairing by position would be at fault.
        java.nio.file.Files.write(data.resolve("cms/v2.0.0/advertResource/getResources.json"), ("{\"code\":200,\"message\":\"ok\",\"dataMap\":{\"app_my_sjjzddlistbn\":["
                + "{\"materialId\":\"cm0\",\"imgUrl\":\"\",\"linkUrl\":\"https://h5.example/freeDesign.html\"},"
                + "{\"materialId\":\"cm2\",\"imgUrl\":\"http://127.0.0.1/img/design_banner2.jpg\",\"linkUrl\":\"https://h5.example/guarantee.html\"}]}}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StandInServer own = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", own.url());
        try {
            LoginBlock.setOpenId("u-1001");
            LoginBlock.setAuthToken("s-1001");
            ThreeFreeServicesRecordActivity orders = Robolectric.buildActivity(ThreeFreeServicesRecordActivity.class).setup().get();
            AppHost.settle(2000);

            // The entry without an image leaves no URL, so only one image is kept.
            assertEquals(1, orders.imgUrls.size());
            // The banner's first child holds the pages, and its first child is the only image.
            ViewGroup pager = (ViewGroup) ((ViewGroup) orders.banner).getChildAt(0);
            tap(pager.getChildAt(0));
            Intent page = shadowOf(orders).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
            // The tapped image must open the link of its own entry, the second one.
            assertEquals("https://h5.example/guarantee.html", page.getStringExtra("url"));
        } finally {
            // Points calvonor.server back at the shared server before the private one stops, even
            // when an assertion fails.
            System.setProperty("calvonor.server", server.url());
            own.stop();
        }
    }
}

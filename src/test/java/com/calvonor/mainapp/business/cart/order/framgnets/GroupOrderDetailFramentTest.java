package com.calvonor.mainapp.business.cart.order.framgnets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.business.cart.order.OrderDetailActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.mmall.jz.repository.framework.Repository;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** A group-buy order's "查看详情" opens the group order detail: its stages, group state and goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupOrderDetailFramentTest {

    /**
     * Serves stubs/server-data for the whole class, and its URL is what tests with their own
     * server restore.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        // Repository takes its server address from this property, so it must be set before any
        // activity is built.
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void groupOrderDetailFromTheList() throws Exception {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
        AppHost.settle(3000);
        RecyclerView list = recycler(orders.fragments.get(orders.viewPager.getCurrentItem()).getView());
        // The adapter's final position holds the footer, so with 6 positions, say, the last order
        // sits at 4.
        int last = list.getAdapter().getItemCount() - 2;   // the last order, above the list's footer
        list.scrollToPosition(last);
        AppHost.settle(500);
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertTrue(last + " " + AppHost.texts(row), AppHost.shows(row, "拼团羊毛地毯"));
        View viewDetail = find(row, "查看详情");
        // find ignores visibility, so being shown and having non-zero height are asserted before
        // the click.
        assertTrue(viewDetail.isShown() && viewDetail.getHeight() > 0);
        viewDetail.performClick();

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        AppHost.settle(2000);
        assertTrue(detail.fragment instanceof GroupOrderDetailFrament);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(detail);
        View root = detail.getWindow().getDecorView();
        // Texts for the stages, group state and goods, plus the order number, must each be shown
        // somewhere in the window.
        for (String text : new String[]{"拼团中", "已有2人参团", "邀请好友拼单", "拼团羊毛地毯", "已支付", "未支付", "SN7005"}) {
            assertTrue(text + " in " + AppHost.texts(root), AppHost.shows(root, text));
        }
        // Loading the detail must also fetch the shop address with id 3001.
        assertTrue(server.received().stream().anyMatch(line -> line.contains("/getShopAddressInfoById/3001/")));
    }

    /** A group order still in its deposit stage carries only the deposit line. */
    @Test
    public void groupOrderWithOnlyItsDepositLine() throws Exception {
        // Edits go to a fresh temp copy of the data, so the shared server's files stay as they
        // were.
        Path data = Served.copyData(Files.createTempDirectory("deposit-only"));
        Path answer = data.resolve("p-trade-oc-web/orderApi/cApp/queryOrder/v3/detail@id=7005.json");
        // Three edits are made to the detail answer: extendStatus 1 becomes 0 and orderStatusValue
        // 14 becomes 1. The regex, with (?s) letting . cross lines, deletes from the comma before
        // the object whose id is "8052" up to the first closing brace after it, so that object
        // must hold no nested braces.
        Files.write(answer, new String(Files.readAllBytes(answer), StandardCharsets.UTF_8)
                .replace("\"extendStatus\": 1", "\"extendStatus\": 0").replace("\"orderStatusValue\": 14", "\"orderStatusValue\": 1")
                .replaceAll("(?s),\\s*\\{\\s*\"id\": \"8052\".*?}", "").getBytes(StandardCharsets.UTF_8));
        StandInServer depositOnly = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, depositOnly.url());
        try {
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "7005")).setup().get();
            AppHost.settle(2000);
            assertTrue(detail.fragment instanceof GroupOrderDetailFrament);
            View root = detail.getWindow().getDecorView();
            assertTrue(AppHost.texts(root).toString(), AppHost.shows(root, "SN7005") && AppHost.shows(root, "剩余:0分0秒自动关闭"));
        } finally {
            // The property is restored to the shared server rather than cleared, since other tests
            // in the class still use it, and finally runs even when an assertion fails.
            System.setProperty(Repository.SERVER_PROPERTY, server.url());
            depositOnly.stop();
        }
    }

    /** A reload that now allows a refund shows "退款/售后" on the goods row already shown. */
    @Test
    public void reloadedOrderReachesItsGoodsRow() throws Exception {
        Path data = Served.copyData(Files.createTempDirectory("refund-after-reload"));
        Path answer = data.resolve("p-trade-oc-web/orderApi/cApp/queryOrder/v3/detail@id=7005.json");
        String before = new String(Files.readAllBytes(answer), StandardCharsets.UTF_8);
        StandInServer reloaded = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, reloaded.url());
        try {
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "7005")).setup().get();
            AppHost.settle(2000);
            View root = detail.getWindow().getDecorView();
            assertTrue(AppHost.shows(root, "拼团羊毛地毯") && !AppHost.shows(root, "退款/售后"));
            Files.write(answer, before.replace("\"id\": \"7005\",", "\"id\": \"7005\", \"orderItemRefundButton\": true,")
                    .replace("\"quantity\": 1,", "\"quantity\": 1, \"realQuantity\": 1,").getBytes(StandardCharsets.UTF_8));
            // Reloading the open screen, rather than building a new one, checks that the row
            // already shown is updated.
            detail.loadOrderDetail();
            AppHost.settle(2000);
            assertTrue(AppHost.texts(root).toString(), AppHost.shows(root, "退款/售后"));
        } finally {
            System.setProperty(Repository.SERVER_PROPERTY, server.url());
            reloaded.stop();
        }
    }

    /**
     * The search is depth-first: view itself is returned as is, but a RecyclerView found below it
     * counts only if shown, otherwise the next child is searched. It returns null when none is
     * found.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when nothing matched; the assertion fails only for a null view, otherwise null
        // is returned so the caller's loop goes on to the next child.
        assertNotNull(view);
        return null;
    }
}

package com.calvonor.mainapp.business.mine.order;

import static host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.business.cart.order.OrderDetailActivity;
import com.calvonor.mainapp.business.cart.order.PayActivity;
import com.calvonor.mainapp.business.cart.order.framgnets.OrderStageDetailFrament;
import com.calvonor.mainapp.business.mine.order.fragment.AllOrderFragment;
import com.calvonor.mainapp.business.publicbusiness.chat.ChatSaleListActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProductCommentActivity;
import com.calvonor.mainapp.R;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.UserInfoBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Orders as the drawer opens them: the status tabs list the server's orders; receipt is confirmed,
 * the tracking shown and an order cancelled from a row, a row opens its detail, where the order is paid (PayActivity),
 * the shop's sales assistants are listed and the order is cancelled; a review
 * with no scores is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderActivityTest {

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
    public void listDetailAndActions() throws Exception {
        // The drawer's "我的订单" starts OrderActivity with a plain intent.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
        AppHost.settle(3000);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(orders);
        View all = currentPage(orders);
        assertNotNull(shown(all, "实木餐桌"));
        assertNotNull(shown(all, "三人布艺沙发"));
        assertNotNull(shown(orders.tabStrip, "待评价"));

        // Confirming receipt of the delivered order sends its serial number.
        tap(shown(all, "确认收货"));
        confirmDialog();
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().stream()
                .anyMatch(line -> line.startsWith("POST /p-trade-oc-web//orderApi/cApp/delivery/conform") && line.contains("SN7002")));

        // The delivered order's package shows its tracking.
        tap(shown(all, "查看物流"));
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().stream()
                .anyMatch(line -> line.contains("/p-trade-oc-web/orderApi/express/info/7002/1")));
        PopupWindow express = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(express.isShowing());
        assertNotNull(shown(express.getContentView(), "顺风快递"));
        express.dismiss();

        // The unpaid order's row cancels it by its id.
        tap(shown(all, "取消订单"));
        confirmDialog();
        AppHost.settle(1500);
        assertEquals(1, server.received().stream()
                .filter(line -> line.startsWith("GET /p-trade-oc-web//orderApi/golable/repealOrder/7001")).count());

        // The unpaid order's pay button opens its detail, which pays and cancels it.
        tap(shown(all, "立即支付"));
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        AppHost.settle(2000);
        View detailRoot = detail.getWindow().getDecorView();
        assertNotNull("the detail lists its rows", shown(detailRoot, "上海真北商场"));
        tap(shown(detailRoot, "立即支付"));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(detail);

        // "联系商家" lists the shop's sales assistants.
        tap(detail.findViewById(R.id.tv_consult));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatSaleListActivity.class.getName(), chat.getComponent().getClassName());
        ChatSaleListActivity sales = Robolectric.buildActivity(ChatSaleListActivity.class, chat).setup().get();
        AppHost.settle(1500);
        assertNotNull(shown(sales.recyclerView, "小李"));
        assertNotNull(shown(sales.recyclerView, "小张"));

        tap(shown(detailRoot, "取消订单"));
        confirmDialog();
        AppHost.settle(1500);
        assertEquals(2, server.received().stream()
                .filter(line -> line.startsWith("GET /p-trade-oc-web//orderApi/golable/repealOrder/7001")).count());

        // The "待评价" tab lists the order to review; a review with no scores is refused.
        tap(shown(orders.tabStrip, "待评价"));
        AppHost.settle(1500);
        assertEquals(OrderActivity.TAB_WAITING_COMMENT, orders.viewPager.getCurrentItem());
        tap(shown(currentPage(orders), "评价"));
        Intent review = shadowOf(orders).getNextStartedActivity();
        assertEquals(ProductCommentActivity.class.getName(), review.getComponent().getClassName());
        ProductCommentActivity comment = Robolectric.buildActivity(ProductCommentActivity.class, review).setup().get();
        AppHost.settle(1000);
        tap(comment.findViewById(R.id.tv_comment));
        assertEquals("产品质量还未评价完哦！", ShadowToast.getTextOfLatestToast());

        // Scored and written by a signed-in user, the review is posted and the screen closes.
        LoginBlock.setUserInfo(new UserInfoBean());
        tapStar(comment.findViewById(R.id.ratingbar1), 4);
        EditText text = comment.findViewById(R.id.ed_comment);
        assertTrue(text.isShown());
        text.setText("抱枕很柔软");
        tapStar(comment.findViewById(R.id.ratingbar2), 5);
        tapStar(comment.findViewById(R.id.ratingbar3), 3);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(comment);
        long listed = server.received().stream().filter(line -> line.contains("UN_REVIEWED")).count();
        tap(comment.findViewById(R.id.tv_comment));
        settleFrames(3000);
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/addOrder") && line.contains("抱枕很柔软")));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
        // The order lists pull to refresh, the "待评价" one among them.
        assertTrue(server.received().stream().filter(line -> line.contains("UN_REVIEWED")).count() > listed);
    }

    @Test
    public void stagedOrderDetailShowsStagesAbovePayBar() throws Exception {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
        AppHost.settle(3000);
        // The staged order 7006 is the fifth row of "全部"; its "查看详情" opens the detail.
        RecyclerView list = ((AllOrderFragment) orders.fragments.get(0)).orderRecyclerView;
        list.scrollToPosition(4);
        AppHost.settle(500);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), "定制衣柜") != null) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("the list shows order 7006", row);
        tap(shown(row, "查看详情"));
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        AppHost.settle(2000);
        assertTrue(detail.fragment instanceof OrderStageDetailFrament);
        View root = detail.getWindow().getDecorView();
        // The content scrolls up to the stages at its end.
        ((OrderStageDetailFrament) detail.fragment).loadMoreRecyclerView.scrollBy(0, 5000);
        AppHost.settle(500);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(detail);

        // Each stage reads as one row: its name, status and amount side by side.
        View deposit = shown(root, "定金");
        View tail = shown(root, "尾款");
        assertNotNull(deposit);
        assertNotNull(tail);
        View tailStatus = shown((View) tail.getParent(), "未支付");
        View tailPrice = shown((View) tail.getParent(), "¥6800");
        assertNotNull(tailStatus);
        assertNotNull(tailPrice);
        assertTrue(AppHost.bounds(deposit).top + tail.getHeight() <= AppHost.bounds(tail).top);
        assertTrue(AppHost.bounds(tail).right <= AppHost.bounds(tailStatus).left);
        assertTrue(AppHost.bounds(tailStatus).right <= AppHost.bounds(tailPrice).left);
        assertEquals(AppHost.bounds(tail).top, AppHost.bounds(tailStatus).top);

        // The pay bar lies at the screen's bottom, below the rows, and pays the order.
        View bar = detail.findViewById(R.id.bottombar);
        View pay = shown(bar, "立即支付");
        assertNotNull(pay);
        assertTrue(AppHost.bounds(tail).bottom <= AppHost.bounds(bar).top);
        View screen = detail.fragment.getView();
        assertEquals(AppHost.bounds(screen).bottom, AppHost.bounds(bar).bottom);
        tap(pay);
        assertEquals(PayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Like AppHost.settle, with the clock moving on a frame after each task as on a device: the
     * lists' pull-to-refresh scroll (ultra-ptr's ScrollChecker) posts itself until its time is up,
     * which a looper idling at one instant never reaches.
     */
    private static void settleFrames(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
    }

    private static void tapStar(View bar, int star) {
        tap(((ViewGroup) bar).getChildAt(star - 1));
    }

    private static View currentPage(OrderActivity orders) {
        return orders.fragments.get(orders.viewPager.getCurrentItem()).getView();
    }

    private static void confirmDialog() throws InterruptedException {
        AppHost.settle(300);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static void tap(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}

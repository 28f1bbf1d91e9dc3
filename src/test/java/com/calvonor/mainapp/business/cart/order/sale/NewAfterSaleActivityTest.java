package com.calvonor.mainapp.business.cart.order.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.OrderDetailActivity;
import com.calvonor.mainapp.business.cart.order.sale.adapter.AfterSaleGoodsActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * A refund from an order's detail: the item's "退款/售后" is checked with the server, the refund form
 * shows the refundable amount, is refused without a type, and once type and reason are picked the
 * request goes out; the success screen opens the refund's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewAfterSaleActivityTest {

    /**
     * Shared by all tests, and the overriding tests restore the property to its URL.
     */
    private static StandInServer server;
    /**
     * show is called on the screens reached, with the host's print output discarded and
     * target/screens as its directory.
     */
    private final AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void refundFromOrderDetail() throws Exception {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
        AppHost.settle(3000);
        // Taps the first shown "查看详情" in the current tab's fragment; the click only records an
        // intent, from which the detail activity is built by hand.
        tap(shown(orders.fragments.get(orders.viewPager.getCurrentItem()).getView(), "查看详情"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        AppHost.settle(2000);
        host.show(detail);
        // The goods row's refund button first sends a check request to the server.
        tap(shown(detail.getWindow().getDecorView(), "退款/售后"));
        AppHost.settle(1500);
        // The check must name order SN7002 in its path and carry item 502; on failure the message
        // dumps the whole log.
        assertTrue(server.received().toString(), server.received().stream()
                .anyMatch(line -> line.contains("/orderApi/cApp/refund/v1/check/refund/SN7002") && line.contains("502")));

        NewAfterSaleActivity form = Robolectric.buildActivity(NewAfterSaleActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppHost.settle(1500);
        // The amount 2598 shown here reappears in the create request below.
        assertEquals("¥2598", form.returnAmountView.getText().toString());
        tap(form.submitView);
        // Submitting before a type is picked is refused with this toast.
        assertEquals("请选择退货类型！", ShadowToast.getTextOfLatestToast());

        // Type and reason are picked through the form's pop-up choices, as a user would pick them.
        pick(form, form.refundTypeLayout, "退货退款");
        pick(form, form.refundReasonLayout, "质量问题");
        form.refundDescEdit.setText("沙发有划痕");
        host.show(form);
        tap(form.submitView);
        AppHost.settle(1500);
        // Entries are URL-decoded before matching, so the Chinese description and encoded
        // parameters compare as plain text.
        List<String> sent = server.received().stream()
                .filter(line -> line.contains("/orderApi/cApp/refund/v1/sale/create"))
                .map(line -> URLDecoder.decode(line, StandardCharsets.UTF_8)).collect(Collectors.toList());
        assertEquals(sent.toString(), 1, sent.size());
        // The picked labels must arrive as the codes RETURN_REFUND and QUALITY, beside the
        // description, item 502, order SN7002 and amount 2598.
        for (String part : new String[]{"RETURN_REFUND", "QUALITY", "沙发有划痕", "502", "SN7002", "2598"}) {
            assertTrue(sent.get(0), sent.get(0).contains(part));
        }

        // The form starts the success screen, which must show the refund number RF9001.
        AfterSaleSuccessActivity success = Robolectric.buildActivity(AfterSaleSuccessActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        AppHost.settle(500);
        host.show(success);
        assertTrue(AppHost.shows(success.getWindow().getDecorView(), "RF9001"));
        tap(success.detailButton);
        AfterSaleDetailActivity refund = Robolectric.buildActivity(AfterSaleDetailActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        AppHost.settle(1500);
        host.show(refund);
        // Opening the refund's detail fetches refundOrder with id=9001, and the screen then shows
        // the refunding status text.
        assertTrue(server.received().stream().anyMatch(line -> line.contains("/cAppOrderInfo/refundOrder?") && line.contains("id=9001")));
        assertTrue(AppHost.texts(refund.getWindow().getDecorView()).toString(),
                AppHost.shows(refund.getWindow().getDecorView(), "订单状态：退款中"));
    }

    /** With no refundable item listed, the goods editor opens on an empty list. */
    @Test
    public void goodsEditorWithoutRefundableItems() throws Exception {
        // A fresh temp copy of the stub data, so the overridden answer never reaches the shared
        // server.
        Path data = Served.copyData(Files.createTempDirectory("none-refundable"));
        // The refundable-amount answer is replaced with a zero total and a null item list, the
        // input the goods editor must cope with.
        Files.write(data.resolve("p-trade-oc-web/orderApi/cApp/refund/v1/query/refunding/amount.json"),
                "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"totalCanRefundAmount\":0,\"canRefundOrderItems\":null}}".getBytes(StandardCharsets.UTF_8));
        StandInServer noneRefundable = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, noneRefundable.url());
        try {
            OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
            AppHost.settle(3000);
            tap(shown(orders.fragments.get(orders.viewPager.getCurrentItem()).getView(), "查看详情"));
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                    shadowOf(orders).getNextStartedActivity()).setup().get();
            AppHost.settle(2000);
            tap(shown(detail.getWindow().getDecorView(), "退款/售后"));
            AppHost.settle(1500);
            NewAfterSaleActivity form = Robolectric.buildActivity(NewAfterSaleActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            AppHost.settle(1500);
            // editView opens the goods editor, which is built from the started intent.
            tap(form.editView);
            AfterSaleGoodsActivity goods = Robolectric.buildActivity(AfterSaleGoodsActivity.class,
                    shadowOf(form).getNextStartedActivity()).setup().get();
            AppHost.settle(500);
            // A null item list must end up as an empty adapter.
            assertEquals(0, goods.recyclerView.getAdapter().getItemCount());
        } finally {
            // Restores the shared server rather than clearing the property, since other tests in
            // the class still use it.
            System.setProperty(Repository.SERVER_PROPERTY, server.url());
            noneRefundable.stop();
        }
    }

    /** A refund the server turns down ends the waiting with "提交失败". */
    @Test
    public void refusedRefundSaysSubmitFailed() throws Exception {
        Path data = Served.copyData(Files.createTempDirectory("refund-refused"));
        // The create answer is replaced with a failure: code 500 and success false.
        Files.write(data.resolve("p-trade-oc-web/orderApi/cApp/refund/v1/sale/create.json"),
                "{\"code\":\"500\",\"success\":false,\"message\":\"busy\"}".getBytes(StandardCharsets.UTF_8));
        StandInServer refusing = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, refusing.url());
        try {
            OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
            AppHost.settle(3000);
            tap(shown(orders.fragments.get(orders.viewPager.getCurrentItem()).getView(), "查看详情"));
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                    shadowOf(orders).getNextStartedActivity()).setup().get();
            AppHost.settle(2000);
            tap(shown(detail.getWindow().getDecorView(), "退款/售后"));
            AppHost.settle(1500);
            NewAfterSaleActivity form = Robolectric.buildActivity(NewAfterSaleActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            AppHost.settle(1500);
            pick(form, form.refundTypeLayout, "退货退款");
            pick(form, form.refundReasonLayout, "质量问题");
            tap(form.submitView);
            AppHost.settle(1500);
            // The log checked is the refusing server's, since it alone served this test's
            // requests.
            assertTrue(refusing.received().stream().anyMatch(line -> line.contains("/orderApi/cApp/refund/v1/sale/create")));
            // The failure must end with this toast.
            assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(Repository.SERVER_PROPERTY, server.url());
            refusing.stop();
        }
    }

    /** The first tap fetches the choices, the second shows them; a choice is ticked. */
    private static void pick(NewAfterSaleActivity form, View row, String choice) throws InterruptedException {
        tap(row);
        AppHost.settle(1000);
        tap(row);
        AppHost.settle(300);
        // The choices appear in a PopupWindow, found as the application's latest one.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The matching text sits two levels below its choice row, and that row's ck_pop checkbox
        // is what ticks the choice.
        View choiceRow = (View) shown(pop.getContentView(), choice).getParent().getParent();
        tap(choiceRow.findViewById(R.id.ck_pop));
        AppHost.settle(300);
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly and that is shown
     * with non-zero width and height. Hidden or unlaid matches are skipped, and null is returned
     * when none fits.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks without idling the looper, so callers follow with AppHost.settle when the click sets
     * off loading or a new screen.
     */
    private static void tap(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}

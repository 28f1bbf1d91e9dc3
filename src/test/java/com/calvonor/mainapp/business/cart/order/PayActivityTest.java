package com.calvonor.mainapp.business.cart.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Paying an unpaid order as the drawer reaches it (orders → the order → 立即支付 → pay screen):
 * the pay screen lists the channels the server offers; paying is handed to the WeChat mini
 * program, which is not installed here, so the order stays unpaid. Paying with no channel chosen
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayActivityTest {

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
    public void payingAnOrderLeavesItUnpaid() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MINE_TAB_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        AppHost.settle(1500);
        tap(main.findViewById(R.id.menu));
        // The drawer slides in as frames are drawn.
        AppHost.drawFrames(main);
        tap(AppHost.scrolledTo(main.findViewById(R.id.myOrder)));
        Intent ordersIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), ordersIntent.getComponent().getClassName());
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, ordersIntent).setup().get();
        AppHost.settle(2000);

        // the unpaid order's pay button opens its detail, whose pay button opens the pay screen
        tap(withText(orders.getWindow().getDecorView(), "立即支付"));
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        AppHost.settle(2000);
        tap(withText(detail.getWindow().getDecorView(), "立即支付"));
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        AppHost.settle(1500);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(pay);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /shop/v1.0.0/order/getPayChannel")));
        assertFalse("the loading dialog stays", ShadowDialog.getLatestDialog().isShowing());
        // the server offers Alipay and bank card payment, not WeChat; bank card is chosen
        assertTrue(AppHost.shows(pay.findViewById(R.id.rl_alipay), "支付宝支付"));
        assertTrue(((CheckBox) shown(pay.findViewById(R.id.ck_upcash))).isChecked());
        assertFalse(pay.findViewById(R.id.rl_wexinPay).isShown());

        // choosing Alipay twice leaves no channel: paying is refused
        tap(pay.findViewById(R.id.rl_alipay));
        tap(pay.findViewById(R.id.rl_alipay));
        tap(pay.findViewById(R.id.tv_settle));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        tap(pay.findViewById(R.id.rl_alipay));
        assertTrue(((CheckBox) shown(pay.findViewById(R.id.ck_alipay))).isChecked());
        assertFalse(((CheckBox) pay.findViewById(R.id.ck_upcash)).isChecked());
        tap(pay.findViewById(R.id.tv_settle));
        AppHost.settle(1000);
        // the payment goes to the WeChat mini program, which is not here: no sign request, unpaid
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse("the loading dialog stays", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.received().stream().anyMatch(line -> line.contains("combinePay")));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
    }

    /** The first shown view under root with this text. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        shown(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }
}

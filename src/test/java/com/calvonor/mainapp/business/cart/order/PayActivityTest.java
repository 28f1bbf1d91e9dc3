package com.calvonor.mainapp.business.cart.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Paying an order: the pay screen that OrderUtil.openPay starts lists the channels the server
 * offers; paying is handed to the WeChat mini program, which is not installed here, so the order
 * stays unpaid. Paying with no channel chosen is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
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
    public void payingLeavesTheOrderUnpaid() throws Exception {
        SettleOrderBean order = new SettleOrderBean();
        order.orderId = "o-1";
        order.serialNumber = "S1001";
        order.payableAmount = new BigDecimal("199.00");
        order.firstPayment = new BigDecimal("199.00");
        SettleOrderMainBean settle = new SettleOrderMainBean();
        settle.orderId = "o-1";
        settle.allPayAmount = new BigDecimal("199.00");
        settle.orderResponses.add(order);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OrderUtil.openPay(caller, null, settle);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        AppHost.settle(1500);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /shop/v1.0.0/order/getPayChannel")));
        // the server offers bank card payment, not WeChat
        assertTrue(((CheckBox) shown(pay.findViewById(R.id.ck_upcash))).isChecked());
        assertFalse(pay.findViewById(R.id.rl_wexinPay).isShown());

        // choosing Alipay twice leaves no channel: paying is refused
        shown(pay.findViewById(R.id.rl_alipay)).performClick();
        shown(pay.findViewById(R.id.rl_alipay)).performClick();
        shown(pay.findViewById(R.id.tv_settle)).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        shown(pay.findViewById(R.id.rl_alipay)).performClick();
        assertTrue(((CheckBox) pay.findViewById(R.id.ck_alipay)).isChecked());
        assertFalse(((CheckBox) pay.findViewById(R.id.ck_upcash)).isChecked());
        shown(pay.findViewById(R.id.tv_settle)).performClick();
        AppHost.settle(1000);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse("the loading dialog stays", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.received().stream().anyMatch(line -> line.contains("combinePay")));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    private static View shown(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }
}

package com.calvonor.mainapp.business.cart.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Applying for after-sale on an order item: the form's values are sent and the request's detail
 * opens; a request with no reason chosen is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class AfterSalesActivityTest {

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
    public void refundRequestIsSentWithTheFormsValues() throws Exception {
        OrderItemInfoVo item = new OrderItemInfoVo();
        item.id = 501;
        item.orderId = 7001L;
        // The item rides in the "id" extra, and its id and orderId are what the create request
        // must echo back as orderItemId and orderId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesActivity.class)
                .putExtra(AfterSalesActivity.REQUEST_CODE_KEY, AfterSalesActivity.REQUEST_FROM_ITEM)
                .putExtra("id", item);
        AfterSalesActivity screen = Robolectric.buildActivity(AfterSalesActivity.class, intent).setup().get();
        AppHost.settle(500);
        // The service type is preset with no user input, so only quantity, reason and remark are
        // filled below.
        assertEquals("退货退款", screen.serviceText.getText().toString());

        screen.numberEdit.setText("2");
        screen.reasonText.setText("质量问题");   // as the reason picker sets it
        screen.remarkEdit.setText("桌腿开裂");
        screen.submitButton.performClick();
        AppHost.settle(1500);

        // Only requests to the refund create path count, and exactly one must have gone out for
        // this submit.
        List<String> sent = server.received().stream()
                .filter(line -> line.contains("/orderApi/cApp/refund/v1/sale/create")).collect(Collectors.toList());
        assertEquals(sent.toString(), 1, sent.size());
        String body = sent.get(0);
        // Each received entry begins with its method, so this proves the create call was a POST
        // carrying the values below.
        assertTrue(body, body.startsWith("POST "));
        // 7001 and 501 come from the item's orderId and id, while quantity, refundReason and
        // refundReasonDetail come from the three fields set above.
        assertTrue(body, body.contains("\"orderId\":7001"));
        assertTrue(body, body.contains("\"orderItemId\":501"));
        assertTrue(body, body.contains("\"quantity\":2"));
        assertTrue(body, body.contains("\"refundReason\":\"质量问题\""));
        assertTrue(body, body.contains("\"refundReasonDetail\":\"桌腿开裂\""));

        // A successful submit finishes the form and starts the after-sale detail screen.
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AfterSaleDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void requestWithoutReasonIsRefused() throws Exception {
        OrderItemInfoVo item = new OrderItemInfoVo();
        item.id = 502;
        item.orderId = 7002L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesActivity.class)
                .putExtra(AfterSalesActivity.REQUEST_CODE_KEY, AfterSalesActivity.REQUEST_FROM_ITEM)
                .putExtra("id", item);
        AfterSalesActivity screen = Robolectric.buildActivity(AfterSalesActivity.class, intent).setup().get();
        AppHost.settle(500);
        // With no reason picked the field still holds its prompt text, which must not pass as a
        // reason.
        assertEquals("请选择申请原因", screen.reasonText.getText().toString());

        screen.numberEdit.setText("1");
        screen.remarkEdit.setText("颜色不符");
        screen.submitButton.performClick();
        AppHost.settle(1000);

        assertEquals("请选择售后原因", ShadowToast.getTextOfLatestToast());
        // The shared log may hold requests from the other tests, so absence is checked by this
        // item's id 502, not by path.
        assertTrue(server.received().stream().noneMatch(line -> line.contains("\"orderItemId\":502")));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aQuantityOfOnlyAPointIsRefused() throws Exception {
        OrderItemInfoVo item = new OrderItemInfoVo();
        item.id = 503;
        item.orderId = 7003L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesActivity.class)
                .putExtra(AfterSalesActivity.REQUEST_CODE_KEY, AfterSalesActivity.REQUEST_FROM_ITEM)
                .putExtra("id", item);
        AfterSalesActivity screen = Robolectric.buildActivity(AfterSalesActivity.class, intent).setup().get();
        AppHost.settle(500);

        // A lone "." is not a number, so the quantity check must refuse it even though a reason is
        // set.
        screen.numberEdit.setText(".");
        screen.reasonText.setText("质量问题");   // as the reason picker sets it
        screen.submitButton.performClick();
        AppHost.settle(1000);

        assertEquals("请填写正确的数量", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().stream().noneMatch(line -> line.contains("\"orderItemId\":503")));
        assertTrue(!screen.isFinishing());
    }
}

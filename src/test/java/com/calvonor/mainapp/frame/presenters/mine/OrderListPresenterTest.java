/*
 * Runs OrderListPresenter against a per-test StandInServer whose answers are JSON files written
 * under a temporary folder, one per order status or page. The view records every callback except
 * showOrderList in seen, while showOrderList stores its list in orders. Together these show which
 * branch each answer reached: a code 200 fills the list, a code 500 or a missing file goes to
 * showOrderActionResult, and the final test checks the toast shown when an SMS request gets no
 * answer.
 */
package com.calvonor.mainapp.frame.presenters.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvonor.content.handler.presenter.mine.LoginPresenter;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.presenters.mine.view.IOrderListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * What a request with no response class hands its callback: the whole answer, whose code,
 * message and data the order list reads; and what a missing answer (HTTP 404) shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    /**
     * Records showError, showOrderActionResult and showNoOrders calls as strings, in the order
     * they came.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * The last list passed to showOrderList; it stays null until that call happens.
     */
    private List<OrderListBean> orders;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, folder.getRoot(), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void answer(String path, String json) throws Exception {
        // The answer for a request path is the file named path plus ".json" under the server's
        // root.
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private final IOrderListView view = new IOrderListView() {
        @Override
        public void showError(String errorMessage) {
            seen.add("error " + errorMessage);
        }

        @Override
        public void showOrderList(List<OrderListBean> result) {
            orders = result;
        }

        @Override
        public void showOrderActionResult(String msg, String code) {
            seen.add("result " + msg + " " + code);
        }

        @Override
        public void showNoOrders() {
            seen.add("none");
        }
    };

    @Test
    public void answersReachTheirBranches() throws Exception {
        String path = "p-trade-oc-web/orderApi/cApp/queryOrder/v3/";
        // Order o1 has two items in package 1, while o2's only item has packageNumber 0.
        answer(path + "ALL", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"o1\",\"shopName\":\"木作家居\",\"items\":[{\"packageNumber\":1},{\"packageNumber\":1}]},"
                + "{\"id\":\"o2\",\"shopName\":\"灯饰馆\",\"items\":[{\"packageNumber\":0}]}]}");
        answer(path + "WAIT_PAY", "{\"code\":\"500\",\"message\":\"订单服务繁忙\",\"data\":null}");
        OrderListPresenter presenter = new OrderListPresenter(RuntimeEnvironment.getApplication(), view);

        presenter.loadFirstPage("ALL");
        AppHost.settle(1500);
        assertEquals(2, orders.size());
        assertEquals("木作家居", orders.get(0).shopName);
        // Both items of o1 carry packageNumber 1, so they are grouped into one package named "包裹1"
        // with two goods.
        assertEquals("包裹1", orders.get(0).packagerList.get(0).packagerName);
        assertEquals(2, orders.get(0).packagerList.get(0).goodsList.size());
        // A successful answer calls nothing but showOrderList.
        assertTrue(seen.toString(), seen.isEmpty());

        // Cleared so a later assertNull can prove showOrderList was not called.
        orders = null;
        presenter.loadFirstPage("WAIT_PAY");
        AppHost.settle(1500);
        assertNull(orders);
        // A code 500 reaches showOrderActionResult with the message first and the code second, not
        // showError.
        assertEquals("[result 500 订单服务繁忙]", seen.toString());

        seen.clear();
        // No file is written for WAIT_RECEIVE, so the request has no answer; exactly one result
        // callback must follow.
        presenter.loadFirstPage("WAIT_RECEIVE");
        AppHost.settle(1500);
        assertNull(orders);
        assertEquals(1, seen.size());
        assertTrue(seen.toString(), seen.get(0).startsWith("result "));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        String path = "p-trade-oc-web/orderApi/cApp/queryOrder/v3/";
        answer(path + "ALL", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":\"o1\",\"items\":[]}]}");
        // The second page's answer is keyed by currentPage=2, so it is kept apart from the first
        // page's file.
        answer(path + "ALL@currentPage=2", "{\"code\":\"500\",\"message\":\"订单服务繁忙\",\"data\":null}");
        OrderListPresenter presenter = new OrderListPresenter(RuntimeEnvironment.getApplication(), view);
        presenter.loadFirstPage("ALL");
        AppHost.settle(1500);
        presenter.loadNextPage("ALL");
        AppHost.settle(1500);
        assertEquals("[result 500 订单服务繁忙]", seen.toString());

        // After the failure the answer for page 2 is replaced, and getting o2 shows that the retry
        // asked for page 2 again rather than page 3.
        answer(path + "ALL@currentPage=2", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":\"o2\",\"items\":[]}]}");
        presenter.loadNextPage("ALL");
        AppHost.settle(1500);
        assertEquals("o2", orders.get(0).id);
    }

    @Test
    public void itemsAfterAnUnpackedItemAreStillGrouped() throws Exception {
        // Items with packageNumber 1, 0 and 2 give two packages; the unpacked item in between does
        // not stop the third item being grouped.
        answer("p-trade-oc-web/orderApi/cApp/queryOrder/v3/ALL", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"o1\",\"items\":[{\"packageNumber\":1},{\"packageNumber\":0},{\"packageNumber\":2}]}]}");
        new OrderListPresenter(RuntimeEnvironment.getApplication(), view).loadFirstPage("ALL");
        AppHost.settle(1500);
        assertEquals(2, orders.get(0).packagerList.size());
        assertEquals("包裹2", orders.get(0).packagerList.get(1).packagerName);
    }

    @Test
    public void aMissingAnswerShowsTheRequestErrorText() throws Exception {
        // No answer file exists for the SMS request, and the callback argument is null, so only
        // the toast shows the result.
        new LoginPresenter().sendSmsCode("test", "13800138000", null);
        AppHost.settle(1500);

        // The server is new for this test, so the first received line is the SMS request itself.
        assertTrue(server.received().get(0), server.received().get(0).startsWith("POST /api/app/validate/getSmsCode"));
        assertTrue(ShadowToast.showedToast("请求出错，请稍后再试"));
        // A missing answer must not be reported as an expired login.
        assertFalse(ShadowToast.showedToast("登录已过期，请重新登录"));
    }
}

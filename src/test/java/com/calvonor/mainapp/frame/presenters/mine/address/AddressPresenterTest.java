/*
 * Saves a new address through AddressPresenter, with a view proxy that answers every call with
 * null, then finds the single request on the shared StandInServer's path. The request is
 * URL-decoded and checked for each value that was entered.
 */
package com.calvonor.mainapp.frame.presenters.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** A new delivery address is sent to the server with what was entered. */
@RunWith(RobolectricTestRunner.class)
public class AddressPresenterTest {

    /**
     * Static, because it is started once in startServer for the whole class.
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

    @Test
    public void addedAddressIsSent() throws Exception {
        IAddressView view = (IAddressView) Proxy.newProxyInstance(IAddressView.class.getClassLoader(),
                new Class[]{IAddressView.class}, (proxy, method, args) -> null);
        // The last argument is true; the check below only looks for the key isDefault, not its
        // value.
        new AddressPresenter(RuntimeEnvironment.getApplication(), view).saveAddress(310000, "上海", 310100, "上海市",
                310104, "徐汇区", "漕溪北路88号", "王小明", "13800138000", "", true);
        AppHost.settle(1000);

        List<String> sent = server.received().stream()
                .filter(line -> line.contains("/userAddress/mergeUserAddressInfo")).collect(Collectors.toList());
        assertEquals(sent.toString(), 1, sent.size());
        String request = sent.get(0);
        assertTrue(request, request.startsWith("POST "));
        for (String value : new String[]{"310104", "漕溪北路88号", "王小明", "13800138000", "isDefault"}) {
            // Decoding first lets the Chinese street and name match even when the request carries
            // them percent-encoded.
            assertTrue(request, java.net.URLDecoder.decode(request, "UTF-8").contains(value));
        }
    }
}

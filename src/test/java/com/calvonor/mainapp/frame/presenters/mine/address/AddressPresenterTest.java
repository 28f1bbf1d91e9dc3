package com.calvonor.mainapp.frame.presenters.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressView;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;
import standin.StandInServer;

/** A new delivery address is sent to the server with what was entered. */
@RunWith(RobolectricTestRunner.class)
public class AddressPresenterTest {

    private static StandInServer server;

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
    public void addedAddressIsSent() throws Exception {
        IAddressView view = (IAddressView) Proxy.newProxyInstance(IAddressView.class.getClassLoader(),
                new Class[]{IAddressView.class}, (proxy, method, args) -> null);
        new AddressPresenter(RuntimeEnvironment.getApplication(), view).saveAddress(310000, "上海", 310100, "上海市",
                310104, "徐汇区", "漕溪北路88号", "王小明", "13800138000", "", true);
        AppHost.settle(1000);

        List<String> sent = server.received().stream()
                .filter(line -> line.contains("/userAddress/mergeUserAddressInfo")).collect(Collectors.toList());
        assertEquals(sent.toString(), 1, sent.size());
        String request = sent.get(0);
        assertTrue(request, request.startsWith("POST "));
        for (String value : new String[]{"310104", "漕溪北路88号", "王小明", "13800138000", "isDefault"}) {
            assertTrue(request, java.net.URLDecoder.decode(request, "UTF-8").contains(value));
        }
    }
}

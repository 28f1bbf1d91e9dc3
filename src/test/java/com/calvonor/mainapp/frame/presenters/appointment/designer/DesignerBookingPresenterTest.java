/*
 * Posts a designer booking through DesignerBookingPresenter and reads back the one request the
 * shared StandInServer received. The view is a proxy that answers every call with null, so only
 * the request matters. Its body is checked for each of the form's fields.
 */
package com.calvonor.mainapp.frame.presenters.appointment.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBooking;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** A designer booking is posted with the form's values. */
@RunWith(RobolectricTestRunner.class)
public class DesignerBookingPresenterTest {

    /**
     * Static, because it is started once per class in startServer and shared by the single test.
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
    public void bookingIsPostedWithTheFormsValues() throws Exception {
        // Every view method the presenter calls returns null and does nothing else.
        IDesignerBooking view = (IDesignerBooking) Proxy.newProxyInstance(IDesignerBooking.class.getClassLoader(),
                new Class[]{IDesignerBooking.class}, (proxy, method, args) -> null);
        DesignerBookingBean booking = new DesignerBookingBean();
        booking.userName = "王小明";
        booking.userMobile = "13800138000";
        booking.provinceCode = "310000";
        booking.cityCode = "310100";
        booking.districtCode = "310104";
        booking.userDemand = "三室两厅";
        // A one-element list, expected in the body as ["d-88"].
        booking.designerIds = new ArrayList<>(Arrays.asList("d-88"));

        new DesignerBookingPresenter(RuntimeEnvironment.getApplication(), view).submitBooking(booking);
        AppHost.settle(1000);

        // Only lines for the booking path are kept, so other requests the server saw do not count.
        List<String> sent = server.received().stream()
                .filter(line -> line.contains("/c/hxapp/activityForUser/dRegistration")).collect(Collectors.toList());
        assertEquals(sent.toString(), 1, sent.size());
        String body = sent.get(0);
        assertTrue(body, body.startsWith("POST "));
        // pageFrom is never set on the bean, so its value has to come from the presenter;
        // provinceCode is set but is not among the checked fields.
        for (String field : new String[]{"\"userName\":\"王小明\"", "\"userMobile\":\"13800138000\"",
                "\"cityCode\":\"310100\"", "\"districtCode\":\"310104\"", "\"userDemand\":\"三室两厅\"",
                "\"designerIds\":[\"d-88\"]", "\"pageFrom\":\"app-wz-10001\""}) {
            assertTrue(body, body.contains(field));
        }
    }
}

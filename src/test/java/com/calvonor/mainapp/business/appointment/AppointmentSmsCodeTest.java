/*
 * Two bookings made with a phone number other than the signed-in account's, against the class-wide
 * server from Served.start. In the first, the code row appears and a code is typed. A single
 * submit then leads to a code-check request carrying the number and the code, followed by the
 * registration with that number, a success toast and a finishing screen. In the second, the number
 * is only a truncated prefix of the account's and no code is entered. No request may carry that
 * number, and the screen has to stay open.
 */
package com.calvonor.mainapp.business.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** Booking a designer for another number than the account's: the SMS code is checked, then the booking is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class AppointmentSmsCodeTest {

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
    public void anotherNumberIsBookedOnceItsCodeIsChecked() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // The account mobile differs from the number typed later, and that difference is what
        // makes the code row appear.
        LoginBlock.setUserMobile("13800138000");
        // As UserDetailActivity builds it for a designer's page.
        DesignerBookingBean booking = new DesignerBookingBean();
        booking.sourceFrom = "40001";
        // No pageFrom is set here; only the source and the designer are given.
        booking.designerIds = new ArrayList<>(Arrays.asList("88"));
        Bundle data = new Bundle();
        data.putSerializable(AppointmentActivity.EXTRA_APPOINT_DATA, booking);
        AppointmentActivity screen = Robolectric.buildActivity(AppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtras(data)).setup().get();
        AppHost.settle(1000);

        screen.nicknameInput.setText("王小明");
        screen.cityText.setText("上海市");   // as the region picker sets it
        screen.phoneInput.setText("13900139000");
        // Lets the phone change take effect before checking the code row.
        AppHost.settle(100);
        assertTrue(screen.codeLayout.isShown());
        screen.codeInput.setText("246810");
        View appoint = screen.findViewById(R.id.appoint);
        assertTrue(appoint.isShown() && appoint.getHeight() > 0);
        // One tap does both steps: the code check and the registration are both expected from this
        // single click.
        appoint.performClick();
        AppHost.settle(1500);

        // The code check goes to a web validation path, separate from the app path used to request
        // a code in the other booking test.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.startsWith("POST /api/web/validate/validateSmsCode")
                && line.contains("13900139000") && line.contains("246810")));
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.contains("/c/hxapp/activityForUser/dRegistration")
                && line.contains("\"userMobile\":\"13900139000\"")));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShortenedNumberIsNotBookedUnchecked() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        LoginBlock.setUserMobile("13800138000");
        DesignerBookingBean booking = new DesignerBookingBean();
        booking.sourceFrom = "40001";
        booking.designerIds = new ArrayList<>(Arrays.asList("88"));
        Bundle data = new Bundle();
        data.putSerializable(AppointmentActivity.EXTRA_APPOINT_DATA, booking);
        AppointmentActivity screen = Robolectric.buildActivity(AppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtras(data)).setup().get();
        AppHost.settle(1000);

        screen.nicknameInput.setText("王小明");
        screen.cityText.setText("上海市");
        // the prefilled account number is cut short while editing
        screen.phoneInput.setText("1380013");
        AppHost.settle(100);
        // A number that no longer equals the account's still shows the code row, even though it is
        // too short to be a phone number.
        assertTrue(screen.codeLayout.isShown());
        // Submitted with the code field left empty.
        screen.findViewById(R.id.appoint).performClick();
        AppHost.settle(1500);

        // Matches the number followed by a closing quote, that is, as a complete JSON string
        // value, so no request body sent it as the phone.
        assertTrue(server.received().toString(), server.received().stream().noneMatch(line -> line.contains("1380013\"")));
        assertTrue(!screen.isFinishing());
    }
}

/*
 * Walks AppointmentActivity through a complete booking against the server from Served.start, which
 * is shared by the class. The test signs in with an account mobile and opens the screen with a
 * DesignerBookingBean extra. It then fills the form step by step: a submit without a name is
 * refused by toast, and two wheel popups set the decoration state and the house type. A changed
 * phone number shows the code row and requests an SMS code, and the phone is set back to the
 * account's before the final submit. The server's request lines must then hold one registration
 * post carrying every field, and the screen has to finish.
 */
package com.calvonor.mainapp.business.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Booking a designer from a user page (预约): a form without a name is refused; decoration state and
 * house type are picked on their wheels; another phone number gets an SMS code; the filled form is
 * posted and the screen closes on success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppointmentActivityTest {

    private static StandInServer server;

    /**
     * Clicks only a view that is laid out and visible, so tapping a hidden or zero-size view fails
     * the test instead of firing its listener anyway; the settle afterwards lets popups open.
     */
    private static void tap(View view) throws InterruptedException {
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        AppHost.settle(200);
    }

    private static View popup() {
        // The latest popup window the application showed, which is the wheel opened by the
        // preceding tap.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void bookingFormIsSubmitted() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        LoginBlock.setUserMobile("13800138000");
        // A null nickname leaves the name field empty, which is what the first submit below runs
        // into.
        LoginBlock.setUserNickName(null);
        // As UserDetailActivity builds it for a designer's page.
        DesignerBookingBean booking = new DesignerBookingBean();
        booking.sourceFrom = "40001";
        booking.pageFrom = "newapp-sjsxq-10001";
        booking.designerIds = new ArrayList<>(Arrays.asList("88"));
        Bundle data = new Bundle();
        data.putSerializable(AppointmentActivity.EXTRA_APPOINT_DATA, booking);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtras(data);
        AppointmentActivity screen = Robolectric.buildActivity(AppointmentActivity.class, intent).setup().get();
        AppHost.settle(1000);
        // Opening the screen has to load a list from the server before the form is used.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c/data/list")));

        View appoint = screen.findViewById(R.id.appoint);
        assertTrue(appoint.isShown() && appoint.getHeight() > 0);
        // The phone field starts filled with the account mobile set above.
        assertEquals("13800138000", screen.phoneInput.getText().toString());
        // Submitted with no name: the toast asks for one, and no registration is sent, which the
        // count of exactly one post below relies on.
        appoint.performClick();
        assertEquals("请输入您的称呼~", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_nickname)).setText("王小明");
        screen.cityText.setText("上海市");   // as the region picker sets it
        ((EditText) screen.findViewById(R.id.houseArea)).setText("98");
        ((EditText) screen.findViewById(R.id.budget)).setText("20");
        // The wheels: 精装房 and 两室一厅 picked and confirmed.
        tap(screen.findViewById(R.id.tv_decorate_status));
        // Index 3 on the decoration wheel shows the asserted text and is posted at the end as the
        // number 3, not as a string.
        screen.decorationPop.wh_main.setCurrentItem(3);
        tap(popup().findViewById(R.id.confirm));
        assertEquals("精装房", screen.decorateText.getText().toString());
        tap(screen.findViewById(R.id.tv_house_type));
        // Index 1 on the house-type wheel is posted as the string "2", so this posted value is not
        // the wheel index itself.
        screen.houseTypePop.wh_main.setCurrentItem(1);
        tap(popup().findViewById(R.id.confirm));
        assertEquals("两室一厅", screen.houseTypeText.getText().toString());

        // Another phone number than the account's asks for an SMS code, which is requested.
        screen.phoneInput.setText("13900139000");
        // The short settle lets the phone change take effect, so the code row is shown for a
        // number other than the account's.
        AppHost.settle(100);
        assertTrue(screen.codeLayout.isShown());
        tap(screen.findViewById(R.id.tv_get_verify_code));
        AppHost.settle(1000);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/app/validate/getSmsCode") && line.contains("13900139000")));
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(screen);
        // Back to the account number before submitting; the code row then has to be hidden again
        // at the end.
        screen.phoneInput.setText("13800138000");
        appoint.performClick();
        AppHost.settle(1500);

        List<String> sent = server.received().stream()
                .filter(line -> line.contains("/c/hxapp/activityForUser/dRegistration")).collect(Collectors.toList());
        // Exactly one registration post: the refused first submit sent nothing.
        assertEquals(sent.toString(), 1, sent.size());
        String body = sent.get(0);
        // designerIds and pageFrom come from the bean in the intent, while houseArea and budget
        // are sent as the strings that were typed.
        for (String field : new String[]{"\"userName\":\"王小明\"", "\"userMobile\":\"13800138000\"", "\"houseArea\":\"98\"",
                "\"budget\":\"20\"", "\"decorationState\":3", "\"houseType\":\"2\"", "\"designerIds\":[\"88\"]", "\"pageFrom\":\"newapp-sjsxq-10001\""}) {
            assertTrue(body, body.contains(field));
        }
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(screen.codeLayout.isShown());
    }
}

/*
 * Robolectric tests of CommonAppointmentActivity opened with a JSON data extra while logged in
 * through LoginBlock. They run against a StandInServer and search its received request lines to
 * prove which calls were made. Each test fills the form through its views and taps through a
 * helper that refuses hidden or zero-size views. It then checks the registration request and the
 * toasts. The open id and token are cleared at the end of each test.
 */
package com.calvonor.content.app.business.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.vm.appointment.CommonAppointmentViewModel;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;

import com.calvonor.mainapp.R;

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
import java.util.Collections;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * The booking sheet a web page opens (CommonAppointmentActivity.startWithData): it shows over the
 * page with its covers and form; another number gets an SMS code; a form without a city is
 * refused, with the city set it is sent; the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonAppointmentActivityTest {

    /**
     * Shared by both tests, so received() also holds requests from the earlier test. That is why
     * the asserts use anyMatch and a distinct activity id per test (a-7, a-8).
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

    /**
     * A tap counts only on a visible view laid out with a size, so a test cannot pass by clicking
     * a view the user could not see.
     */
    private static void tap(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    @Test
    public void sheetShowsRefusesAnIncompleteFormAndCloses() throws Exception {
        // The mobile set here is the account's number, which the form's number is compared with
        // below.
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        LoginBlock.setUserMobile("13800138000");
        // The data extra carries the tag and the activity id; a-7 is looked for later in the
        // registration request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAppointmentActivity.class)
                .putExtra("data", "{\"tag\":\"9\",\"activityId\":\"a-7\"}");
        CommonAppointmentActivity sheet = Robolectric.buildActivity(CommonAppointmentActivity.class, intent).setup().get();
        AppHost.settle(1500);
        // The sheet's covers load from getRes as soon as it opens.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/index/getRes")));

        View bottomSheet = sheet.findViewById(R.id.design_bottom_sheet);
        assertTrue(bottomSheet.isShown() && bottomSheet.getHeight() > 0);
        View address = sheet.findViewById(R.id.address);
        assertTrue(address.isShown() && address.getHeight() > 0);

        // Renders the sheet to files under target/screens; the text output goes to a null stream.
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(sheet);

        // Another number than the account's gets an SMS code; with the account's number none is
        // asked, and without a city the form is refused.
        ((EditText) sheet.findViewById(R.id.et_name)).setText("王小明");
        EditText tel = sheet.findViewById(R.id.et_tel);
        tel.setText("13900139000");
        AppHost.settle(300);
        tap(sheet.findViewById(R.id.getMsgCode));
        AppHost.settle(1000);
        // The typed number inside the SMS request shows the code was asked for that number.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/app/validate/getSmsCode") && line.contains("13900139000")));
        // Back to the account's number, so no code is needed. With name and phone filled in, only
        // the missing city is left to cause the refusal.
        tel.setText("13800138000");
        AppHost.settle(300);
        tap(sheet.findViewById(R.id.bottom));
        // The refusal is only a toast; no registration is sent at this point.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        // The city as the region picker sets it (its tables come from the city list the splash stores).
        ((CommonAppointmentViewModel) sheet.getViewModel()).setAddress("上海市");
        ((CommonAppointmentViewModel) sheet.getViewModel()).setCityCode("310100");
        AppHost.settle(300);
        // The same button now submits. The request must carry the name, the activity id and the
        // account's number, and the sheet finishes after the success toast.
        tap(sheet.findViewById(R.id.bottom));
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.contains("/c/hxapp/activityForUser/dRegistration")
                && line.contains("王小明") && line.contains("a-7") && line.contains("13800138000")));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isFinishing());
        // Only the open id and token are cleared; the mobile stays set, and the next test sets it
        // again.
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);

        // A second sheet from the same intent, now without a login, checks that the close icon
        // alone finishes it.
        sheet = Robolectric.buildActivity(CommonAppointmentActivity.class, intent).setup().get();
        AppHost.settle(800);
        View close = sheet.findViewById(R.id.iv_close);
        assertTrue(close.isShown() && close.getWidth() > 0);
        close.performClick();
        AppHost.settle(800);
        assertTrue(sheet.isFinishing());
    }

    /** A city chosen in the sheet's region picker is sent with its province's code. */
    @Test
    public void pickedCityIsSentWithItsProvinceCode() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        LoginBlock.setUserMobile("13800138000");
        // The city list as the splash stores it.
        LocationBean nanjing = new LocationBean();
        nanjing.cityCode = "320100";
        nanjing.cityName = "南京";
        nanjing.provinceCode = "320000";
        nanjing.provinceName = "江苏";
        // With a single city saved, confirming the picker without scrolling picks it.
        LoginBlock.saveCityList(RuntimeEnvironment.getApplication(), Collections.singletonList(nanjing));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAppointmentActivity.class)
                .putExtra("data", "{\"tag\":\"9\",\"activityId\":\"a-8\"}");
        CommonAppointmentActivity sheet = Robolectric.buildActivity(CommonAppointmentActivity.class, intent).setup().get();
        AppHost.settle(1500);
        ((EditText) sheet.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) sheet.findViewById(R.id.et_tel)).setText("13800138000");
        // Opens the region picker dialog; its confirm button is then found by its text in the
        // latest dialog's window.
        tap(sheet.findViewById(R.id.address));
        AppHost.settle(300);
        tap(AppHost.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppHost.settle(300);
        tap(sheet.findViewById(R.id.bottom));
        AppHost.settle(1500);
        // Both codes must appear as JSON fields, so the province code comes from the saved city
        // entry and is not derived from the city code.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.contains("/c/hxapp/activityForUser/dRegistration")
                && line.contains("a-8") && line.contains("\"cityCode\":\"320100\"") && line.contains("\"provinceCode\":\"320000\"")));
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
    }
}

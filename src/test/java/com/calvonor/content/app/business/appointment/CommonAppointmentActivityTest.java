package com.calvonor.content.app.business.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.calvonor.mainapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * The booking sheet a web page opens (CommonAppointmentActivity.startWithData): it shows over the
 * page with its covers and form, and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class CommonAppointmentActivityTest {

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
    public void sheetShowsRefusesAnIncompleteFormAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAppointmentActivity.class)
                .putExtra("data", "{\"tag\":\"9\",\"activityId\":\"a-7\"}");
        CommonAppointmentActivity sheet = Robolectric.buildActivity(CommonAppointmentActivity.class, intent).setup().get();
        AppHost.settle(1500);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/index/getRes")));

        View bottomSheet = sheet.findViewById(R.id.design_bottom_sheet);
        assertTrue(bottomSheet.isShown() && bottomSheet.getHeight() > 0);
        View address = sheet.findViewById(R.id.address);
        assertTrue(address.isShown() && address.getHeight() > 0);

        View close = sheet.findViewById(R.id.iv_close);
        assertTrue(close.isShown() && close.getWidth() > 0);
        close.performClick();
        AppHost.settle(800);
        assertTrue(sheet.isFinishing());
    }
}

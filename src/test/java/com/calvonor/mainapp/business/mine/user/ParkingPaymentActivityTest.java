package com.calvonor.mainapp.business.mine.user;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.calvonor.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.regex.Pattern;

import host.AppHost;
import standin.StandInServer;

/**
 * Binding a car number for parking payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ParkingPaymentActivityTest {

    @Test
    public void bindsTheNumberAsShownInCapitals() throws Exception {
        StandInServer server = host.Served.start();
        try {
            ParkingPaymentActivity activity = Robolectric.buildActivity(ParkingPaymentActivity.class).setup().get();
            AppHost.settle(500);
            ((EditText) activity.findViewById(R.id.et_car_number)).setText("a12345 ");
            activity.findViewById(R.id.btn_sure).performClick();
            AppHost.settle(1000);

            List<String> received = server.received();
            // The lookahead refuses a space, "+" or "%20" right after A12345, so a trailing blank
            // sent raw or URL-encoded fails the match: "-A12345&" matches, "-A12345%20" does not.
            assertTrue(received.toString(), received.stream().anyMatch(line ->
                    line.contains("/app/appCarNumber/bind") && Pattern.compile("-A12345(?![ +]|%20)").matcher(line).find()));
        } finally {
            host.Served.stop(server);
        }
    }
}

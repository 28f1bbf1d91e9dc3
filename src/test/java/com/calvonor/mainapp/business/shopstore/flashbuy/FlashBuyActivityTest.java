/*
 * Starts the flash sale screen against a server from host.Served and checks that, once
 * AppHost.settle returns, the server has received a flashSale/getFlashSales request carrying
 * statusType=2.
 */
package com.calvonor.mainapp.business.shopstore.flashbuy;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * The flash sale screen with its two tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class FlashBuyActivityTest {

    @Test
    public void loadsTheNotStartedSales() throws Exception {
        StandInServer server = host.Served.start();
        try {
            Robolectric.buildActivity(FlashBuyActivity.class).setup();
            AppHost.settle(1000);

            List<String> received = server.received();
            // The full list of received lines is the failure message, so a miss shows every
            // request the screen did send.
            assertTrue(received.toString(), received.stream().anyMatch(line ->
                    line.contains("flashSale/getFlashSales") && line.contains("statusType=2")));
        } finally {
            // Stopping in finally releases the server even when the activity setup or the
            // assertion throws.
            host.Served.stop(server);
        }
    }
}

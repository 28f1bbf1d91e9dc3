package com.calvonor.mainapp.business.mine.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import host.AppHost;
import standin.StandInServer;

/** Daily sign-in: the screen asks for the sign info, signs in, and shows the new count and the reward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class SignActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void signingInSendsTheRequestAndShowsTheResult() throws Exception {
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        AppHost.settle(2000);

        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/signin2/query")));
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/signin2/signin")));
        assertEquals(4, sign.signInfo.getCurDays());
        // the list's header row, laid out under the screen's header, animates from the stored
        // days to today's and stores today's
        assertEquals(4, sign.signInfo.getSignDays());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof SignDialog && shown.isShowing());
        assertEquals("[20积分]", ((SignDialog) shown).giftList.toString());
    }
}

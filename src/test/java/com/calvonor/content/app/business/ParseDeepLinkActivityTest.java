package com.calvonor.content.app.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.repository.bean.DetailParamsBean;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * Deep links: a link whose Html5PageUrl names a native page ("native|caseDetail|42"), opened while
 * the app runs, opens that case's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ParseDeepLinkActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void appStopped() {
        SplashActivity.splashStarted = false;
    }

    @Test
    public void linkOpensTheNamedScreen() throws Exception {
        SplashActivity.splashStarted = true; // the app is running
        Uri link = Uri.parse("calvonor://open?" + ParseDeepLinkActivity.html5PageUrlKey + "=" + Uri.encode("native|caseDetail|42"));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        AppHost.settle(300);

        List<String> screens = new ArrayList<>();
        Intent caseDetail = null;
        Intent started;
        // the screens it started, newest first
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            screens.add(started.getComponent().getClassName());
            if (CaseDetailsActivity.class.getName().equals(started.getComponent().getClassName())) {
                caseDetail = started;
            }
        }
        assertTrue(screens.toString(), screens.contains(EmptyActivity.class.getName()));
        assertNotNull(screens.toString(), caseDetail);
        assertEquals("42", ((DetailParamsBean) caseDetail.getSerializableExtra(CaseDetailsActivity.EXTRA_PARAMS)).feedId);
        assertFalse(ParseDeepLinkActivity.hasPendingDeepLink());
    }
}

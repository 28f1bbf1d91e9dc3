/*
 * Robolectric tests that drive ParseDeepLinkActivity with VIEW intents. They follow the activities
 * it starts through the application shadow's queue of started intents and check the screen or tab
 * each link names. A StandInServer from Served.start runs once for the whole class. After each
 * test, the splash flag and the two first-run preferences are reset, so the next test starts from
 * an app that is not running. Robolectric records starts without running them, so the warm test
 * builds each started activity itself.
 */
package com.calvonor.content.app.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.mmall.jz.repository.framework.Repository;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Deep links: a link whose Html5PageUrl names a native page ("native|caseDetail|42"), opened while
 * the app runs, opens that case's detail screen; a VIEW link with the app's scheme reaches this
 * screen and lands on the tab it names, with the app not running (through the splash) and running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ParseDeepLinkActivityTest {

    /**
     * Shared by every test in the class and stopped once after the last one.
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

    @After
    public void appStopped() {
        // Static and stored state outlives a test in the same JVM, so it is cleared here.
        SplashActivity.splashStarted = false;
        Repository.putBoolean("launcher_shown_policy_dialog", false);
        Repository.putBoolean("is_showed_guide_tag", false);
    }

    @Test
    public void linkOpensTheNamedScreen() throws Exception {
        // With the flag set, the link must open its screen directly; the asserts check that
        // EmptyActivity and the case detail were both started.
        SplashActivity.splashStarted = true; // the app is running
        // Uri.encode escapes the pipes, so the whole page value stays one query parameter.
        Uri link = Uri.parse("calvonor://open?" + ParseDeepLinkActivity.html5PageUrlKey + "=" + Uri.encode("native|caseDetail|42"));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        AppHost.settle(300);

        List<String> screens = new ArrayList<>();
        Intent caseDetail = null;
        Intent started;
        // the screens it started, newest first
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Every name is kept so that a failing assert prints the full list of started screens.
            screens.add(started.getComponent().getClassName());
            if (CaseDetailsActivity.class.getName().equals(started.getComponent().getClassName())) {
                caseDetail = started;
            }
        }
        assertTrue(screens.toString(), screens.contains(EmptyActivity.class.getName()));
        assertNotNull(screens.toString(), caseDetail);
        // The page's last field, 42, must arrive as the feedId of the DetailParamsBean extra.
        assertEquals("42", ((DetailParamsBean) caseDetail.getSerializableExtra(CaseDetailsActivity.EXTRA_PARAMS)).feedId);
        // Once the link is consumed, nothing may stay pending for a later launch.
        assertFalse(ParseDeepLinkActivity.hasPendingDeepLink());
    }

    @Test
    public void viewLinkLandsOnTheNamedTabColdAndWarm() throws Exception {
        // A returning user: the privacy dialog and the tag choice were seen on an earlier run.
        Repository.putBoolean("launcher_shown_policy_dialog", true);
        Repository.putBoolean("is_showed_guide_tag", true);
        Intent cold = link("native|categoryPage");
        // Resolving through the package manager checks that the manifest's filter sends this link
        // to ParseDeepLinkActivity, beyond the fact that the class can be built directly.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(cold, 0);
        assertEquals(ParseDeepLinkActivity.class.getName(), handler.activityInfo.name);
        // The resolved component is set on the intent, so the activity receives it the way a
        // resolved launch would deliver it.
        cold.setComponent(new ComponentName(handler.activityInfo.packageName, handler.activityInfo.name));

        Robolectric.buildActivity(ParseDeepLinkActivity.class, cold).setup();
        // splashStarted is false after appStopped, so the link must go through SplashActivity;
        // started() fails the test if it did not.
        Intent splash = started(SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // Long settle so the splash can finish and start MainActivity, which started() then finds.
        AppHost.settle(3500);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        AppHost.settle(500);
        // MainActivity is single-task: the system hands its own start for the tab to the one there is.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        main.newIntent(started(MainActivity.class));
        AppHost.settle(300);
        // Index 1 is where the categoryPage link must land.
        assertEquals(1, main.get().binding.viewPager.getCurrentItem());

        // Warm case: the same live MainActivity gets the myPage link and must switch to index 3.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, link("native|myPage")).setup();
        AppHost.settle(300);
        main.newIntent(started(MainActivity.class));
        AppHost.settle(300);
        assertEquals(3, main.get().binding.viewPager.getCurrentItem());
        assertFalse(ParseDeepLinkActivity.hasPendingDeepLink());
    }

    /**
     * BROWSABLE is added so the intent matches a filter meant for links from a browser.
     */
    private static Intent link(String page) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("com.calvonor.mainapp://open?"
                + ParseDeepLinkActivity.html5PageUrlKey + "=" + Uri.encode(page))).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** The next screen started of this type (others started before it are passed over). */
    private static Intent started(Class<?> type) {
        Intent started;
        // Drains the queue up to and including the match, so the next call continues after it;
        // running out of intents fails the test.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (type.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }
}

package com.calvonor.content.app.business.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvonor.content.app.business.home.MainActivity;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * The start as a user sees it on a first run: the splash with its privacy dialog (accepted), the
 * tag choice (skipped), then the main screen with its four tabs, whose home tab lists the feed that
 * the stand-in server's data folder holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class StartChainTest {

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
    public void firstRunReachesMainTabsWithServerFeed() throws Exception {
        // A first run: no earlier test's answers in the app's store.
        Repository.putBoolean("launcher_shown_policy_dialog", false);
        Repository.putBoolean("is_showed_guide_tag", false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()), null).tap("tv_ok", "skipBtn");
        Activity last = host.walk(launch, 4);

        List<Activity> screens = host.screens();
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertEquals(GuideChooseTagActivity.class, screens.get(1).getClass());
        assertEquals(MainActivity.class, last.getClass());
        assertEquals(4, ((MainActivity) last).binding.viewPager.getAdapter().getCount());
        assertTrue("home feed item from stubs/server-data", AppHost.shows(last.getWindow().getDecorView(), "原木风小客厅的收纳办法"));
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/recommend/feed/homePage?")));
    }
}

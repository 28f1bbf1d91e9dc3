/*
 * Runs the first-launch path from the splash to the launch ad under Robolectric with native
 * graphics, giving each test a fresh test server in a temporary folder. Before each test the
 * served data is copied, the server is started, and the ad answer's image addresses are rewritten
 * to point at it. After each test the server stops and two stored flags are reset. adScreen clears
 * those flags, starts the splash as the launcher would, and accepts the privacy dialog if it is
 * shown. It then waits up to ten seconds for the splash to start the ad screen, and builds that
 * screen from the splash's intent.
 */
package com.calvonor.mainapp.business.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.launch.GuideChooseTagActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.mmall.jz.repository.framework.Repository;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import host.AppHost;
import standin.StandInServer;

/**
 * The launch ad on a first run: the splash prefetches the two ads' images from the server, the ad
 * screen shows them in the answer's order, three seconds each, and a tap on the ad opens its link;
 * the skip area leaves for the tag choice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class LaunchAdvActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The folder is new for every test, so the rewrite below never meets addresses already
        // rewritten.
        host.Served.copyData(data.getRoot().toPath());
        server = new StandInServer(0, data.getRoot(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
        // The images are named with this server's port, so that the image library fetches them here.
        Path ads = data.getRoot().toPath().resolve("cms/v2.0.0/advertResource/getIndexStart.json");
        Files.write(ads, new String(Files.readAllBytes(ads), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1/img/", server.url() + "/img/").getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop();
        // Resets both stored flags, so later tests in this JVM meet a first run again.
        Repository.putBoolean("launcher_shown_policy_dialog", false);
        Repository.putBoolean("is_showed_guide_tag", false);
    }

    @Test
    public void adsShowInOrderAndATapOpensTheAdsLink() throws Exception {
        LaunchAdvActivity ad = adScreen();
        // 9001 is the first ad of the served answer; three seconds of main-looper time, one ad's
        // turn, must move the screen on to 9002.
        assertEquals("9001", ad.currentAd.materialId);

        // idleFor advances Robolectric's clock and runs every main-thread task that falls due
        // within the three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("9002", ad.currentAd.materialId);
        View second = ad.findViewById(R.id.dv_second_adv);
        assertTrue(second.isShown() && second.getWidth() > 0 && second.getHeight() > 0);
        // 25 rounds of 20 ms give the image threads about half a second of real time, while the
        // looper clock does not move.
        for (int i = 0; i < 25; i++) {
            // the image pipeline's threads hand the decoded picture to the main thread; the clock stands
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));   // the fade-in
        // The screen is handed to AppHost twice, before and after another 400 ms of looper time.
        AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.show(ad);
        // the image fades in from its first drawing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        host.show(ad);
        second.performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("10001", ((DetailParamsBean) opened.getSerializableExtra(CaseDetailsActivity.EXTRA_PARAMS)).feedId);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skipLeavesForTheTagChoice() throws Exception {
        LaunchAdvActivity ad = adScreen();
        View skip = ad.findViewById(R.id.launch_rl);
        assertTrue(skip.isShown() && skip.getWidth() > 0 && skip.getHeight() > 0);
        skip.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuideChooseTagActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void skipOpensTheNextScreenOnce() throws Exception {
        LaunchAdvActivity ad = adScreen();
        ad.findViewById(R.id.launch_rl).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuideChooseTagActivity.class.getName(), next.getComponent().getClassName());
        // the ads' countdown (six seconds for two) runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Null means that when the countdown ran out after the skip, no further screen was
        // started; the skip's own start was already taken off the queue above.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** From the launcher: the privacy dialog accepted, then the screen the splash opens. */
    private LaunchAdvActivity adScreen() throws Exception {
        // Both flags are set false before the splash is built, so it goes through the first-run
        // path.
        Repository.putBoolean("launcher_shown_policy_dialog", false);
        Repository.putBoolean("is_showed_guide_tag", false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        AppHost.settle(1000);
        // Stays null when no dialog fragment with a live dialog is attached; then nothing is
        // tapped and the splash is left to go on by itself.
        View ok = null;
        for (Fragment fragment : ((FragmentActivity) splash).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                ok = ((DialogFragment) fragment).getDialog().findViewById(R.id.tv_ok);
            }
        }
        if (ok != null && ok.isShown()) {
            ok.performClick();
        }
        Intent next = null;
        // Polls up to 40 times at 250 ms each, giving the splash up to ten seconds; the loop stops
        // at the first started screen.
        for (int i = 0; i < 40 && next == null; i++) {
            AppHost.settle(250);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        assertEquals(LaunchAdvActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the splash started, so the ad screen gets every extra the splash
        // passed.
        LaunchAdvActivity ad = Robolectric.buildActivity(LaunchAdvActivity.class, next).setup().get();
        // Checked once the ad screen is set up: a GET for ad2.png must already be in the server's
        // log.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /img/ad2.png")));
        return ad;
    }
}

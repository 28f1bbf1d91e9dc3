package com.calvonor.content.app.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * The start and the main screen walked as a user does, on the shipped server data: the launcher
 * chain, then signed in each tab, the home tab's pages after choosing an open city (with a mall of
 * its market page opened) and each drawer item's screen. No request these screens make may be
 * answered 404, which the stand-in server gives where its data folder has no file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class StartRequestsTest {

    private static final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(serverLog, true, "UTF-8")).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void startTabsMarketAndDrawerFindTheirData() throws Exception {
        Repository.putBoolean("launcher_shown_policy_dialog", false);
        Repository.putBoolean("is_showed_guide_tag", false);
        AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        assertTrue(host.tap("tv_ok", "skipBtn").walk(launch, 6) instanceof MainActivity);

        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        AppHost.settle(3000);
        // The first-run guide layer is tapped through, so it is recorded as seen and stays closed.
        tap(main.binding.navImageOne);
        tap(main.binding.navImageTwo);
        tap(main.binding.navImageThree);
        assertEquals(View.GONE, main.binding.frameContainer.getVisibility());

        // Bottom bar: classify, messages, mine, then home again.
        RecyclerView bar = main.binding.bottomBar.findViewById(R.id.recyclerView);
        for (int position : new int[]{1, 3, 4, 0}) {
            tap(bar.getChildAt(position));
            AppHost.settle(1000);
        }

        // A feed row (cover, title, author, praise) opens its detail.
        host.show(main);
        tap(clickable(find(main.getWindow().getDecorView(), "原木风小客厅的收纳办法")));
        Intent detail = shadowOf(main).getNextStartedActivity();
        if (detail == null) {
            detail = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        assertTrue(detail.getComponent().getClassName().endsWith("DetailsActivity"));

        // The home tab's city opens the city list (choosing a city: JzLocationChoiceActivityTest).
        tap(main.findViewById(R.id.tvAddress));
        open(shadowOf(main).getNextStartedActivity());
        HomeFragment home = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        AppHost.settle(1500);
        for (int page = 0; page < home.fragments.size(); page++) {
            ((com.calvonor.mainapp.databinding.FragmentHomeBinding) home.getBinding()).viewPager.setCurrentItem(page);
            AppHost.settle(1500);
        }
        host.show(main);
        // A mall of the market page, opened as its card does; its hours and Wi-Fi show once loaded.
        MarketDetailActivity.start("2201", "卡子门商场", "南京市秦淮区卡子门大街29号", "4000");
        Activity mall = open(shadowOf(main.getApplication()).getNextStartedActivity());
        host.show(mall);
        assertTrue(AppHost.shows(mall.getWindow().getDecorView(), "卫浴洁具"));
        com.calvonor.mainapp.databinding.ActivityMarketDetailBinding mallViews =
                (com.calvonor.mainapp.databinding.ActivityMarketDetailBinding) ((MarketDetailActivity) mall).getBinding();
        assertTrue(mallViews.countText.getText().toString().contains("10:00-21:00"));
        assertTrue(mallViews.descriptionText.getText().toString().contains("KZM-Free"));

        // Each drawer item's screen.
        for (int item : new int[]{R.id.myOrder, R.id.trackRecord, R.id.settings, R.id.myInsignia, R.id.tvDraft,
                R.id.tvOrder, R.id.myCoupon, R.id.myLevel}) {
            main.binding.linearContainer.findViewById(item).performClick();
            open(shadowOf(main).getNextStartedActivity());
        }

        List<String> notFound = new ArrayList<>();
        for (String line : serverLog.toString("UTF-8").split("\n")) {
            if (line.endsWith("-> 404")) {
                notFound.add(line);
            }
        }
        assertEquals("requests without data", new ArrayList<String>(), notFound);
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        AppHost.settle(2000);
        return activity;
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself or the nearest parent that handles taps. */
    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private static void tap(View view) {
        assertTrue(view + " shows", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

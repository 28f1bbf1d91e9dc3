package com.calvonor.content.app.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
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

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * The main screen as a signed-in user uses it: the first-run guide is tapped through in its order,
 * the bottom bar's tabs switch the pages, and the mine tab's menu opens the drawer, whose items
 * open their screens. The market tab lists its malls, featured cases and mall news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class MainActivityTabsTest {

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
    public void guideTabsAndDrawer() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        AppHost.settle(3000);

        // First-run guide: one, two, three, then the layer closes.
        tap(main.binding.navImageOne);
        assertTrue(main.binding.navImageTwo.isShown());
        tap(main.binding.navImageTwo);
        assertTrue(main.binding.navImageThree.isShown());
        tap(main.binding.navImageThree);
        assertEquals(View.GONE, main.binding.frameContainer.getVisibility());

        // Bottom bar: home, classify, "+", messages, mine; "+" is not a page.
        RecyclerView bar = main.binding.bottomBar.findViewById(R.id.recyclerView);
        assertEquals(5, bar.getChildCount());
        int[] pageOfPosition = {0, 1, -1, 2, 3};
        for (int position : new int[]{1, 3, 4, 0, 4}) {
            tap(bar.getChildAt(position));
            AppHost.settle(500);
            assertEquals(pageOfPosition[position], main.binding.viewPager.getCurrentItem());
        }
        assertTrue(main.binding.bottomBar.getHeight() < main.getWindow().getDecorView().getHeight() / 4);

        // Mine tab's menu opens the drawer; an item there opens its screen.
        tap(main.findViewById(R.id.menu));
        // The drawer slides in as frames are drawn.
        AppHost.drawFrames(main);
        assertTrue(main.binding.drawerLayout.isDrawerVisible(main.binding.linearContainer));
        int[] items = {R.id.myOrder, R.id.serviceCenter, R.id.trackRecord, R.id.settings, R.id.myInsignia, R.id.myGifts,
                R.id.tvDraft, R.id.tvOrder, R.id.vipCenter, R.id.myCoupon, R.id.tvFeedBack, R.id.myLevel, R.id.tvAttentionTopics};
        String[] screens = {"OrderActivity", "HtmlActivity", "TrackRecordActivity", "SettingActivity", "UserInsigniaListDetailActivity",
                "HtmlActivity", "DraftsActivity", "ThreeFreeServicesRecordActivity", "HtmlActivity", "CouponActivity", "HtmlActivity",
                "UserLevelDetailActivity", "HtmlActivity"};
        for (int i = 0; i < items.length; i++) {
            tap(AppHost.scrolledTo(main.binding.linearContainer.findViewById(items[i])));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i], started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void marketCardOpensItsMallWhosePhoneDials() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        Repository.putBoolean("home_new_guide_view_shown", false);
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // Nanjing, a city with an open market, chosen before (saving it anew would tell the home
        // screens of earlier tests to rebuild their pages).
        com.calvonor.mainapp.frame.bean.jz.designer.LocationBean nanjing = new com.calvonor.mainapp.frame.bean.jz.designer.LocationBean();
        nanjing.cityCode = "320100";
        nanjing.cityName = "南京市";
        nanjing.openStatus = 1;
        LoginBlock.cityInfo = nanjing;
        LoginBlock.setCityCode(nanjing.cityCode);
        LoginBlock.setCityName(nanjing.cityName);
        org.robolectric.android.controller.ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = mainScreen.get();
        AppHost.settle(3000);
        tap(main.binding.navImageOne);
        tap(main.binding.navImageTwo);
        tap(main.binding.navImageThree);

        tap((View) AppHost.shown(main.getWindow().getDecorView(), "商场").getParent());
        AppHost.settle(3000);
        AppHost host = new AppHost(System.out, new java.io.File("target/screens"));
        host.show(main);
        // "More" lists the other mall too.
        tap(main.findViewById(R.id.flMore));
        AppHost.settle(500);
        assertTrue(AppHost.shows(main.getWindow().getDecorView(), "江北商场"));
        View card = (View) AppHost.shown(main.getWindow().getDecorView(), "卡子门商场").getParent();

        // The card's phone opens the dialer with the mall's number.
        android.content.ComponentName dialer = new android.content.ComponentName("dialer", "dialer.Dial");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dialing = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dialing.addCategory(Intent.CATEGORY_DEFAULT);
        dialing.addDataScheme("tel");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(dialer, dialing);
        tap(card.findViewById(R.id.tvTel));
        assertEquals("tel:025-00000001", shadowOf(main).getNextStartedActivity().getDataString());

        // The card opens its mall; the mall's phone dials and its floor map opens as a web page.
        tap(card);
        Intent mallIntent = shadowOf(main.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<MarketDetailActivity> mallScreen =
                Robolectric.buildActivity(MarketDetailActivity.class, mallIntent).setup();
        MarketDetailActivity mall = mallScreen.get();
        AppHost.settle(2000);
        host.show(mall);
        tap(mall.findViewById(R.id.tvTel));
        assertEquals("tel:025-00000001", shadowOf(mall).getNextStartedActivity().getDataString());
        tap(mall.findViewById(R.id.flMap));
        assertTrue(shadowOf(mall).getNextStartedActivity().getStringExtra("url").endsWith("2201"));

        // 精选案例 and 商场动态 show their cards: a picture at size with the title under it.
        View caseTitle = AppHost.scrolledTo(AppHost.shown(main.findViewById(R.id.rvCase), "90平北欧两居"));
        View caseCover = ((View) caseTitle.getParent()).findViewById(R.id.cover);
        assertTrue(caseCover.getHeight() > 80 && AppHost.bounds(caseCover).bottom <= AppHost.bounds(caseTitle).top);
        View dynamicTitle = AppHost.scrolledTo(AppHost.shown(main.findViewById(R.id.rvDynamic), "三分钟看懂石膏板吊顶"));
        View dynamicCover = ((View) dynamicTitle.getParent()).findViewById(R.id.imageView);
        assertTrue(dynamicCover.getHeight() > 80 && AppHost.bounds(dynamicCover).bottom <= AppHost.bounds(dynamicTitle).top);
        host.show(main);

        // Later test classes start without this city and without these screens answering its events.
        mallScreen.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        LoginBlock.cityInfo = null;
        LoginBlock.cityCode = null;
        LoginBlock.cityName = null;
    }

    private static void tap(View view) {
        assertTrue(view + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

package com.calvonor.mainapp.business.mine.coupon;

import static host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.business.webview.HtmlActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** My coupons: the tabs show the server's counts and switch lists, the usable list its coupons, and "去使用" opens the coupon's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponActivityTest {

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
    public void usableCouponIsUsed() throws Exception {
        // The city the home tab's city choice stores.
        LoginBlock.setCityCode("310100");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)).setup().get();
        AppHost.settle(3000);

        // The tab titles embed the counts from the server's data: two usable coupons, one used.
        assertNotNull(shown(coupons.tabStrip, "未使用(2)"));
        assertNotNull(shown(coupons.tabStrip, "已使用(1)"));
        // The usable page is captured from the current pager item here and reused after switching
        // back to it.
        View usable = coupons.fragments.get(coupons.viewPager.getCurrentItem()).getView();
        assertNotNull(shown(usable, "满1000减100"));
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(coupons);

        // The "已使用" tab lists the used coupon, which offers no use.
        shown(coupons.tabStrip, "已使用(1)").performClick();
        AppHost.settle(1000);
        // Page index 1 is the used tab.
        assertEquals(1, coupons.viewPager.getCurrentItem());
        View used = coupons.fragments.get(1).getView();
        assertNotNull(AppHost.texts(used).toString(), shown(used, "满2000减200"));
        // shown returns null when no view has the text, so the used coupon must offer no 去使用
        // button.
        assertNull(shown(used, "去使用"));
        // Switching back to the usable tab shows that page again before its 去使用 button is tapped.
        shown(coupons.tabStrip, "未使用(2)").performClick();
        AppHost.settle(500);

        View use = shown(usable, "去使用");
        assertNotNull(use);
        use.performClick();
        Intent page = shadowOf(coupons).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The URL must carry couponId 32001 and cityId 310100, the code stored at the start
        // through LoginBlock.setCityCode.
        assertTrue(url, url.contains("brandCouponRange?couponId=32001&cityId=310100"));
    }
}

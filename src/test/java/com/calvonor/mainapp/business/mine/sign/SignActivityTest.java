package com.calvonor.mainapp.business.mine.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calvonor.mainapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import standin.StandInServer;
import org.robolectric.annotation.GraphicsMode;
import java.io.OutputStream;

/**
 * Daily sign-in: not signed today (signStatus 0), the screen signs in and shows the new count and
 * the reward; already signed (1), it lists the sign info and signs nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignActivityTest {

    /**
     * The shared server, built from stubs/server-data; its url is the default value of
     * calvonor.server.
     */
    private static StandInServer server;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's log goes to an in-memory buffer that is never read, which keeps test output
        // quiet.
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void notSignedTodaySignsInAndShowsTheResult() throws Exception {
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // The 2 s settle has to cover both the status query and the sign-in call that follows it,
        // plus the dialog being shown.
        AppHost.settle(2000);

        // The two asserts require that both the query and the sign-in were posted when the stock
        // data reports signStatus 0.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/signin2/query")));
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/signin2/signin")));
        assertEquals(4, sign.signInfo.getCurDays());
        TextView growth = sign.findViewById(R.id.tv_growth);
        assertTrue(growth.isShown() && growth.getHeight() > 0);
        assertEquals("恭喜您，今日签到成功，+5成长值！", growth.getText().toString());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof SignDialog && shown.isShowing());
        // With the stock data the dialog lists one gift followed by the score reward written with
        // its unit.
        assertEquals("[新人礼包, 20积分]", ((SignDialog) shown).giftList.toString());
        // Renders the signed-in screen through AppHost with its output discarded, using
        // target/screens as the folder.
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(sign);
    }

    @Test
    public void fiveRewardsLeaveThePackageLinkWhole() throws Exception {
        // Works on a copy so the rewritten signin.json never touches the shared stubs used by
        // other tests.
        Path data = host.Served.copyData(folder.getRoot().toPath());
        // Three gift names plus packageScore 20 and packageGrowth 5. The dialog is expected to
        // list the gifts first, then "20积分", then "5成长值", for five rows in all.
        Files.write(data.resolve("api/signin2/signin.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"signCount\":4,"
                + "\"packageScore\":20,\"packageGrowth\":5,\"giftBag\":[\"新人礼包\",\"优惠券\",\"会员卡\"]}}").getBytes(StandardCharsets.UTF_8));
        StandInServer rewarded = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        // Set before the activity is built, so the screen's requests go to the rewarded server.
        System.setProperty("calvonor.server", rewarded.url());
        try {
            Robolectric.buildActivity(SignActivity.class).setup();
            AppHost.settle(2000);

            SignDialog dialog = (SignDialog) ShadowDialog.getLatestDialog();
            assertEquals("[新人礼包, 优惠券, 会员卡, 20积分, 5成长值]", dialog.giftList.toString());
            View card = dialog.contentLayout;
            TextView link = dialog.packageView;
            int height = link.getHeight();
            // The package link must sit inside the card's padded area, neither over the top
            // padding nor past the bottom padding.
            assertTrue(link.isShown() && link.getTop() >= card.getPaddingTop()
                    && link.getBottom() <= card.getHeight() - card.getPaddingBottom());
            // The link is re-measured at its laid-out width with unlimited height, which gives the
            // height its text needs.
            link.measure(View.MeasureSpec.makeMeasureSpec(link.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // If the laid-out height is smaller than the needed height, the text is cut off. The
            // message shows both heights.
            assertTrue(height + " < " + link.getMeasuredHeight(), height >= link.getMeasuredHeight());
        } finally {
            // Restored before the private server stops, even when an assertion fails.
            System.setProperty("calvonor.server", server.url());
            rewarded.stop();
        }
    }

    @Test
    public void signedTodaySignsNothing() throws Exception {
        Path data = host.Served.copyData(folder.getRoot().toPath());
        Path query = data.resolve("api/signin2/query.json");
        // String.replace swaps every "signStatus":0 in the copied query.json for 1, which makes
        // the day count as already signed.
        Files.write(query, new String(Files.readAllBytes(query), StandardCharsets.UTF_8)
                .replace("\"signStatus\":0", "\"signStatus\":1").getBytes(StandardCharsets.UTF_8));
        StandInServer signed = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", signed.url());
        try {
            SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
            AppHost.settle(2000);

            assertTrue(signed.received().stream().anyMatch(line -> line.startsWith("POST /api/signin2/query")));
            // A signed day must make the query only; any sign-in post fails the test.
            assertFalse(signed.received().stream().anyMatch(line -> line.startsWith("POST /api/signin2/signin")));
            // With signing skipped, both counts keep the value the query returned, 3.
            assertEquals(3, sign.signInfo.getSignDays());
            assertEquals(3, sign.signInfo.getCurDays());
            assertTrue(sign.adapter.getItemCount() > 0);
            View screen = sign.getWindow().getDecorView();
            // The reward texts must appear somewhere on the screen. On failure, the message lists
            // every text shown.
            assertTrue(AppHost.texts(screen).toString(), AppHost.shows(screen, "50积分") && AppHost.shows(screen, "20成长值"));
        } finally {
            System.setProperty("calvonor.server", server.url());
            signed.stop();
        }
    }
}

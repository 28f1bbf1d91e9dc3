package com.calvonor.content.app.business.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calvonor.content.app.business.compilations.CompilationListActivity;

import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.app.business.video.videolist.VideoListGuideHelper;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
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
 * A video of the home feed opens the video detail: its videos are asked for and listed, and no
 * request of the screen goes unanswered; its compilation row, share and back are taps on shown views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class VideoListActivityTest {

    /**
     * Static and shared by both tests. openVideo resets it each time, so only the lines written
     * after the feed tap remain.
     */
    private static final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The PrintStream flushes on each line, so the
        // log is complete when the test reads it.
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(serverLog, true, "UTF-8")).start();
        // The property is set before any activity is built, so the app's requests go to this
        // server. stopServer clears it again, so later classes do not see this server's address.
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void feedVideoOpensItsDetail() throws Exception {
        AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        VideoListActivity video = openVideo(host);
        // Besides the path, the query must carry feedId=10006. On failure, the message lists every
        // received line.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/content/recommend/byVideo?") && line.contains("feedId=10006")));
        // The guide is not running because openVideo stored its seen flag before building the
        // screen.
        assertFalse(VideoListGuideHelper.Companion.getRunning());
        host.show(video);
        assertTrue(AppHost.shows(video.getWindow().getDecorView(), "小鹿设计"));
        View player = video.findViewById(R.id.player_view);
        // This is integer arithmetic. For example, a decor height of 1600 gives 1600 * 9 / 10 =
        // 1440, so the player must be at least 1440 high.
        assertTrue("the player does not fill the page", player.getHeight() >= video.getWindow().getDecorView().getHeight() * 9 / 10);

        List<String> notFound = new ArrayList<>();
        // Every log line that ends with -> 404 is collected. Comparing the list with an empty list
        // makes a failure print those lines.
        for (String line : serverLog.toString("UTF-8").split("\n")) {
            if (line.endsWith("-> 404")) {
                notFound.add(line);
            }
        }
        assertEquals("requests without data", new ArrayList<String>(), notFound);
    }

    /** The video's compilation row opens the compilation; share opens the share sheet; back closes. */
    @Test
    public void compilationRowShareAndBackAreShownTaps() throws Exception {
        AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        VideoListActivity video = openVideo(host);
        host.show(video);
        View row = video.findViewById(R.id.llCompilations);
        assertTrue("the compilation row does not show its title", AppHost.shows(row, "合集 · 吊顶那些事"));
        tap(row);
        // The compilation screen's start is read from the application's shadow, so the row's click
        // must start it through a context that the application shadow records.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompilationListActivity.class.getName(), started.getComponent().getClassName());
        // The folder id is passed as a string extra, not as a number.
        assertEquals("402", started.getStringExtra("folderId"));

        tap(video.findViewById(R.id.ivShare));
        // The latest popup must be a SharePop and still showing. A plain popup, or one already
        // dismissed, fails the check.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the share sheet is not shown", sheet instanceof SharePop && sheet.isShowing());
        // The sheet is dismissed before the back tap, so the back icon is tapped with no popup on
        // screen.
        sheet.dismiss();
        tap(video.findViewById(R.id.ivBack));
        assertTrue(video.isFinishing());
    }

    /** From the launcher: the home feed's video opens the video detail. */
    private static VideoListActivity openVideo(AppHost host) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The host is given the view names tv_ok and skipBtn to tap. walk runs from the launch
        // intent and returns the activity whose feed is searched.
        Activity main = host.tap("tv_ok", "skipBtn").walk(launch, 4);
        androidx.recyclerview.widget.RecyclerView feed = shownFeed(main.getWindow().getDecorView()).getRecyclerView();
        View item = null;
        // The loop makes at most ten scrolls of 500 pixels, settling after each, and stops once
        // the title shows. If the title never shows, item stays null and the next loop throws.
        for (int step = 0; step < 10 && item == null; step++) {
            feed.scrollBy(0, 500);
            AppHost.settle(300);
            item = AppHost.shown(feed, "三分钟看懂石膏板吊顶");
        }
        // The loop climbs from the title text to the first ancestor with a click listener, which
        // is the view the feed listens on.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        if (open == null) {
            open = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        assertEquals(VideoListActivity.class.getName(), open.getComponent().getClassName());
        // The log is cleared here, so the 404 check in feedVideoOpensItsDetail covers only
        // requests made after the feed tap.
        serverLog.reset();

        // The guide's animation loops until a touch, and each frame it draws moves the host's
        // clock on, so the host's looper never runs out of work while it plays: the test starts
        // as one who has seen it, with the flag the guide stores.
        Repository.putBoolean("R_video_list_guide", true);
        VideoListActivity video = Robolectric.buildActivity(VideoListActivity.class, open).setup().get();
        AppHost.settle(2000);
        return video;
    }

    private static void tap(View view) {
        // A view that is null, hidden or has no size fails the assert before any click, so the tap
        // only lands on a view a user could see.
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // Idling the main looper runs the work the click posted before the caller checks its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView shownFeed(View view) {
        // The isShown check skips feeds in hidden tabs. The search is depth-first and returns the
        // first shown one, or null.
        if (view instanceof com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView && view.isShown()) {
            return (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView found = shownFeed(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

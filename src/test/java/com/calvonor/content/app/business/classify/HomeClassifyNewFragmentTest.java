/*
 * Robolectric tests that open MainActivity on the category tab through its tab extra. They find
 * the HomeClassifyNewFragment among the support fragments and inspect its RecyclerView after
 * forcing a 1080 by 2000 layout. The first test checks the listed categories and follows a
 * sub-category tap into SearchClassifyActivity and back. The second swaps in a second
 * StandInServer whose getInfo returns null data, and expects one row from the saved history. The
 * server property is restored in finally, so later tests reach the shared server again.
 */
package com.calvonor.content.app.business.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.JsonUtil;
import com.calvonor.content.handler.vm.ItemHomeClassifyNewSubViewModel;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** The category tab: the categories the server sends are listed with their sub-categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class HomeClassifyNewFragmentTest {

    /**
     * Shared by both tests; the second points the app away from it and then back.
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

    @Test
    public void classifyTabListsServerCategories() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.CLASSIFY_TAB_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle(3000);

        HomeClassifyNewFragment classify = null;
        // Keeps the last HomeClassifyNewFragment found; if none is attached, classify stays null
        // and the next line fails the test.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeClassifyNewFragment) {
                classify = (HomeClassifyNewFragment) fragment;
            }
        }
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/category/getInfo")));
        RecyclerView list = classify.pullLoadMoreRecyclerView.getRecyclerView();
        // Exactly two category rows come from the server's getInfo reply.
        assertEquals(2, list.getAdapter().getItemCount());

        View root = classify.getView();
        // Measured and laid out by hand, so the rows are bound and AppHost.texts can read them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        List<String> shown = AppHost.texts(list);
        // Both top-level names and sub-category names are checked, so the sub lists inside each
        // row must have been bound too.
        assertTrue(shown.toString(), shown.contains("客厅"));
        assertTrue(shown.toString(), shown.contains("北欧客厅"));
        assertTrue(shown.toString(), shown.contains("沙发"));
        assertTrue(shown.toString(), shown.contains("卧室"));

        // A category with related columns opens the classify search for it.
        View firstCategory = ((RecyclerView) list.getChildAt(0).findViewById(com.calvonor.mainapp.R.id.sub_list)).getChildAt(0);
        // The first sub-category of the first row must be visible and sized before the click
        // counts.
        assertTrue(firstCategory.isShown() && firstCategory.getWidth() > 0 && firstCategory.getHeight() > 0);
        firstCategory.performClick();
        // Read from the activity's shadow; exactly this one start is expected.
        Intent started = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(com.calvonor.content.app.business.search.SearchClassifyActivity.class.getName(), started.getComponent().getClassName());

        // The classify search shows the category's results.
        Activity results = Robolectric.buildActivity(com.calvonor.content.app.business.search.SearchClassifyActivity.class, started).setup().get();
        // Built from the captured intent, so the category it carries drives the search request.
        AppHost.settle(3000);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/search/content?")));
        View screen = results.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2000);
        // The collected texts are printed if the expected result is missing.
        assertTrue(AppHost.texts(screen).toString(), AppHost.shows(screen, "客厅开放式书架"));
        // Above the results: the category's tags, then its collections with their contents.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/search/collection/content/detail?")));
        for (String text : new String[]{"北欧沙发", "布艺窗帘", "北欧客厅精选", "浅灰布艺沙发配原木地板", "36人收藏", "北欧客厅问答"}) {
            // Each text is checked on its own, so a failure names the missing one along with
            // everything shown.
            assertTrue(text + " in " + AppHost.texts(screen), AppHost.shows(screen, text));
        }
        View back = screen.findViewById(com.calvonor.mainapp.R.id.ivBack);
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        // Back finishes the search screen at once, with no settle needed.
        assertTrue(results.isFinishing());
    }

    @Test
    public void recentlyViewedShowsWhenTheServerSendsNoCategories() throws Exception {
        // One history entry is saved as JSON under the key the tab reads, so the no-category case
        // has one row to show.
        ItemHomeClassifyNewSubViewModel viewed = new ItemHomeClassifyNewSubViewModel();
        viewed.setTitle("北欧客厅");
        Repository.put("home_classify_search_history_new", Collections.singletonList(JsonUtil.toJson(viewed)));
        // Copies the data files to a temp directory, so overwriting getInfo leaves the shared
        // server's files unchanged.
        Path data = Served.copyData(Files.createTempDirectory("no-categories"));
        // getInfo now answers with code 200 and null data.
        Files.write(data.resolve("c-api/c/content/category/getInfo.json"),
                "{\"code\":\"200\",\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; the log goes into a discarded buffer.
        StandInServer empty = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        // Must be set before MainActivity is built, so its requests reach the empty server.
        System.setProperty("calvonor.server", empty.url());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.CLASSIFY_TAB_KEY);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            AppHost.settle(3000);
            HomeClassifyNewFragment classify = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeClassifyNewFragment) {
                    classify = (HomeClassifyNewFragment) fragment;
                }
            }
            RecyclerView list = classify.pullLoadMoreRecyclerView.getRecyclerView();
            // Only the saved history row is listed.
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            // Restored even when an assert fails, so later tests still reach the shared server;
            // the saved history is emptied as well.
            System.setProperty("calvonor.server", server.url());
            empty.stop();
            Repository.put("home_classify_search_history_new", new ArrayList<String>());
        }
    }
}

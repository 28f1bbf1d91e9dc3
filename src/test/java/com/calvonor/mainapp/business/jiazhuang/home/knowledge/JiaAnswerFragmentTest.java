/*
 * Drives the knowledge screen's answer and encyclopedia tabs against a test server loaded with
 * paged lists. The class setup writes a ten-record first answer page and a second page of one
 * record, plus a like-count answer for a1. It also writes a twenty-record encyclopedia page and a
 * one-record second page, then points the app at the server. Each test builds a fresh knowledge
 * screen through shownTab and reads the tab's adapter. Where a test needs the next page, it calls
 * loadMore, which invokes the list's private load-more listener instead of scrolling.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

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
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** The knowledge screen's answer list: back from asking a question, the list starts again from its first page; the answers get their like counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class JiaAnswerFragmentTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Path data = Served.copyData(Files.createTempDirectory("answers"));
        // The @pageNo=2 file is the answer the tests expect for the second page request; the plain
        // file answers the first.
        Path list = data.resolve("c/knowledge");
        Files.createDirectories(list);
        StringBuilder first = new StringBuilder();
        // Builds records a1 to a10 named 问题1 to 问题10, with a comma before every record but the
        // first, so the first page fills pageSize 10 and reports hasNextPage true.
        for (int i = 1; i <= 10; i++) {
            first.append(i > 1 ? "," : "").append("{\"answerId\":\"a").append(i).append("\",\"name\":\"问题").append(i).append("\"}");
        }
        Files.write(list.resolve("askingList.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,\"data\":"
                + "{\"pageNo\":1,\"pageSize\":10,\"hasNextPage\":true,\"records\":[" + first + "]}}").getBytes(StandardCharsets.UTF_8));
        Files.write(list.resolve("askingList@pageNo=2.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,\"data\":"
                + "{\"pageNo\":2,\"pageSize\":10,\"hasNextPage\":false,\"records\":[{\"answerId\":\"a11\",\"name\":\"问题11\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        // the answers' like counts, as the documented sample sends them
        Files.write(data.resolve("review/common/likedCount.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,\"data\":"
                + "[{\"likedNumbers\":\"7\",\"objectId\":\"a1\",\"objectType\":\"jz_answer\",\"reviewNumbers\":0,\"isUserLiked\":1}]}").getBytes(StandardCharsets.UTF_8));
        Path encyclopedia = data.resolve("c/hxapp/encyclopedia");
        Files.createDirectories(encyclopedia);
        // Twenty empty records: the first is the builder's start, and the loop adds nineteen more
        // for i from 1 to 19.
        StringBuilder records = new StringBuilder("{}");
        for (int i = 1; i < 20; i++) {
            records.append(",{}");
        }
        Files.write(encyclopedia.resolve("pageList.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,\"data\":"
                + "{\"hasNextPage\":true,\"records\":[" + records + "]}}").getBytes(StandardCharsets.UTF_8));
        // The encyclopedia's second page is keyed on pageNum rather than pageNo; it holds one
        // record with hasNextPage false, giving 21 in all.
        Files.write(encyclopedia.resolve("pageList@pageNum=2.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,\"data\":"
                + "{\"hasNextPage\":false,\"records\":[{}]}}").getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void backFromAskingShowsFirstPageOnce() throws Exception {
        // The first page of ten is already loaded when shownTab returns, after its two-second
        // settle.
        JiaAnswerFragment answers = shownTab(JiaAnswerFragment.class);
        assertNotNull(answers);
        assertEquals(10, answers.adapter.getData().size());

        // The next page, as a scroll to the list's end asks for it.
        loadMore((LoadMoreRecyclerView) answers.getView().findViewById(R.id.jiazhuang_answer));
        AppHost.settle(1500);
        assertEquals(11, answers.adapter.getData().size());

        // Back from the question screen.
        answers.onActivityResult(1110, Activity.RESULT_OK, null);
        AppHost.settle(1500);
        assertEquals(10, answers.adapter.getData().size());
    }

    @Test
    public void answersShowTheirLikeCounts() throws Exception {
        JiaAnswerFragment answers = shownTab(JiaAnswerFragment.class);
        // Only a1 has a like-count entry, and it is record 0; likedNumbers is served as the string
        // "7", yet likeCnt is compared with the int 7, so the count must arrive converted.
        assertEquals(1, answers.adapter.getData().get(0).isUserLiked);
        assertEquals(7, answers.adapter.getData().get(0).likeCnt);
    }

    @Test
    public void encyclopediaScrollToEndLoadsNextPage() throws Exception {
        JiaCyclopediaFragment cyclopedia = shownTab(JiaCyclopediaFragment.class);
        assertNotNull(cyclopedia);
        assertEquals(20, cyclopedia.categoryAdapter.getItems().size());

        // The next page, as a scroll to the list's end asks for it.
        loadMore(cyclopedia.loadMoreRecyclerView);
        AppHost.settle(1500);
        assertEquals(21, cyclopedia.categoryAdapter.getItems().size());
    }

    /** Opens the knowledge screen and gives its tab of the given type, or null. */
    private static <T extends Fragment> T shownTab(Class<T> type) throws Exception {
        // Each call builds a new knowledge screen, so every test starts from the first pages,
        // whatever earlier tests loaded.
        KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KnowledgeActivity.class)).setup().get();
        AppHost.settle(2000);
        // If several fragments match, the last in the manager's list is returned; null when none
        // does.
        T shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                shown = type.cast(fragment);
            }
        }
        return shown;
    }

    /** Asks the list for its next page, as a scroll to its end does. */
    private static void loadMore(LoadMoreRecyclerView list) throws Exception {
        // The listener field is private, so reflection reads it; calling onLoadMore here does on
        // the main thread what the list does when it reaches its end.
        Field listener = LoadMoreRecyclerView.class.getDeclaredField("onLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(list)).onLoadMore();
    }
}

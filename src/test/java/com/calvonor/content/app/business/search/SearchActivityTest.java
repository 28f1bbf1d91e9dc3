package com.calvonor.content.app.business.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** Content search: a typed keyword sent with the search key is posted, and the results are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class SearchActivityTest {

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
    public void keywordSearchPostsKeywordAndListsResults() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        AppHost.settle(1000);

        search.binding.searchEditView.setText("北欧");
        search.binding.searchEditView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle(3000);

        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /c-api/c/search/content/v2 ") && line.contains("\"keyword\":\"北欧\"")));
        SearchContentFragment content = null;
        for (Fragment fragment : search.searchResultFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SearchContentFragment) {
                content = (SearchContentFragment) fragment;
            }
        }
        RecyclerView list = content.pullLoadMoreRecyclerView.getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());

        View root = search.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.contains("北欧风客厅的沙发怎么选"));
        assertTrue(shown.toString(), shown.contains("北欧卧室的灯光搭配"));
    }
}

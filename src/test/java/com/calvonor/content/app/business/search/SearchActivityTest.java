package com.calvonor.content.app.business.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.FragmentSearchResultBinding;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Content search from the home header's search word: a typed keyword sent with the search key is posted, and the results are listed;
 * the topics found open their topic, and the users tab lists users who open their page.
 */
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keywordSearchPostsKeywordAndListsResults() throws Exception {
        // The home header's search word opens the search screen.
        Repository.putObject("app_config", new AppConfigBean());
        // Built with an explicit intent so the activity starts as it would from a launch of the
        // class itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        AppHost.settle(2000);
        View home = main.getWindow().getDecorView();
        // Lays home out so the marquee's child has a width and height, since tap rejects views
        // with either at zero.
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 2000);
        // The marquee's first child is the shown search word; if the marquee has no children this
        // is null and tap's assertion fails.
        tap(((ViewGroup) main.findViewById(R.id.marqueeView)).getChildAt(0));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        // Building from the recorded intent keeps whatever extras the home screen put on it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        AppHost.settle(1000);

        View page = search.getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2000);
        // The shown texts are the failure message, so a failing run prints what the page did
        // display.
        assertTrue(AppHost.texts(page).toString(), AppHost.shows(page, "小户型收纳"));
        assertTrue(AppHost.shows(page, "北欧风客厅合集"));
        new AppHost(System.out, new File("target/screens/search-home")).show(search);

        // An empty word is refused before any search is sent.
        search.binding.searchEditView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle(300);
        assertEquals("关键词不能为空！", ShadowToast.getTextOfLatestToast());
        // noneMatch looks over the whole shared log, so this passes only if no search POST has
        // been received at all so far in the class.
        assertTrue(server.received().stream().noneMatch(line -> line.startsWith("POST /c-api/c/search/content/v2")));

        // Text is set without the search key, so the list must show a suggestion for the word
        // before any search is sent.
        search.binding.searchEditView.setText("北欧");
        AppHost.settle(500);
        assertTrue(search.binding.recyclerView.isShown());
        assertTrue(AppHost.shows(search.binding.recyclerView, "北欧风客厅"));
        // The same search action as before, now with a keyword in the field.
        search.binding.searchEditView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle(3000);

        // The space after the path stops a longer path beginning with "/v2" from matching, and the
        // body must carry the keyword as JSON.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /c-api/c/search/content/v2 ") && line.contains("\"keyword\":\"北欧\"")));
        // If several fragments match, the last one wins; if none matches, content stays null and
        // the next line throws a NullPointerException, not an assertion failure.
        SearchContentFragment content = null;
        for (Fragment fragment : search.searchResultFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SearchContentFragment) {
                content = (SearchContentFragment) fragment;
            }
        }
        RecyclerView list = content.pullLoadMoreRecyclerView.getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());

        // Laid out again because the results arrived after the previous layout, and rows without a
        // size would fail tap.
        View root = search.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.contains("北欧风客厅的沙发怎么选"));
        assertTrue(shown.toString(), shown.contains("北欧卧室的灯光搭配"));
        // A result's author opens the author's page.
        tap(list.getChildAt(0).findViewById(R.id.ivAvatar));
        Intent author = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("u2001", author.getStringExtra("content_user_open_id"));

        // Above the tabs: topics and collections for the word; the users tab lists users.
        List<String> received = server.received();
        // The topic and collection searches are checked against a single snapshot of the log taken
        // above.
        assertTrue(received.toString(), received.stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/search/topic?") && line.contains("keyword=")));
        assertTrue(received.toString(), received.stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/search/collection/content/brief?")));
        FragmentSearchResultBinding result = (FragmentSearchResultBinding) search.searchResultFragment.getBinding();
        assertTrue(AppHost.texts(root).toString(), AppHost.shows(result.tagRecycler, "#小户型收纳"));
        assertTrue(AppHost.shows(result.classifyLayout, "北欧风装修攻略"));
        new AppHost(System.out, new File("target/screens")).show(search);

        // Tab index 1 is the users tab; the pager must follow it to item 1.
        tap(result.tabLayout.getTabAt(1));
        assertEquals(1, result.viewPager.getCurrentItem());
        // Re-laid out so the users page's list, which was shown by the tab switch, gets sized
        // rows.
        layOut(search);
        // findFirst().get() throws NoSuchElementException if the users fragment has not been
        // added.
        SearchUserFragment users = (SearchUserFragment) search.searchResultFragment.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SearchUserFragment).findFirst().get();
        RecyclerView userList = users.getPullLoadMoreRecyclerView().getRecyclerView();
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/search/user?") && line.contains("keyword=")));
        assertTrue(AppHost.texts(userList).toString(), AppHost.shows(userList, "北欧家居设计师李工"));
        new AppHost(System.out, new File("target/screens/search-users")).show(search);
        // The first user row must open the same author page, with the same "u2001" id as the
        // content result's avatar.
        tap(userList.getChildAt(0));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u2001", started.getStringExtra("content_user_open_id"));

        // The first tag row must open its topic, carrying feedId "501" in the serialized params.
        tap(result.tagRecycler.getChildAt(0));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("501", ((DetailParamsBean) started.getSerializableExtra(TopicDetailsActivity.KEY_PARAMS)).feedId);
    }

    /**
     * The same 1080 by 2000 layout that is written out inline earlier in the test.
     */
    private static void layOut(SearchActivity search) {
        View root = search.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
    }

    /**
     * Checks the view is visible with a size before clicking, then idles the main looper so starts
     * posted by the click are recorded before the caller reads them.
     */
    private static void tap(View view) {
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

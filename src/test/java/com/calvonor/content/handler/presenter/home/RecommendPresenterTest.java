package com.calvonor.content.handler.presenter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * The home tab's recommended feed: scrolling to its end asks the server for the next page and lists
 * its items under the first page's, announcing just those rows as inserted; once a page comes back
 * empty, no further page is asked. The topics that come with the banners show under them, and a
 * topic opens its page. The featured albums card shows its cover with four album pictures, each
 * with its label, and a label opens its album.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class RecommendPresenterTest {

    /**
     * The prefix ends at the question mark, so adding pageNo=2& matches a query that starts with
     * that parameter. The trailing ampersand keeps pageNo=2 from also matching pageNo=20.
     */
    private static final String FEED = "GET /c-api/c/content/recommend/feed/homePage?";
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
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity main = new AppHost(new PrintStream(OutputStream.nullOutputStream()), null).tap("tv_ok", "skipBtn").walk(launch, 4);
        View root = main.getWindow().getDecorView();
        RecyclerView list = shownFeed(root).getRecyclerView();
        assertTrue(AppHost.shows(root, "原木风小客厅的收纳办法"));
        // This is the baseline count after the first page, taken before the observer is
        // registered.
        int rows = list.getAdapter().getItemCount();
        List<Integer> inserted = new ArrayList<>();
        // The observer is registered after the first page is loaded, so it only records later
        // insertions, each as its item count.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(itemCount);
            }
        });

        // 20000 pixels is far more than the loaded content, so the list reaches its end and the
        // next page is asked for.
        list.scrollBy(0, 20000);
        AppHost.settle(1500);
        assertTrue(server.received().toString(), asked("pageNo=2&"));
        int withPage2 = list.getAdapter().getItemCount();
        assertTrue(withPage2 > rows);
        // There must be exactly one insertion, covering just the new rows. For example, 10 rows
        // growing to 18 must give [8]. A data-set-changed notice reports no inserted range, so it
        // would fail this check.
        assertEquals(List.of(withPage2 - rows), inserted);
        // The second scroll brings page 2's rows into view, so the page-2 title can be found as a
        // shown view.
        list.scrollBy(0, 20000);
        AppHost.settle(1000);
        assertTrue(AppHost.shows(root, "玄关鞋柜做到顶"));

        list.scrollBy(0, 20000);
        AppHost.settle(1500);
        assertTrue(asked("pageNo=3&"));
        list.scrollBy(0, 20000);
        AppHost.settle(1000);
        // After another scroll to the end, page 3 must still have been asked exactly once.
        assertEquals(1, server.received().stream().filter(line -> line.startsWith(FEED + "pageNo=3&")).count());
        // The count is unchanged from page 2, so page 3 added no rows.
        assertEquals(withPage2, list.getAdapter().getItemCount());
    }

    @Test
    public void topicUnderTheBannerOpensItsPage() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity main = new AppHost(new PrintStream(OutputStream.nullOutputStream()), null).tap("tv_ok", "skipBtn").walk(launch, 4);
        View topic = AppHost.shown(main.getWindow().getDecorView(), "#我家的收纳角");
        // The message lists every text on screen when the topic label is missing.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).toString(), topic != null);
        assertTrue(AppHost.shows(main.getWindow().getDecorView(), "#阳台改造"));

        ((View) topic.getParent()).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The topic id arrives as the feedId of the serialized DetailParamsBean under KEY_PARAMS.
        assertEquals("71", ((DetailParamsBean) started.getSerializableExtra(TopicDetailsActivity.KEY_PARAMS)).feedId);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void specialCardShowsFourAlbumsAndALabelOpensOne() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        MainActivity main = (MainActivity) host.tap("tv_ok", "skipBtn").walk(launch, 4);
        // The first-run guide over the feed is tapped through.
        main.binding.navImageOne.performClick();
        main.binding.navImageTwo.performClick();
        main.binding.navImageThree.performClick();
        RecyclerView list = shownFeed(main.getWindow().getDecorView()).getRecyclerView();
        // The 450-pixel scroll is expected to bring the albums card into view before the screen is
        // shown and measured.
        list.scrollBy(0, 450);
        AppHost.settle(500);
        host.show(main);
        // The label is the parent of the text view showing 收纳, and the card is the label's parent.
        View label = (View) AppHost.shown(list, "收纳").getParent();
        View card = (View) label.getParent();
        View cover = card.findViewById(R.id.cover);
        assertTrue(cover.getHeight() > 200);
        int[] albums = {R.id.image1, R.id.image2, R.id.image3, R.id.image4};
        for (int i = 0; i < albums.length; i++) {
            View album = card.findViewById(albums[i]);
            // Each album picture must be shown, more than 60 pixels high, and lie fully within the
            // cover's bounds.
            assertTrue(album.isShown() && album.getHeight() > 60 && AppHost.bounds(cover).contains(AppHost.bounds(album)));
            if (i > 0) {
                // Only neighbours are compared, such as image2 with image1 and image3 with image2.
                // Pictures that are not next to each other are not checked for overlap.
                assertFalse(Rect.intersects(AppHost.bounds(album), AppHost.bounds(card.findViewById(albums[i - 1]))));
            }
        }
        // The tapped label must sit within the first album picture.
        assertTrue(AppHost.bounds(card.findViewById(R.id.image1)).contains(AppHost.bounds(label)));

        label.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The url extra must end with the subject page for id 501.
        assertTrue(started.getStringExtra("url").endsWith("subject.html?id=501"));
    }

    private static boolean asked(String page) {
        // Returns true when any received line starts with the feed prefix followed by the given
        // page fragment.
        return server.received().stream().anyMatch(line -> line.startsWith(FEED + page));
    }

    private static PullLoadMoreRecyclerView shownFeed(View view) {
        if (view instanceof PullLoadMoreRecyclerView && view.isShown()) {
            return (PullLoadMoreRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PullLoadMoreRecyclerView found = shownFeed(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

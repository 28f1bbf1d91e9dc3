package com.calvonor.content.app.business.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityTopicDetailsBinding;
import com.calvonor.mainapp.databinding.FragmentTopicDetailsDefaultBinding;
import com.calvonor.multimediacore.MultiMediaManager;
import com.calvonor.multimediacore.RecorderActivity;
import com.calvonor.multimediacore.TopicPublishingActivity;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import host.AppHost;
import standin.StandInServer;

/** A topic opened as a detail's topic tag opens it: its feed is listed, a row opens its detail; one without posts offers publishing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class TopicDetailsActivityTest {

    private static StandInServer server;

    /**
     * volatile because the thread writing the server's log reads this field while the test thread
     * replaces it; the starting count of 0 makes await return at once, so nothing is held outside
     * the first test's window.
     */
    private static volatile CountDownLatch answers = new CountDownLatch(0);

    @BeforeClass
    public static void startServer() throws Exception {
        // The server logs each request before it answers; holding the log holds the answers.
        OutputStream heldLog = new OutputStream() {
            @Override
            public void write(int b) {
                try {
                    answers.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        // The log stream is the held one, so the latch governs every logged write from this
        // server.
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(heldLog)).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared first, so nothing after this class resolves to the stopped
        // server.
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topicListsItsFeedAndRowsOpenDetailAndAuthor() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        // launchByFeedId starts through the application, so the recorded intent is read from the
        // application's shadow and then built.
        TopicDetailsActivity.launchByFeedId("501", false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // As on a device, the first frame (which puts the pages' fragments in) comes before the
        // topic's answer: the answers wait until the screen is laid out.
        answers = new CountDownLatch(1);
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        layOut(topic);
        answers.countDown();
        // The layout is repeated after each settle because the topic answer and then the page's
        // rows come in later, and rows only get sizes once laid out.
        AppHost.settle(3000);
        layOut(topic);
        AppHost.settle(300);
        layOut(topic);
        new AppHost(System.out, new File("target/screens")).show(topic);

        List<String> received = server.received();
        // An exact match, query included, for topic 501.
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/topic/detail?topicId=501"));
        assertTrue(received.toString(), received.stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/content/feed/moreList?") && line.contains("topicId=501")));
        View header = topic.findViewById(R.id.topLayout);
        assertTrue(AppHost.texts(header).toString(), AppHost.shows(header, "小户型收纳")
                && AppHost.shows(header, "晒出你家的收纳好办法") && AppHost.shows(header, "36")
                && AppHost.shows(header, "个回答") && AppHost.shows(header, "120") && AppHost.shows(header, "人关注"));
        // fragments index 0 is the first page of the pager.
        TopicDetailsDefaultFragment hot = (TopicDetailsDefaultFragment) topic.fragments.get(0);
        RecyclerView feed = ((FragmentTopicDetailsDefaultBinding) hot.getBinding()).recyclerView.getRecyclerView();
        assertEquals(2, feed.getAdapter().getItemCount());
        assertTrue(AppHost.texts(feed).toString(), AppHost.shows(feed, "原木风小客厅的收纳办法"));
        assertTrue(AppHost.shows(feed, "设计师王工"));

        // A tap on the first row's root must open the detail with feedId "10001"; a tap on its
        // name must open the author "u1001".
        tap(feed.getChildAt(0).findViewById(R.id.root_layout));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GraphicDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10001", ((DetailParamsBean) started.getSerializableExtra(GraphicDetailsActivity.KEY_PARAMS)).feedId);

        tap(feed.getChildAt(0).findViewById(R.id.name_text_view));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u1001", started.getStringExtra("content_user_open_id"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bothListsShowTheirRowsWhenTheTopicAnswersBeforeTheFirstFrame() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        // feedRequests counts over the log shared by the class, so a baseline is taken and only
        // the difference is checked.
        long before = feedRequests();
        TopicDetailsActivity.launchByFeedId("501", false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only create and start run here, and the settle lets answers arrive before resume and
        // visible, the reverse of the first test's order.
        ActivityController<TopicDetailsActivity> controller = Robolectric.buildActivity(TopicDetailsActivity.class, intent).create().start();
        AppHost.settle(2000);
        TopicDetailsActivity topic = controller.resume().visible().get();
        AppHost.settle(2000);
        layOut(topic);
        AppHost.settle(300);

        // Pages 0 and 1 are selected in turn, then settled and laid out, and each must list the
        // same row title.
        for (int page = 0; page < 2; page++) {
            ((ActivityTopicDetailsBinding) topic.getBinding()).viewPager.setCurrentItem(page);
            AppHost.settle(1500);
            layOut(topic);
            new AppHost(System.out, new File("target/screens")).show(topic);
            RecyclerView feed = ((FragmentTopicDetailsDefaultBinding) ((TopicDetailsDefaultFragment) topic.fragments.get(page)).getBinding()).recyclerView.getRecyclerView();
            assertTrue("page " + page, feed.getAdapter().getItemCount() > 0 && AppHost.shows(feed, "原木风小客厅的收纳办法"));
        }
        // Exactly two new feed requests for topic 501 since the baseline; a page that loaded twice
        // or not at all changes the count.
        assertEquals(2, feedRequests() - before);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTopicWithoutPostsOffersPublishingIntoIt() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // The session is signed in and the media permissions are granted before the tap, so the
        // started activity can be read right after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MultiMediaManager.PERMISSIONS);
        // Topic 502 is the one whose feed has no posts, so the first page shows its empty view.
        TopicDetailsActivity.launchByFeedId("502", false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        AppHost.settle(3000);
        layOut(topic);
        new AppHost(System.out, new File("target/screens/topic-empty")).show(topic);

        View empty = ((FragmentTopicDetailsDefaultBinding) ((TopicDetailsDefaultFragment) topic.fragments.get(0)).getBinding())
                .recyclerView.getEmptyViewContainer();
        // The view showing this prompt is looked up inside the empty container and must be visible
        // with a size.
        tap(AppHost.shown(empty, "还没有人发布，去发布第一条"));
        Intent publishing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecorderActivity.class.getName(), publishing.getComponent().getClassName());
        // The recorder's "temporaryTopic" extra must carry topic id "502".
        assertEquals("502", ((TopicPublishingActivity.TemporaryTopic) publishing.getSerializableExtra("temporaryTopic")).getTopicId());
    }

    /**
     * Counts the feed requests for topic 501 in the whole log received so far.
     */
    private static long feedRequests() {
        return server.received().stream().filter(line ->
                line.startsWith("GET /c-api/c/content/feed/moreList?") && line.contains("topicId=501")).count();
    }

    /**
     * EXACTLY specs force the decor view to 1080 by 1920, so a layout pass sizes views even
     * without a real window.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * After the visibility and size check, idles the main looper so that starts posted by the
     * click are recorded before they are read.
     */
    private static void tap(View view) {
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

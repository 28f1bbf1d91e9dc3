package com.calvonor.mainapp.business.mine.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.ReplyDialogFragment;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.google.gson.Gson;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * My comments: the order tab lists a product review, the article tab's comment text opens the
 * reply menu, a comment's replies open its detail, and its bottom bar the reply dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentActivityTest {

    /**
     * Shared by every test in the class; assertions scan its received() request lines with
     * anyMatch or a filtered count, so other logged requests do not disturb them.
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
    public void tabsPageBetweenOrderAndArticleComments() throws Exception {
        // These are set before buildActivity so they are already in place when the activity is
        // created and makes its first requests.
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // setup() takes the activity through create, start and resume, and the settle that follows
        // lets the initial list requests complete.
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        AppHost.settle(2000);
        View tabs = comments.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        // The article list request is matched by its path and a JSON body fragment. The whole
        // received log is the failure message, so a miss shows every request line.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/commentList") && line.contains("\"type\":\"article\"")));
        assertTrue(AppHost.shows(comments.viewPager, "量房很仔细，方案改了两次都很耐心"));
        // The order tab lists a product review with the shop's reply.
        assertTrue(AppHost.shows(comments.viewPager, "北欧实木餐椅 两把装"));
        assertTrue(AppHost.shows(comments.viewPager, "商家回复：感谢您的支持，欢迎再次光临"));
        // Hands the activity to AppHost.show with the output directory target/screens/order-tab
        // and a PrintStream that discards all text.
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens/order-tab")).show(comments);
        // The article tab lists the comments; "查看6条回复" opens its detail with all replies.
        View tab = AppHost.shown(tabs, "文章评论");
        // The view found by the tab's label need not carry the click listener itself, so the loop
        // climbs to the nearest ancestor that does.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        AppHost.settle(500);
        assertEquals(CommentActivity.TAB_ARTICLE, comments.viewPager.getCurrentItem());
        assertTrue(AppHost.shows(comments.viewPager, "收纳思路很实用，已收藏"));
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(comments);
        // Tapping a comment's text opens the reply menu.
        tap(AppHost.shown(comments.articleFragment.getView(), "收纳思路很实用，已收藏"));
        AppHost.settle(300);
        // The article fragment's popupWindow holds the reply menu, and its content view is
        // searched for the 回复 and 复制 entries.
        View menu = comments.articleFragment.popupWindow.getContentView();
        assertTrue(comments.articleFragment.popupWindow.isShowing());
        assertNotNull(AppHost.shown(menu, "回复"));
        assertNotNull(AppHost.shown(menu, "复制"));
        // The menu is dismissed before the replies link is looked up and tapped.
        comments.articleFragment.popupWindow.dismiss();
        View more = AppHost.shown(comments.articleFragment.getView(), "查看6条回复");
        tap(more);
        // Under Robolectric a started activity is only recorded. The intent is taken from the
        // shadow and used to build CommentDetailActivity by hand, so it keeps whatever extras the
        // list put in.
        Intent open = shadowOf(comments).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), open.getComponent().getClassName());
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, open).setup().get();
        AppHost.settle(2000);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(detail);
        // The detail's reply-list request must name reviewId 8201, the comment whose replies link
        // was tapped.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/replyList") && line.contains("\"reviewId\":\"8201\"")));
        // Searching from the window's decor view lets text in any part of the detail screen count.
        View root = detail.getWindow().getDecorView();
        assertNotNull(AppHost.shown(root, "收纳思路很实用，已收藏"));
        assertNotNull(AppHost.shown(root, "墙宽两米四"));
        // The bottom bar opens the reply dialog: its publish button shows its word beside the field.
        tap(detail.findViewById(R.id.ll_bottom));
        AppHost.settle(500);
        // The dialog is found by its fragment tag "replyDialog" and searched from its own window's
        // decor view, because a dialog's views lie outside the activity's view hierarchy.
        View dialog = ((ReplyDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("replyDialog"))
                .getDialog().getWindow().getDecorView();
        View publish = AppHost.shown(dialog, "发布");
        assertNotNull(publish);
        Rect field = new Rect();
        Rect button = new Rect();
        // Both global visible rectangles must be non-empty and must not overlap. The two
        // rectangles go into the failure message.
        assertTrue(dialog.findViewById(R.id.et_comment).getGlobalVisibleRect(field));
        assertTrue(publish.getGlobalVisibleRect(button));
        assertFalse(field + " " + button, Rect.intersects(field, button));
        // A sent reply is added as the last row of the detail's list.
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Row count before sending. With n rows before, the new reply must make n + 1 and sit at
        // zero-based position n.
        int rows = list.getAdapter().getItemCount();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("柜门用的什么五金");
        tap(publish);
        AppHost.settle(2000);
        // The trailing space in the prefix keeps this match to the reply endpoint and not
        // /review/common/replyList.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/reply ") && line.contains("柜门用的什么五金")));
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        // Scrolling to position rows lays out the new last row, so its text can be found as shown.
        list.scrollToPosition(rows);
        AppHost.settle(500);
        assertNotNull(AppHost.shown(root, "柜门用的什么五金"));
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens/replied")).show(detail);
    }

    @Test
    public void aReplySentWhileTheRepliesFailedToLoadIsKept() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // Copies the served data into a temp directory, so the reply-list response can be replaced
        // without touching the shared server's files.
        Path data = Served.copyData(Files.createTempDirectory("replies-failed"));
        // The reply list now answers with success false and code "500".
        Files.write(data.resolve("review/common/replyList.json"),
                "{\"code\":\"500\",\"message\":\"服务异常\",\"success\":false}".getBytes(StandardCharsets.UTF_8));
        // Started on port 0 with its log discarded; its url() is the address the app is pointed at
        // next.
        StandInServer failing = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        // The app's requests go to this server until finally sets the property back.
        System.setProperty("calvonor.server", failing.url());
        try {
            // The comment is built straight from JSON with an empty replies list and passed as an
            // extra, so the detail opens without the list screen.
            CommentListBean comment = new Gson().fromJson("{\"id\":8202,\"nickName\":\"小王\",\"objectType\":\"comment_case\","
                    + "\"comment\":\"原木色搭配很舒服\",\"createDate\":\"2026-12-02 08:40:00\","
                    + "\"reviewObject\":{\"id\":2001,\"title\":\"原木风三居室\"},\"redstarReviewReplies\":[]}",
                    CommentListBean.class);
            Intent open = new Intent().putExtra(CommentDetailActivity.EXTRA_COMMENT_DETAIL, comment)
                    .putExtra(CommentDetailActivity.EXTRA_COMMENT_DETAIL_POSITION, 1);
            CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, open).setup().get();
            AppHost.settle(2000);
            tap(detail.findViewById(R.id.ll_bottom));
            AppHost.settle(500);
            View dialog = ((ReplyDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("replyDialog"))
                    .getDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.et_comment)).setText("是哪家的地板");
            tap(AppHost.shown(dialog, "发布"));
            AppHost.settle(2000);
            assertTrue(failing.received().stream().anyMatch(line ->
                    line.startsWith("POST /review/common/reply ") && line.contains("是哪家的地板")));
            // The reply goes back to the list with the comment.
            Intent result = shadowOf(detail).getResultIntent();
            assertNotNull(result);
            CommentListBean replied = (CommentListBean) result.getSerializableExtra(CommentDetailActivity.EXTRA_RESULT_DATA_COMMENT);
            assertEquals(1, replied.redstarReviewReplies.size());
        } finally {
            // The shared server's URL is restored before this server stops, even when an assertion
            // above failed, so the remaining tests reach the shared server.
            System.setProperty("calvonor.server", server.url());
            failing.stop();
        }
    }

    @Test
    public void aReplyQuotingANamelessReplyIsListed() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Path data = Served.copyData(Files.createTempDirectory("nameless-quote"));
        // The reply list holds one reply whose quoted replyItem has only an id and content, with
        // no name field.
        Files.write(data.resolve("review/common/replyList.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,"
                + "\"data\":{\"page\":1,\"totalPage\":1,\"totalElements\":1,\"data\":[{\"id\":21,\"reviewId\":8202,\"replyType\":1,"
                + "\"replyXingMing\":\"小王\",\"content\":\"是定做的\",\"createDate\":\"2026-12-11 12:00:00\","
                + "\"replyItem\":{\"id\":20,\"content\":\"柜子是定做的吗\"}}]}}").getBytes(StandardCharsets.UTF_8));
        StandInServer nameless = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", nameless.url());
        try {
            CommentListBean comment = new Gson().fromJson("{\"id\":8202,\"nickName\":\"小王\",\"objectType\":\"comment_case\","
                    + "\"comment\":\"原木色搭配很舒服\",\"createDate\":\"2026-12-02 08:40:00\","
                    + "\"reviewObject\":{\"id\":2001,\"title\":\"原木风三居室\"},\"redstarReviewReplies\":[]}",
                    CommentListBean.class);
            CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class,
                    new Intent().putExtra(CommentDetailActivity.EXTRA_COMMENT_DETAIL, comment)).setup().get();
            AppHost.settle(2000);
            // The reply's own content must be shown despite the quoted reply having no name.
            assertNotNull(AppHost.shown(detail.getWindow().getDecorView(), "是定做的"));
        } finally {
            System.setProperty("calvonor.server", server.url());
            nameless.stop();
        }
    }

    /**
     * Clicks only a non-null view that is shown with nonzero width and height, so a tap on a
     * hidden or not yet laid-out view fails the test instead of calling performClick anyway.
     */
    private static void tap(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}

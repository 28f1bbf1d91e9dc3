package com.calvonor.mainapp.business.mine.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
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
import standin.StandInServer;

/** My comments: the order and article tabs page, and a comment's replies open its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentActivityTest {

    private static StandInServer server;

    /** The review server's answers, on data of this test's own: one article comment with six replies. */
    @BeforeClass
    public static void startServer() throws Exception {
        Path data = Files.createTempDirectory("comment-data");
        Path review = Files.createDirectories(data.resolve("review/common"));
        StringBuilder replies = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            replies.append(i > 1 ? "," : "").append("{\"id\":").append(800 + i).append(",\"replyType\":1,\"reviewId\":701,")
                    .append("\"replyXingMing\":\"木子").append(i).append("\",\"content\":\"第").append(i).append("条回复\",")
                    .append("\"createDate\":\"2026-12-02 10:00:00\"}");
        }
        Files.write(review.resolve("commentList@type=article.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,"
                + "\"data\":{\"page\":1,\"totalPage\":1,\"totalElements\":1,\"data\":[{\"id\":701,\"userId\":\"u-1001\","
                + "\"nickName\":\"小蓝\",\"createDate\":\"2026-12-01 10:00:00\",\"comment\":\"这套原木风很耐看\","
                + "\"objectType\":\"market_atical\",\"objectId\":\"10001\",\"reviewObject\":{\"id\":10001,"
                + "\"title\":\"原木风小客厅的收纳办法\",\"coverImgUrl\":\"http://127.0.0.1/img/c1.png\",\"tags\":\"客厅,收纳\"},"
                + "\"redstarReviewReplies\":[" + replies + "]}]}}").getBytes(StandardCharsets.UTF_8));
        Files.write(review.resolve("replyList.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"success\":true,"
                + "\"data\":{\"page\":1,\"totalPage\":1,\"totalElements\":6,\"data\":[" + replies + "]}}").getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("calvonor.server");
        server.stop();
    }

    @Test
    public void tabsPageBetweenOrderAndArticleComments() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        AppHost.settle(2000);
        View tabs = comments.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/commentList") && line.contains("\"type\":\"article\"")));

        // The article tab lists the comment; "查看6条回复" opens its detail with all replies.
        View tab = AppHost.shown(tabs, "文章评论");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        AppHost.settle(500);
        assertEquals(CommentActivity.TAB_ARTICLE, comments.viewPager.getCurrentItem());
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(comments);
        View more = AppHost.shown(comments.articleFragment.getView(), "查看6条回复");
        tap(more);
        Intent open = shadowOf(comments).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), open.getComponent().getClassName());
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, open).setup().get();
        AppHost.settle(2000);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(detail);
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/replyList") && line.contains("\"reviewId\":\"701\"")));
        View root = detail.getWindow().getDecorView();
        assertNotNull(AppHost.shown(root, "这套原木风很耐看"));
        assertNotNull(AppHost.shown(root, "第1条回复"));
        assertTrue(detail.findViewById(R.id.ll_bottom).isShown());
    }

    private static void tap(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}

package com.calvonor.mainapp.business.mine.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** My comments: the order and article tabs page, and a comment's replies open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class CommentActivityTest {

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
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        AppHost.settle(2000);
        View tabs = comments.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/commentList") && line.contains("\"type\":\"article\"")));
        assertTrue(AppHost.shows(comments.viewPager, "量房很仔细，方案改了两次都很耐心"));
        View articleTab = AppHost.shown(tabs, "文章评论");
        while (!articleTab.hasOnClickListeners()) {
            articleTab = (View) articleTab.getParent();
        }
        articleTab.performClick();
        AppHost.settle(500);
        assertEquals(CommentActivity.TAB_ARTICLE, comments.viewPager.getCurrentItem());
        assertTrue(AppHost.shows(comments.viewPager, "收纳思路很实用，已收藏"));

        CommentListBean comment = new CommentListBean();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class)
                .putExtra("COMMENT_DETAIL", comment).putExtra("CommentDetailPosition", 0);
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, open).setup().get();
        AppHost.settle(2000);
        assertTrue(detail.findViewById(R.id.ll_bottom).isShown());
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.startsWith("POST /review/common/replyList")));
    }
}

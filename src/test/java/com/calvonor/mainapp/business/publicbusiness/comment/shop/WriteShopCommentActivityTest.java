package com.calvonor.mainapp.business.publicbusiness.comment.shop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** A shop review: a signed-in user's review goes out under the user's id. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class WriteShopCommentActivityTest {

    /**
     * Shared by the class; started in startServer and stopped in stopServer.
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
    public void signedInUsersReviewGoesOutUnderTheirId() throws Exception {
        // The openId set here is the value expected as userId in the sent review.
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteShopCommentActivity.class)
                .putExtra(WriteShopCommentActivity.EXTRA_SHOP_ID, "301");
        WriteShopCommentActivity screen = Robolectric.buildActivity(WriteShopCommentActivity.class, intent).setup().get();
        AppHost.settle(1500);
        // The text and media are written straight into commentBean, so the check depends on the
        // screen sending what the bean holds.
        screen.commentBean.content = "导购很耐心，样品也很齐全";
        // A single image entry whose uploadPath is already set is attached as the review's media.
        MediaBean photo = new MediaBean(MediaBean.IMAGE);
        photo.uploadPath = "http://127.0.0.1/img/review1.png";
        screen.commentBean.medias = Collections.singletonList(photo);
        screen.findViewById(R.id.tv_comment).performClick();
        AppHost.settle(1500);
        // The trailing "&" makes the id end there, so a longer id that starts with u-1001 would
        // not match.
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("POST /review/common/add") && line.contains("userId=u-1001&")));
    }
}

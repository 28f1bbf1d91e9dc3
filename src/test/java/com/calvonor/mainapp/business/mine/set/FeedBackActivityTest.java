package com.calvonor.mainapp.business.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Feedback (settings → 意见反馈): an empty feedback is refused; a filled one is sent with its
 * type, text, contact and user from the header's "提交".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class FeedBackActivityTest {

    /**
     * Shared by every test in the class; set in startServer and released in stopServer.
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
    public void emptyFeedbackIsRefusedAndFilledOneIsSent() throws Exception {
        // The id and token are set before the activity is built, so the screen starts as a
        // signed-in user; the same id must come back as userId in the sent body.
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        AppHost.settle(300);

        View submit = feedback.getHeaderRightLayout();
        // The header's fourth child is expected to carry the label, which confirms that the layout
        // returned by getHeaderRightLayout is the submit control.
        assertEquals("提交", ((TextView) feedback.getHeaderRightLayout().getChildAt(3)).getText().toString());
        assertTrue(submit.isShown() && submit.getWidth() > 0);
        submit.performClick();
        AppHost.settle(300);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // No received line mentions the feedback path, so the empty submit stopped before any
        // request was made.
        assertFalse(server.received().stream().anyMatch(line -> line.contains("/suggest/add")));

        View type = feedback.findViewById(R.id.radio5);
        assertTrue(type.isShown() && type.getHeight() > 0);
        type.performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加北欧风案例");
        ((EditText) feedback.findViewById(R.id.et_phone_mail)).setText("13800138000");
        // This is the same view that was refused before; only the filled fields have changed since
        // then.
        submit.performClick();
        // Only the request is checked here: waiting on the server, not on the main looper.
        long end = System.currentTimeMillis() + 3000;
        // Polls every 50 ms for up to 3 seconds and leaves early once a feedback line has been
        // received. If nothing arrives, the size check below fails with the received list as its
        // message.
        while (System.currentTimeMillis() < end && server.received().stream().noneMatch(line -> line.contains("/suggest/add"))) {
            Thread.sleep(50);
        }

        List<String> sent = server.received().stream().filter(line -> line.contains("/suggest/add")).collect(Collectors.toList());
        // Exactly one request is expected, so the earlier refused click must not have left a
        // queued request either.
        assertEquals(sent.toString(), 1, sent.size());
        // URL-decoded as UTF-8 so the Chinese content and the form fields can be matched as they
        // were typed.
        String body = URLDecoder.decode(sent.get(0), "UTF-8");
        assertTrue(body, body.startsWith("POST "));
        // The last entry has no "=", so it matches the chosen feedback type wherever it appears in
        // the body.
        for (String field : new String[]{"content=希望增加北欧风案例", "mobile=13800138000", "userId=u-1001", "suggest_jiazhuang"}) {
            assertTrue(body, body.contains(field));
        }
    }
}

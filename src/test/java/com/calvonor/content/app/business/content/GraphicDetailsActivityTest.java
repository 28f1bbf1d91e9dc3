package com.calvonor.content.app.business.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.commentmodule.BottomCommentActivity;
import com.calvonor.content.app.business.commentmodule.BottomPopuCommentActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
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
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** Content detail: the feed's detail and its comments are requested for its id and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class GraphicDetailsActivityTest {

    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last.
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
    public void detailLoadsAndShowsItsComments() throws Exception {
        // Only feedId is set; the bean travels as the KEY_PARAMS extra.
        DetailParamsBean params = new DetailParamsBean();
        params.feedId = "10001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicDetailsActivity.class)
                .putExtra(GraphicDetailsActivity.KEY_PARAMS, params);
        GraphicDetailsActivity detail = Robolectric.buildActivity(GraphicDetailsActivity.class, intent).setup().get();
        AppHost.settle(3000);

        List<String> received = server.received();
        // The detail request must match exactly; the comment list only needs objId=10001 somewhere
        // in its query.
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/feed/detail?feedId=10001"));
        assertTrue(received.toString(), received.stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/content/comment/list?") && line.contains("objId=10001")));

        // A 4000-pixel height lets the title and both comments be laid out at once without
        // scrolling.
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        AppHost.settle(200);
        // The second layout after the settle places content that arrived after the first pass, so
        // AppHost.texts sees it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> shown = AppHost.texts(root);
        assertTrue(shown.toString(), shown.contains("原木风小客厅的收纳办法"));
        assertTrue(shown.toString(), shown.contains("柜子是定做的吗？"));
        assertTrue(shown.toString(), shown.contains("收藏了，周末照着改"));
    }

    /**
     * The detail's job as a user does it, signed in: the author's page, follow, praise, collect,
     * the comment list, writing a comment (kept as a draft when closed unsent) and sharing are each
     * a tap on the view that shows them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailActionsAreTapsOnShownViews() throws Exception {
        // An empty AppConfigBean is stored under "app_config" before the screen is built, as in
        // the other signed-in tests.
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        DetailParamsBean params = new DetailParamsBean();
        params.feedId = "10001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicDetailsActivity.class)
                .putExtra(GraphicDetailsActivity.KEY_PARAMS, params);
        GraphicDetailsActivity detail = Robolectric.buildActivity(GraphicDetailsActivity.class, intent).setup().get();
        // AppHost.scrolledTo returns the viewPage2 pager; its height and texts are checked after
        // the screen is shown.
        AppHost.settle(3000);
        // The linked designer and goods show as pager cards between the date and the comments.
        View linked = AppHost.scrolledTo(detail.findViewById(R.id.viewPage2));
        new AppHost(System.out, new File("target/screens")).show(detail);
        assertTrue(linked.getHeight() > 0);
        assertTrue(AppHost.shows(linked, "林设计工作室"));
        assertTrue(AppHost.shows(linked, "北欧实木三门收纳柜"));

        tap(detail, R.id.tvAuthorName);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), started.getComponent().getClassName());
        // The author's open id "u1001" comes from the feed data, not from the signed-in "u-1001",
        // and is passed as "content_user_open_id".
        assertEquals("u1001", started.getStringExtra("content_user_open_id"));

        // The three taps post their requests, and a single settle afterwards lets all three reach
        // the server before they are checked together.
        tap(detail, R.id.sbFollow);
        tap(detail, R.id.tvPraise);
        tap(detail, R.id.tvCollect);
        AppHost.settle(1500);
        List<String> received = server.received();
        // The follow has targetType "1" and the author id. Praise and collect have targetType "0"
        // and the feed id "10001", and all three have doneState "1".
        assertTrue(received.toString(), received.contains("POST /c-api/c/content/user/follow {\"targetType\":\"1\",\"targetId\":\"u1001\",\"doneState\":\"1\"}"));
        assertTrue(received.toString(), received.contains("POST /c-api/c/content/user/laud {\"targetType\":\"0\",\"targetId\":\"10001\",\"doneState\":\"1\"}"));
        assertTrue(received.toString(), received.contains("POST /c-api/c/content/user/collect {\"targetType\":\"0\",\"targetId\":\"10001\",\"doneState\":\"1\"}"));

        tap(detail, R.id.tvComment);
        // The comment list is read from the detail activity's shadow, and the input from the
        // application's, each as queued by the tap.
        started = shadowOf(detail).getNextStartedActivity();
        assertEquals(BottomPopuCommentActivity.class.getName(), started.getComponent().getClassName());
        BottomPopuCommentActivity list = Robolectric.buildActivity(BottomPopuCommentActivity.class, started).setup().get();
        AppHost.settle(1500);
        // The sheet is laid out before its texts are read; otherwise nothing would count as shown.
        layOut(list);
        new AppHost(System.out, new File("target/screens")).show(list);
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("柜子是定做的吗？"));
        // The input is opened from the detail's comment entry, not from the sheet built above.
        tap(detail, R.id.sbComment);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BottomCommentActivity.class.getName(), started.getComponent().getClassName());
        // The controller is kept so this first input screen can be taken through pause, stop and
        // destroy after back is pressed.
        ActivityController<BottomCommentActivity> opened = Robolectric.buildActivity(BottomCommentActivity.class, started).setup();
        BottomCommentActivity input = opened.get();
        AppHost.settle(500);
        // The request count before an empty send must equal the count after it, so an empty
        // comment makes no request at all.
        int before = server.received().size();
        tap(input, R.id.btnSend);
        AppHost.settle(500);
        assertEquals("an empty comment was sent", before, server.received().size());
        // Closed unsent, the comment is kept as a draft that fills the input when it opens again.
        ((TextView) input.findViewById(R.id.input_et)).setText("柜子在哪家做的？");
        // Back is pressed and the screen is taken through its full teardown, so the draft must
        // survive the destroy to fill the new screen.
        input.onBackPressed();
        opened.pause().stop().destroy();
        // Rebuilt from the same started intent, the new input must show the unsent text in
        // input_et.
        input = Robolectric.buildActivity(BottomCommentActivity.class, started).setup().get();
        AppHost.settle(500);
        assertEquals("柜子在哪家做的？", ((TextView) input.findViewById(R.id.input_et)).getText().toString());
        new AppHost(System.out, new File("target/screens")).show(input);
        // Sending the restored draft must post it with objType "0" and the feed id as objId.
        tap(input, R.id.btnSend);
        AppHost.settle(1000);
        assertTrue(server.received().toString(), server.received().contains(
                "POST /c-api/c/content/comment/addComment {\"objType\":\"0\",\"objId\":\"10001\",\"content\":\"柜子在哪家做的？\"}"));

        tap(detail, R.id.ivShare);
        // The latest popup must be a SharePop and be showing; anything else fails with the message
        // given.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the share sheet is not shown", sheet instanceof SharePop && sheet.isShowing());
        View wx = sheet.getContentView().findViewById(R.id.ll_wx);
        // ll_wx is read as a TextView, so its text must be "微信好友".
        assertEquals("微信好友", ((TextView) wx).getText().toString());
    }

    /**
     * Exact 1080 by 1920 pixel specs make the layout the same on every call. The decor view is
     * returned so lookups can chain onto it.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Each tap lays the screen out afresh before looking up the id, so views that moved since the
     * last tap are found where they are now. A missing, hidden or zero-sized view fails with its
     * resource entry name.
     */
    private static void tap(Activity activity, int id) {
        View view = layOut(activity).findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown",
                view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

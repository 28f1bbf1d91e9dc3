/*
 * Robolectric test that opens a graphic content detail and taps its comment count, which starts
 * the comment sheet. It builds that sheet from the captured intent, then taps the first row's like
 * and its author photo. The server is a StandInServer over the stubs/server-data files, set as the
 * Repository's server property for the class and cleared afterwards. Each tap checks visibility
 * first and then drains the main looper, so click handlers finish before the next assertion.
 */
package com.calvonor.content.app.business.commentmodule;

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
import com.calvonor.mainapp.databinding.ActivityBottomPopuCommentViewBinding;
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

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import host.AppHost;
import standin.StandInServer;

/** The comment list sheet opened from a content detail: a row's like and its author are taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class BottomPopuCommentActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port; the log is discarded, while received() still keeps the request
        // lines the asserts search.
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowLikeAndAuthorAreTaps() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        DetailParamsBean params = new DetailParamsBean();
        // feedId 10001 selects which content the detail loads from the server data.
        params.feedId = "10001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicDetailsActivity.class)
                .putExtra(GraphicDetailsActivity.KEY_PARAMS, params);
        GraphicDetailsActivity detail = Robolectric.buildActivity(GraphicDetailsActivity.class, intent).setup().get();
        AppHost.settle(3000);
        layOut(detail);
        tap(detail.findViewById(R.id.tvComment));
        // Robolectric does not run the sheet; its intent is taken from the detail's shadow and
        // built by hand.
        Intent started = shadowOf(detail).getNextStartedActivity();
        BottomPopuCommentActivity sheet = Robolectric.buildActivity(BottomPopuCommentActivity.class, started).setup().get();
        AppHost.settle(1500);
        layOut(sheet);
        new AppHost(System.out, new File("target/screens")).show(sheet);
        RecyclerView rows = ((ActivityBottomPopuCommentViewBinding) sheet.getBinding()).commentListView.getRecyclerView();
        View first = rows.getChildAt(0);
        // The first row must hold the first comment from the server data.
        assertTrue(AppHost.shows(first, "柜子是定做的吗？"));

        tap(first.findViewById(R.id.likeCountText));
        AppHost.settle(1000);
        // The whole line must match exactly, body fields in this order: target type 2, comment id
        // c1 and done state 1.
        assertTrue(server.received().toString(), server.received().contains(
                "POST /c-api/c/content/user/laud {\"targetType\":\"2\",\"targetId\":\"c1\",\"doneState\":\"1\"}"));

        // layOut returns the decor view, so the photo is looked up in a freshly measured tree.
        tap(layOut(sheet).findViewById(R.id.comment_user_photo));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), started.getComponent().getClassName());
        // The author's open id, u2001, must arrive as the content_user_open_id extra.
        assertEquals("u2001", started.getStringExtra("content_user_open_id"));
    }

    /**
     * Forces a 1080 by 1920 layout, so the size checks in tap see real dimensions.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static void tap(View view) {
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // Runs the pending main-looper tasks, so the click's posted work is done when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Opens the author page, signed in, with an intent carrying the author's open id and role, then
 * checks the user info request and the texts on screen. It next taps three views in turn: chat
 * must start ChatActivity, the header must start AvatarPreviewActivity and share must show a
 * SharePop. Each tap first lays the window out at 1080 by 1920 and fails, naming the view's
 * resource, unless the view is visible with a size. After the click the main looper is idled, so
 * work posted by the click runs before the next check.
 */
package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.ralbetra.im.ChatActivity;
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
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * The author's page, as a detail's author tap opens it: the profile and dynamics show, and chat,
 * the portrait and share are taps on the views that show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class UserDetailActivityTest {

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
    public void authorPageShowsTheProfileAndItsActions() throws Exception {
        // Stored before the activity is built, so anything that reads "app_config" through
        // Repository finds an object and not nothing.
        Repository.putObject("app_config", new AppConfigBean());
        // An open id together with a token puts the session in the signed-in state that the chat
        // tap below depends on.
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // The extra carries "u1001" while the session id is "u-1001", and the request check below
        // matches the extra's value.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("content_user_open_id", "u1001").putExtra("content_user_role_type", 0);
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, open).setup().get();
        AppHost.settle(3000);
        // Laid out before the screen is saved, so the views have real sizes in the picture.
        layOut(page);
        new AppHost(System.out, new File("target/screens")).show(page);
        // contains needs the whole logged line, query included, to match exactly.
        assertTrue(server.received().toString(), server.received().contains("GET /c-api/c/content/user/info?userOpenId=u1001"));
        List<String> shown = AppHost.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("木头家") && shown.contains("老房子的木地板翻新"));

        // Signed in, chat opens the conversation with the author.
        tap(page, R.id.imChat);
        // The chat start is read from the application's shadow, while the header's start is read
        // from the page's shadow below, because each is recorded on the context that launched it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());

        tap(page, R.id.header);
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // that followed its own tap.
        started = shadowOf(page).getNextStartedActivity();
        assertEquals(AvatarPreviewActivity.class.getName(), started.getComponent().getClassName());

        tap(page, R.id.share);
        // The latest popup in the whole application must be the share sheet, and it must still be
        // showing after the idle.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the share sheet is not shown", sheet instanceof SharePop && sheet.isShowing());
    }

    /**
     * EXACTLY specs force the decor view to 1080 by 1920 pixels whatever its content asks for; the
     * root is returned so tap can search it.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static void tap(Activity activity, int id) {
        // The layout is redone on every tap because earlier clicks and idles can change which
        // views exist and their sizes.
        View view = layOut(activity).findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown",
                view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // Runs what the click posted to the main thread, such as starting activities or showing
        // the popup, before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks the settings screen against a local HTTP test server. Logging out must send the sign-out
 * request and clear LoginBlock. The message switch entry must open a screen whose switches show
 * the server's state and send a change. The server is started once for the class on port 0 with
 * its log kept in memory, and its address is handed over in the calvonor.server system property.
 */
package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import host.AppHost;
import standin.StandInServer;

/** Logging out from the settings screen: the sign-out request goes out and the login is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class SettingActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        // A logged-in user, with the app config that start-up stores.
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // Checked first, so the later assertFalse shows that the logout changed the state, not
        // that no login was stored.
        assertTrue(LoginBlock.isLoggedIn());

        // Built with no intent, relying on the login and config stored above.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        android.view.View loginOut = settings.findViewById(R.id.loginOut);
        assertTrue(loginOut.isShown() && loginOut.getWidth() > 0 && loginOut.getHeight() > 0);
        loginOut.performClick();
        // The settle gives the sign-out call time to reach the server before received() is read.
        AppHost.settle(2000);

        // Both the request and the local state are checked, so the logout must clear the stored
        // open id and not only call the server.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/user/signout")));
        assertFalse(LoginBlock.isLoggedIn());
        assertNull(LoginBlock.getOpenId());
    }

    @Test
    public void messageSwitchesShowAndSendTheServerState() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.msgSwitch));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(MsgSettingActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the settings screen started; the settle lets it load the switch
        // states from the server.
        MsgSettingActivity switches = Robolectric.buildActivity(MsgSettingActivity.class, next).setup().get();
        AppHost.settle(1500);
        android.widget.CheckedTextView comment = switches.findViewById(R.id.commentSwitch);
        // The like switch starts on and the comment switch off, as served; tapping the comment
        // switch must turn it on and send the new setting.
        assertTrue(((android.widget.CheckedTextView) switches.findViewById(R.id.likeSwitch)).isChecked());
        assertFalse(comment.isChecked());
        tap(comment);
        AppHost.settle(1000);
        assertTrue(comment.isChecked());
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /c-api/c/content/message/setMessagePushSwitch")));
    }

    private static void tap(android.view.View view) {
        // A hidden or zero-sized view fails here rather than taking a click; the idle then runs
        // what the click posted.
        assertTrue(view + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

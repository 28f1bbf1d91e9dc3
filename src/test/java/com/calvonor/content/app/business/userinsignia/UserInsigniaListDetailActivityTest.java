package com.calvonor.content.app.business.userinsignia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * Badges from the drawer for a signed-in user: the mine tab stores the profile the server sends,
 * the IM login goes out with the user's id, and the badge screen shows the user and the badges.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class UserInsigniaListDetailActivityTest {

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
    public void drawerBadgesShowTheSignedInUser() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MINE_TAB_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle(2000);
        assertTrue(server.received().contains("GET /api/imvAccount/content/loginIm?userId=u-1001"));

        // The mine tab's menu opens the drawer (both views are in layouts other parts rebuild).
        main.findViewById(com.calvonor.mainapp.R.id.menu).performClick();
        AppHost.settle(500);
        main.findViewById(com.calvonor.mainapp.R.id.myInsignia).performClick();
        Intent badges = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInsigniaListDetailActivity.class.getName(), badges.getComponent().getClassName());
        UserInsigniaListDetailActivity screen = Robolectric.buildActivity(UserInsigniaListDetailActivity.class, badges).setup().get();
        AppHost.settle(1500);

        List<String> shown = texts(screen.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("小王"));
        assertTrue(shown.toString(), shown.contains("徽章：1/3"));
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}

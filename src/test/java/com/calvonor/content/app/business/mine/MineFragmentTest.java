/*
 * Exercises the mine tab of MainActivity against the shared local server from Served in five
 * flows: signed out, signed in with profile and wish lists, nickname editing, a nickname at its
 * limit, and logging in and then out through settings. Most flows store the login state they need
 * through LoginBlock before building any activity. Screens are chained by hand: the intent an
 * activity started is read from its shadow and used to build the next one, and a result is passed
 * back with receiveResult. The tap helper idles the main looper after each click, so posted work
 * is done before the next check.
 */
package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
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

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** The mine tab: signed out it offers the login; signed in it shows the profile, dynamics and wish lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class MineFragmentTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves the whole class; the tests read its received() log to check which
        // requests the screens made.
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    /**
     * The tab extra makes MainActivity open on the mine tab, and the settle leaves time for the
     * tab's first requests before callers assert on them.
     */
    private static MainActivity openMineTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MINE_TAB_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle(3000);
        return main;
    }

    @Test
    public void signedOutMineTabOpensLogin() throws Exception {
        // Both values are cleared explicitly so that this test does not depend on a login another
        // test stored.
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
        MainActivity main = openMineTab();

        // Signed out, "+" asks for the login first.
        RecyclerView bar = main.findViewById(R.id.bottomBar).findViewById(R.id.recyclerView);
        // Child 2 of the bottom bar is the "+" entry; when signed out it must start LoginActivity.
        tap(bar.getChildAt(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main.findViewById(R.id.login));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void signedInMineTabShowsProfileDynamicsAndWishes() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        MainActivity main = openMineTab();
        MineFragment mine = null;
        // The loop keeps the last MineFragment among the activity's fragments; if there is none,
        // mine stays null and the checks below fail.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }

        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/user/info?")));
        assertTrue(AppHost.shows(mine.getView(), "小王"));
        assertTrue(AppHost.shows(mine.getView(), "5"));
        assertTrue(AppHost.shows(mine.getView(), "阳台改成小书房"));

        // The 心愿单 tab shows below the profile, on the screen.
        View wishTab = (View) AppHost.shown(mine.getView(), "心愿单").getParent();
        // The bottom of the tab's bounds must lie within the window's decor height, so the tab is
        // on screen without scrolling.
        assertTrue(AppHost.bounds(wishTab).bottom <= main.getWindow().getDecorView().getHeight());
        tap(wishTab);
        AppHost.settle(2000);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/wish/list?")));
        assertTrue(AppHost.shows(mine.getView(), "小户型厨房改造前后"));
        // find matches only shown views, so a hidden copy of 厨房收纳 elsewhere in the fragment cannot
        // be picked.
        tap(find(mine.getView(), "厨房收纳"));
        // This start is read from the application's shadow, not the activity's, so the compilation
        // list must be started from the application context.
        assertEquals("com.calvonor.content.app.business.compilations.CompilationListActivity",
                shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());

        tap(main.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedNicknameIsSaved() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        MainActivity main = openMineTab();
        // Signed in, actionEditOrFollow is the edit entry; each screen's started intent is then
        // used to build the next one.
        tap(main.findViewById(R.id.actionEditOrFollow));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EditUserInfoActivity.class.getName(), next.getComponent().getClassName());

        EditUserInfoActivity editInfo = Robolectric.buildActivity(EditUserInfoActivity.class, next).setup().get();
        AppHost.settle(1000);
        tap(editInfo.findViewById(R.id.editNickname));
        next = shadowOf(editInfo).getNextStartedActivity();
        assertEquals(EditNickNameActivity.class.getName(), next.getComponent().getClassName());

        EditNickNameActivity nickname = Robolectric.buildActivity(EditNickNameActivity.class, next).setup().get();
        AppHost.settle(500);
        ((TextView) nickname.findViewById(R.id.et_nickname)).setText("小蓝蓝");
        tap(nickname.findViewById(R.id.headerRightText));
        assertTrue(nickname.isFinishing());
        // The name goes back to the profile screen, which sends it.
        shadowOf(editInfo).receiveResult(next, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        AppHost.settle(1500);
        // The logged request line is URL-decoded as UTF-8 first, so the Chinese nickname can be
        // matched as plain text.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/app/profile/v2/edit")
                && java.net.URLDecoder.decode(line, java.nio.charset.StandardCharsets.UTF_8).contains("小蓝蓝")));
    }

    @Test
    public void nicknameAtTheLimitTakesATypedReplacement() throws Exception {
        // Replacing the whole range of a name already at the limit must still be accepted, so the
        // field ends with the two new characters rather than the old name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class)
                .putExtra("data", "abcdefghijklmnopqrst");
        EditNickNameActivity nickname = Robolectric.buildActivity(EditNickNameActivity.class, intent).setup().get();
        TextView field = nickname.findViewById(R.id.et_nickname);
        // The whole name, 20 of 20, is selected and typed over.
        ((android.text.Editable) field.getText()).replace(0, field.length(), "小蓝");
        assertEquals("小蓝", field.getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void loggingOutInSettingsLeavesTheMineTabSignedOut() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
        // The controller is kept so the activity can be paused and resumed later, as happens when
        // returning from settings.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        AppHost.settle(3000);
        RecyclerView bar = main.findViewById(R.id.bottomBar).findViewById(R.id.recyclerView);
        // Opened without a tab extra, so the fifth bar item is tapped to reach the tab that holds
        // the login button.
        tap(bar.getChildAt(4));
        // Signed in on the login screen the mine tab opens, which tells the tab on success.
        tap(main.findViewById(R.id.login));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.getBinding().phoneInput.setText("13800138000");
        login.getBinding().codeInput.setText("246810");
        tap(login.findViewById(R.id.checkBox));
        tap(login.findViewById(R.id.btnLogin));
        // The settle lets the login finish, so the tab can show the user's name before the check.
        AppHost.settle(2500);
        View tab = main.findViewById(R.id.viewPager);
        assertTrue(login.isFinishing() && AppHost.shows(tab, "小王"));

        tap(main.findViewById(R.id.setting));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(settings.findViewById(R.id.loginOut));
        AppHost.settle(2000);
        // The sign-out request must have reached the server before the tab is brought back.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/user/signout")));
        // Back from settings, the tab shows again.
        controller.pause().resume();
        AppHost.settle(1000);
        new AppHost(new java.io.PrintStream(java.io.OutputStream.nullOutputStream()), new java.io.File("target/screens")).show(main);
        // After the resume the tab must show 登录 / 注册 and no longer the name 小王.
        assertTrue(AppHost.texts(tab).toString(), AppHost.shows(tab, "登录 / 注册"));
        assertFalse(AppHost.shows(tab, "小王"));
    }

    private static void tap(View view) {
        // Checks that the view is shown with a real size before clicking, then idles the main
        // looper so that work the click posted runs before the caller's next assertion.
        assertTrue(view + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Depth-first search for the first shown TextView whose text equals the given text;
        // returns null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.calvonor.content.app.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** Phone + SMS code login on the login screen: the login request goes out and the user is logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class LoginActivityTest {

    /**
     * Shared by every test in the class; its received() request lines are what the assertions
     * search, and its url() is what the other tests restore the property to.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(new ByteArrayOutputStream())).start();
        // Set before any activity is built, so the first screen already has this address.
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void phoneAndCodeLoginLogsTheUserIn() throws Exception {
        // Logged out (the app's stores outlive a test in this JVM).
        LoginBlock.setOpenId(null);
        // Both ids must be null for isLoggedIn to be false on the next line; a value left by an
        // earlier test in the same JVM would otherwise make the login steps meaningless.
        LoginBlock.setAuthToken(null);
        assertFalse(LoginBlock.isLoggedIn());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.settle(500);

        // A short phone number is refused: no code is asked for and no login is sent.
        login.getBinding().phoneInput.setText("1380013");
        // The seven-digit number "1380013" is what the screen must reject, so the server log is
        // then checked for the absence of a getSmsCode request.
        tap(login.findViewById(R.id.getMsgCode));
        AppHost.settle(500);
        assertFalse(server.received().stream().anyMatch(line -> line.startsWith("POST /api/app/validate/getSmsCode")));
        tap(login.findViewById(R.id.checkBox));
        login.getBinding().codeInput.setText("246810");
        AppHost.settle(300);
        // The button is enabled even with the short number, so the refusal checked below happens
        // when the button is tapped, not through its enabled state.
        assertTrue("login button enabled once phone, code and agreement are given", login.findViewById(R.id.btnLogin).isEnabled());
        tap(login.findViewById(R.id.btnLogin));
        AppHost.settle(1000);
        assertFalse(server.received().stream().anyMatch(line -> line.startsWith("POST /api/app/login")));

        login.getBinding().phoneInput.setText("13800138000");
        // The settle lets the text change reach the button's state before isEnabled is read.
        AppHost.settle(300);
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        tap(login.findViewById(R.id.getMsgCode));
        AppHost.settle(1000);
        // The request line must carry the phone number, so the code is asked for this number and
        // not the rejected one.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /api/app/validate/getSmsCode") && line.contains("13800138000")));
        tap(login.findViewById(R.id.btnLogin));
        AppHost.settle(2000);

        // orElse("") keeps a missing login request from throwing here; the assertion below then
        // fails with the empty line as its message.
        String sent = server.received().stream().filter(line -> line.startsWith("POST /api/app/login"))
                .findFirst().orElse("");
        assertTrue(sent, sent.contains("mobile=13800138000") && sent.contains("smsCode=246810"));
        assertTrue(LoginBlock.isLoggedIn());
        // These ids come from the login answer in stubs/server-data, not from the values cleared
        // above.
        assertEquals("u-1001", LoginBlock.getOpenId());
        assertEquals("s-1001", LoginBlock.getAuthToken());
        assertTrue("a returning user leaves the login screen", login.isFinishing());
    }

    @Test
    public void aRefusedCodeShowsTheServersMessage() throws Exception {
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
        Path data = Served.copyData(Files.createTempDirectory("refused-login"));
        // The answer file is named for the login path plus smsCode=000000, so only the code typed
        // below gets this refusal, and its message field is the text the toast must show.
        Files.write(data.resolve("api/app/login@smsCode=000000.json"),
                "{\"code\":\"10010\",\"message\":\"验证码错误\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        StandInServer refusing = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", refusing.url());
        // Whatever fails inside, finally points the app back at the class server and stops this
        // one, so later tests do not hit a stopped server.
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            AppHost.settle(500);
            login.getBinding().phoneInput.setText("13800138000");
            login.getBinding().codeInput.setText("000000");
            tap(login.findViewById(R.id.checkBox));
            AppHost.settle(300);
            tap(login.findViewById(R.id.btnLogin));
            AppHost.settle(2000);

            assertTrue(refusing.received().stream().anyMatch(line -> line.startsWith("POST /api/app/login") && line.contains("smsCode=000000")));
            // The toast text must equal the message field of the answer written above, word for
            // word.
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            assertFalse(LoginBlock.isLoggedIn());
            assertFalse(login.isFinishing());
        } finally {
            System.setProperty("calvonor.server", server.url());
            refusing.stop();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewUserIsShownAccountsToFollow() throws Exception {
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
        Path data = Served.copyData(Files.createTempDirectory("new-user"));
        Path answer = data.resolve("api/app/login.json");
        // String.replace changes nothing if the copied answer lacks exactly "isNew":false, and the
        // next-screen assertion below then fails.
        Files.write(answer, new String(Files.readAllBytes(answer), StandardCharsets.UTF_8)
                .replace("\"isNew\":false", "\"isNew\":true").getBytes(StandardCharsets.UTF_8));
        StandInServer fresh = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", fresh.url());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            AppHost.settle(500);
            login.getBinding().phoneInput.setText("13800138000");
            login.getBinding().codeInput.setText("246810");
            tap(login.findViewById(R.id.checkBox));
            AppHost.settle(300);
            tap(login.findViewById(R.id.btnLogin));
            AppHost.settle(2000);

            // A new user is sent on to RecommendUserActivity, which is built from that same intent
            // so its extras reach it.
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(RecommendUserActivity.class.getName(), next.getComponent().getClassName());
            RecommendUserActivity recommend = Robolectric.buildActivity(RecommendUserActivity.class, next).setup().get();
            AppHost.settle(1500);
            new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(recommend);
            View screen = recommend.getWindow().getDecorView();
            // The message lists every text on screen, so a failure shows what was rendered
            // instead.
            assertTrue(AppHost.texts(screen).toString(), AppHost.shows(screen, "原木家居") && AppHost.shows(screen, "粉丝 230"));
            View row = (View) AppHost.shown(screen, "设计师李工").getParent();
            tap(row.findViewById(R.id.follow_button));
            AppHost.settle(1000);
            // contains matches the whole logged line, so the JSON body must match field for field
            // and in this order.
            assertTrue(fresh.received().contains("POST /c-api/c/content/user/follow {\"targetType\":\"1\",\"targetId\":\"u2001\",\"doneState\":\"1\"}"));
            assertTrue(AppHost.shows(row, "已关注"));
            tap(AppHost.shown(screen, "开启体验"));
            assertTrue(recommend.isFinishing());
        } finally {
            System.setProperty("calvonor.server", server.url());
            fresh.stop();
        }
    }

    /**
     * Fails loudly on a view that is hidden or not yet laid out instead of clicking it silently,
     * then runs the work posted to the main looper so the click's effects are visible at the next
     * line.
     */
    private static void tap(View view) {
        assertTrue(view + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

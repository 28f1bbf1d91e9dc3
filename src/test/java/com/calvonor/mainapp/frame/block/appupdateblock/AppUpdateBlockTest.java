/*
 * Drives the upgrade check against a StandInServer whose root is a fresh temporary folder, so each
 * test writes the exact version answer it needs. The check and download tests build a bare
 * Activity and call startCheck through the check helper. The two start-up tests launch the whole
 * app and take the dialog the main screen already made. The server's received request lines prove
 * what was asked for, and the cached package is compared byte for byte with what was served.
 * startServer sets the calvonor.server property before any test body runs, and stopServer ends
 * that test's server afterwards.
 */
package com.calvonor.mainapp.frame.block.appupdateblock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.mainapp.frame.utils.UpdateVersionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.AppHost;
import host.Served;
import host.StartApp;
import standin.StandInServer;

/**
 * The upgrade check the main screen runs: a newer version from the server is offered, the same one
 * is not; "一键升级" downloads the package from the server, also from the start, where the
 * download's progress shows and the package is handed to the installer; a forced upgrade
 * downloads from the app's own address, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class AppUpdateBlockTest {

    /**
     * The folder is the server's root and is recreated for every test, so an answer or package
     * written by one test is gone in the next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;
    /**
     * Holds the last message a check callback produced; a one-element array lets the anonymous
     * callback write it, and check resets it to null so a callback that never ran shows as null.
     */
    private final String[] result = new String[1];

    @Before
    public void startServer() throws Exception {
        // The PrintStream wraps a buffer that nothing reads, so whatever the server prints is
        // dropped.
        server = new StandInServer(0, data.getRoot(), new PrintStream(new ByteArrayOutputStream())).start();
        // The property is set only after start(), because url() is read from the running server.
        System.setProperty("calvonor.server", server.url());
    }

    @After
    public void stopServer() {
        // Each test started its own server in startServer, so each one is stopped here.
        server.stop();
    }

    @Test
    public void newerVersionIsOfferedSameVersionIsNot() throws Exception {
        // With a newer version the callback receives an empty message and a dialog is shown,
        // titled with the version, a newline and the heading.
        AppUpdateBlock newer = check("99.0.0");
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /cms/version/get_version")));
        assertEquals("", result[0]);
        assertTrue(newer.updateDialog.isShowing2());
        assertEquals("99.0.0\n版本更新！", newer.updateDialog.titleView.getText().toString());

        // When the server's version equals APP_VERSION_NAME, the callback gets the up-to-date
        // message and updateDialog is left null.
        AppUpdateBlock same = check(GlobalConstants.APP_VERSION_NAME);
        assertEquals("已为当前最新版本", result[0]);
        assertNull(same.updateDialog);
    }

    @Test
    public void oneTapUpgradeDownloadsThePackage() throws Exception {
        // A short text payload; the same bytes are compared with the cached file after the
        // download.
        byte[] apk = "a package of the new version".getBytes(StandardCharsets.UTF_8);
        File served = new File(data.getRoot(), "app/app-release.apk");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), apk);
        AppHost.bindServices();

        // The URL points at the local server, so the download shows up in server.received().
        AppUpdateBlock block = check("99.0.0", server.url() + "/app/app-release.apk");
        View upgrade = block.updateDialog.leftButton;
        assertEquals("一键升级", block.updateDialog.leftButton.getText().toString());
        // Checking isShown and a positive width ensures the button is really laid out before it is
        // clicked.
        assertTrue(upgrade.isShown() && upgrade.getWidth() > 0);
        upgrade.performClick();
        // The finished download closes the dialog and hands the package to the installer.
        for (int i = 0; i < 40 && block.updateDialog.isShowing2(); i++) {
            // Each round settles 250 ms, and 40 rounds cap the wait at about 10 s; the loop stops
            // early as soon as the dialog closes.
            AppHost.settle(250);
        }
        assertTrue(server.received().contains("GET /app/app-release.apk"));
        assertFalse(block.updateDialog.isShowing2());
        // The downloaded package is read back from cacheApkPath and must equal the served bytes
        // exactly.
        assertArrayEquals(apk, Files.readAllBytes(new File(block.cacheApkPath).toPath()));
    }

    @Test
    public void upgradeOfferedAtTheStartDownloadsAndInstalls() throws Exception {
        // The version answer is written after copyData, so that answer is the one left in the
        // folder.
        Served.copyData(data.getRoot().toPath());
        // 4,000,000 zero bytes, so the progress text has a real download to report.
        byte[] apk = new byte[4_000_000];
        File served = new File(data.getRoot(), "app/app-release.apk");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), apk);
        answerVersion("99.1.0", server.url() + "/app/app-release.apk", false);
        Activity main = launch();
        // The dialog is taken from the block MainActivity owns, since the app made it during
        // launch.
        UpdateVersionDialog dialog = ((MainActivity) main).appUpdateBlock.updateDialog;
        assertTrue(dialog.isShowing2());

        dialog.leftButton.performClick();
        for (int i = 0; i < 40 && dialog.isShowing2(); i++) {
            AppHost.settle(250);
        }
        assertTrue(server.received().contains("GET /app/app-release.apk"));
        // The pattern accepts 0 to 100 followed by %, with no leading zero; "7%", "42%" and "100%"
        // pass, "042%" and "101%" fail, and on failure the actual text is shown.
        assertTrue(dialog.progressView.getText().toString(), dialog.progressView.getText().toString().matches("([0-9]|[1-9][0-9]|100)%"));
        assertArrayEquals(apk, Files.readAllBytes(new File(AppUpdateBlock.cacheApkPath).toPath()));
        // Handing the package to the installer shows up as the next started activity, carrying the
        // APK MIME type.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A forced upgrade downloads the package the app names itself, from the data's server. */
    @Test
    public void forcedUpgradeAtTheStartDownloadsTheAppsOwnAddress() throws Exception {
        Served.copyData(data.getRoot().toPath());
        // The test never writes ftpupload/app-release.apk, so the file expected below has to come
        // from copyData; the answer's own URL must not be the one fetched.
        answerVersion("99.2.0", "https://files.example/not-this.apk", true);
        Activity main = launch();
        UpdateVersionDialog dialog = ((MainActivity) main).appUpdateBlock.updateDialog;
        assertTrue(dialog.isShowing2() && dialog.leftButton.isShown());
        assertEquals("一键升级", dialog.leftButton.getText().toString());

        dialog.leftButton.performClick();
        for (int i = 0; i < 40 && dialog.isShowing2(); i++) {
            AppHost.settle(250);
        }
        assertTrue(server.received().contains("GET /ftpupload/app-release.apk"));
        assertArrayEquals(Files.readAllBytes(new File(data.getRoot(), "ftpupload/app-release.apk").toPath()),
                Files.readAllBytes(new File(AppUpdateBlock.cacheApkPath).toPath()));
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
    }

    private Activity launch() throws Exception {
        // Under the host, statics outlive a test: GlobalConstants fixed the cache folder at the first
        // app's start, and FileProvider keeps the roots it read first. The device's storage holds that
        // folder, as on a phone, and the installer's file link is made from today's roots.
        ShadowEnvironment.setExternalStorageDirectory(new File(GlobalConstants.CACHE_ROOT).getParentFile().toPath());
        // getDeclaredField throws NoSuchFieldException if FileProvider no longer has a private
        // sCache field, which fails the launch before the app starts.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The launcher intent names StartApp.LAUNCHER directly, so the walk begins where the app
        // itself starts.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartApp.LAUNCHER);
        // Callers cast the returned Activity to MainActivity, so the walk has to end on the main
        // screen.
        return new AppHost(new PrintStream(new ByteArrayOutputStream()), null)
                .tap("tv_ok", "skipBtn").walk(launch, 6);
    }

    private AppUpdateBlock check(String serverVersion) throws Exception {
        // The default URL is never fetched; it serves tests that only look at the offer and never
        // click.
        return check(serverVersion, "https://files.example/app.apk");
    }

    /**
     * The arguments go into the JSON unescaped, so they must hold no quote or backslash; forced
     * becomes a bare true or false. For "99.0.0" the entry reads data.data[0].version = "99.0.0".
     */
    private void answerVersion(String serverVersion, String url, boolean forced) throws Exception {
        // The file name follows the request path, POST /cms/version/get_version, plus .json.
        File answer = new File(data.getRoot(), "cms/version/get_version.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"data\":[{\"version\":\""
                + serverVersion + "\",\"updateInfo\":\"修复问题\",\"url\":\"" + url + "\",\"needUpdate\":" + forced + "}]}}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private AppUpdateBlock check(String serverVersion, String url) throws Exception {
        answerVersion(serverVersion, url, false);
        result[0] = null;
        // setup() takes the Activity through create, start and resume, so the block gets a live
        // host.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdateBlock block = new AppUpdateBlock(activity);
        block.startCheck(false, false, new AppUpdateBlock.ICheckUpdateCallback() {
            @Override
            public void onSuccess(String message) {
                result[0] = message;
            }

            @Override
            public void onFailure(String code, String message) {
                result[0] = "failure " + code + " " + message;
            }
        });
        // A fixed 1500 ms wait; callers read result[0] and updateDialog right after, so the answer
        // must arrive within it.
        AppHost.settle(1500);
        return block;
    }
}

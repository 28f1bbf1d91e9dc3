package com.calvonor.mainapp.frame.block.appupdateblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvonor.library.frame.constants.GlobalConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.AppHost;
import standin.StandInServer;

/** The upgrade check the main screen runs: a newer version from the server is offered, the same one is not. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class AppUpdateBlockTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;
    private final String[] result = new String[1];

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, data.getRoot(), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newerVersionIsOfferedSameVersionIsNot() throws Exception {
        AppUpdateBlock newer = check("99.0.0");
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /cms/version/get_version")));
        assertEquals("", result[0]);
        assertTrue(newer.updateDialog.isShowing2());
        assertEquals("99.0.0\n版本更新！", newer.updateDialog.titleView.getText().toString());

        AppUpdateBlock same = check(GlobalConstants.APP_VERSION_NAME);
        assertEquals("已为当前最新版本", result[0]);
        assertNull(same.updateDialog);
    }

    private AppUpdateBlock check(String serverVersion) throws Exception {
        File answer = new File(data.getRoot(), "cms/version/get_version.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"data\":[{\"version\":\""
                + serverVersion + "\",\"updateInfo\":\"修复问题\",\"url\":\"https://files.example/app.apk\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        result[0] = null;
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
        AppHost.settle(1500);
        return block;
    }
}

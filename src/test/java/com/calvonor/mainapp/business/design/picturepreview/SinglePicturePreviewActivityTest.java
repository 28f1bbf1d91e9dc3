/*
 * Drives the single-picture preview screen under Robolectric against a test server whose wish-list
 * add answer carries no wish id. The class setup copies the served data into a temp directory,
 * writes its own add answer, starts the server and points the app at it through the
 * calvonor.server system property. The test saves a user, opens the screen with one image, and
 * taps collect twice. The first tap must post the add, and the second must leave the screen open.
 * The after-each hook clears the user so later tests start logged out.
 */
package com.calvonor.mainapp.business.design.picturepreview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** One picture shown large: a logged-in user collects it and takes it back out of the wish list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class SinglePicturePreviewActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Path data = Served.copyData(Files.createTempDirectory("wish"));
        // The folder mirrors the request path checked below, so the add request to
        // /cms/v1.0.0/willing/addUserWillingObj is answered from the file written here.
        Path willing = data.resolve("cms/v1.0.0/willing");
        Files.createDirectories(willing);
        // The add is taken, with no wish id in the answer.
        Files.write(willing.resolve("addUserWillingObj.json"),
                "{\"code\":\"200\",\"message\":\"ok\",\"success\":true}".getBytes(StandardCharsets.UTF_8));
        // The server's log is discarded; the property set next must be in place before any screen
        // is built, since the app reads its base address from it.
        server = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @After
    public void logOut() {
        // Clears the saved user so the next test in this JVM does not inherit the login.
        UserManager.saveUserInfo(null);
    }

    @Test
    public void secondTapOnCollectDoesNotCloseTheScreen() throws Exception {
        // The user is saved before the screen is built, so the screen starts with someone logged
        // in.
        UserManager.saveUserInfo(new UserInfoBean());
        ArrayList<ImageListBean.RecordsBean> images = new ArrayList<>();
        images.add(new Gson().fromJson("{\"id\":501,\"imageUrl\":\"http://127.0.0.1/img/ad1.png\",\"width\":1200,\"height\":800,"
                + "\"style\":\"北欧\",\"space\":\"客厅\"}", ImageListBean.RecordsBean.class));
        // ArrayList is Serializable, so the list travels as a serializable extra under
        // IMAGE_LIST_BEAN_KEY; it holds one record, id 501.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePicturePreviewActivity.class)
                .putExtra(SinglePicturePreviewActivity.IMAGE_LIST_BEAN_KEY, images);
        SinglePicturePreviewActivity preview = Robolectric.buildActivity(SinglePicturePreviewActivity.class, intent).setup().get();
        // Gives the screen's startup work 1500 ms to settle before the first tap.
        AppHost.settle(1500);

        preview.findViewById(R.id.collect).performClick();
        AppHost.settle(1500);
        // The failure message is the whole request log, which shows what was sent instead of the
        // add.
        assertTrue(server.received().toString(), server.received().stream()
                .anyMatch(line -> line.startsWith("POST /cms/v1.0.0/willing/addUserWillingObj")));

        // This second tap comes after the add was answered without a wish id; idling the main
        // looper runs whatever the tap posted before isFinishing is read.
        preview.findViewById(R.id.collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preview.isFinishing());
    }
}

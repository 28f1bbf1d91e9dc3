package com.calvonor.mainapp.business.publicbusiness.comment.product;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** All reviews of a product: when the server fails on a connected device, the screen says the server failed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ProCommentListActivityTest {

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
    public void serverFailureOnlineShowsTheServerPage() throws Exception {
        // No reviews are served for this product, so the list request gets the server's 404.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProCommentListActivity.class)
                .putExtra("targetID", "404404").putExtra("type", "product");
        Activity screen = Robolectric.buildActivity(ProCommentListActivity.class, intent).setup().get();
        AppHost.settle(1500);
        AppHost.drawFrames(screen);

        View root = screen.getWindow().getDecorView();
        assertTrue("shown: " + AppHost.texts(root), AppHost.shows(root, "啊哦，服务器被大风吹跑了！"));
    }
}

package com.calvonor.content.app.business.content;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.content.repository.bean.DetailParamsBean;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/** Content detail: the feed's detail and its comments are requested for its id and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class GraphicDetailsActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void detailLoadsAndShowsItsComments() throws Exception {
        DetailParamsBean params = new DetailParamsBean();
        params.feedId = "10001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicDetailsActivity.class)
                .putExtra(GraphicDetailsActivity.KEY_PARAMS, params);
        GraphicDetailsActivity detail = Robolectric.buildActivity(GraphicDetailsActivity.class, intent).setup().get();
        AppHost.settle(3000);

        List<String> received = server.received();
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/feed/detail?feedId=10001"));
        assertTrue(received.toString(), received.stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/content/comment/list?") && line.contains("objId=10001")));

        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        AppHost.settle(200);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("原木风小客厅的收纳办法"));
        assertTrue(shown.toString(), shown.contains("柜子是定做的吗？"));
        assertTrue(shown.toString(), shown.contains("收藏了，周末照着改"));
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}

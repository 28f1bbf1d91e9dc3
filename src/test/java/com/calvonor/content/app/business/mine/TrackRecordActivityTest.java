package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.content.GraphicDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

/** History (drawer → 浏览记录): the footprints list with each row's type and title; a row opens its content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackRecordActivityTest {

    /**
     * Started before and stopped after the class's tests, so its received log spans every request
     * made while the class runs.
     */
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
    public void footprintsListTitlesAndOpenContent() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the list's load
        // is triggered before the settle below.
        TrackRecordActivity history = Robolectric.buildActivity(TrackRecordActivity.class).setup().get();
        AppHost.settle(2000);

        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/user/footprintPage")));
        RecyclerView list = history.listView.getRecyclerView();
        // The count comes from the adapter, so it holds even for rows that have not been laid out.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        // isShown is true only if the row and all of its ancestors are visible and attached, and a
        // zero height would mean it was never measured.
        assertTrue(first.isShown() && first.getHeight() > 0);
        List<String> texts = new ArrayList<>();
        collectTexts(first, texts);
        assertTrue(texts.toString(), texts.contains("小户型客厅的收纳妙招"));
        // The null stream throws away whatever the host prints, so only the screen files under
        // target/screens remain.
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(history);

        first.performClick();
        Intent next = shadowOf(history.getApplication()).getNextStartedActivity();
        // The start may be recorded on the application's shadow or on the activity's, depending on
        // which context launched it; the activity's shadow is read only when the application's has
        // nothing.
        if (next == null) {
            next = shadowOf(history).getNextStartedActivity();
        }
        assertNotNull("the row opened nothing", next);
        assertEquals(GraphicDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first walk that appends each shown TextView's text in child order; children of a
     * hidden group are still visited, but their isShown is false, so they add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

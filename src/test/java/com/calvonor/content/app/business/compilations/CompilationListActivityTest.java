package com.calvonor.content.app.business.compilations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.multimediacore.topicpublishingselect.EditOrAddCompilationActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** The owner's compilation, opened with the folder id: sort opens the sort screen, edit the edit screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class CompilationListActivityTest {

    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last.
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sortAndEditOpenTheirScreens() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u1001");
        LoginBlock.setAuthToken("s-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompilationListActivity.class)
                .putExtra("folderId", "401");
        // setup() takes the activity through create, start and resume before the load is awaited.
        CompilationListActivity list = Robolectric.buildActivity(CompilationListActivity.class, intent).setup().get();
        AppHost.settle(3000);
        // The screen is laid out and given a short settle, so views that only appear after the
        // first layout exist before it is shown and tapped.
        layOut(list);
        AppHost.settle(300);
        new AppHost(System.out, new File("target/screens")).show(list);
        // The whole request log is the failure message, so a miss shows every line the server saw.
        // The query order is free, but folderId=401 must appear in it.
        assertTrue(server.received().toString(), server.received().stream()
                .anyMatch(line -> line.startsWith("GET /c-api/c/content/feed/folderDataList?") && line.contains("folderId=401")));

        tap(list, R.id.sort);
        // The sort screen is not opened by Robolectric itself; the tap only queues an intent,
        // which is taken here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditCompilationListActivity.class.getName(), started.getComponent().getClassName());
        // Built from the intent the tap produced, so the sort screen gets exactly the extras the
        // list passed it.
        EditCompilationListActivity sort = Robolectric.buildActivity(EditCompilationListActivity.class, started).setup().get();
        AppHost.settle(2000);
        layOut(sort);
        new AppHost(System.out, new File("target/screens")).show(sort);

        tap(list, R.id.edit);
        started = shadowOf(list).getNextStartedActivity();
        assertEquals(EditOrAddCompilationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void deleteAgainAfterADeleteAsksForAChoice() throws Exception {
        LoginBlock.setOpenId("u1001");
        LoginBlock.setAuthToken("s-1001");
        Path data = Served.copyData(Files.createTempDirectory("remove-data"));
        Files.write(data.resolve("c-api/c/content/folder/removeData.json"),
                "{\"code\":\"200\",\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        StandInServer removing = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", removing.url());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCompilationListActivity.class)
                    .putExtra("folderId", "401");
            EditCompilationListActivity edit = Robolectric.buildActivity(EditCompilationListActivity.class, intent).setup().get();
            // Clicking the parent of the first cbChecked selects the first row, which the removal
            // request below must name as folderDataIds=9001.
            AppHost.settle(2000);
            ((View) layOut(edit).findViewById(R.id.cbChecked).getParent()).performClick();
            tap(edit, com.mmall.jz.xf.R.id.headerRightText);
            // The confirm dialog is measured with an AT_MOST height so it keeps its own height. It
            // is then laid out at that height so AppHost.shown can find its "确定" button.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            dialog.layout(0, 0, 1080, dialog.getMeasuredHeight());
            AppHost.shown(dialog, "确定").performClick();
            AppHost.settle(1500);
            assertTrue(removing.received().toString(), removing.received().stream()
                    .anyMatch(line -> line.startsWith("GET /c-api/c/content/folder/removeData?")
                            && line.contains("folderDataIds=9001")));

            // After a removal the selection is empty, so the same header tap now gives the
            // "未选择删除项" toast instead of a new request.
            tap(edit, com.mmall.jz.xf.R.id.headerRightText);
            assertEquals("未选择删除项", ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs even when an assertion fails, so the calvonor.server property points back at
            // the shared server for the rest of the class.
            System.setProperty("calvonor.server", server.url());
            removing.stop();
        }
    }

    /**
     * Exact 1080 by 1920 pixel specs make the layout the same on every call. The decor view is
     * returned so callers can chain findViewById onto it.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Fails with the view's resource entry name if it is missing, hidden or of zero width or
     * height, so the test only clicks what a user could reach. Idling the main looper runs work
     * the click posted before the next check.
     */
    private static void tap(Activity activity, int id) {
        View view = layOut(activity).findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown",
                view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

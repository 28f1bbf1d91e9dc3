package com.calvonor.multimediacore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.DraftsActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserInfoBean;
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
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Publishing: on the recorder's album tab the user picks two photos, goes through the image editor
 * and lands on the publishing screen with both photos; saves it as a draft, then publishes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class PublishingTest {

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
    public void photosChosenInTheAlbumReachThePublishingScreen() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        UserInfoBean user = new UserInfoBean();
        user.openId = "u-1001";
        user.nickName = "小蓝";
        LoginBlock.setUserInfo(user);
        // Two photos on the device.
        MatrixCursor photos = new MatrixCursor(new String[]{"_data", "_display_name", "_size", "width",
                "date_added", "height", "mime_type", "orientation", "duration"});
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/Camera");
        dir.mkdirs();
        for (int i = 1; i <= 2; i++) {
            File photo = new File(dir, "room" + i + ".png");
            try (OutputStream png = new FileOutputStream(photo)) {
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            photos.addRow(new Object[]{photo.getPath(), photo.getName(), photo.length(), 60, 1765000000L + i, 80, "image/png", 0, 0});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return photos; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecorderActivity.class);
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, open).setup().get();
        AppHost.settle(2000);
        layOut(recorder);
        new AppHost(System.out, new File("target/screens")).show(recorder);
        RecyclerView grid = recorder.findViewById(R.id.album_recyc);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(0).findViewById(R.id.image_select_index_tv).performClick();
        grid.getChildAt(1).findViewById(R.id.image_select_index_tv).performClick();
        tap(recorder, R.id.next_btn);
        AppHost.settle(2000);
        Intent started = shadowOf(recorder).getNextStartedActivity();
        assertEquals(EditorImagesActivity.class.getName(), started.getComponent().getClassName());
        EditorImagesActivity editor = Robolectric.buildActivity(EditorImagesActivity.class, started).setup().get();
        AppHost.settle(2000);
        layOut(editor);
        new AppHost(System.out, new File("target/screens")).show(editor);
        tap(editor, R.id.btnNext);
        AppHost.settle(1000);
        assertTrue(editor.isFinishing());
        shadowOf(recorder).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        started = shadowOf(recorder).getNextStartedActivity();
        assertEquals(TopicPublishingActivity.class.getName(), started.getComponent().getClassName());
        TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class, started).setup().get();
        AppHost.settle(2000);
        layOut(publishing);
        new AppHost(System.out, new File("target/screens")).show(publishing);
        assertFalse(publishing.isFinishing());
        RecyclerView media = publishing.findViewById(R.id.multi_recycl);
        assertEquals(3, media.getAdapter().getItemCount());

        // "存草稿" keeps the typed title and text; the drafts screen (drawer → 我的草稿) lists it.
        ((EditText) publishing.findViewById(R.id.etTitle)).setText("客厅改造");
        ((EditText) publishing.findViewById(R.id.etContent)).setText("原木风的客厅");
        tap(publishing, R.id.saveDraft);
        assertTrue(publishing.isFinishing());
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        AppHost.settle(1000);
        layOut(drafts);
        new AppHost(System.out, new File("target/screens")).show(drafts);
        assertTrue(AppHost.shows(drafts.getWindow().getDecorView(), "客厅改造"));

        // "发布" on a new publishing screen uploads both photos, then sends the post.
        publishing = Robolectric.buildActivity(TopicPublishingActivity.class, started).setup().get();
        AppHost.settle(1000);
        ((EditText) publishing.findViewById(R.id.etTitle)).setText("卧室改造");
        tap(publishing, R.id.fabu_dynamic_btn);
        AppHost.settle(3000);
        assertTrue(publishing.isFinishing());
        String upload = null, post = null;
        for (String request : server.received()) {
            if (request.startsWith("POST /file/public/batch/upload/c")) upload = request;
            if (request.startsWith("POST /c-api/c/content/feed/add")) post = request;
        }
        assertTrue(String.valueOf(server.received()), upload != null && post != null);
        assertTrue(post, post.contains("卧室改造") && post.contains("http://127.0.0.1/img/room2.png"));
    }

    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static void tap(Activity activity, int id) {
        View view = layOut(activity).findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown",
                view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

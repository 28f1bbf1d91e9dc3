/*
 * Drives the add-photos path through several screens, each built by hand from the intent the
 * previous one started. First it logs in a user and serves two PNG files through a fake MediaStore
 * provider. It picks the first on the recorder's album tab and passes the image editor, then hands
 * the editor's result back to the recorder to get the publishing screen. The publishing list's
 * last tile must start AddNewImageActivity, whose title, folder switch, disabled "下一步" and closing
 * "取消" are checked. A second test opens EditorImagesActivity at its second photo and checks the
 * pager position and the "2/2" indicator.
 */
package com.calvonor.multimediacore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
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
import java.util.ArrayList;
import java.util.Arrays;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Publishing a photo picked on the recorder's album tab, the "+" tile opens the add-photos album:
 * its title names the folder, the folder switch, "下一步" and "取消" are shown buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class PublishingAddPhotosTest {

    /**
     * Shared by both tests; started once before them and stopped after them.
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
    public void addPhotosAlbumButtonsAreShownTaps() throws Exception {
        // The app config and a logged-in user (openId, auth token, user info) are stored before
        // any screen is built, so the recorder and the screens after it find them.
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        UserInfoBean user = new UserInfoBean();
        user.openId = "u-1001";
        LoginBlock.setUserInfo(user);
        // Two photos in the device's Camera folder.
        String[] columns = {"_data", "_display_name", "_size", "width", "date_added", "height", "mime_type",
                "orientation", "duration", "media_type"};
        // One row per PNG written below. Each row lists its values in the same order as columns.
        Object[][] rows = new Object[2][];
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/Camera");
        dir.mkdirs();
        for (int i = 0; i < 2; i++) {
            File photo = new File(dir, "hall" + i + ".png");
            try (OutputStream png = new FileOutputStream(photo)) {
                // A real 60x80 PNG is written so the path exists and has a byte size. The row's
                // width 60 and height 80 match it.
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            // The row holds path, name, file length, width 60, date_added, height 80, "image/png",
            // orientation 0, duration 0 and media_type 1. date_added differs by i, so the two rows
            // are not equal.
            rows[i] = new Object[]{photo.getPath(), photo.getName(), photo.length(), 60, 1765000000L + i, 80, "image/png", 0, 0, 1};
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Without a projection, all ten columns come back. Otherwise each asked column is
                // looked up by name in columns. For example, {"_data", "width"} gives hall0.png's
                // path and 60 for the first row. A column not in columns makes indexOf return -1,
                // and the array read throws.
                String[] asked = projection != null ? projection : columns;
                MatrixCursor photos = new MatrixCursor(asked);
                for (Object[] row : rows) {
                    Object[] values = new Object[asked.length];
                    for (int c = 0; c < asked.length; c++) {
                        values[c] = row[Arrays.asList(columns).indexOf(asked[c])];
                    }
                    photos.addRow(values);
                }
                return photos;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Camera, audio and storage permissions are granted up front so the recorder opens without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        // Gives the recorder time to load the album from the provider before its grid is read.
        AppHost.settle(2000);
        // The decor view is laid out at 1080x1920 first. The RecyclerView only creates child rows
        // during layout, so getChildAt(0) on the next line needs it.
        layOut(recorder);
        ((RecyclerView) recorder.findViewById(R.id.album_recyc)).getChildAt(0).findViewById(R.id.image_select_index_tv).performClick();
        // With the first photo selected, "下一步" must start the image editor.
        tap(recorder, R.id.next_btn);
        AppHost.settle(2000);
        // Robolectric records started activities without launching them. The editor is therefore
        // built by hand from the recorded intent.
        Intent started = shadowOf(recorder).getNextStartedActivity();
        EditorImagesActivity editor = Robolectric.buildActivity(EditorImagesActivity.class, started).setup().get();
        AppHost.settle(2000);
        tap(editor, R.id.btnNext);
        AppHost.settle(1000);
        // Hands the editor's result back to the recorder, which then starts the publishing screen.
        // That start is the next recorded intent.
        shadowOf(recorder).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class,
                shadowOf(recorder).getNextStartedActivity()).setup().get();
        AppHost.settle(1000);
        RecyclerView media = publishing.findViewById(R.id.multi_recycl);
        layOut(publishing);
        // The last child of the media list is the add tile. Its click must start
        // AddNewImageActivity, checked by class name.
        media.getChildAt(media.getChildCount() - 1).performClick();
        started = shadowOf(publishing).getNextStartedActivity();
        assertEquals(AddNewImageActivity.class.getName(), started.getComponent().getClassName());

        AddNewImageActivity album = Robolectric.buildActivity(AddNewImageActivity.class, started).setup().get();
        AppHost.settle(2000);
        layOut(album);
        new AppHost(System.out, new File("target/screens")).show(album);
        // The album's title must show "全部".
        assertTrue(AppHost.shows(album.getWindow().getDecorView(), "全部"));
        tap(album, R.id.all_file_btn);
        AppHost.settle(500);
        // Tapping all_file_btn must show the folder view.
        assertTrue(album.findViewById(R.id.album_files_view).isShown());
        View next = layOut(album).findViewById(R.id.next_btn);
        // "下一步" must be laid out with a non-zero size but disabled while no photo has been picked
        // on this screen.
        assertTrue(next.isShown() && next.getWidth() > 0 && next.getHeight() > 0 && !next.isEnabled());
        tap(album, R.id.cancel_btn);
        // "取消" alone must finish the album screen.
        assertTrue(album.isFinishing());
    }

    /**
     * Reopened at its second photo (as the publishing screen's photo tile does), the image editor's
     * indicator reads "2/2".
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageEditorOpenedAtSecondPhotoShowsItsPosition() throws Exception {
        // Builds two 60x80 PNGs and their ImagesParamBeans directly, without the album or
        // recorder.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/Edit");
        dir.mkdirs();
        ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File photo = new File(dir, "room" + i + ".png");
            try (OutputStream png = new FileOutputStream(photo)) {
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            // Each bean gets the cache dir, the photo's path and two nulls. Its thumbnail size and
            // byte size are then set to match the written file.
            DynamicMultimediaOutputParamBean.ImagesParamBean bean = new DynamicMultimediaOutputParamBean.ImagesParamBean(
                    RuntimeEnvironment.getApplication().getCacheDir().getPath(), photo.getPath(), null, null);
            bean.setThumbnailW(60);
            bean.setThumbnailH(80);
            bean.setByteSize(photo.length());
            photos.add(bean);
        }
        // A bare Activity serves only as the caller of startAgain. Its next recorded intent is the
        // editor's.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The assertions below expect the editor to open on page index 1, the second of the two
        // photos.
        EditorImagesActivity.startAgain(host, 1, photos, 1);
        EditorImagesActivity editor = Robolectric.buildActivity(EditorImagesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        AppHost.settle(2000);
        assertEquals(1, editor.viewPager.getCurrentItem());
        // Index 1 of 2 photos is shown one-based as "2/2". The test reads the editor's viewPager
        // and indexText fields directly.
        assertEquals("2/2", editor.indexText.getText().toString());
    }

    /**
     * Measures the window's decor view at exactly 1080x1920 and lays it out. Views then have
     * sizes, and list rows exist before they are looked up. Returns the root for lookups.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Lays out again, then fails with the resource's entry name if the view is missing, hidden or
     * zero-sized. It clicks the view and idles the main looper so work posted by the click runs
     * before the caller goes on.
     */
    private static void tap(Activity activity, int id) {
        View view = layOut(activity).findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown",
                view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

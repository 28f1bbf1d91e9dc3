/*
 * Publishes an album video end to end against a server serving its own copy of the data, with the
 * user config's maxVideoDuration set to 45. Three identical .mp4 copies are offered through a fake
 * MediaStore provider with durations of 20, 50 and 400 s. From the main screen's "+" the test
 * reaches the recorder and checks the 400 s refusal toast and the thumbnail preview. It then crops
 * the 50 s video and hands each finished screen's result back by hand. publish then drives the
 * editor, the cover picker and "发布", and checks the upload-address request, the PUT of the file
 * and the feed/add post. Two further tests check the cover strip's distinct frames and that the
 * editor closes without its video.
 */
package com.calvonor.multimediacore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.activity.AlbumsPreviewActivity;
import com.calvonor.multimediacore.handler.bean.AlivcEditInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Publishing an album video: "+" on the bottom bar opens the recorder; a 400 s video is refused, a
 * thumbnail's preview shows its page, a 50 s video is cropped to the config's 45 s, edited ("下一步"),
 * given a cover ("选择封面", "确定") and published: the file goes to the upload address the server
 * gave, then the post with the video's id and the typed text. Legacy graphics: for an .mp4 the album
 * grid's Glide falls back to BitmapFactory.decodeFileDescriptor on its own thread, and Robolectric's
 * native graphics, set up there with another thread's JNIEnv, abort the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class PublishingAlbumVideoTest {

    /**
     * Started with this class's own data in startServer and stopped after all tests.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // On own data: videos up to 45 s.
        Path data = Served.copyData(Files.createTempDirectory("album-video"));
        Files.write(data.resolve("c-api/c/content/user/getUserRealConfig.json"),
                "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"maxVideoDuration\":45}}".getBytes(StandardCharsets.UTF_8));
        // Request logging goes to a null stream. The server's URL is set as the calvonor.server
        // system property before any test runs.
        server = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void albumVideoIsCroppedEditedGivenACoverAndPublished() throws Exception {
        // A logged-in user (openId, auth token, user info) is stored before the launch walk.
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        UserInfoBean user = new UserInfoBean();
        user.openId = "u-1001";
        LoginBlock.setUserInfo(user);
        // Three videos in the device's Camera folder, each a copy of the camera stand-in's clip.
        String[] columns = {"_data", "_display_name", "_size", "width", "date_added", "height", "mime_type",
                "orientation", "duration"};
        // One row per video, added in the order 20, 50, 400.
        List<Object[]> rows = new ArrayList<>();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/Camera");
        dir.mkdirs();
        // The files are byte-identical copies. The rows differ only in name, date_added and
        // duration, which is seconds times 1000 (50 s gives 50000), so the refusal and crop prompt
        // below depend on the rows, not the file contents.
        for (long seconds : new long[]{20, 50, 400}) {
            File video = new File(dir, "clip" + seconds + ".mp4");
            Files.copy(Paths.get("stubs/standin/camera-clip.mp4"), video.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Width 180 and height 320 for every video.
            rows.add(new Object[]{video.getPath(), video.getName(), video.length(), 180, 1765000000L + seconds, 320,
                    "video/mp4", 0, seconds * 1000});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Unlike the photo providers, this one ignores the projection and always returns
                // all nine columns for every row.
                MatrixCursor videos = new MatrixCursor(columns);
                rows.forEach(videos::addRow);
                return videos;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // walk(launch, 4) starts at SplashActivity. The cast expects it to end on MainActivity,
        // with "tv_ok" and "skipBtn" given as views to tap on the way.
        MainActivity main = (MainActivity) new AppHost(new PrintStream(OutputStream.nullOutputStream()), null)
                .tap("tv_ok", "skipBtn").walk(launch, 4);
        // Child 2 of the bottom bar's list is the "+" entry. Its tap must start the recorder.
        tap(main, ((RecyclerView) main.binding.bottomBar.findViewById(R.id.recyclerView)).getChildAt(2));
        RecorderActivity recorder = (RecorderActivity) open(shadowOf(main).getNextStartedActivity());
        RecyclerView grid = recorder.findViewById(R.id.album_recyc);
        // All three provider rows reach the album grid.
        assertEquals(3, grid.getAdapter().getItemCount());

        // 400 s: refused.
        tap(recorder, grid.getChildAt(2).findViewById(R.id.image_select_index_tv));
        // Grid child 2 is the 400 s video. With it selected, "下一步" must give the refusal toast
        // rather than start a screen.
        tap(recorder, recorder.findViewById(R.id.next_btn));
        assertEquals("视频过大，无法处理", ShadowToast.getTextOfLatestToast());

        // A thumbnail's preview fills the pager with the video's page.
        tap(recorder, grid.getChildAt(1).findViewById(R.id.img_v));
        // Tapping child 1's image, not its select box, opens the preview screen.
        Activity preview = open(shadowOf(recorder).getNextStartedActivity());
        assertEquals(AlbumsPreviewActivity.class, preview.getClass());
        // The page is the first child of ViewPager2's inner RecyclerView. It must take more than
        // 1000 of the 1920 px, with the play button shown and the seekbar laid out.
        View page = ((RecyclerView) ((ViewPager2) preview.findViewById(R.id.viewPager2)).getChildAt(0)).getChildAt(0);
        assertTrue(page.getHeight() > 1000 && page.findViewById(R.id.ivCenterPlay).isShown()
                && page.findViewById(R.id.seekbar).getWidth() > 0);
        // The preview is finished without passing a result back, so the recorder carries on with
        // its state unchanged.
        preview.finish();

        // 50 s: cropped to 45 s, then the editor.
        tap(recorder, grid.getChildAt(1).findViewById(R.id.image_select_index_tv));
        // Child 1 is the 50 s video. Over the 45 s limit, "下一步" shows the trim dialog instead of
        // starting the editor.
        tap(recorder, recorder.findViewById(R.id.next_btn));
        Dialog trim = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.shows(trim.getWindow().getDecorView(), "视频时长大于45秒\n请进行裁剪"));
        // AppHost.shown returns the view showing "裁剪". Its click makes the recorder start the
        // cropper.
        AppHost.shown(trim.getWindow().getDecorView(), "裁剪").performClick();
        Intent crop = shadowOf(recorder).getNextStartedActivity();
        Activity cropper = open(crop);
        // The cropper must already be finishing once opened. Its result goes back to the recorder,
        // which then starts the video editor.
        assertTrue(cropper.isFinishing());
        shadowOf(recorder).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppHost.settle(1000);
        // The editor intent the recorder started after the crop result is handed to publish, with
        // the text to post.
        publish(recorder, shadowOf(recorder).getNextStartedActivity(), server, "阳台改成小书房");
    }

    /**
     * From the video editor's start (edit) on: "下一步" leads to publishing, where the video's tile →
     * "选择封面" → "确定" sets the cover; the typed text and "发布" send the clip to the upload address
     * the server gave, then feed/add with the video's id and the text.
     */
    static void publish(Activity recorder, Intent edit, StandInServer server, String text) throws Exception {
        // open builds and lays out the editor. It must be EditorVideoActivity and show a decoded
        // frame in alivc_edit_frame.
        Activity editor = open(edit);
        assertEquals(EditorVideoActivity.class, editor.getClass());
        new AppHost(System.out, new File("target/screens")).show(editor);
        assertTrue(((ImageView) editor.findViewById(R.id.alivc_edit_frame)).getDrawable() instanceof BitmapDrawable);
        tap(editor, editor.findViewById(R.id.alivc_edit_next));
        AppHost.settle(1000);
        // "下一步" finishes the editor. Its result goes back to the recorder, which then starts the
        // publishing screen.
        assertTrue(editor.isFinishing());
        shadowOf(recorder).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TopicPublishingActivity publishing = (TopicPublishingActivity) open(shadowOf(recorder).getNextStartedActivity());

        // The video's tile: "选择封面" opens the cover screen; "确定" takes the chosen frame.
        tap(publishing, ((RecyclerView) publishing.findViewById(R.id.multi_recycl)).getChildAt(0));
        // Tapping the video's tile, child 0, shows a dialog. Its "选择封面" item starts the cover
        // screen.
        AppHost.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择封面").performClick();
        Intent cover = shadowOf(publishing).getNextStartedActivity();
        Activity covers = open(cover);
        new AppHost(System.out, new File("target/screens")).show(covers);
        // The cover screen must list at least one frame before "确定" is tapped.
        assertTrue(((RecyclerView) covers.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        tap(covers, covers.findViewById(R.id.tvOk));
        AppHost.settle(500);
        // "确定" must end the cover screen with RESULT_OK. That result and its intent are then
        // handed to the publishing screen.
        assertEquals(Activity.RESULT_OK, shadowOf(covers).getResultCode());
        shadowOf(publishing).receiveResult(cover, Activity.RESULT_OK, shadowOf(covers).getResultIntent());

        ((EditText) publishing.findViewById(R.id.etContent)).setText(text);
        // "发布" is tapped once the cover and text are set. The request checks follow after a longer
        // settle.
        tap(publishing, publishing.findViewById(R.id.fabu_dynamic_btn));
        AppHost.settle(3000);
        // Each variable keeps the last request with its prefix. All three must be found, or the
        // failure lists every request received.
        String asked = null, upload = null, post = null;
        for (String request : server.received()) {
            if (request.startsWith("GET /c-api/c/content/videoUpload/getUploadAddressAndAuth?")) asked = request;
            // The same id, v-7001, must appear in the PUT path and in the post's videoId below.
            if (request.startsWith("PUT /vod/v-7001/video.mp4")) upload = request;
            if (request.startsWith("POST /c-api/c/content/feed/add")) post = request;
        }
        assertTrue(String.valueOf(server.received()), asked != null && upload != null && post != null);
        // The server's log line for the upload must give the byte length of the source clip, so
        // the whole file was sent.
        assertTrue(upload, upload.contains("(" + new File("stubs/standin/camera-clip.mp4").length() + " bytes, kept in "));
        // The post must carry the video id and the exact text typed on the publishing screen.
        assertTrue(post, post.contains("\"videoId\":\"v-7001\"") && post.contains(text));
    }

    /** The cover screen's strip: each slot holds the frame asked for it, not its neighbour's. */
    @Test
    public void coverStripSlotsHoldTheirOwnFrames() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover-clip.mp4");
        Files.copy(Paths.get("stubs/standin/camera-clip.mp4"), clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The cover screen gets a VideoParamBean built from the clip's path and that path with
        // ".jpg" added.
        Intent cover = new Intent(RuntimeEnvironment.getApplication(), EditorCoverActivity.class).putExtra("MULTIMEDIA",
                new DynamicMultimediaOutputParamBean.VideoParamBean(clip.getPath(), clip.getPath() + ".jpg"));
        EditorCoverActivity covers = (EditorCoverActivity) open(cover);
        // getBitmaps holds SoftReferences. Each slot is compared by identity with the one before
        // it, so two slots sharing a Bitmap fail, and so do two neighbouring references that are
        // both cleared to null.
        List<SoftReference<Bitmap>> slots = covers.thumbAdapter.getBitmaps();
        // More than two slots are needed for the neighbour check to cover more than one pair.
        assertTrue(slots.size() > 2);
        for (int i = 1; i < slots.size(); i++) {
            assertTrue("slot " + i + " shows its neighbour's frame", slots.get(i).get() != slots.get(i - 1).get());
        }
    }

    /** Opened without the video to edit, the editor closes instead of crashing. */
    @Test
    public void editorWithoutItsVideoCloses() {
        // A Builder with nothing set builds input with no video to edit. The editor must be
        // finishing right after setup.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditorVideoActivity.class)
                .putExtra("INPUT_PARAM", new AlivcEditInputParam.Builder().build());
        assertTrue(Robolectric.buildActivity(EditorVideoActivity.class, edit).setup().get().isFinishing());
    }

    /**
     * Builds whatever activity the intent's component names, so one helper opens any screen. A
     * name that is not an Activity throws ClassCastException from asSubclass. The helper then
     * settles and lays the screen out.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        AppHost.settle(2000);
        layOut(activity);
        return activity;
    }

    /**
     * Measures the decor view at exactly 1080x1920 and lays it out, so rows exist and views have
     * sizes before checks.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Takes the view itself rather than an id. The window is laid out first so the size check is
     * current, and the view's toString names it in the failure message. Afterwards the main looper
     * is idled so the click's posted work runs.
     */
    private static void tap(Activity activity, View view) {
        layOut(activity);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

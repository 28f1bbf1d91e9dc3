/*
 * Drives the publishing flow under Robolectric against one server shared by every test in the
 * class. publishingIntent logs in a user and serves two PNGs through a fake MediaStore provider.
 * It picks both on the recorder's album tab and passes the image editor, optionally cropping and
 * opening the filters, then returns the intent the recorder starts for TopicPublishingActivity.
 * Each test builds the publishing screen from that intent, then checks what it shows and the
 * requests server.received() lists. Each screen a tap starts is built by hand from the recorded
 * intent, and its result is handed back with receiveResult, so tap, build, finish and back must
 * run in that order. Helpers lay out the window at 1080x1920 before every lookup.
 */
package com.calvonor.multimediacore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.SelectUsersActivity;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.mine.DraftsActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.widget.BottomCommentInputView;
import com.amap.api.location.AMapLocationClient;
import com.calvonor.aliyun.demo.editor.util.Common;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.topicpublishingselect.AddProductsActivity;
import com.calvonor.multimediacore.topicpublishingselect.EditOrAddCompilationActivity;
import com.calvonor.multimediacore.topicpublishingselect.ProductTypeSelectDialogFragment;
import com.calvonor.multimediacore.topicpublishingselect.SearchTipsActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectCompilationsActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectLinksActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectLocationActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectTipsNewActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectTopicsActivity;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.yalantis.ucrop.imagepicker.ui.ImageGridActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;
import host.Served;
import host.StartApp;
import standin.StandInServer;

/**
 * Publishing: on the recorder's album tab the user picks two photos, goes through the image editor
 * and lands on the publishing screen with both photos; saves it as a draft (the mine tab's drafts
 * card leads to it), then publishes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class PublishingTest {

    /**
     * One server for every test in the class. Its received() list can hold requests from earlier
     * tests, which is why the scans below keep the last match.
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

    /**
     * Recorder's album tab → two photos → image editor → the publishing screen's intent. With
     * full, the album's "全部" first switches to the Camera folder, and in the editor the first photo
     * is cropped square ("裁剪", 1:1, "确定") and 滤镜 shows the device's filters.
     */
    private static Intent publishingIntent(boolean full) throws Exception {
        // Config and a logged-in user are stored before any screen is built. This user also has
        // the nickName 小蓝.
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        UserInfoBean user = new UserInfoBean();
        user.openId = "u-1001";
        user.nickName = "小蓝";
        LoginBlock.setUserInfo(user);
        // Two photos on the device; the media store answers the columns each query asks for.
        String[] columns = {"_data", "_display_name", "_size", "width", "date_added", "height", "mime_type",
                "orientation", "duration", "media_type"};
        // One row per photo, appended in the loop below with values in the order of columns.
        List<Object[]> rows = new ArrayList<>();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/Camera");
        dir.mkdirs();
        for (int i = 1; i <= 2; i++) {
            File photo = new File(dir, "room" + i + ".png");
            try (OutputStream png = new FileOutputStream(photo)) {
                Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
                // Each photo gets its own fill colour, so the two files differ.
                bitmap.eraseColor(i == 1 ? 0xFF8DB6CD : 0xFFD9B38C);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            rows.add(new Object[]{photo.getPath(), photo.getName(), photo.length(), 60, 1765000000L + i, 80, "image/png", 0, 0, 1});
            // Two colour filters among the editor's resources, each a folder with its picture.
            File filter = new File(Common.getResourceDir(RuntimeEnvironment.getApplication()), Common.FILTER_DIR + (i == 1 ? "/暖阳" : "/清新"));
            // Each photo is also copied as icon.png into a filter folder under the editor's
            // resource dir: 暖阳 for i = 1, 清新 for i = 2. The filter check later looks for 暖阳.
            filter.mkdirs();
            Files.copy(photo.toPath(), new File(filter, "icon.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Without a projection, all ten columns come back. Otherwise each asked column is
                // copied by its index in columns. An unknown column gives index -1 and throws.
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

        // Camera, audio and storage permissions are granted so the recorder opens without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecorderActivity.class);
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, open).setup().get();
        AppHost.settle(2000);
        layOut(recorder);
        new AppHost(System.out, new File("target/screens")).show(recorder);
        RecyclerView grid = recorder.findViewById(R.id.album_recyc);
        // Both provider rows must reach the album grid.
        assertEquals(2, grid.getAdapter().getItemCount());
        if (full) {
            // "全部" opens the folder list: a row a folder, with its cover, name and count.
            tap(recorder, R.id.all_file_btn);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            RecyclerView folders = recorder.findViewById(R.id.rvvvv);
            // Row 1 of the folder list is expected to be Camera with "2个". Row 0's indicator is
            // checked on the next assertion.
            View camera = folders.getChildAt(1);
            layOut(recorder);
            new AppHost(System.out, new File("target/screens/recorder-folders")).show(recorder);
            assertTrue(AppHost.shows(camera, "Camera") && AppHost.shows(camera, "2个"));
            // The Camera row must span the list's width, with a cover taller than 40 px, and row 0
            // must show a laid-out indicator.
            assertTrue(camera.getWidth() == folders.getWidth() && camera.findViewById(R.id.cover).getHeight() > 40
                    && folders.getChildAt(0).findViewById(R.id.indicator).getWidth() > 0);
            camera.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            // Choosing Camera must leave the grid with both photos, since both files are in
            // DCIM/Camera.
            assertEquals(2, grid.getAdapter().getItemCount());
        }
        // Both grid rows are selected before "下一步", so the editor and the publishing screen get
        // two photos.
        grid.getChildAt(0).findViewById(R.id.image_select_index_tv).performClick();
        grid.getChildAt(1).findViewById(R.id.image_select_index_tv).performClick();
        tap(recorder, R.id.next_btn);
        AppHost.settle(2000);
        Intent started = shadowOf(recorder).getNextStartedActivity();
        // "下一步" must start EditorImagesActivity, checked by class name before the editor is built
        // from the intent.
        assertEquals(EditorImagesActivity.class.getName(), started.getComponent().getClassName());
        EditorImagesActivity editor = Robolectric.buildActivity(EditorImagesActivity.class, started).setup().get();
        AppHost.settle(2000);
        layOut(editor);
        new AppHost(System.out, new File("target/screens")).show(editor);
        if (full) {
            // sbChangeSize must start EditorImageScaleActivity for the current photo.
            tap(editor, R.id.sbChangeSize);
            Intent crop = shadowOf(editor).getNextStartedActivity();
            assertEquals(EditorImageScaleActivity.class.getName(), crop.getComponent().getClassName());
            Activity cropper = Robolectric.buildActivity(EditorImageScaleActivity.class, crop).setup().get();
            AppHost.settle(2000);
            // rb_1_1 picks the 1:1 ratio, and btnOK ends the cropper. back then hands its result
            // to the editor.
            tap(cropper, R.id.rb_1_1);
            AppHost.settle(1000);
            new AppHost(System.out, new File("target/screens")).show(cropper);
            tap(cropper, R.id.btnOK);
            AppHost.settle(2000);
            back(editor, cropper);
            AppHost.settle(1000);

            // 滤镜 slides up the filters under their title: "无" and each filter folder's picture.
            tap(editor, R.id.main_tab_filter);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            layOut(editor);
            new AppHost(System.out, new File("target/screens/editor-filter")).show(editor);
            RecyclerView filters = editor.findViewById(R.id.effect_list_filter);
            View warm = AppHost.shown(filters, "暖阳");
            // The filter list must show "无" and 暖阳. The title's bottom edge must not fall below
            // the list's top, so the title sits above the list.
            assertTrue(AppHost.shows(filters, "无") && warm != null
                    && AppHost.bounds(editor.findViewById(R.id.effect_title_tv)).bottom <= AppHost.bounds(filters).top);
            // The view beside the 暖阳 label must show its picture more than 40 px high.
            assertTrue(((View) warm.getParent()).findViewById(R.id.resource_image_view).getHeight() > 40);
        }
        tap(editor, R.id.btnNext);
        AppHost.settle(1000);
        // "下一步" must finish the editor. Its result goes to the recorder, which then starts the
        // publishing screen.
        assertTrue(editor.isFinishing());
        shadowOf(recorder).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        started = shadowOf(recorder).getNextStartedActivity();
        assertEquals(TopicPublishingActivity.class.getName(), started.getComponent().getClassName());
        // The returned intent holds the editor's output under "EditOutputParam", which the first
        // test reads.
        return started;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosChosenInTheAlbumReachThePublishingScreen() throws Exception {
        // The full path crops the first photo 1:1 and opens the filters before reaching
        // publishing.
        Intent started = publishingIntent(true);
        DynamicMultimediaOutputParamBean.ImagesParamBean cropped = ((DynamicMultimediaOutputParamBean)
                started.getSerializableExtra("EditOutputParam")).getImagesParamBeans().get(0);
        // The first photo's bean must carry a crop path and equal thumbnail width and height, the
        // 1:1 crop chosen in the editor.
        assertTrue(cropped.getCropPath() != null && cropped.getThumbnailW() == cropped.getThumbnailH());
        TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class, started).setup().get();
        AppHost.settle(2000);
        layOut(publishing);
        new AppHost(System.out, new File("target/screens")).show(publishing);
        assertFalse(publishing.isFinishing());
        RecyclerView media = publishing.findViewById(R.id.multi_recycl);
        // Three items: the two photos and the add tile after them.
        assertEquals(3, media.getAdapter().getItemCount());

        // "存草稿" keeps the typed title and text; the mine tab's 动态 starts with the drafts card, a
        // darkened cover of its first photo, whose "草稿箱" opens the drafts screen that lists it.
        ((EditText) publishing.findViewById(R.id.etTitle)).setText("客厅改造");
        ((EditText) publishing.findViewById(R.id.etContent)).setText("原木风的客厅");
        // "存草稿" must finish the publishing screen. The draft is then looked for on the mine tab.
        tap(publishing, R.id.saveDraft);
        assertTrue(publishing.isFinishing());
        // MainActivity opens straight on the mine tab through EXTRA_TAB_NAME.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MINE_TAB_KEY)).setup().get();
        AppHost.settle(3000);
        layOut(main);
        new AppHost(System.out, new File("target/screens/mine-draft")).show(main);
        View action = AppHost.shown(main.findViewById(R.id.viewPager), "草稿箱");
        ViewGroup card = (ViewGroup) action.getParent();
        // The card holding "草稿箱" must read "1个内容". Its first two children must be the same height,
        // each over 300 px.
        assertTrue(AppHost.shows(card, "1个内容") && card.getChildAt(0).getHeight() > 300
                && card.getChildAt(0).getHeight() == card.getChildAt(1).getHeight());
        action.performClick();
        Intent listed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The drafts action must start DraftsActivity, which must then list the saved title 客厅改造.
        assertEquals(DraftsActivity.class.getName(), listed.getComponent().getClassName());
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class, listed).setup().get();
        AppHost.settle(1000);
        layOut(drafts);
        new AppHost(System.out, new File("target/screens")).show(drafts);
        assertTrue(AppHost.shows(drafts.getWindow().getDecorView(), "客厅改造"));

        // "发布" on a new publishing screen uploads both photos, then sends the post.
        publishing = Robolectric.buildActivity(TopicPublishingActivity.class, started).setup().get();
        AppHost.settle(1000);
        ((EditText) publishing.findViewById(R.id.etTitle)).setText("卧室改造");
        // A fresh screen from the same intent gets only a title before "发布".
        tap(publishing, R.id.fabu_dynamic_btn);
        AppHost.settle(3000);
        // Publishing must finish the screen before the requests are checked.
        assertTrue(publishing.isFinishing());
        String upload = null, post = null;
        // Each prefix keeps its last match, so the newest batch upload and feed post are checked.
        for (String request : server.received()) {
            if (request.startsWith("POST /file/public/batch/upload/c")) upload = request;
            if (request.startsWith("POST /c-api/c/content/feed/add")) post = request;
        }
        assertTrue(String.valueOf(server.received()), upload != null && post != null);
        // The post must carry the typed title and the served address of the second photo.
        assertTrue(post, post.contains("卧室改造") && post.contains("http://127.0.0.1/img/room2.png"));
    }

    /**
     * On the publishing screen the user picks a topic, two tags, a linked user, a pasted goods
     * link, a nearby place and a compilation; each shows on the screen and goes out in the post.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedTopicTagsLinkGoodsPlaceAndCompilationGoOutWithThePost() throws Exception {
        // The location property is set before any screen opens and cleared in finally, so later
        // tests run without it.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "31.2237,121.4476,上海市,310106");
        try {
            Intent started = publishingIntent(false);
            // Fine location is granted after the recorder flow and before the publishing screen is
            // built.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class, started).setup().get();
            AppHost.settle(2000);
            ((EditText) publishing.findViewById(R.id.etTitle)).setText("客厅一角");

            // Mention: an "@" typed in the text lists the followed users; a tap on one mentions it.
            EditText content = publishing.findViewById(R.id.etContent);
            content.setText("灯是");
            // The cursor is put after "灯是" so the inserted "@" lands at index 2, as if typed
            // there. That insert alone must start SelectUsersActivity.
            content.setSelection(2);
            content.getText().insert(2, "@");
            Intent mention = shadowOf(publishing).getNextStartedActivity();
            assertEquals(SelectUsersActivity.class.getName(), mention.getComponent().getClassName());
            Activity picker = Robolectric.buildActivity(SelectUsersActivity.class, mention).setup().get();
            AppHost.settle(1000);
            new AppHost(System.out, new File("target/screens")).show(picker);
            assertTrue(layOut(picker).findViewById(R.id.tvCancel).isShown());
            tapRow(picker, 0);
            back(publishing, picker);
            // The picked user is written after the "@" as 阿木 followed by a space.
            assertEquals("灯是@阿木 ", content.getText().toString());

            // Emoji: "表情" on the text's toolbar opens the panel; a tap on one puts it into the text.
            content.requestFocus();
            // The text field was focused just before, and the emoji is expected to go into it.
            tap(publishing, R.id.addEmoji);
            GridView emojis = find(layOut(publishing).findViewById(R.id.llEmoji), GridView.class);
            // Item 1 of the emoji grid is clicked with position 1 and id 1. The text must end with
            // BottomCommentInputView.EMOJIS[1].
            emojis.performItemClick(emojis.getChildAt(1), 1, 1);
            assertEquals("灯是@阿木 " + BottomCommentInputView.EMOJIS[1], content.getText().toString());
            new AppHost(System.out, new File("target/screens")).show(publishing);

            // Topic: typing searches the topics; a tap on one returns it.
            picker = open(publishing, R.id.to_topic, SelectTopicsActivity.class);
            // findEdit returns the first shown EditText, here the topic search box. The settle
            // gives the search time to answer.
            findEdit(picker).setText("客厅");
            AppHost.settle(1000);
            tapRow(picker, 0);
            back(publishing, picker);
            // The picked topic must show in the to_topic row.
            assertTrue(shows(publishing, R.id.to_topic, "我家的客厅"));

            // Tags: the recommended groups come from the category list; two taps, then "完成".
            picker = open(publishing, R.id.to_tips, SelectTipsNewActivity.class);
            // Two tags come from the recommended groups. A third comes from the search screen that
            // R.id.edit opens.
            tapTag(picker, "北欧客厅");
            tapTag(picker, "沙发");
            // A third one found through the search box.
            Activity search = next(picker, R.id.edit, SearchTipsActivity.class);
            findEdit(search).setText("灯");
            AppHost.settle(1000);
            new AppHost(System.out, new File("target/screens")).show(search);
            tapRow(search, 0);
            back(picker, search);
            new AppHost(System.out, new File("target/screens")).show(picker);
            tap(picker, R.id.save_btn);
            back(publishing, picker);
            // The three tags show joined by spaces in the row. In the post they must be joined by
            // ":" (see the list at the end).
            assertTrue(shows(publishing, R.id.to_tips, "北欧客厅 沙发 吊灯"));

            // Link: "取消" leaves the screen without a link; then a searched user.
            picker = open(publishing, R.id.to_links, SelectLinksActivity.class);
            // The first opening is cancelled. The screen must finish with RESULT_CANCELED, and its
            // result is not handed back.
            tap(picker, R.id.cancel_btn);
            assertTrue(picker.isFinishing() && shadowOf(picker).getResultCode() == Activity.RESULT_CANCELED);
            // A second opening searches "木" and picks row 0, and 木子设计 must show.
            picker = open(publishing, R.id.to_links, SelectLinksActivity.class);
            findEdit(picker).setText("木");
            AppHost.settle(1000);
            new AppHost(System.out, new File("target/screens")).show(picker);
            tapRow(picker, 0);
            back(publishing, picker);
            assertTrue(shows(publishing, R.id.to_links, "木子设计"));

            // Goods: the copied link is pasted ("粘贴链接"), checked by the server, then "完成".
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard holds a plain-text goods link before the goods screen opens. clip
            // pastes it.
            clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://item.taobao.com/item.htm?id=600100"));
            picker = open(publishing, R.id.to_goods, AddProductsActivity.class);
            tap(picker, R.id.clip);
            AppHost.settle(1000);
            assertTrue(AppHost.shows(layOut(picker), "https://item.taobao.com/item.htm?id=600100"));
            new AppHost(System.out, new File("target/screens")).show(picker);
            // headerRightText ends the goods screen, and the row must then read "已添加1个链接".
            tap(picker, R.id.headerRightText);
            back(publishing, picker);
            assertTrue(shows(publishing, R.id.to_goods, "已添加1个链接"));

            // Place: the fix found on opening lists the nearby places; typing searches around it.
            picker = open(publishing, R.id.to_locations, SelectLocationActivity.class);
            // The nearby list must show 静安嘉里中心 as soon as the screen opens, before any search.
            assertTrue(AppHost.shows(layOut(picker), "静安嘉里中心"));
            findEdit(picker).setText("家居");
            AppHost.settle(1000);
            tapRow(picker, 0);
            back(publishing, picker);
            assertTrue(shows(publishing, R.id.to_locations, "上海家居博览中心"));

            // Compilation: one of the user's compilations.
            picker = open(publishing, R.id.rlCompilation, SelectCompilationsActivity.class);
            // Row 1, the second compilation, is picked, and the row must show 厨房收纳.
            tapRow(picker, 1);
            back(publishing, picker);
            assertTrue(shows(publishing, R.id.rlCompilation, "厨房收纳"));
            new AppHost(System.out, new File("target/screens")).show(publishing);

            // The tips icon shows the publishing tips; "我知道了" closes them.
            tap(publishing, R.id.ivTips);
            AppHost.settle(300);
            // The newest fragment in the support fragment manager is taken as the tips dialog
            // opened by ivTips.
            DialogFragment tips = (DialogFragment) publishing.getSupportFragmentManager().getFragments().get(publishing.getSupportFragmentManager().getFragments().size() - 1);
            assertTrue(AppHost.shows(tips.getDialog().getWindow().getDecorView(), "小贴士"));
            tips.getDialog().findViewById(R.id.tv_ok).performClick();
            AppHost.settle(300);
            // After "我知道了", the dialog must be gone or hidden. Both count as closed.
            assertTrue(tips.getDialog() == null || !tips.getDialog().isShowing());

            tap(publishing, R.id.fabu_dynamic_btn);
            AppHost.settle(3000);
            String post = null;
            for (String request : server.received()) {
                if (request.startsWith("POST /c-api/c/content/feed/add")) post = request;
            }
            assertTrue(String.valueOf(server.received()), post != null);
            // Each string must appear somewhere in the last feed/add request: the topic, the tags
            // joined by ":", the linked user, the goods link, the place name and id, the mentioned
            // user and the compilation id.
            for (String sent : new String[]{"\"topices\":\"501\"", "北欧客厅:沙发:吊灯", "\"relOpenId\":\"d-2001\"",
                    "item.htm?id=600100", "上海家居博览中心", "u-3001", "\"placePoiId\":\"B0FFH1\"", "\"folderId\":302"}) {
                assertTrue(sent + " not in " + post, post.contains(sent));
            }
        } finally {
            // Cleared even when an assertion fails, so the location property never leaks into
            // other tests.
            System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        }
    }

    /**
     * A pasted link the check answers as a shop link (type 2) asks for the goods type first; the
     * type picked in the dialog goes back with the link.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shopLinkAsksForItsTypeBeforeItIsAdded() throws Exception {
        // Own data copy whose goodsLinkCheck answer marks the pasted link with linkType 2.
        java.nio.file.Path data = host.Served.copyData(java.nio.file.Files.createTempDirectory("shop-link"));
        java.nio.file.Files.write(data.resolve("c-api/c/content/feed/goodsLinkCheck.json"), ("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"isOk\":1,\"msg\":\"ok\",\"link\":\"https://shop.taobao.com/?id=700\",\"linkType\":2}]}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StandInServer shopServer = new StandInServer(0, data.toFile(), new PrintStream(OutputStream.nullOutputStream())).start();
        // The app is pointed at this test's server through calvonor.server. finally points it back
        // at the class server and stops this one.
        System.setProperty("calvonor.server", shopServer.url());
        try {
            TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class, publishingIntent(false)).setup().get();
            AppHost.settle(1000);
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://shop.taobao.com/?id=700"));
            AddProductsActivity picker = (AddProductsActivity) open(publishing, R.id.to_goods, AddProductsActivity.class);
            tap(picker, R.id.clip);
            AppHost.settle(1000);
            ProductTypeSelectDialogFragment types = null;
            // Scans all fragments. The last ProductTypeSelectDialogFragment found is the one
            // checked.
            for (androidx.fragment.app.Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProductTypeSelectDialogFragment) types = (ProductTypeSelectDialogFragment) fragment;
            }
            assertTrue("no type dialog", types != null && types.getDialog().isShowing());
            View dialog = types.getDialog().getWindow().getDecorView();
            // The dialog is measured AT_MOST in height, so it takes only the height its content
            // needs. It is then laid out at that measured height.
            dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            dialog.layout(0, 0, 1080, dialog.getMeasuredHeight());
            for (int id : new int[]{R.id.closeBtn, R.id.tags, R.id.btnSure}) {
                View view = dialog.findViewById(id);
                // Close button, tag list and confirm button must each be shown with a non-zero
                // size.
                assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            }
            assertTrue(AppHost.texts(dialog).toString(), AppHost.shows(dialog, "餐桌") && AppHost.shows(dialog, "吊灯"));
            // tagView returns the TagFlowLayout child showing 沙发. It is clicked before btnSure.
            View sofa = tagView(dialog, "沙发");
            assertTrue(sofa.isShown() && sofa.getHeight() > 0);
            sofa.performClick();
            dialog.findViewById(R.id.btnSure).performClick();
            AppHost.settle(300);
            // After btnSure, the dialog must be gone or hidden, and the picker must show the link.
            assertFalse(types.getDialog() != null && types.getDialog().isShowing());
            assertTrue(AppHost.shows(layOut(picker), "https://shop.taobao.com/?id=700"));
            tap(picker, R.id.headerRightText);
            ArrayList<com.calvonor.multimediacore.handler.bean.GoodsBean> goods = (ArrayList<com.calvonor.multimediacore.handler.bean.GoodsBean>)
                    shadowOf(picker).getResultIntent().getSerializableExtra("data");
            assertEquals(1, goods.size());
            // The single goods item returned under "data" must carry category 11, the type picked
            // in the dialog.
            assertEquals(Integer.valueOf(11), goods.get(0).getGoodCategories());
        } finally {
            // Restores the class server's URL before stopping this one, so later tests reach the
            // shared server.
            System.setProperty("calvonor.server", server.url());
            shopServer.stop();
        }
    }

    /**
     * With a picture rather than text on the clipboard, "粘贴链接" asks for a copied goods link and
     * adds nothing.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pasteWithNoCopiedTextAsksForALink() throws Exception {
        TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class, publishingIntent(false)).setup().get();
        AppHost.settle(1000);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds a raw content URI, not text, so the paste has no text to use.
        clipboard.setPrimaryClip(ClipData.newRawUri("photo", Uri.parse("content://media/external/images/media/7")));
        AddProductsActivity picker = (AddProductsActivity) open(publishing, R.id.to_goods, AddProductsActivity.class);
        tap(picker, R.id.clip);
        AppHost.settle(1000);
        // The toast must ask the user to copy a goods or shop link first.
        assertEquals("请先复制淘宝/天猫商品/店铺链接！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No view may show the text "null" after the paste.
        assertFalse(AppHost.shows(layOut(picker), "null"));
    }

    /**
     * From the compilation picker the user makes a new compilation: a title, a cover picked from
     * the device and cropped square, then "确定" sends it and the picker lists the answer again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newCompilationWithACroppedCoverIsSent() throws Exception {
        Intent started = publishingIntent(false);
        TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class, started).setup().get();
        AppHost.settle(1000);
        Activity compilations = open(publishing, R.id.rlCompilation, SelectCompilationsActivity.class);
        // llAdd opens the compilation editor, and findEdit fills its first shown EditText with the
        // title.
        Activity edit = next(compilations, R.id.llAdd, EditOrAddCompilationActivity.class);
        findEdit(edit).setText("卧室灵感");

        // READ_MEDIA_IMAGES is granted before the image grid opens from editCover.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity grid = next(edit, R.id.editCover, ImageGridActivity.class);
        GridView photos = find(layOut(grid), GridView.class);
        // Item 0 of the grid is picked. The first shown Button is then the done button, which must
        // be enabled.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        Button done = find(layOut(grid), Button.class);
        assertTrue(done.isShown() && done.isEnabled());
        done.performClick();
        back(edit, grid);
        // After the grid's result comes back, the compilation editor must start the cropper.
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals(EditorImageScaleActivity.class.getName(), crop.getComponent().getClassName());
        Activity cropper = Robolectric.buildActivity(EditorImageScaleActivity.class, crop).setup().get();
        AppHost.settle(2000);
        new AppHost(System.out, new File("target/screens")).show(cropper);
        tap(cropper, R.id.btnOK);
        AppHost.settle(2000);
        back(edit, cropper);
        new AppHost(System.out, new File("target/screens")).show(edit);

        // headerRightText sends the new compilation. back then hands its result to the compilation
        // picker.
        tap(edit, R.id.headerRightText);
        AppHost.settle(1000);
        back(compilations, edit);
        // The picked photo is uploaded, then the cropped one; after the add the picker asks for
        // the list again.
        int uploads = 0, listsAfterAdd = 0;
        String add = null;
        // Uploads are counted over every request. folderList requests are counted only after a
        // folder/add has been seen, so the list fetched before the add does not count.
        for (String request : server.received()) {
            if (request.startsWith("POST /file/public/upload/c")) uploads++;
            if (request.startsWith("POST /c-api/c/content/folder/add")) add = request;
            if (add != null && request.startsWith("GET /c-api/c/content/folder/folderList")) listsAfterAdd++;
        }
        // Exactly two uploads (the picked photo, then the cropped one), one add and one folderList
        // after it.
        assertTrue(String.valueOf(server.received()), uploads == 2 && add != null && listsAfterAdd == 1);
        assertTrue(add, add.contains("卧室灵感") && add.contains("http://127.0.0.1/img/f303.png"));
    }

    /** With the config the start loads, the typed title and text are kept and go out in the post. */
    @Test
    public void titleAndTextTypedWithTheServedConfigArePosted() throws Exception {
        Intent started = publishingIntent(false);
        // The start's splash stores the served config, as before the user reaches the recorder.
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), null).walk(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClassName(RuntimeEnvironment.getApplication(), StartApp.LAUNCHER), 1);
        // The publishing screen is built only after the walk, so whatever the walk stored is in
        // place when it starts.
        TopicPublishingActivity publishing = Robolectric.buildActivity(TopicPublishingActivity.class, started).setup().get();
        AppHost.settle(1000);
        EditText title = publishing.findViewById(R.id.etTitle);
        EditText text = publishing.findViewById(R.id.etContent);
        title.setText("书房改造");
        text.setText("朝南的小书房");
        assertEquals("书房改造", title.getText().toString());
        assertEquals("朝南的小书房", text.getText().toString());
        tap(publishing, R.id.fabu_dynamic_btn);
        AppHost.settle(3000);
        // reduce keeps the last feed/add request. If there is none, the empty string fails the
        // assertion below with an empty message.
        String post = server.received().stream().filter(line -> line.startsWith("POST /c-api/c/content/feed/add"))
                .reduce((first, last) -> last).orElse("");
        assertTrue(post, post.contains("书房改造") && post.contains("朝南的小书房"));
    }

    /** Opened without a media bean, the publishing screen closes instead of crashing. */
    @Test
    public void publishingWithoutMediaCloses() {
        // No extras at all. The screen must be finishing right after setup.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TopicPublishingActivity.class);
        assertTrue(Robolectric.buildActivity(TopicPublishingActivity.class, open).setup().get().isFinishing());
    }

    /** The goods type dialog is rebuilt when its screen is recreated (a rotation). */
    @Test
    public void goodsTypeDialogOutlivesItsScreenBeingRecreated() throws Exception {
        // The controller is kept so recreate can rebuild the same screen.
        ActivityController<AddProductsActivity> picker = Robolectric.buildActivity(AddProductsActivity.class).setup();
        // The dialog gets the picker's category view models and is shown under the tag "types".
        // That tag is how it is found after the rebuild.
        new ProductTypeSelectDialogFragment(picker.get().getViewModel().getProductCategoryViewModels())
                .show(picker.get().getSupportFragmentManager(), "types");
        AppHost.settle(300);
        picker.recreate();
        AppHost.settle(300);
        DialogFragment types = (DialogFragment) picker.get().getSupportFragmentManager().findFragmentByTag("types");
        // After recreate, the fragment manager must give back a ProductTypeSelectDialogFragment
        // under that tag, with its dialog showing.
        assertTrue(types instanceof ProductTypeSelectDialogFragment && types.getDialog().isShowing());
    }

    /** Taps the view with this id and opens the screen it starts for a result. */
    private static Activity next(Activity from, int id, Class<? extends Activity> type) throws Exception {
        // Taps the view, then takes the next recorded intent from this screen. It fails unless the
        // intent names the expected class, then builds that class, lays it out and shows it.
        tap(from, id);
        AppHost.settle(1000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.settle(1000);
        layOut(screen);
        new AppHost(System.out, new File("target/screens")).show(screen);
        return screen;
    }

    /** Taps the view with this id on the publishing screen and opens the picker it starts. */
    private static Activity open(TopicPublishingActivity publishing, int id, Class<? extends Activity> type) throws Exception {
        // Same as next. The narrower parameter type only marks that the caller is the publishing
        // screen.
        return next(publishing, id, type);
    }

    /** Hands the finished picker's result back to the publishing screen. */
    private static void back(Activity publishing, Activity picker) throws Exception {
        // The picker must be finishing. Its getIntent() is the intent the caller started, and
        // receiveResult uses that intent to match the caller's request.
        assertTrue(picker.isFinishing());
        shadowOf(publishing).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.settle(500);
    }

    /** Whether the row with this id shows the text (the texts on screen in the message otherwise). */
    private static boolean shows(Activity activity, int row, String text) {
        // Looks only inside the view with this id. On a miss, it prints the texts found there
        // before returning false.
        boolean shown = AppHost.shows(layOut(activity).findViewById(row), text);
        if (!shown) System.out.println(text + " not shown in " + AppHost.texts(activity.findViewById(row)));
        return shown;
    }

    /**
     * The first shown EditText in the laid-out window.
     */
    private static EditText findEdit(Activity activity) {
        return find(layOut(activity), EditText.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, parent before children. It returns the first view of the type that is
        // shown, or null if there is none. A hidden match is skipped, but its children are still
        // searched.
        if (type.isInstance(view) && view.isShown()) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps row n of the screen's list. */
    private static void tapRow(Activity activity, int n) {
        // The first shown RecyclerView on the screen is the list tapped. The window is laid out
        // again before row n is read.
        RecyclerView list = find(layOut(activity), RecyclerView.class);
        layOut(activity);
        // Row n may be wrapped by the list, so tappable looks down for the view that has a click
        // listener.
        View row = tappable(list.getChildAt(n));
        // Fails with the row index and the adapter's item count if the row has no clickable view,
        // is hidden or has zero height.
        assertTrue("row " + n + " of " + list.getAdapter().getItemCount(), row != null && row.isShown() && row.getHeight() > 0);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a list row that takes the tap (the item's own root inside the list's wrapper). */
    private static View tappable(View view) {
        // Depth-first. It returns the first view with a click listener, the view itself before its
        // children, or null when there is none or the view is null.
        if (view == null || view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the tag that shows this text. */
    private static void tapTag(Activity activity, String text) {
        // On a miss, the failure message lists every text on the window.
        View tag = tagView(layOut(activity), text);
        assertTrue(text + " not among " + AppHost.texts(activity.getWindow().getDecorView()), tag != null);
        tag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tagView(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Only direct children of a TagFlowLayout count as tags. AppHost.shows searches
                // the child's subtree, so the tag itself is returned rather than the text view
                // inside it.
                if (view instanceof TagFlowLayout && AppHost.shows(child, text)) return child;
                View found = tagView(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Measures the decor view at exactly 1080x1920 and lays it out, so lists create rows and views
     * get sizes. Returns the root.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Fails with the id's entry name if the view is missing, hidden or zero-sized. After the
     * click, the main looper is idled so posted work such as a started screen is recorded first.
     */
    private static void tap(Activity activity, int id) {
        View view = layOut(activity).findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown",
                view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

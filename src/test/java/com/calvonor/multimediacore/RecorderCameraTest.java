package com.calvonor.multimediacore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.mainapp.R;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;

import host.AppHost;
import host.Served;
import host.StartApp;
import standin.StandInServer;

/**
 * The recorder's camera tabs, from the launcher: bottom bar "+" → login → "+" → the recorder. On
 * 拍视频 the round button records a clip (拍摄, then 停止; stopping before the minimum is refused)
 * that opens the video editor, and goes on through the cover to publishing; on 拍照 it takes a photo
 * that opens the image editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecorderCameraTest {

    /**
     * Shared by every test in the class; created before the first test and stopped after the last.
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
     * Walks the whole video path. The first tap starts recording and hides the tab bar. A second
     * tap right away is refused with a toast because the clip is under two seconds. After three
     * seconds of looper time, a third tap stops a clip that goes to the video editor and then on
     * to publishing.
     */
    @Test
    public void recordedClipIsEditedGivenACoverAndPublished() throws Exception {
        RecorderActivity recorder = openRecorder();
        tapTab(recorder, "拍视频");
        new AppHost(System.out, new File("target/screens/recorder-video")).show(recorder);
        TextView button = recorder.findViewById(R.id.record_button);
        assertEquals("拍摄", button.getText().toString());
        tap(recorder, button);
        assertEquals("停止", button.getText().toString());
        assertFalse("no tab change while recording", recorder.tabLayout.isShown());
        tap(recorder, button);
        assertEquals("录制时间不能少于2秒", ShadowToast.getTextOfLatestToast());
        // Advances the main looper's clock by three seconds so the elapsed recording time passes
        // the two-second minimum; the duration check below relies on these three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(recorder, button);

        Intent started = shadowOf(recorder).getNextStartedActivity();
        assertEquals(EditorVideoActivity.class.getName(), started.getComponent().getClassName());
        // The editor receives the clip inside the INPUT_PARAM extra, and only the first media item
        // is checked.
        MediaInfo clip = ((AlivcEditInputParam) started.getSerializableExtra("INPUT_PARAM")).getMediaInfos().get(0);
        assertTrue(clip.filePath, new File(clip.filePath).length() > 0);
        // Bounds the duration around the three idled seconds: 3000 ms up to, but not including,
        // 4000 ms.
        assertTrue(String.valueOf(clip.duration), clip.duration >= 3000 && clip.duration < 4000);
        assertTrue(recorder.tabLayout.isShown());
        // Continues with the publishing test's shared helper, passing the class's server and a
        // title for the post.
        PublishingAlbumVideoTest.publish(recorder, started, server, "新拍的小书房");
    }

    @Test
    public void pausingWhileRecordingKeepsTheClip() throws Exception {
        RecorderActivity recorder = openRecorder();
        tapTab(recorder, "拍视频");
        tap(recorder, recorder.findViewById(R.id.record_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Calls onPause on the record view in the middle of recording instead of tapping stop; the
        // test expects that pausing alone ends the recording and hands a non-empty file to the
        // video editor.
        recorder.recordView.onPause();

        Intent started = shadowOf(recorder).getNextStartedActivity();
        assertTrue("the recorded clip goes to the editor", started != null);
        assertEquals(EditorVideoActivity.class.getName(), started.getComponent().getClassName());
        MediaInfo clip = ((AlivcEditInputParam) started.getSerializableExtra("INPUT_PARAM")).getMediaInfos().get(0);
        assertTrue(clip.filePath, new File(clip.filePath).length() > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shutterPhotoOpensTheImageEditor() throws Exception {
        RecorderActivity recorder = openRecorder();
        tapTab(recorder, "拍照");
        // The photo tab is expected to be at selectIndex 2.
        assertEquals(2, recorder.tabLayout.selectIndex);
        new AppHost(System.out, new File("target/screens/recorder-photo")).show(recorder);
        TextView shutter = recorder.findViewById(R.id.record_button);
        assertEquals("拍照", shutter.getText().toString());
        tap(recorder, shutter);
        // Lets the capture finish before the next started activity is read.
        AppHost.settle(2000);

        Intent started = shadowOf(recorder).getNextStartedActivity();
        assertEquals(EditorImagesActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> photos =
                (ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean>) started.getSerializableExtra(EditorImagesActivity.EXTRA_MULTIMEDIA);
        assertEquals(1, photos.size());
        // Decoding the origin path shows that the file holds a readable image, not just a path.
        assertTrue(photos.get(0).getOriginPath(), BitmapFactory.decodeFile(photos.get(0).getOriginPath()) != null);
    }

    /** Launcher → main screen; "+" asks for a login first, then opens the recorder. */
    private static RecorderActivity openRecorder() throws Exception {
        // Clears any login a previous test left, so the first "+" tap leads to the login screen,
        // which started() asserts.
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
        // Grants MultiMediaManager.PERMISSIONS to the application up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MultiMediaManager.PERMISSIONS);
        // Log output goes to a stream that discards everything and no screen directory is given.
        // tv_ok and skipBtn are the ids passed for tapping along the walk from the launcher
        // intent, and the walk must end on MainActivity.
        Activity main = new AppHost(new PrintStream(OutputStream.nullOutputStream()), null).tap("tv_ok", "skipBtn")
                .walk(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(RuntimeEnvironment.getApplication(), StartApp.LAUNCHER), 4);
        assertEquals(MainActivity.class, main.getClass());
        // The "+" button is child index 2 of the bottom bar's RecyclerView; the same view is
        // tapped again after login.
        View plus = ((RecyclerView) ((MainActivity) main).binding.bottomBar.findViewById(R.id.recyclerView)).getChildAt(2);
        tap(main, plus);
        // Robolectric only records started Intents, so the Intent from the tap is built into a
        // real LoginActivity by hand.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(main, LoginActivity.class)).setup().get();
        AppHost.settle(500);
        login.getBinding().phoneInput.setText("13800138000");
        login.getBinding().codeInput.setText("246810");
        tap(login, login.findViewById(R.id.checkBox));
        AppHost.settle(300);
        tap(login, login.findViewById(R.id.btnLogin));
        AppHost.settle(2000);
        assertTrue(LoginBlock.isLoggedIn());

        // With the user now logged in, the same "+" view is expected to start the recorder instead
        // of the login screen.
        tap(main, plus);
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, started(main, RecorderActivity.class)).setup().get();
        AppHost.settle(2000);
        return recorder;
    }

    /**
     * Checks the activity first and then the application, because an Intent started from the
     * application context is recorded there. The test fails unless the Intent found targets the
     * given class.
     */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private static void tapTab(RecorderActivity recorder, String title) {
        // Lays the window out first so the tab views have a size before AppHost.shown looks up the
        // tab with the matching title.
        layOut(recorder);
        tap(recorder, AppHost.shown(recorder.tabLayout, title));
    }

    private static void layOut(Activity activity) {
        // Measures and lays out the decor view at exactly 1080×1920 pixels so views get the
        // non-zero width and height that tap() checks.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void tap(Activity activity, View view) {
        layOut(activity);
        // A null, hidden or zero-size view fails here instead of receiving a click that no user
        // could make.
        assertTrue(view + " shows", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // Runs everything the click posted to the main looper, so the next assertion sees button
        // text changes and started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

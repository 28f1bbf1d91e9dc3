package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.svideo.player.AliyunISVideoPlayer;
import com.aliyun.svideo.player.AliyunSVideoPlayerCreator;
import com.calvonor.multimediacore.util.FixedToastUtils;

/**
 * Small preview of an edited video project: plays the project described by its config file in a
 * box of the given width / height ratio. When the player cannot start, the page says so and
 * closes.
 */
public class AlivcLittlePreviewActivity extends AppCompatActivity {

    public static final String EXTRA_CONFIG_PATH = "CONFIG_PATH";
    public static final String EXTRA_MUSIC_PATH = "MUSIC_PATH";
    public static final String EXTRA_RATIO = "RATIO";

    private AliyunISVideoPlayer player;

    /**
     * @param configPath project config of the edited video
     * @param musicPath  music laid over the video, or null
     * @param ratio      width / height of the video
     */
    public static void start(Activity activity, String configPath, String musicPath, float ratio) {
        Intent intent = new Intent(activity, AlivcLittlePreviewActivity.class);
        intent.putExtra(EXTRA_CONFIG_PATH, configPath);
        intent.putExtra(EXTRA_MUSIC_PATH, musicPath);
        intent.putExtra(EXTRA_RATIO, ratio);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String configPath = getIntent().getStringExtra(EXTRA_CONFIG_PATH);
        if (TextUtils.isEmpty(configPath)) {
            finish();
            return;
        }
        player = AliyunSVideoPlayerCreator.createPlayer();
        if (player.init(this) != 0) {
            FixedToastUtils.showToast(this, getString(R.string.alivc_editor_error_tip_play_video_error));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}

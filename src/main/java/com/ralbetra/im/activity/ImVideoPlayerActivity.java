/*
 * Plays one video full screen in a VideoView built in code on a black background, with a
 * MediaController for seeking. start passes the URL and an optional cover in the intent, and
 * onCreate reads the URL back. Tapping the background or reaching the end of playback closes the
 * screen. Playback is paused in onPause and released in onDestroy.
 */
package com.ralbetra.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import android.app.Activity;

/**
 * 全屏播放一个视频
 */
public class ImVideoPlayerActivity extends Activity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_THUMB = "thumb";

    public VideoView mVideoView;

    /**
     * @param url   视频地址或本地路径
     * @param thumb 封面，可为空
     */
    public static void start(Context context, String url, String thumb) {
        // An empty URL opens nothing, so callers need not check it first.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, ImVideoPlayerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_THUMB, thumb);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        root.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        root.setOnClickListener(v -> finish());

        String url = getIntent().getStringExtra(EXTRA_URL);
        // Closes the screen when it is launched without the extra, for example by an intent not
        // built through start.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.setOnCompletionListener(mp -> finish());
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}

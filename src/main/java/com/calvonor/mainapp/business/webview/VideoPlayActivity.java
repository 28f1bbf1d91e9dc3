/*
 * Plays a video from the "videourl" intent extra: initWidget attaches a MediaController, shows a
 * dialog while loading, and installs listeners that close the dialog, start playback once prepared
 * and toggle pause and play on each touch. The playing flag is shared by the touch listener,
 * onPrepared and onPause, and records whether the last command was start or pause.
 */
package com.calvonor.mainapp.business.webview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;

public class VideoPlayActivity extends HxBaseActivity{
    public static ChangeQuickRedirect changeQuickRedirect;

    public VideoView videoView;
    public MediaController mediaController;
    public String videoUrl;
    /**
     * Starts true so the first tap pauses; it tracks commands issued rather than the player's real
     * state, so a tap before preparation sets it false and onPrepared sets it back to true.
     */
    public boolean playing = true;


    @Override
    public void initWidget(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,12108, new Class[]{Bundle.class}, void.class).isSupported){
            return;
        }
        super.initWidget(savedInstanceState);
        /**
         * 获取xml中的videoView控件
         */
        videoView = (VideoView) findViewById(R.id.videoView);

        // The loading dialog is dismissed in onPrepared, in onError, or in the catch when setup
        // throws. The listeners below are registered either way.
        try {
            showDialog();

            /**
             * 获取视频地址
             */
            videoUrl = getIntent().getStringExtra("videourl");
            /**
             * 设置播放信息的控制条mediaController
             */
            mediaController = new MediaController(this);
            /**
             * 设置显示到哪个视图上
             */
            mediaController.setAnchorView(videoView);
            /**
             * 解析地址变成Uri
             */
            Uri video = Uri.parse(videoUrl);
            /**
             * 设置视频控制器
             */
            videoView.setMediaController(mediaController);

            /**
             * 设置视频数据源
             */
            videoView.setVideoURI(video);
        } catch (Exception e) {
            dismissDialog();
            e.printStackTrace();
        }

        videoView.requestFocus();

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                dismissDialog();
                // Returning false reports the error as unhandled, which makes the player go on to
                // call its completion listener.
                return false;
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if(PatchProxy.proxy(new Object[]{mp},this, changeQuickRedirect,false,12111, new Class[]{MediaPlayer.class}, void.class).isSupported){
                    return;
                }
                dismissDialog();
                // Playback starts automatically only here, after preparation, and playing is set
                // to match so the next tap pauses.
                videoView.start();
                playing = true;
            }
        });
        videoView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v,event},this, changeQuickRedirect,false,12112, new Class[]{View.class,MotionEvent.class}, boolean.class);
                if(result.isSupported){
                    return (Boolean) result.result;
                }
                // Only ACTION_DOWN toggles, so one tap flips once; returning true for every event
                // consumes the whole gesture and keeps the VideoView's own touch handling from
                // running, which is why the controller is shown by hand.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(playing){
                            videoView.pause();
                        }else {
                            videoView.start();
                        }
                        playing = !playing;
                        // Showing the controller adds a window to the activity, so it is skipped
                        // once the activity is finishing.
                        if(!isFinishing()){
                            mediaController.show();
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        // This layout must hold a VideoView with id videoView, which initWidget casts and then
        // uses without a null check.
        return R.layout.activity_video_play;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }
    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,12110, new Class[0], void.class).isSupported){
            return;
        }
        super.onDestroy();
    }



    @Override
    public void onPause() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,12109, new Class[0], void.class).isSupported){
            return;
        }
        super.onPause();
        // playing is cleared here, so after returning, the first tap resumes playback.
        videoView.pause();
        playing = false;
    }

}

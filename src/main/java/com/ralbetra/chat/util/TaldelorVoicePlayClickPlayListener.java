/*
 * Handles taps on a voice-message bubble. It starts or stops playback through the shared
 * TaldelorAPI, tracks the playing message through the activity's playing id, and switches the
 * bubble icon between animated and still states. onClick registers the inner delegate before
 * calling playMessage. The delegate's onPlayStart animates the bubble when the started message
 * matches, and onPlayStop resets the playing id and restores the still icon. The adapter is
 * refreshed after each change so rows can redraw.
 */
package com.ralbetra.chat.util;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralbetra.chat.R;
import com.ralbetra.chat.activity.ChatPage;
import com.ralbetra.chat.adapter.ChatMessageAdapter;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorMessage;

import java.io.File;

public class TaldelorVoicePlayClickPlayListener implements View.OnClickListener {

    private static Object lock = new Object();
    private TaldelorMessage message;
    ImageView iv_read_status;
    boolean isOther = false;
    /**
     * Last message reported by onPlayStart; onPlayStop compares it with this bubble's message.
     */
    public TaldelorMessage mMessage;
    private BaseAdapter adapter;
    private ChatPage activity;
    /**
     * Null until showAnimation or refreshPlayState runs, which is why onPlayStop checks it first.
     */
    private AnimationDrawable voiceAnimation = null;
    ImageView voiceIconView;
    /**
     * One delegate per listener, so addListener and removeListener get the same instance.
     */
    private TaldelorPlayDelegate mDelegate = new TaldelorPlayDelegate();

    /**
     * Registers a delegate on the shared TaldelorAPI when it starts playback; the delegate removes
     * itself on its first stop callback.
     */
    public TaldelorVoicePlayClickPlayListener(TaldelorMessage message, ImageView v, ChatMessageAdapter messageAdapter,
                                           ChatPage activity, int pos) {
        this.message = message;
        this.adapter = messageAdapter;
        this.voiceIconView = v;

        this.activity = activity;
        this.adapter = messageAdapter;
    }

    /**
     * 停止播放语音
     */
    public void stopPlayVoice(boolean stop) {
        if (stop) {
            TaldelorAPI.getInstance().stopPlay();
        }
        // -1 means nothing is playing; with stop false only this UI state is reset, without
        // calling stopPlay.
        activity.setPlayingId(-1);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取消息方向：0为当前登录用户发送，1为他人发送
     */
    private int getDirect(TaldelorMessage msg) {
        // Direction depends on name equality alone; a null sender, name or login user throws here.
        if (msg.getSender().getName().equals(TaldelorAPI.getInstance().getLoginUser().getName())) {
            return 0;
        }
        return 1;
    }

    private void showAnimation() {
        // 播放动画
        if (getDirect(message) == 1) {
            voiceIconView.setImageResource(R.drawable.voice_from_icon);
        } else {
            voiceIconView.setImageResource(R.drawable.voice_to_icon);
        }
        // The cast requires the resource just set to be an animation drawable, and start is needed
        // for it to run.
        voiceAnimation = (AnimationDrawable) voiceIconView.getDrawable();
        voiceAnimation.start();
    }

    private void stopAnimation() {
        // 显示静止图标
        if (getDirect(message) == 1) {
            voiceIconView.setImageResource(R.drawable.im_voice_playing_f4);
        } else {
            voiceIconView.setImageResource(R.drawable.imsale_voice_playing_f4);
        }
    }

    /**
     * Chooses the animated or still icon by whether this message is the one playing. Its still
     * icons differ from stopAnimation.
     */
    public void refreshPlayState() {
        // 正在播放
        if (activity.getPlayingId() == message.getDbId()) {
            // 播放动画
            if (getDirect(message) == 1) {
                voiceIconView.setImageResource(R.drawable.voice_from_icon);
            } else {
                voiceIconView.setImageResource(R.drawable.voice_to_icon);
            }
            voiceAnimation = (AnimationDrawable) voiceIconView.getDrawable();
            voiceAnimation.start();
        } else {
            // 停止动画
            if (getDirect(message) == 1) {
                voiceIconView.setImageResource(R.drawable.chatfrom_voice_playing);
            } else {
                voiceIconView.setImageResource(R.drawable.chatto_voice_playing);
            }
        }
    }

    /**
     * Receives playback callbacks from the shared API while registered, so each callback checks
     * whether the event concerns this bubble.
     */
    private class TaldelorPlayDelegate extends TaldelorDelegate {
        /**
         * Example: with nothing playing, a tap on message 7 sets this and the playing id to 7, so
         * the next stop resets the id to -1. If message 3 was playing, this holds 3 while the id
         * becomes 7, so the else branch stores 7 and leaves the id set.
         */
        public long stopMsgId = -1;

        @Override
        public void onPlayStart(int result, TaldelorMessage mmessage) {
            TaldelorVoicePlayClickPlayListener.this.mMessage = mmessage;
            // Matches on getId, while the playing id uses getDbId.
            if (TaldelorVoicePlayClickPlayListener.this.message.getId() == mmessage.getId()) {
                showAnimation();
            }
        }

        @Override
        public void onPlaying(int rst, int inPlayTime) {

        }

        @Override
        public void onPlayStop(int id) {

            if (stopMsgId == activity.getPlayingId()) {
                activity.setPlayingId(-1);
                adapter.notifyDataSetChanged();
                stopMsgId = -1;
                Log.d(" ", "stop3");
            } else {
                stopMsgId = activity.getPlayingId();
                Log.d(" ", "stop1   " + activity.getPlayingId());
            }


            // Only the bubble whose message last started stops its animation; mMessage is null if
            // no start was seen.
            if (TaldelorVoicePlayClickPlayListener.this.mMessage != null
                    && TaldelorVoicePlayClickPlayListener.this.mMessage.getId() == TaldelorVoicePlayClickPlayListener.this.message.getId()) {
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }
                stopAnimation();
            }

            adapter.notifyDataSetChanged();
            // The delegate removes itself after every stop, so onClick adds it again before each
            // play.
            TaldelorAPI.getInstance().removeListener(mDelegate);
        }
    }

    @Override
    public void onClick(View v) {
        // A non-negative onRealTimeTalkFrom means a live call is running; the tap only shows a
        // toast.
        if (activity.onRealTimeTalkFrom >= 0) {
            ToastUtil.show(activity, "正在实时通话中");
        } else if (activity.getPlayingId() == message.getDbId()) {
            // 停止播放
            stopPlayVoice(true);
            // stopPlayVoice has just set the playing id to -1, so -1 is stored here.
            mDelegate.stopMsgId = activity.getPlayingId();
        } else if (activity.getPlayingId() != message.getDbId()) {
            // Whatever is playing is stopped before this message starts.
            TaldelorAPI.getInstance().stopPlay();
            if (activity.getPlayingId() == -1) {
                mDelegate.stopMsgId = message.getDbId();
            } else {
                mDelegate.stopMsgId = activity.getPlayingId();
            }

            String path = message.getMedia().getPath();
            File file = new File(path);
            // Playback needs the media file on disk. Otherwise a download is requested and this
            // tap plays nothing.
            if ((file.exists()) && (file.isFile())) {
                int result = -1000;
                // Registering before playMessage lets the delegate receive this play's start
                // callback.
                TaldelorAPI.getInstance().addListener(mDelegate);
                // Plays once. The playing id is set only when playMessage returns 0; a message
                // that can't be played leaves the bubble idle.
                result = TaldelorAPI.getInstance().playMessage(message);
                if (result != 0) {
                    return;
                }
                Log.d(" ", "stop2");
                activity.setPlayingId(message.getDbId());
                Log.d(" ", "stop 333" + activity.getPlayingId());
                adapter.notifyDataSetChanged();
            } else {
                TaldelorAPI.getInstance().downloadMediaInMessage(message);
            }
        }
    }


}

/*
 * Base FrameLayout for player controls. Subclasses react to play state, screen mode and seek
 * changes and redraw progress in updateProgress. startTimer runs a java.util.Timer each second
 * whose task posts updateProgress to the view's UI thread. cancelTimer stops and clears both so
 * they can be rebuilt.
 */
package com.ralbetra.videoplayer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

abstract public class AbsMediaController extends FrameLayout implements View.OnClickListener{
    public abstract void onPlayStateChanged(int playState);
    public abstract void onScreenModeChanged(int screenMode);
    public abstract void onSeekChanged(int time);
    public abstract void hide();
    public abstract void updateProgress();
    public IVideoPlayer player;
    public Context context;
    public Timer timer;
    public TimerTask timerTask;

    public AbsMediaController(Context context){
        super(context);
    }

    public void cancelTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    };

    public void startTimer(){
        // A cancelled Timer cannot be rescheduled and a TimerTask can be scheduled only once, so
        // both are discarded and created anew.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if(timerTask == null){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's background thread; post moves the progress
                    // update onto the view's UI thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // First update runs immediately, then every 1000 ms until cancelTimer.
        timer.schedule(timerTask,0,1000);
    };

    public void setVideoPlayer(IVideoPlayer player){
        this.player = player;
    }
}

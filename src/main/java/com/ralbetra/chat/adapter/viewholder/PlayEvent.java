/*
 * Carries one voice playback change over the EventBus: the message object, whether it started or
 * finished, the holder that posted it and that holder's player. Subscribers match rows by message
 * reference and take the running animation from holder's icon.
 */
package com.ralbetra.chat.adapter.viewholder;

import android.media.MediaPlayer;

import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;

public class PlayEvent {
    public RedStarMessage message;
    public PlayStatus status;
    public BaseChatPageViewHolder holder;
    public MediaPlayer mp;

    public enum PlayStatus {
        STARTED, FINISHED;
    }

    public PlayEvent(RedStarMessage message, PlayStatus status, BaseChatPageViewHolder holder, MediaPlayer mp) {
        this.mp = mp;
        this.message = message;
        this.status = status;
        this.holder = holder;
    }

}

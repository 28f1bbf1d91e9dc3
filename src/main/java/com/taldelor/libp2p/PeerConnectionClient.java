/*
 * Runs at most one call at a time as a small state machine (idle, calling, ringing), with its
 * timer on the main looper. An outgoing call sends an audio or video offer and arms a ring timer.
 * Offers, accepts, busy replies and hang-ups from the other side arrive through onMessage, which
 * moves the state or answers busy. The other side's name is kept in peer, and only messages from
 * that user change a call in progress. Both acceptCall and a received accept lead into
 * mediaUnavailable, which is the only way out of an agreed call.
 */
package com.taldelor.libp2p;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.taldelor.libp2p.im.IP2PMessageSender;

/**
 * One-to-one audio/video calls. The call set-up (offer, answer, busy, hang-up) is exchanged as
 * signalling messages through the IP2PMessageSender; replies come back through onMessage. The
 * audio/video engine that would carry the media is not part of this build: once both sides agree,
 * the call reports onError and ends.
 */
public class PeerConnectionClient {
    /**
     * The int type is all that tells the messages apart, so both sides must use these same
     * numbers.
     */
    public static final int MSG_CALL_AUDIO = 1;
    public static final int MSG_CALL_VIDEO = 2;
    public static final int MSG_ACCEPT = 3;
    public static final int MSG_BUSY = 4;
    public static final int MSG_END = 5;

    /** How long an outgoing call rings before it counts as not answered. */
    private static final long RING_TIMEOUT_MS = 30000;

    /**
     * IDLE has no peer; CALLING waits for an answer to our offer; RINGING waits for acceptCall on
     * an incoming offer.
     */
    private static final int IDLE = 0;
    private static final int CALLING = 1;
    private static final int RINGING = 2;

    /**
     * Created on first use and shared by every caller of getInstance, so the listener, sender and
     * call state are process-wide.
     */
    private static PeerConnectionClient sInstance;

    /**
     * Bound to the main looper, so the ring timeout runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private EventListener listener;
    private IP2PMessageSender sender;
    private int state = IDLE;
    private String peer;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private ViewGroup localVideoView;
    private ViewGroup remoteVideoView;
    /**
     * Counts the messages handed to the sender; onSendResp raises it to any larger id the server
     * reports.
     */
    private int lastSentMessageId;

    /**
     * Fires RING_TIMEOUT_MS after call(). If nothing moved the state off CALLING, it hangs up on
     * the peer and reports USER_NOT_RESPOND. The peer is copied first because reset() clears it.
     */
    private final Runnable ringTimeout = new Runnable() {
        @Override
        public void run() {
            if (state == CALLING) {
                String user = peer;
                send(user, MSG_END, "");
                reset();
                if (listener != null) {
                    listener.onCallEvent(user, Event.USER_NOT_RESPOND);
                }
            }
        }
    };

    private PeerConnectionClient() {
    }

    /**
     * Synchronized so two threads asking at once cannot create two instances.
     */
    public static synchronized PeerConnectionClient getInstance() {
        if (sInstance == null) {
            sInstance = new PeerConnectionClient();
        }
        return sInstance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public void setP2PMsgSender(IP2PMessageSender sender) {
        this.sender = sender;
    }

    /**
     * With no sender set, the message is dropped and the counter does not move.
     */
    private void send(String username, int type, String content) {
        if (sender != null) {
            lastSentMessageId++;
            sender.sendMessage(username, type, content);
        }
    }

    /**
     * Cancels any pending ring timeout, so a timer left from an ended call cannot end a later one.
     */
    private void reset() {
        handler.removeCallbacks(ringTimeout);
        state = IDLE;
        peer = null;
    }

    /**
     * Calls username; the answer comes as onCallEvent (accepted, busy, ended, not answered).
     */
    public void call(String username, boolean video) {
        // A second call is refused with onError and leaves the current one untouched.
        if (state != IDLE) {
            if (listener != null) {
                listener.onError("a call is already in progress");
            }
            return;
        }
        state = CALLING;
        peer = username;
        send(username, video ? MSG_CALL_VIDEO : MSG_CALL_AUDIO, "");
        // Armed even when no sender is set, so such a call still ends as not answered after 30 s.
        handler.postDelayed(ringTimeout, RING_TIMEOUT_MS);
    }

    public void acceptCall(String username) {
        // Does nothing unless an offer from this same user is ringing; username must be non-null
        // because equals is called on it.
        if (state != RINGING || !username.equals(peer)) {
            return;
        }
        send(username, MSG_ACCEPT, "");
        mediaUnavailable(username);
    }

    public void endCall(String username) {
        // Ending when no call is active, or for a different user, sends nothing and changes
        // nothing.
        if (state != IDLE && username != null && username.equals(peer)) {
            send(username, MSG_END, "");
            reset();
        }
    }

    /**
     * reset runs before the listener callbacks, so the state is already IDLE when they run and a
     * new call can be started from them.
     */
    private void mediaUnavailable(String username) {
        send(username, MSG_END, "");
        reset();
        if (listener != null) {
            listener.onError("audio/video engine not available");
            listener.onCallEvent(username, Event.CALL_ENDED);
        }
    }

    /**
     * A signalling message from username arrived.
     */
    public void onMessage(String username, int type, String message) {
        switch (type) {
            case MSG_CALL_AUDIO:
            case MSG_CALL_VIDEO:
                // An offer arriving during any active call gets a busy reply without touching the
                // current call, even when it comes from the current peer.
                if (state != IDLE) {
                    send(username, MSG_BUSY, "");
                    return;
                }
                state = RINGING;
                peer = username;
                if (listener != null) {
                    listener.onReceiveCall(username, type == MSG_CALL_VIDEO);
                }
                break;
            case MSG_ACCEPT:
                // Only the user being called can accept. The listener then sees CALL_ACCEPTED,
                // followed through mediaUnavailable by onError and CALL_ENDED.
                if (state == CALLING && username.equals(peer)) {
                    handler.removeCallbacks(ringTimeout);
                    if (listener != null) {
                        listener.onCallEvent(username, Event.CALL_ACCEPTED);
                    }
                    mediaUnavailable(username);
                }
                break;
            case MSG_BUSY:
                if (state == CALLING && username.equals(peer)) {
                    reset();
                    if (listener != null) {
                        listener.onCallEvent(username, Event.USER_BUSY);
                    }
                }
                break;
            case MSG_END:
                // Ends a ringing or calling state alike, and sends no reply back.
                if (state != IDLE && username.equals(peer)) {
                    reset();
                    if (listener != null) {
                        listener.onCallEvent(username, Event.CALL_ENDED);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The server took signalling message msgId for username.
     */
    public void onSendResp(int msgId, String username) {
        // Keeps whichever is larger, the local count or the id the server reports.
        lastSentMessageId = Math.max(lastSentMessageId, msgId);
    }

    public void setLocalVideoEnabled(boolean enabled) {
        this.localVideoEnabled = enabled;
    }

    public void setLocalAudioEnabled(boolean enabled) {
        this.localAudioEnabled = enabled;
    }

    /**
     * Where the camera picture would be drawn.
     */
    public void setLocalVideoView(ViewGroup view) {
        this.localVideoView = view;
    }

    /**
     * Where the other side's picture would be drawn.
     */
    public void setRemoteVideoView(ViewGroup view) {
        this.remoteVideoView = view;
    }
}

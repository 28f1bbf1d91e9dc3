package com.taldelor.api;

import java.util.List;

/**
 * Receives TaldelorAPI's events; register with TaldelorAPI.addListener. Every method does nothing
 * here, so a subclass overrides only what it needs. TaldelorAPI calls them on the main thread. A
 * code of 0 means success, any other code is one of TaldelorAPI's CODE_ values.
 */
public abstract class TaldelorDelegate {

    public void onLogin(int code, TaldelorUser user) {
    }

    public void onLogout(int code) {
    }

    public void onReceiveMessage(TaldelorMessage message) {
    }

    public void onReceiveNotify(TaldelorNotify notify) {
    }

    public void onSendMessage(int code, TaldelorMessage message) {
    }

    public void onGetMessageList(int code, List<TaldelorMessage> messages) {
    }

    public void onGetUserDetail(int code, TaldelorUser user) {
    }

    public void onGetFriendList(int code, List<TaldelorUser> friends) {
    }

    public void onAddFriend(int code, TaldelorUser friend) {
    }

    public void onRemoveFriend(int code, TaldelorUser friend) {
    }

    public void onEnterRoom(int code, TaldelorRoom room) {
    }

    public void onLeaveRoom(int code, TaldelorRoom room) {
    }

    /**
     * Someone started talking in real time in a room.
     */
    public void onRealPlayStart(int code, TaldelorRoom room, TaldelorUser user) {
    }

    /**
     * Recording started (enabled) or could not start; error is the recorder's own error code.
     */
    public void onStartTalk(int code, boolean enabled, int error, TaldelorChatTarget target) {
    }

    /**
     * Recording ended; message is the voice message made from it (null when nothing was
     * recorded), isSend whether it was sent at once.
     */
    public void onStopTalk(int code, TaldelorMessage message, boolean isSend) {
    }

    public void onPlayStart(int code, TaldelorMessage message) {
    }

    /**
     * While playing: position in milliseconds.
     */
    public void onPlaying(int code, int position) {
    }

    public void onPlayStop(int code) {
    }

    public void onDownloadMedia(int code, TaldelorMedia media) {
    }

    public void onDownloadMediaInMessage(int code, TaldelorMessage message) {
    }

    /**
     * A user calls us (audio or video).
     */
    public void onReceiveCall(TaldelorUser user, boolean video) {
    }

    /**
     * The call with user is connected.
     */
    public void onConnected(TaldelorUser user) {
    }

    public void onCallEvent(TaldelorUser user, CallEvent event) {
    }

    public void onReceiveLocalVideo() {
    }

    public void onReceiveRemoteVideo() {
    }

    public void onError(String error) {
    }
}

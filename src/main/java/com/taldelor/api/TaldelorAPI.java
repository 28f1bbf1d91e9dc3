package com.taldelor.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Taldelor IM client. It keeps the account, the sessions and their messages on the device
 * (for the life of the process) and tells its listeners (TaldelorDelegate) what happens, on the
 * main thread. Whatever needs the Taldelor server (logging in, sending, room entry, history and
 * user details) answers with CODE_NETWORK_ERROR while there is no connection to a server; voice
 * messages are recorded and played on the device.
 */
public class TaldelorAPI {
    private static final String TAG = "TaldelorAPI";

    public static final int CODE_OK = 0;
    public static final int CODE_NOT_INIT = 1;
    public static final int CODE_INVALID_PARAM = 2;
    public static final int CODE_NOT_LOGIN = 3;
    public static final int CODE_FILE_ERROR = 4;
    public static final int CODE_DEVICE_ERROR = 7;
    /** The server could not be reached (the chat page closes its progress dialog on it). */
    public static final int CODE_NETWORK_ERROR = 700;

    /** isOnline(): no account logged in. */
    public static final int STATE_LOGGED_OUT = -1;
    /** isOnline(): an account is set but there is no connection to the server. */
    public static final int STATE_OFFLINE = 0;
    /** isOnline(): connected. */
    public static final int STATE_ONLINE = 1;
    /** isOnline(): logging in. */
    public static final int STATE_CONNECTING = 2;

    private static final String PREFS = "taldelor_api";
    private static final String KEY_LOGIN_USER = "login_user";

    private static TaldelorAPI sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TaldelorDelegate> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TaldelorUser> users = new HashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Set<String> activeSessions = new HashSet<>();
    /** Sessions deleted without their messages: they come back with their next message. */
    private final Map<String, Session> hiddenSessions = new HashMap<>();
    private final Set<Long> enteredRooms = new HashSet<>();
    private final Set<TaldelorChatTargetType> textFilters = new HashSet<>();

    private Context context;
    private String appKey;
    private String serverHost = "";
    private int serverPort = -1;
    private boolean logEnabled;
    private TaldelorUser loginUser;
    private int state = STATE_LOGGED_OUT;
    private long nextDbId = 1;

    private MediaRecorder recorder;
    private File recordFile;
    private TaldelorChatTarget recordTarget;
    private boolean recordSendDirectly;
    private long recordStart;
    private MediaPlayer player;

    private static class Session {
        final TaldelorChatTarget target;
        final List<TaldelorMessage> messages = new ArrayList<>();
        boolean top;

        Session(TaldelorChatTarget target) {
            this.target = target;
        }

        long lastDate() {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getDate();
        }
    }

    private TaldelorAPI() {
    }

    public static synchronized TaldelorAPI getInstance() {
        if (sInstance == null) {
            sInstance = new TaldelorAPI();
        }
        return sInstance;
    }

    /**
     * Where the Taldelor server is; an empty host means none is configured.
     */
    public synchronized void setNetConfig(String host, int port) {
        this.serverHost = host == null ? "" : host;
        this.serverPort = port;
    }

    /**
     * Must run before anything else; it restores the account last logged in on this device.
     */
    public synchronized void init(Context context, String appKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = appKey;
        String name = prefs().getString(KEY_LOGIN_USER, "");
        loginUser = userNamed(name);
        state = TextUtils.isEmpty(name) ? STATE_LOGGED_OUT : STATE_OFFLINE;
        TaldelorP2PProxy.getInstance().init(this.context);
    }

    /**
     * Log to logcat (console); the file and server flags are accepted for the same call shape.
     */
    public void enableLog(boolean console, boolean file, boolean server) {
        this.logEnabled = console;
    }

    private void log(String text) {
        if (logEnabled) {
            Log.d(TAG, text);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * One of the STATE_ values.
     */
    public synchronized int isOnline() {
        return state;
    }

    /**
     * The account of this client: the one of the last login, or a user without a name when none
     * was ever logged in; null before init.
     */
    public synchronized TaldelorUser getLoginUser() {
        return loginUser;
    }

    /**
     * Logs name in. The answer comes through onLogin: without a reachable server it is
     * CODE_NETWORK_ERROR, and the account stays set offline.
     */
    public void login(String name, String password) {
        final TaldelorUser user;
        synchronized (this) {
            if (context == null) {
                dispatchLogin(CODE_NOT_INIT, null);
                return;
            }
            if (TextUtils.isEmpty(name)) {
                dispatchLogin(CODE_INVALID_PARAM, loginUser);
                return;
            }
            user = userNamed(name);
            loginUser = user;
            prefs().edit().putString(KEY_LOGIN_USER, name).apply();
            state = STATE_CONNECTING;
        }
        log("login " + name + " to " + serverHost + ":" + serverPort);
        // No Taldelor server belongs to this installation: the connection cannot be made.
        synchronized (this) {
            state = STATE_OFFLINE;
        }
        dispatchLogin(CODE_NETWORK_ERROR, user);
    }

    private void dispatchLogin(final int code, final TaldelorUser user) {
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onLogin(code, user);
                }
            }
        });
    }

    /**
     * Forgets the account and tells the listeners through onLogout.
     */
    public void logout() {
        synchronized (this) {
            if (context != null) {
                prefs().edit().remove(KEY_LOGIN_USER).apply();
            }
            loginUser = userNamed("");
            state = STATE_LOGGED_OUT;
            enteredRooms.clear();
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onLogout(CODE_OK);
                }
            }
        });
    }

    public void addListener(TaldelorDelegate delegate) {
        if (delegate != null && !listeners.contains(delegate)) {
            listeners.add(delegate);
        }
    }

    public void removeListener(TaldelorDelegate delegate) {
        listeners.remove(delegate);
    }

    /**
     * The registered listeners (a snapshot).
     */
    public List<TaldelorDelegate> getListeners() {
        return new ArrayList<>(listeners);
    }

    /**
     * Asks the server for the messages that came while offline; they arrive through
     * onReceiveMessage. Nothing comes without a connection.
     */
    public synchronized void beginReceiveOfflineMessage() {
        log("offline messages requested, state " + state);
    }

    /* ---------------- users ---------------- */

    private synchronized TaldelorUser userNamed(String name) {
        if (name == null) {
            name = "";
        }
        TaldelorUser user = users.get(name);
        if (user == null) {
            user = new TaldelorUser(name);
            users.put(name, user);
        }
        return user;
    }

    /**
     * The user known under target's name, with the details this client has. With download, the
     * details are asked from the server; the answer comes through onGetUserDetail.
     */
    public TaldelorUser getUserDetail(TaldelorChatTarget target, boolean download) {
        if (target == null) {
            return null;
        }
        final TaldelorUser user = userNamed(target.getName());
        if (target instanceof TaldelorUser && target != user) {
            TaldelorUser given = (TaldelorUser) target;
            if (!TextUtils.isEmpty(given.getNickname()) && TextUtils.isEmpty(user.getNickname())) {
                user.setNickname(given.getNickname());
            }
        }
        if (download) {
            final int code = isOnline() == STATE_ONLINE ? CODE_OK : CODE_NETWORK_ERROR;
            post(new Runnable() {
                @Override
                public void run() {
                    for (TaldelorDelegate d : listeners) {
                        d.onGetUserDetail(code, user);
                    }
                }
            });
        }
        return user;
    }

    /* ---------------- sessions ---------------- */

    private static String keyOf(TaldelorChatTarget target) {
        if (target instanceof TaldelorRoom) {
            return "room:" + ((TaldelorRoom) target).getRoomID();
        }
        return target.getType() + ":" + target.getName();
    }

    private synchronized Session sessionOf(TaldelorChatTarget target, boolean create) {
        if (target == null || target.getType() == null) {
            return null;
        }
        String key = keyOf(target);
        Session session = sessions.get(key);
        if (session == null && create) {
            TaldelorChatTarget stored = target instanceof TaldelorUser ? userNamed(target.getName()) : target;
            session = new Session(stored);
            sessions.put(key, session);
        }
        return session;
    }

    /**
     * The chat targets that have messages, those marked top first, then the most recent first.
     */
    public synchronized List<TaldelorChatTarget> getSessionList() {
        List<Session> list = new ArrayList<>(sessions.values());
        Collections.sort(list, new Comparator<Session>() {
            @Override
            public int compare(Session a, Session b) {
                if (a.top != b.top) {
                    return a.top ? -1 : 1;
                }
                return Long.compare(b.lastDate(), a.lastDate());
            }
        });
        List<TaldelorChatTarget> targets = new ArrayList<>();
        for (Session s : list) {
            targets.add(s.target);
        }
        return targets;
    }

    public synchronized void markSessionIsTop(TaldelorChatTarget target, boolean top) {
        Session session = sessionOf(target, false);
        if (session != null) {
            session.top = top;
            if (session.target instanceof TaldelorRoom) {
                ((TaldelorRoom) session.target).setTop(top);
            }
        }
    }

    /**
     * Removes the session; with removeMessages its messages go too, otherwise they come back with
     * the session when it gets a new message.
     */
    public synchronized void deleteSession(TaldelorChatTarget target, boolean removeMessages) {
        Session session = sessionOf(target, false);
        if (session == null) {
            return;
        }
        sessions.remove(keyOf(target));
        if (!removeMessages) {
            hiddenSessions.put(keyOf(target), session);
        }
    }

    /**
     * The chat with target is on screen: its messages count as read.
     */
    public synchronized void activeSession(TaldelorChatTarget target) {
        if (target != null && target.getType() != null) {
            activeSessions.add(keyOf(target));
            markMessagesAsRead(target, false);
        }
    }

    public synchronized void deactiveSession(TaldelorChatTarget target) {
        if (target != null && target.getType() != null) {
            activeSessions.remove(keyOf(target));
        }
    }

    public synchronized TaldelorMessage getLastMessage(TaldelorChatTarget target) {
        Session session = sessionOf(target, false);
        if (session == null || session.messages.isEmpty()) {
            return null;
        }
        return session.messages.get(session.messages.size() - 1);
    }

    /**
     * The messages with target, oldest first. With requestIfNone and nothing stored, the history is
     * asked from the server; the answer comes through onGetMessageList.
     */
    public List<TaldelorMessage> getMessageList(TaldelorChatTarget target, boolean requestIfNone) {
        final List<TaldelorMessage> list;
        synchronized (this) {
            Session session = sessionOf(target, false);
            if (session == null) {
                session = hiddenSessions.get(target == null || target.getType() == null ? "" : keyOf(target));
            }
            list = session == null ? new ArrayList<TaldelorMessage>() : new ArrayList<>(session.messages);
        }
        if (requestIfNone && list.isEmpty() && target != null) {
            final int code = isOnline() == STATE_ONLINE ? CODE_OK : CODE_NETWORK_ERROR;
            post(new Runnable() {
                @Override
                public void run() {
                    for (TaldelorDelegate d : listeners) {
                        d.onGetMessageList(code, new ArrayList<TaldelorMessage>());
                    }
                }
            });
        }
        return list;
    }

    public synchronized int getUnreadMessageCount(TaldelorChatTarget target) {
        Session session = sessionOf(target, false);
        return session == null ? 0 : unread(session);
    }

    private static int unread(Session session) {
        int count = 0;
        for (TaldelorMessage m : session.messages) {
            if (m.getStatus() == TaldelorMessageStatus.TaldelorMessageStatusUnread) {
                count++;
            }
        }
        return count;
    }

    public synchronized int getTotalUnreadMessageCount() {
        int count = 0;
        for (Session s : sessions.values()) {
            count += unread(s);
        }
        return count;
    }

    /**
     * Marks every unread message of the session read; notifyServer would tell the server too.
     */
    public synchronized void markMessagesAsRead(TaldelorChatTarget target, boolean notifyServer) {
        Session session = sessionOf(target, false);
        if (session == null) {
            return;
        }
        for (TaldelorMessage m : session.messages) {
            if (m.getStatus() == TaldelorMessageStatus.TaldelorMessageStatusUnread) {
                m.setStatus(TaldelorMessageStatus.TaldelorMessageStatusRead);
            }
        }
    }

    /**
     * Removes the stored message with message's dbId.
     */
    public synchronized void deleteMessage(TaldelorMessage message) {
        if (message == null) {
            return;
        }
        List<Session> all = new ArrayList<>(sessions.values());
        all.addAll(hiddenSessions.values());
        for (Session s : all) {
            for (int i = 0; i < s.messages.size(); i++) {
                if (s.messages.get(i).getDbId() == message.getDbId()) {
                    s.messages.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Text messages to targets of these types are filtered for banned words by the server.
     */
    public synchronized void enableTextFilter(TaldelorChatTargetType type, boolean enable) {
        if (enable) {
            textFilters.add(type);
        } else {
            textFilters.remove(type);
        }
    }

    /* ---------------- sending ---------------- */

    /**
     * Stores message in its receiver's session and sends it. The result (also returned) comes
     * through onSendMessage; without a connection the message is kept as SendingFailed.
     */
    public int sendMessage(final TaldelorMessage message) {
        if (message == null || message.getReceiver() == null || message.getReceiver().getType() == null) {
            return CODE_INVALID_PARAM;
        }
        final int code;
        synchronized (this) {
            if (context == null) {
                return CODE_NOT_INIT;
            }
            if (message.getSender() == null) {
                message.setSender(loginUser);
            }
            store(message);
            message.setStatus(TaldelorMessageStatus.TaldelorMessageStatusSending);
            code = state == STATE_ONLINE ? CODE_OK : (state == STATE_LOGGED_OUT ? CODE_NOT_LOGIN : CODE_NETWORK_ERROR);
            if (code != CODE_OK) {
                message.setStatus(TaldelorMessageStatus.TaldelorMessageStatusSendingFailed);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onSendMessage(code, message);
                }
            }
        });
        return code;
    }

    private synchronized void store(TaldelorMessage message) {
        String key = keyOf(message.getReceiver());
        Session session = hiddenSessions.remove(key);
        if (session != null) {
            sessions.put(key, session);
        } else {
            session = sessionOf(message.getReceiver(), true);
        }
        if (message.getDbId() == 0) {
            message.setDbId(nextDbId++);
        } else {
            for (TaldelorMessage m : session.messages) {
                if (m.getDbId() == message.getDbId()) {
                    return;
                }
            }
            nextDbId = Math.max(nextDbId, message.getDbId() + 1);
        }
        if (message.getDate() == 0) {
            message.setDate(System.currentTimeMillis() / 1000);
        }
        session.messages.add(message);
    }

    /**
     * Sends signalling of a peer-to-peer call to user over the IM connection.
     */
    public void sendP2PEvent(String username, int type, String content) {
        if (isOnline() != STATE_ONLINE) {
            post(new Runnable() {
                @Override
                public void run() {
                    for (TaldelorDelegate d : listeners) {
                        d.onError("not connected to the chat server");
                    }
                }
            });
        }
    }

    /* ---------------- rooms ---------------- */

    /**
     * Entering needs the server; the answer comes through onEnterRoom.
     */
    public void enterRoom(final TaldelorRoom room) {
        final int code = isOnline() == STATE_ONLINE ? CODE_OK : CODE_NETWORK_ERROR;
        if (code == CODE_OK) {
            synchronized (this) {
                enteredRooms.add(room.getRoomID());
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onEnterRoom(code, room);
                }
            }
        });
    }

    public void leaveRoom(final TaldelorRoom room) {
        synchronized (this) {
            enteredRooms.remove(room.getRoomID());
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onLeaveRoom(CODE_OK, room);
                }
            }
        });
    }

    public synchronized boolean isInRoom(TaldelorRoom room) {
        return room != null && enteredRooms.contains(room.getRoomID());
    }

    /* ---------------- voice ---------------- */

    /**
     * Starts recording a voice message for target, at most maxMillis milliseconds long (0: no
     * limit); mode is the voice effect (DEFAULT, the only one, records the voice unchanged). With
     * sendDirectly the message is sent when recording stops. The outcome comes through
     * onStartTalk, the recording through onStopTalk.
     */
    public void startTalk(final TaldelorChatTarget target, WhineMode mode, boolean sendDirectly, int maxMillis) {
        int error = 0;
        synchronized (this) {
            if (context == null) {
                error = CODE_NOT_INIT;
            } else {
                stopRecorder();
                try {
                    File dir = new File(context.getCacheDir(), "taldelor_voice");
                    dir.mkdirs();
                    recordFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    recorder.setOutputFile(recordFile.getAbsolutePath());
                    if (maxMillis > 0) {
                        recorder.setMaxDuration(maxMillis);
                    }
                    recorder.prepare();
                    recorder.start();
                    recordTarget = target;
                    recordSendDirectly = sendDirectly;
                    recordStart = SystemClock.elapsedRealtime();
                } catch (Exception e) {
                    Log.w(TAG, "recording failed", e);
                    stopRecorder();
                    error = CODE_DEVICE_ERROR;
                }
            }
        }
        final int code = error;
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onStartTalk(code, code == CODE_OK, code, target);
                }
            }
        });
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any audio was captured: the file holds no usable recording
                if (recordFile != null) {
                    recordFile.delete();
                }
            }
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Ends the recording and makes the voice message of it (onStopTalk).
     */
    public void stopTalk() {
        final TaldelorMessage message;
        final boolean send;
        final int code;
        synchronized (this) {
            if (recorder == null) {
                return;
            }
            stopRecorder();
            int duration = (int) (SystemClock.elapsedRealtime() - recordStart);
            if (recordFile != null && recordFile.exists() && recordTarget != null) {
                message = TaldelorMessage.createAudioMessage(loginUser, recordTarget, recordFile.getAbsolutePath(), duration);
                code = CODE_OK;
            } else {
                message = null;
                code = CODE_FILE_ERROR;
            }
            send = recordSendDirectly;
            recordTarget = null;
        }
        if (message != null && send) {
            sendMessage(message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onStopTalk(code, message, send);
                }
            }
        });
    }

    /**
     * Plays a voice message's file. Returns CODE_OK when playing started (onPlayStart, then
     * onPlayStop when done).
     */
    public int playMessage(final TaldelorMessage message) {
        if (message == null || message.getMedia() == null || TextUtils.isEmpty(message.getMedia().getPath())) {
            return CODE_INVALID_PARAM;
        }
        synchronized (this) {
            releasePlayer();
            try {
                player = new MediaPlayer();
                player.setDataSource(message.getMedia().getPath());
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopPlay();
                    }
                });
                player.prepare();
                player.start();
            } catch (Exception e) {
                Log.w(TAG, "playing failed", e);
                releasePlayer();
                return CODE_FILE_ERROR;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onPlayStart(CODE_OK, message);
                }
            }
        });
        return CODE_OK;
    }

    private void releasePlayer() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            player.release();
            player = null;
        }
    }

    /**
     * Stops the voice message that is playing (onPlayStop); nothing happens when none plays.
     */
    public void stopPlay() {
        synchronized (this) {
            if (player == null) {
                return;
            }
            releasePlayer();
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onPlayStop(CODE_OK);
                }
            }
        });
    }

    /* ---------------- media ---------------- */

    /**
     * Fetches the message's media file into the cache (onDownloadMediaInMessage).
     */
    public void downloadMediaInMessage(final TaldelorMessage message) {
        if (message == null || message.getMedia() == null) {
            return;
        }
        final TaldelorMedia media = message.getMedia();
        if (!TextUtils.isEmpty(media.getPath()) && new File(media.getPath()).isFile()) {
            media.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADED);
            dispatchDownload(CODE_OK, message);
            return;
        }
        if (TextUtils.isEmpty(media.getUrl()) || context == null) {
            media.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOAD_FAILED);
            dispatchDownload(CODE_INVALID_PARAM, message);
            return;
        }
        media.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADING);
        final File dir = new File(context.getCacheDir(), "taldelor_media");
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = CODE_OK;
                HttpURLConnection connection = null;
                try {
                    dir.mkdirs();
                    File file = new File(dir, "media_" + message.getDbId() + "_" + Math.abs(media.getUrl().hashCode()));
                    connection = (HttpURLConnection) new URL(media.getUrl()).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    media.setPath(file.getAbsolutePath());
                    media.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADED);
                } catch (Exception e) {
                    Log.w(TAG, "download failed: " + media.getUrl(), e);
                    media.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOAD_FAILED);
                    code = CODE_NETWORK_ERROR;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                dispatchDownload(code, message);
            }
        }).start();
    }

    private void dispatchDownload(final int code, final TaldelorMessage message) {
        post(new Runnable() {
            @Override
            public void run() {
                for (TaldelorDelegate d : listeners) {
                    d.onDownloadMedia(code, message.getMedia());
                    d.onDownloadMediaInMessage(code, message);
                }
            }
        });
    }

    /* ---------------- calls (peer to peer) ---------------- */

    public void callUser(TaldelorUser user, boolean video) {
        TaldelorP2PProxy.getInstance().callUser(user, video);
    }

    public void acceptCall(TaldelorUser user) {
        TaldelorP2PProxy.getInstance().acceptCall(user);
    }

    public void endCall(TaldelorUser user) {
        TaldelorP2PProxy.getInstance().endCall(user);
    }

    public void setLocalVideoEnabled(boolean enabled) {
        TaldelorP2PProxy.getInstance().setLocalVideoEnabled(enabled);
    }

    public void setLocalAudioEnabled(boolean enabled) {
        TaldelorP2PProxy.getInstance().setLocalAudioEnabled(enabled);
    }

    public void setLocalVideoView(ViewGroup view) {
        TaldelorP2PProxy.getInstance().setLocalVideoView(view);
    }

    public void setRemoteVideoView(ViewGroup view) {
        TaldelorP2PProxy.getInstance().setRemoteVideoView(view);
    }

    /**
     * Listeners hear of results after the call that caused them has returned, on the main thread.
     */
    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

/*
 * Bridges the API layer and the shared PeerConnectionClient singleton in both directions. init
 * must run first, because it sets the flag that every other instance method checks; before that,
 * calls, view and media settings, and incoming messages are ignored without any error. Client
 * events become TaldelorUser objects, are passed through TaldelorAPI.getUserDetail and go to each
 * delegate. Outgoing signalling leaves through TaldelorAPI.sendP2PEvent, and what comes back
 * re-enters through onSendResp and onMessage.
 */
package com.taldelor.api;

import android.content.Context;
import android.view.ViewGroup;

import com.taldelor.libp2p.Event;
import com.taldelor.libp2p.EventListener;
import com.taldelor.libp2p.PeerConnectionClient;
import com.taldelor.libp2p.im.IP2PMessageSender;

import java.util.List;

/**
 * Lazily created singleton that forwards calls to the shared PeerConnectionClient and fans its
 * events out to every TaldelorAPI listener.
 */
public class TaldelorP2PProxy {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static TaldelorP2PProxy sInstance = null;

    /**
     * Only init sets this, and nothing resets it, so after one init all forwarding stays enabled.
     */
    private boolean hasP2P = false;
    private TaldelorP2PProxy() {};
    /**
     * Synchronized so that two threads racing on the first call still end up with a single
     * instance.
     */
    public static synchronized TaldelorP2PProxy getInstance() {
        if(sInstance == null) {
            sInstance = new TaldelorP2PProxy();
        }
        return sInstance;
    }

    /**
     * Sets up the client, routes its events to listeners and routes its outgoing signalling
     * through TaldelorAPI.
     */
    public void init(Context context) {
        hasP2P = true;
        PeerConnectionClient.getInstance().init(context);
        PeerConnectionClient.getInstance().setListener(new EventListener() {
            @Override
            public void onReceiveCall(String username, boolean video) {
                // The list is fetched again on every event, so delegates registered after init
                // still receive it.
                List<TaldelorDelegate> listeners = TaldelorAPI.getInstance().getListeners();
                // Only the bare username arrives from the client, so a fresh user object is built
                // for each event.
                TaldelorUser user = new TaldelorUser(username);
                for (TaldelorDelegate taldelorDelegate : listeners) {
                    // getUserDetail runs inside the loop, so with three delegates it is called
                    // three times for one incoming call.
                    taldelorDelegate.onReceiveCall(TaldelorAPI.getInstance().getUserDetail(user, false), video);
                }
            }

            @Override
            public void onConnected(String username) {
                List<TaldelorDelegate> listeners = TaldelorAPI.getInstance().getListeners();
                TaldelorUser user = new TaldelorUser(username);
                for (TaldelorDelegate taldelorDelegate : listeners) {
                    taldelorDelegate.onConnected(TaldelorAPI.getInstance().getUserDetail(user, false));
                }
            }

            @Override
            public void onReceiveLocalVideo() {
                List<TaldelorDelegate> listeners = TaldelorAPI.getInstance().getListeners();
                for (TaldelorDelegate taldelorDelegate : listeners) {
                    // Carries no user, so delegates cannot tell which call the local video belongs
                    // to.
                    taldelorDelegate.onReceiveLocalVideo();
                }
            }

            @Override
            public void onReceiveRemoteVideo() {
                List<TaldelorDelegate> listeners = TaldelorAPI.getInstance().getListeners();
                for (TaldelorDelegate taldelorDelegate : listeners) {
                    taldelorDelegate.onReceiveRemoteVideo();
                }
            }

            @Override
            public void onError(String errorMsg) {
                List<TaldelorDelegate> listeners = TaldelorAPI.getInstance().getListeners();
                for (TaldelorDelegate taldelorDelegate : listeners) {
                    // The client's message text reaches delegates unchanged.
                    taldelorDelegate.onError(errorMsg);
                }
            }

            @Override
            public void onCallEvent(String username, Event event) {
                // For example, an event whose ordinal is 2 reaches delegates as USER_BUSY, so the
                // two enums must keep the same order.
                List<TaldelorDelegate> listeners = TaldelorAPI.getInstance().getListeners();
                TaldelorUser user = new TaldelorUser(username);
                for (TaldelorDelegate taldelorDelegate : listeners) {
                    // libp2p events map onto CallEvent by ordinal
                    taldelorDelegate.onCallEvent(TaldelorAPI.getInstance().getUserDetail(user, false),
                            CallEvent.values()[event.ordinal()]);
                }
            }
        });
        // Outgoing peer signalling travels over TaldelorAPI's channel, and replies come back through
        // onMessage and onSendResp.
        PeerConnectionClient.getInstance().setP2PMsgSender(new IP2PMessageSender() {
            @Override
            public void sendMessage(String username, int type, String content) {
                // Type and content pass through untouched, and delivery and encoding are left to
                // TaldelorAPI.
                TaldelorAPI.getInstance().sendP2PEvent(username, type, content);
            }
        });
    }

    /**
     * Before init this returns silently, so a caller gets no sign that no call was placed.
     */
    public void callUser(TaldelorUser user, boolean video) {
        if(hasP2P) {
            // Only the name is used, and any other user details are not sent to the client.
            PeerConnectionClient.getInstance().call(user.getName(), video);
        }
    }

    public void endCall(TaldelorUser user) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().endCall(user.getName());
        }
    }

    public void acceptCall(TaldelorUser user) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().acceptCall(user.getName());
        }
    }

    public void setLocalVideoEnabled(boolean enabled) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().setLocalVideoEnabled(enabled);
        }
    }

    public void setLocalAudioEnabled(boolean enabled) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().setLocalAudioEnabled(enabled);
        }
    }

    public void setLocalVideoView(ViewGroup videoView) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().setLocalVideoView(videoView);
        }
    }

    public void setRemoteVideoView(ViewGroup videoView) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().setRemoteVideoView(videoView);
        }
    }

    /**
     * Passes a send result from TaldelorAPI back into the client. It is dropped before init.
     */
    public void onSendResp(int msgId, String username) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().onSendResp(msgId, username);
        }
    }

    /**
     * Signalling from the remote peer, received by TaldelorAPI, is handed to the client here,
     * under the same init gate as onSendResp.
     */
    public void onMessage(String username, int type, String message) {
        if(hasP2P) {
            PeerConnectionClient.getInstance().onMessage(username, type, message);
        }
    }
}

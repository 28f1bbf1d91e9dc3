/*
 * Fetches a live room's details with a GET to viewerInRoomUrl plus the room id. A successful
 * response's data string is parsed into two LiveDetailBean types; the player screen is started
 * with one of them and the listener then receives the other. Any failure shows the server's
 * message as a toast, or a fixed fallback text, unless the activity is finishing.
 */
package com.calvonor.mainapp.frame.block;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calvonor.library.json.JsonParser;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.main.live.LivePlayerActivity;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.ralbetra.publicdata.live.bean.LiveDetailBean;

/**
 * 进入直播间：按直播间 id 取直播信息（viewerInRoomUrl），取到后打开直播页并回调监听；
 * 取不到时提示服务器给的信息。
 */
public class LiveRoomBlock {

    /**
     * 直播信息取到了
     */
    public interface RoomInfoListener {
        void onRoomInfoGet(LiveDetailBean liveDetailBean);
    }

    /**
     * Serves as the request context, the toast context, the source of the intent and the object
     * checked for isFinishing.
     */
    private final Activity activity;

    public LiveRoomBlock(Activity activity) {
        this.activity = activity;
    }

    public void fetchRoomInfo(String roomId, final RoomInfoListener listener) {
        // The roomId is appended to the address exactly as given, with no encoding.
        new HttpJsonRequest<String>(activity)
                .setUrl(HttpConstants.viewerInRoomUrl + roomId)
                .useGet()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Accepts only a non-null response whose success flag is true and whose
                        // code is the exact string "200"; data.data is cast to String, to match
                        // the response class set above.
                        String json = data != null && data.success && "200".equals(data.code) ? (String) data.data : null;
                        if (TextUtils.isEmpty(json)) {
                            // Calls this callback's own onFailure, so a bad response shows the
                            // same toast as a failed request.
                            onFailure(data);
                            return;
                        }
                        // 直播页读的是它自己的 LiveDetailBean，监听拿到的是公共的那个：同一份 JSON 各读一次
                        com.calvonor.mainapp.frame.bean.live.LiveDetailBean playerBean =
                                JsonParser.fromJson(json, com.calvonor.mainapp.frame.bean.live.LiveDetailBean.class);
                        LiveDetailBean liveDetailBean = JsonParser.fromJson(json, LiveDetailBean.class);
                        // If either parse yields null, nothing is opened and the failure toast is
                        // shown.
                        if (playerBean == null || liveDetailBean == null) {
                            onFailure(data);
                            return;
                        }
                        // When the activity is finishing, the player is not started and the
                        // listener is never told.
                        if (activity.isFinishing()) {
                            return;
                        }
                        Intent intent = new Intent(activity, LivePlayerActivity.class);
                        // The player's bean goes under the key "info"; renaming that key or
                        // changing its type means changing how the player screen reads it.
                        intent.putExtra("info", playerBean);
                        activity.startActivity(intent);
                        // The listener is optional and is called only after the player screen has
                        // been started.
                        if (listener != null) {
                            listener.onRoomInfoGet(liveDetailBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        String message = data != null ? data.message : null;
                        // A null or empty server message falls back to the fixed text.
                        ToastUtils.show(activity, TextUtils.isEmpty(message) ? "未获得直播信息" : message);
                    }
                }).execute();
    }
}

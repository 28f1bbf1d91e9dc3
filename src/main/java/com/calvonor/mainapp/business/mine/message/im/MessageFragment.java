/*
 * Shows the instant-messaging conversation list and keeps it in step with the chat handle, the
 * server and push events. loadSessions reads targets from TaldelorApiHandle, filters and prunes
 * them into sessionList, and gives that list to SessionAdapter. When asked, it posts the kept IM
 * ids to the user-info endpoint and caches each returned entry in Hawk. MessagePresenter loads
 * front info, and onFrontInfoLoaded stores each category in AppPreferences. initListener uses the
 * adapter and pull layout made in initWidget, and onDestroy undoes the listener, EventBus and
 * request-queue setup.
 */
package com.calvonor.mainapp.business.mine.message.im;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.activity.ChatPage;
import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTarget;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTargetType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.bean.UserInfoBean;
import com.ralbetra.chat.taldelor.TaldelorApiHandle;
import com.ralbetra.chat.taldelor.TaldelorApiHandleCallBack;
import com.ralbetra.chat.util.AppGson;
import com.ralbetra.chat.util.BeepManager;
import com.ralbetra.chat.util.HawkUtil;
import com.ralbetra.chat.util.IMLoginBlock;
import com.ralbetra.chat.util.ImageCache;
import com.ralbetra.chat.util.ToastUtil;
import com.google.gson.Gson;
import com.taldelor.api.TaldelorMessage;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.hawk.Hawk;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.message.im.adapter.SessionAdapter;
import com.calvonor.mainapp.business.publicbusiness.jpush.JPushEvents;
import com.calvonor.mainapp.frame.bean.mine.system.FrontInfoBean;
import com.calvonor.mainapp.frame.presenter.mine.message.MessagePresenter;
import com.calvonor.mainapp.frame.presenter.mine.message.view.MessageView;
import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends BaseFragment implements MessageView {

    private LoadMoreWithHorRecycleView recyclerView;
    /**
     * Created and given its listener in initWidget; the listener is removed in onDestroy.
     */
    private TaldelorApiHandle taldelorApiHandle;
    private PullToRefreshFrameLayout pullToRefreshLayout;
    private MessagePresenter presenter;
    private SessionAdapter adapter;
    /**
     * Created in initValue, used for the pin and user-info requests, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    private Gson gson;

    /**
     * Reused across reloads: cleared and refilled by each loadSessions call, then handed to the
     * adapter.
     */
    private List<RedStarChatTarget> sessionList;
    /**
     * Prefix for AppPreferences keys; a front-info item with category 2 is stored under
     * "pushMsgKey2".
     */
    public static final String pushMsgKeyName = "pushMsgKey";

    /**
     * Static, so its value is shared by every instance; onResume reloads front info only while it
     * is true, and this class only ever clears it.
     */
    public static boolean needsRefresh = false;

    //蜂鸣器
    private BeepManager beepManager;

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_message_page;
    }


    @Override
    protected void initValue() {
        super.initValue();
        gson = AppGson.getInstance();
        requestQueue = Volley.newRequestQueue(getContext());
        //提示音
        beepManager = new BeepManager(getActivity());
        // Loads the sound and vibration settings before any playBeepSoundAndVibrate call.
        beepManager.updatePrefs();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) getView().findViewById(R.id.recyclerview);
        pullToRefreshLayout = (PullToRefreshFrameLayout) getView().findViewById(R.id.ptr_frame_layout);
        // Horizontal swipes do not start a pull-to-refresh, so sideways gestures in the list are
        // not taken as refreshes.
        pullToRefreshLayout.disableWhenHorizontalMove(true);
        taldelorApiHandle = new TaldelorApiHandle(getActivity());
        taldelorApiHandle.addListener();
        // taldelorCallBack is a field initializer, so it already exists when it is attached here.
        taldelorApiHandle.setTaldelorApiHandleCallBack(taldelorCallBack);

        // Starts with no data; loadSessions supplies the list later.
        adapter = new SessionAdapter(getContext(), null, taldelorApiHandle);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Needed for onPushEvent; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        adapter.setOnSessionActionListener(new SessionAdapter.OnSessionActionListener() {
            @Override
            public void onSessionClick(int position, RedStarChatTarget taldelorUser) {

                if (null == taldelorApiHandle) {
                    return;
                }
                // A state of 1 counts as logged in; otherwise the toast tells the user the account
                // is not logged in and to log out and log in again.
                if (taldelorApiHandle.getUserState() != 1) {
                    ToastUtil.show(getContext(), "账号未登录，请退出后重新登录");
                    return;
                }
                // The target is read back from the adapter by position rather than taken from the
                // taldelorUser argument.
                RedStarChatTarget redStarChatTarget = adapter.getItem(position);
                if (redStarChatTarget != null) {
                    taldelorApiHandle.markMessagesAsRead(redStarChatTarget);
                    RedStarUser redStarUserCurrentUser = taldelorApiHandle.getCurrentLoginUser();
                    if (redStarUserCurrentUser != null) {
                        // Only one-to-one user targets get the pin request and the chat page;
                        // other types fall through to the list refresh.
                        if (redStarChatTarget.getType() == RedStarChatTargetType.RedStarTargetTypeUser) {
                            //设置IM聊天置顶
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("imId1", redStarChatTarget.getName());
                                jsonObject.put("imId2", redStarUserCurrentUser.getName());
                                jsonObject.put("top", "1");
                                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(ApiConstants.IM_UPDATE_URL, jsonObject, new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        handleResponse(response);
                                    }

                                    public void handleResponse(JSONObject response) {
                                        //加载超时，加载失败要怎么办？
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                    }
                                });
                                requestQueue.add(jsonObjectRequest);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // An empty target name shows "用户不存在" (user does not exist) instead of
                            // opening the chat.
                            if (TextUtils.isEmpty(redStarChatTarget.getName())) {
                                Toast.makeText(getContext(), "用户不存在", Toast.LENGTH_SHORT).show();
                            } else {
                                // Cleared so that returning from the chat page does not trigger a
                                // front-info reload in onResume.
                                needsRefresh = false;
                                Intent intent = new Intent(getActivity(), ChatPage.class);
                                // Resets this target's unread count to 0 before the chat opens.
                                ImMessageManager.getInstance(getContext()).setCount(redStarChatTarget.getName(), 0);
                                intent.putExtra("targetIMID", redStarChatTarget.getName());
                                //以 3 或 9 开头的账号附带 HawkUtil 中保存的 DecoImInfoBean
                                if ("3".equals(redStarChatTarget.getName().substring(0, 1)) || "9".equals(redStarChatTarget.getName().substring(0, 1))) {
                                    // extraMsg carries the cached DecoImInfoBean as JSON, or an
                                    // empty string when none is cached.
                                    intent.putExtra("extraMsg", HawkUtil.getDecoInfoBeanByimid(redStarChatTarget.getName()) != null ? new Gson().toJson(HawkUtil.getDecoInfoBeanByimid(redStarChatTarget.getName())) : "");
                                }
                                startActivity(intent);
                            }

                        }
                    }
                    // Runs whether or not a chat was opened, so the list picks up the read state
                    // just set.
                    refreshSessions();
                } else {
                    // Shown when the position has no item: "没有该聊天对象" (no such chat target).
                    ToastUtil.show(getContext(), "没有该聊天对象");
                }
            }

            @Override
            public void onSessionDelete(int position, RedStarChatTarget taldelorUser) {

                RedStarChatTarget redStarChatTarget = adapter.getItem(position);
                if (redStarChatTarget != null && taldelorApiHandle != null) {
                    taldelorApiHandle.deleteTarget(redStarChatTarget);
                    // Reloads from the local store only; no remote sync after a delete.
                    loadSessions(false);
                }
            }
        });
        //下拉刷新
        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list itself can be pulled down, that is, when it is
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (presenter != null) {
                    // The spinner is stopped later by onFrontInfoLoaded or onLoadFailed.
                    presenter.loadFrontInfo();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new MessagePresenter(getContext(), this);
        presenter.loadFrontInfo();
        needsRefresh = false;

        // Sessions are loaded, with a remote user-info sync, only when IMLoginBlock returns a
        // login object; otherwise the list stays empty until a callback refreshes it.
        if (IMLoginBlock.getmLoginIm(this.getContext()) != null) {
            loadSessions(true);
        }
    }

    /**
     * Null targets, room targets and names starting with "10" are skipped but left in the store.
     * Other targets are kept if isValidChatTarget accepts them and deleted from the handle if not,
     * so "1abc" is kept while "5abc" is removed for good.
     */
    private void loadSessions(boolean needSyncRemoteData) {
        if (null == taldelorApiHandle) {
            return;
        }
        List<RedStarChatTarget> redStarChatTargets = taldelorApiHandle.getSessionList();
        if (sessionList == null) {
            sessionList = new ArrayList<>();
        }
        // Cleared even when the handle returns null, so the adapter then shows an empty list.
        sessionList.clear();

        List<String> imIds = new ArrayList<>();
        if (redStarChatTargets != null) {
            for (RedStarChatTarget redStarChatTarget : redStarChatTargets) {
                if (redStarChatTarget != null
                        && redStarChatTarget.getType() != RedStarChatTargetType.RedStarTargetTypeRoom
                        && !"10".equals(redStarChatTarget.getName().substring(0, 2))) {
                    //过滤掉系统对象
                    if (isValidChatTarget(redStarChatTarget.getName())) {
                        sessionList.add(redStarChatTarget);
                        imIds.add(redStarChatTarget.getName());
                    } else {
                        taldelorApiHandle.deleteTarget(redStarChatTarget);
                    }
                }
            }
            // Only the initial load passes true; every other caller reloads without a network
            // call.
            if (needSyncRemoteData) {
                if (imIds.size() > 0) {
                    syncUserInfo(imIds);
                }
            }
        }
        adapter.setSessions(sessionList);
    }

    /**
     * Ids starting with 3 or 9 are valid only when HawkUtil has a DecoImInfoBean with a non-empty
     * imid; ids starting with 1 or 2 are always valid; any other first character is invalid. For
     * example, "9001" with no cached bean returns false.
     */
    private boolean isValidChatTarget(String imId) {
        boolean valid = true;
        if ("3".equals(imId.substring(0, 1)) || "9".equals(imId.substring(0, 1))) {
            //深度辅料扩展字段存放数据对象
            DecoImInfoBean decoImInfoBean = HawkUtil.getDecoInfoBeanByimid(imId);
            if (decoImInfoBean == null || TextUtils.isEmpty(decoImInfoBean.getImid())) {
                valid = false;
            }
        } else if ("1".equals(imId.substring(0, 1)) || "2".equals(imId.substring(0, 1))) {
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }

    private void syncUserInfo(List<String> imIds) {
        // No request is made unless the chat handle exists and reports the logged-in state 1.
        if (taldelorApiHandle == null || taldelorApiHandle.getUserState() != 1) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            SharedPreferences info = getContext().getSharedPreferences("HX_BUSINESS_APP", Context.MODE_PRIVATE);
            // The auth token comes from the "HX_BUSINESS_APP" preferences; if it is missing or
            // empty, no request is sent.
            final String token = info.getString("usertoken", null);
            if (!TextUtils.isEmpty(token)) {
                // Body is {"imIdList": [ids…]} with the ids collected by loadSessions.
                JSONArray jsonArray = new JSONArray(imIds);
                jsonObject.put("imIdList", jsonArray);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(ApiConstants.GETUSERINFOLIST, jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleResponse(response);
                    }

                    public void handleResponse(JSONObject response) {
                        if (null != response) {
                            String jsonString;
                            if (!(response instanceof JSONObject)) {
                                jsonString = response.toString();
                            } else {
                                jsonString = NBSJSONObjectInstrumentation.toString(response);
                            }

                            if (null != jsonString) {
                                UserInfoBean userInfoBean = gson.fromJson(jsonString, UserInfoBean.class);
                                if (userInfoBean != null) {
                                    // Only codes 200 and 40022 store data; each non-null entry is
                                    // put into Hawk keyed by its imId, replacing any earlier entry
                                    // for that id.
                                    if (userInfoBean.getCode() == 200 || userInfoBean.getCode() == 40022) {
                                        List<UserInfoBean.DataMapBean> dataMapBeans = userInfoBean.getDataMap();
                                        if (dataMapBeans != null) {
                                            for (int i = 0; i < dataMapBeans.size(); i++) {
                                                UserInfoBean.DataMapBean dataMapBean = dataMapBeans.get(i);
                                                if (dataMapBean != null) {
                                                    Hawk.put(dataMapBean.getImId(), dataMapBean);
                                                }
                                            }
                                        }
                                    }
                                    // Redraws the list for any parsed response, including codes
                                    // that stored nothing.
                                    adapter.refresh();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();
                        // The token captured above is sent as the x-auth-token header on this
                        // request.
                        headers.put("x-auth-token", token);
                        return headers;
                    }
                };
                requestQueue.add(jsonObjectRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A local-only reload used by the click handler and every chat callback.
     */
    private void refreshSessions() {
        loadSessions(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen cancels all of this app's notifications and clears the
        // launcher badge count.
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        ShortcutBadger.removeCount(getActivity().getBaseContext());
        if (needsRefresh && presenter != null) {
            presenter.loadFrontInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors setup: the chat listener, EventBus registration and request queue are
        // released before super.onDestroy.
        if (taldelorApiHandle != null) {
            taldelorApiHandle.removeListener();
        }
        EventBus.getDefault().unregister(this);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    /**
     * Each chat event ends in a local list reload, so the list tracks logins, logouts and message
     * traffic.
     */
    private TaldelorApiHandleCallBack taldelorCallBack = new TaldelorApiHandleCallBack() {
        // 退出登录
        @Override
        public void onLogout(int code) {
            super.onLogout(code);
            // Clears cached images; code 600 toasts that the account logged in on another device,
            // 700 that it went offline, and any other code shows nothing before the refresh.
            ImageCache.getInstance().clear();
            if (code == 600) {
                Toast.makeText(getActivity(), "您的账号在另外一台设备上登录了！",
                        Toast.LENGTH_SHORT).show();
            } else if (code == 700) {
                Toast.makeText(getActivity(), "您的账号掉线了！", Toast.LENGTH_SHORT).show();
            }
            refreshSessions();
        }

        @Override
        public void onLogin(int code, RedStarUser redStarUser) {
            super.onLogin(code, redStarUser);
            //当用户切换后，立刻刷新登陆用户后的会话列表
            refreshSessions();
        }

        @Override
        public void onSendMessage(int resultCode, RedStarMessage redStarMessage, TaldelorMessage taldelorMessage) {
            super.onSendMessage(resultCode, redStarMessage, taldelorMessage);
            refreshSessions();
        }

        @Override
        public void onReceiveMessage(RedStarMessage redStarMessage, TaldelorMessage taldelorMessage) {
            super.onReceiveMessage(redStarMessage, taldelorMessage);
            // Only messages addressed to a user target refresh the list and play the beep and
            // vibration; room messages are ignored here.
            if (redStarMessage.getReceiver().getType() == RedStarChatTargetType.RedStarTargetTypeUser) {
                refreshSessions();
                if (beepManager != null) {
                    beepManager.playBeepSoundAndVibrate();
                }
            }
        }

        @Override
        public void onGetMessageList(int i, List<RedStarMessage> list) {
            super.onGetMessageList(i, list);
            // A null or empty message list causes no refresh.
            if (list != null && list.size() != 0) {
                refreshSessions();
            }

        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(JPushEvents event) {
        // Only RECEIVE_PUSH reloads front info; other push events are ignored.
        if (event == JPushEvents.RECEIVE_PUSH) {
            if (presenter != null) {
                presenter.loadFrontInfo();
            }
        }
    }

    @Override
    public void onFrontInfoLoaded(List<FrontInfoBean> data) {
        if (pullToRefreshLayout != null) {
            // Ends any running pull-to-refresh whether or not data came back.
            pullToRefreshLayout.refreshComplete();
        }
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null) {
                    int category = data.get(i).category;
                    // Later items with the same category overwrite earlier ones, so only the last
                    // item per category is kept.
                    AppPreferences.put(getContext(), pushMsgKeyName + category, JsonParser.toJson(data.get(i)));
                }
            }

            // The list is redrawn only when at least one item arrived.
            adapter.refresh();
        }
    }

    @Override
    public void onLoadFailed(String message, String code) {
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.refreshComplete();
        }
    }
}

/*
 * Runs as a background Android service that keeps the chat SDK alive, turns incoming messages and
 * group invitations into system notifications, and reports SDK login and logout to the server
 * through presenters. An ACTION_INIT start command configures and initializes the SDK on a worker
 * thread and logs in automatically with the stored IM id, and only after that are ACTION_LOGIN
 * commands acted on. The delegate's callbacks share loginIm and the scratch fields initName,
 * imUserInfo and nickName with the service. Every notification path ends in notify, which builds a
 * back stack of intents and updates the launcher badge.
 */
package com.ralbetra.chat;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.ralbetra.chat.activity.ChatPage;
import com.calvonor.mainapp.frame.bean.BaseMessageBean;
import com.ralbetra.chat.bean.ChatReminder;
import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.ralbetra.chat.bean.GuideBookBean;
import com.ralbetra.chat.bean.LoginImBean;
import com.ralbetra.chat.bean.QuotationBean;
import com.ralbetra.chat.bean.UserBean;
import com.ralbetra.chat.bean.UserInfoBean;
import com.ralbetra.chat.listener.ChatListenerManager;
import com.ralbetra.chat.listener.TaldelorServiceListener;
import com.ralbetra.chat.presenter.IPresenter.IImLoginImPresenter;
import com.ralbetra.chat.presenter.IPresenter.IImLogoutImPresenter;
import com.ralbetra.chat.presenter.ImLoginImPresenter;
import com.ralbetra.chat.presenter.ImLogoutImPresenter;
import com.ralbetra.chat.util.AppUtil;
import com.ralbetra.chat.util.BeepManager;
import com.ralbetra.chat.util.HawkUtil;
import com.ralbetra.chat.util.IMLoginBlock;
import com.ralbetra.chat.util.ImUtils;
import com.google.gson.Gson;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorChatTarget;
import com.taldelor.api.TaldelorChatTargetType;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorGroup;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorMessageType;
import com.taldelor.api.TaldelorNotify;
import com.taldelor.api.TaldelorRoom;
import com.taldelor.api.TaldelorUser;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.zip.CRC32;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * @class describe 后台接收消息
 */
public class TaldelorService extends Service implements IImLoginImPresenter, IImLogoutImPresenter {
    private static final int TALDELOR_INIT_LOGIN = 0x3df;
    /**
     * ACTION_LOGIN only takes effect after ACTION_INIT has finished and set isImInitDone.
     */
    public static final String ACTION_LOGIN = "gotyeim.login";
    public static final String ACTION_INIT = "gotyeim.init";
    private TaldelorAPI api;
    /**
     * Scratch values that each callback needing a display name writes before it reads them.
     */
    private String initName;
    private UserInfoBean.DataMapBean imUserInfo;
    private String nickName;
    private BeepManager beep;
    /**
     * Rebuilt on each notify call, with two entries when the app task is running and three when it
     * is not.
     */
    private Intent[] intents;
    private TaldelorServiceListener taldelorServiceListener;
    /**
     * Loaded in onCreate and reloaded on each SDK login; onLogout and the init thread read its IM
     * id.
     */
    private LoginImBean loginIm;

    /**
     * im登陆/注销接口
     */
    private ImLoginImPresenter mLoginImPresenter;
    private ImLogoutImPresenter mLogoutImPresenter;
    /**
     * Receives SDK callbacks between onCreate, which registers it, and onDestroy, which removes
     * it.
     */
    private TaldelorDelegate mDelegate = new TaldelorDelegate() {
        @Override
        public void onReceiveMessage(TaldelorMessage message) {
            /**
             * 以10开头的是推送消息
             */
            if ("10".equals(message.getSender().getName().substring(0, 2))) {
                // Push messages are marked read at once and never notified. When their extra JSON
                // has an imid, it is cached by that id so that notify can later attach it to chats
                // whose id starts with 3 or 9.
                api.markMessagesAsRead(message.getSender(), true);
                if (!TextUtils.isEmpty(message.getExtraData())) {
                    try {
                        DecoImInfoBean decoImInfoBean = new Gson().fromJson(message.getExtraData(), DecoImInfoBean
                                .class);
                        if (decoImInfoBean != null && !TextUtils.isEmpty(decoImInfoBean.getImid())) {
                            HawkUtil.putDecoInfoBeanByimid(decoImInfoBean.getImid(), decoImInfoBean);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {

                String description = null;
                // Looked up before branching so that every notification path can title itself from
                // the sender.
                TaldelorUser user = api.getUserDetail(message.getSender(), false);
                if (message.getType() == TaldelorMessageType.TaldelorMessageTypeText) {
                    description = message.getText();
                } else if (message.getType() == TaldelorMessageType.TaldelorMessageTypeImage) {
                    description = "[图片消息]";

                } else if (message.getType() == TaldelorMessageType.TaldelorMessageTypeAudio) {
                    description = "[语音消息]";
                    // Also records the audio message id as unheard, apart from the notification
                    // label.
                    HawkUtil.setUnReadVoice(message.getId());
                } else if (message.getType() == TaldelorMessageType.TaldelorMessageTypeUserData) {
                    String extra = message.getExtraData();
                    if (!TextUtils.isEmpty(extra)) {
                        try {
                        // User-data messages carry a JSON envelope: its type code picks the label,
                        // and its content holds type-specific JSON. For example, type 3 parses the
                        // content as a quotation and shows its merchandise name in brackets.
                        BaseMessageBean type = new Gson().fromJson(extra, BaseMessageBean.class);
                        String content = (String) type.getJSONContent();
                        switch (type.getType()) {
                            case 1:
                                description = "[商品信息]";
                                break;
                            case 9:
                                GuideBookBean guideBook = new Gson().fromJson(content, GuideBookBean.class);
                                description = "[" + guideBook.getBookName() + "]";
                                break;
                            case 16:
                                description = "[订单消息]";
                                break;
                            case 4:
                                description = "[切换导购]";
                                break;
                            case 15:
                                description = "[系统欢迎语]";
                                break;
                            case 14:
                                description = "[推荐商品]";
                                break;
                            case 3:
                                QuotationBean quotationBean = new Gson().fromJson(content, QuotationBean.class);
                                description = "[" + quotationBean.getMerchandiseName() + "]";
                                break;
                            case 8:
                                // Type 8 clears the description, so the notification has no body
                                // text.
                                description = null;
                                break;
                            case 17:
                                description = "[常见问题]";
                                break;
                            case 18:
                                ChatReminder chatReminder = new Gson().fromJson(content, ChatReminder.class);
                                description = chatReminder.getReminder();
                                break;
                            default:
                                // Unknown type codes are labelled by the host listener; an empty
                                // answer, or no listener, leaves the description null.
                                if (taldelorServiceListener != null) {
                                    String other = taldelorServiceListener.getReceiveMessageType(type);
                                    if (!TextUtils.isEmpty(other)) {
                                        description = "[" + other + "]";
                                    }
                                }
                                break;
                        }
                        } catch (Exception ex) {
                            // A parse failure is only printed, and the message is still notified,
                            // possibly with a null description.
                            ex.printStackTrace();
                        }
                    }
                } else {
                    // Any message type not handled above is treated as a group invitation.
                    description = message.getSender().getName() + "发来了一条群邀请信息";
                }
                // Group messages notify unless that group is set to do-not-disturb, and room
                // messages never notify. Anything else is a private chat, titled with the sender's
                // nickname, or with the user-type name when the nickname is empty.
                if (message.getReceiver() instanceof TaldelorGroup) {
                    if (!MyApplication.isGroupDontdisturb(message.getReceiver().getId())) {
                        TaldelorService.this.notify(description, user.getNickname(), message.getSender());
                    }
                } else if (message.getReceiver() instanceof TaldelorRoom) {

                } else {
                    initName = ImUtils.getUserTypeName(user);
                    // This local shadows the nickName field, so the field is left unchanged on
                    // this path.
                    String nickName = TextUtils.isEmpty(user.getNickname()) ? initName : user
                            .getNickname();
                    TaldelorService.this.notify(description, nickName, message.getSender());
                }
            }
        }

        @Override
        public void onLogout(int code) {
            super.onLogout(code);
            // The server-side IM session is closed through the logout presenter only when a stored
            // login with an IM id exists.
            Log.i("TaldelorUserCode", "onLogout:" + code);
            /**
             *进行im注销接口调用
             */
            if (loginIm != null && !TextUtils.isEmpty(loginIm.getImId())) {
                mLogoutImPresenter.logoutIm(loginIm.getImId());
            }
        }

        @Override
        public void onLogin(int code, TaldelorUser user) {
            super.onLogin(code, user);
            Log.i("TaldelorUserCode", "onLogin:" + code);
            // Reloading here picks up a login stored after onCreate ran; the login is then
            // reported with the open id derived from the IM id and the fixed argument "1".
            loginIm = IMLoginBlock.getmLoginIm(getBaseContext());
            if (loginIm != null && !TextUtils.isEmpty(loginIm.getImId())) {
                mLoginImPresenter.loginIm(ImUtils.getOpenId(loginIm.getImId()), "1");
            }

        }

        @Override
        public void onReceiveNotify(TaldelorNotify notify) {
            TaldelorUser user = api.getUserDetail(notify.getSender(), false);

            // The title comes from user info cached in Hawk under the sender's name, with an empty
            // bean as the default when nothing is cached.
            imUserInfo = Hawk.get(user.getName(), new UserInfoBean.DataMapBean());
            initName = ImUtils.getUserTypeName(user);
            nickName = ImUtils.getUserName(imUserInfo, initName);

            String content = notify.getSender().getName() + "邀请您加入群[";
            // The group name is used when present, otherwise its id, so a nameless group 42 makes
            // the text end in [42].
            if (!TextUtils.isEmpty(notify.getFrom().getName())) {
                content = content + notify.getFrom().getName() + "]";
            } else {
                content = content + notify.getFrom().getId() + "]";
            }
            TaldelorService.this.notify(content, nickName, notify.getSender());
        }

    };

    @Override
    public IBinder onBind(Intent intent) {
        // Started, not bound: returning null means no client can bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.api = TaldelorAPI.getInstance();
        this.taldelorServiceListener = ChatListenerManager.getInstance().getTaldelorServiceListener();
        this.loginIm = IMLoginBlock.getmLoginIm(getBaseContext());
        mLoginImPresenter = new ImLoginImPresenter(getBaseContext(), this);
        mLogoutImPresenter = new ImLogoutImPresenter(getBaseContext(), this);
        // The delegate is added before offline delivery begins, so offline messages that arrive
        // straight away reach it.
        api.addListener(mDelegate);
        api.beginReceiveOfflineMessage();
        beep = new BeepManager(getBaseContext());
        beep.updatePrefs();
    }

    /**
     * Static, so it holds across start commands; only the init thread sets it, after its init and
     * auto-login calls return.
     */
    public static boolean isImInitDone = false;


    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        if (intent != null) {

            //加入登陆逻辑
            if (ACTION_LOGIN.equals(intent.getAction()) && isImInitDone) {
                String name = intent.getStringExtra("name");
                String password = intent.getStringExtra("pwd");
                if (!TextUtils.isEmpty(name))
                    api.login(name, password);
            } else if (ACTION_INIT.equals(intent.getAction())) {//加入初始化逻辑
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // With no configured server IP, the SDK gets an empty host and port -1
                        // instead of IP and PORT.
                        if (!TextUtils.isEmpty(MyApplication.IP)) {
                            api.setNetConfig(MyApplication.IP, MyApplication.PORT);
                        } else {
                            api.setNetConfig("", -1);
                        }
                        api.init(getBaseContext(), MyApplication.APPKEY);
                        // The auto-login uses the stored IM id with an empty password. It runs
                        // before the flag is raised, so an ACTION_LOGIN can only be handled after
                        // this login call has returned.
                        if (loginIm != null && !TextUtils.isEmpty(loginIm.getImId())) {
                            api.login(loginIm.getImId(), "");
                        }
                        isImInitDone = true;
                    }
                }).start();

            }
        } else {
            String[] user = LoginPage.getUser(this);
            Log.d("ServiceCommand", "user = " + user[0]);
            if (!TextUtils.isEmpty(user[0])) {

            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.d("taldelor_service", "onDestroy");
        /**
         * 删除监听
         */
        TaldelorAPI.getInstance().removeListener(mDelegate);
        // After the delegate is removed, the service starts itself again with an action-less
        // intent. onStartCommand then matches neither action and does not re-initialize the SDK,
        // while onCreate registers the delegate again.
        Intent intent = new Intent();
        intent.setClass(this, TaldelorService.class);
        startService(intent);
        super.onDestroy();
    }

    private void notify(String content, String name, TaldelorChatTarget target) {
        String topAppName = AppUtil.getTopAppPackage(getBaseContext());
        // No notification is shown while this app is in the foreground, and only user-type targets
        // get one. The beep still plays when the listener or its activity names are missing, in
        // which case the notification is skipped.
        if (topAppName.equals(getPackageName())) {
            //do nothing
        } else if (target.getType() == TaldelorChatTargetType.TaldelorChatTargetTypeUser) {
            beep.playBeepSoundAndVibrate();

            if (taldelorServiceListener == null)
                return;

            String mainAvtivity = taldelorServiceListener.getMainActivityPathName();
            String sessionListAvtivity = taldelorServiceListener.getSessionListAvtivityPathName();
            if (TextUtils.isEmpty(mainAvtivity) || TextUtils.isEmpty(sessionListAvtivity))
                return;

            // With the app task running, num is 2, so the session list takes index 0 and the chat
            // page index 1. Otherwise num is 3, and the main activity fills index 0, giving main,
            // session list, chat as the back stack.
            boolean isRunning = isRunning(getPackageName());
            int num = isRunning ? 2 : 3;
            intents = new Intent[num];
            if (!isRunning) {
                Intent mainIntent = new Intent();
                ComponentName cn = new ComponentName(this, mainAvtivity);
                mainIntent.setComponent(cn);
                intents[0] = mainIntent;
            }

            Intent sessionListIntent = new Intent();
            ComponentName cn = new ComponentName(this, sessionListAvtivity);
            sessionListIntent.setComponent(cn);
            sessionListIntent.putExtra("notify", 1);
            sessionListIntent.putExtra("target", target);
            intents[num - 2] = sessionListIntent;

            Intent chatIntent = new Intent(this, ChatPage.class);
            chatIntent.putExtra("targetIMID", target.getName());
            DecoImInfoBean decoImInfoBean = null;
            // Targets whose id starts with 3 or 9 get the cached push info as a JSON extra, or an
            // empty string when none was cached.
            if ("3".equals(target.getName().substring(0, 1)) || "9".equals(target.getName().substring(0, 1))) {
                decoImInfoBean = HawkUtil.getDecoInfoBeanByimid(target.getName());
                chatIntent.putExtra("extraMsg", decoImInfoBean != null ? new Gson().toJson(decoImInfoBean) : "");
            }
            intents[num - 1] = chatIntent;
            // The CRC32 of the target id gives both the notification id and the request code, so
            // each chat target has one notification that later messages replace, and
            // FLAG_UPDATE_CURRENT swaps in the new extras. intValue narrows the unsigned 32-bit
            // checksum, so 0xFFFFFFFF becomes -1.
            CRC32 crc32 = new CRC32();
            crc32.update(target.getName().getBytes());
            int notifyId = Long.valueOf(crc32.getValue()).intValue();
            PendingIntent pi = PendingIntent.getActivities(this, notifyId, intents, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this).setContentTitle(name + ":").setSmallIcon(R.drawable.im_receive_message_icon).setContentText(content)
                    .setContentIntent(pi).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL);
            Notification noti = null;
            // getNotification covers API levels 12 to 15, and build() covers 16 and up.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                noti = builder.getNotification();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                noti = builder.build();
            }

            nm.notify(notifyId, noti);

            // The launcher badge is set to the SDK's total unread count, only while a user is
            // logged in.
            if (api.getLoginUser() != null) {

                int count = api.getTotalUnreadMessageCount();
                //设置应用图标上数字
                ShortcutBadger.applyCount(getBaseContext(), count);
            }
        }

    }

    public boolean isRunning(String packageName) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Scans up to 100 running tasks and counts the app as running only when one task has both
        // its top and its base activity in the given package.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(packageName) && info.baseActivity.getPackageName().equals(packageName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /**
     * The presenter result callbacks are accepted but take no action.
     */
    @Override
    public void onLoginSuccess(UserBean bean) {

    }

    @Override
    public void onLoginFailure(String msg) {

    }

    @Override
    public void onLogoutSuccess(LoginImBean login) {

    }

    @Override
    public void onLogoutFailure(String msg) {

    }

}

/*
 * Wires this module's concrete implementations into shared service holders, so other modules can
 * reach follow, praise and collect actions, app config, login, instant-messaging callbacks, user
 * navigation and home-tab jumps without depending on this module directly. initCommunication is
 * the single entry that registers them all, calling initLoginService and initJumpHomeTabService
 * along the way; those two can also be called on their own. Every method here, including those of
 * the anonymous implementations, first asks the Robust PatchProxy whether a hot patch handles it,
 * and when it does, the patched result is used instead of the body. The registered objects keep no
 * data besides their patch hook and delegate straight to presenters, LoginBlock, activity
 * launchers and push helpers.
 */
package com.calvonor.content;

import android.text.TextUtils;

import com.ralbetra.im.ImModule;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.communication_core.AppConfigService;
import com.calvonor.communication_core.CommonActionCallBack;
import com.calvonor.communication_core.CommonActionService;
import com.calvonor.communication_core.ICommonAction;
import com.calvonor.communication_core.JumpHomeTabService;
import com.calvonor.communication_core.LoginService;
import com.calvonor.communication_core.contract.UserService;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.SelectUsersActivity;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.receiver.HMSPushHelper;
import com.calvonor.content.communication.AppConfigBlockImp;
import com.calvonor.content.communication.CMLoginBlockImpl;
import com.calvonor.content.handler.presenter.CommonActionPresenter;
import com.calvonor.mainapp.frame.application.ActivityLifecycleMonitor;

public class CommunicationServiceManager {
    /**
     * Hot-patch redirect consulted by the PatchProxy calls in this class's static methods; each
     * anonymous implementation below carries its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 初始化moudle间接口交互
     */
    public static void initCommunication() {
        // When a patch supports this method, the patch runs in its place and none of the
        // registrations below happen.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each action builds a fresh CommonActionPresenter per call, so no presenter state carries
        // over between follow, praise and collect requests.
        CommonActionService.getInstance().setICommonAction(new ICommonAction() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.calvonor.communication_core.ICommonAction
            public void onFollowAction(JsonObject jsonObject, CommonActionCallBack commonActionCallBack) {
                if (PatchProxy.proxy(new Object[]{jsonObject, commonActionCallBack}, this, changeQuickRedirect, false, 4498, new Class[]{JsonObject.class, CommonActionCallBack.class}, Void.TYPE).isSupported) {
                    return;
                }
                new CommonActionPresenter().onFollowAction(jsonObject, commonActionCallBack);
            }

            @Override // com.calvonor.communication_core.ICommonAction
            public void onPraiseAction(JsonObject jsonObject, CommonActionCallBack commonActionCallBack) {
                if (PatchProxy.proxy(new Object[]{jsonObject, commonActionCallBack}, this, changeQuickRedirect, false, 4497, new Class[]{JsonObject.class, CommonActionCallBack.class}, Void.TYPE).isSupported) {
                    return;
                }
                new CommonActionPresenter().onPraiseAction(jsonObject, commonActionCallBack);
            }

            @Override // com.calvonor.communication_core.ICommonAction
            public void onCollectAction(JsonObject jsonObject, CommonActionCallBack commonActionCallBack) {
                if (PatchProxy.proxy(new Object[]{jsonObject, commonActionCallBack}, this, changeQuickRedirect, false, 4499, new Class[]{JsonObject.class, CommonActionCallBack.class}, Void.TYPE).isSupported) {
                    return;
                }
                new CommonActionPresenter().onCollectAction(jsonObject, commonActionCallBack);
            }
        });
        AppConfigService.setInstance(new AppConfigBlockImp());
        initLoginService();
        ImModule.setCmIm(new ImModule.CMIm() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.ralbetra.im.ImModule.CMIm
            public void onPushToken(String imId) {
                if (PatchProxy.proxy(new Object[]{imId}, this, changeQuickRedirect, false, 4500, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null or empty id shows a toast and opens nothing.
                if (TextUtils.isEmpty(imId)) {
                    ToastUtil.showToast("哦喔，用户不存在");
                    return;
                }
                // Strip the prefix up to and including the first "_", if anything follows it
                int indexOf = imId.indexOf("_") + 1;
                // For example, "abc_123" gives indexOf 4 and opens "123". An id with no underscore
                // gives 0 and is passed whole. "abc_" has nothing after the underscore (length 4
                // is not greater than 4), so it is also passed whole.
                UserDetailActivity.startByOpenId(imId.length() > indexOf ? imId.substring(indexOf) : imId);
            }

            @Override // com.ralbetra.im.ImModule.CMIm
            public boolean isLogin() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4501, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return LoginBlock.isLoggedIn();
            }

            @Override // com.ralbetra.im.ImModule.CMIm
            public String getUserId() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4502, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                // Falls back to an empty string, not null, when LoginBlock holds no user info.
                if (LoginBlock.getUserInfo() != null) {
                    return LoginBlock.getUserInfo().getAvatar();
                }
                return "";
            }

            @Override // com.ralbetra.im.ImModule.CMIm
            public Class getMainActivityClass() {
                return LoginActivity.class;
            }

            @Override // com.ralbetra.im.ImModule.CMIm
            public boolean isImEnabled() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4503, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // IM counts as enabled only while ActivityLifecycleMonitor reports some activity
                // as resumed.
                return ActivityLifecycleMonitor.isAnyActivityResumed();
            }

            @Override // com.ralbetra.im.ImModule.CMIm
            public void onLogout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4504, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Reuses the cached push token when there is one and sends it to the server
                // through the Hyphenate EMClient. Otherwise it asks HMSPushHelper to request a
                // token with the application context.
                if (!TextUtils.isEmpty(ImModule.getPushToken())) {
                    EMClient.getInstance().sendHMSPushTokenToServer(ImModule.getPushToken());
                } else {
                    HMSPushHelper.getInstance().requestToken(BaseApplication.getAppContext());
                }
            }
        });
        // Two navigateToUserDetails overloads are provided: with a role the call goes through
        // UserDetailActivity.startWithRole, and without one through startByOpenId.
        UserService.setInstance(new UserService.CMUser() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.calvonor.communication_core.contract.UserService.CMUser
            public void navigateToUserDetails(String openId, int role) {
                if (PatchProxy.proxy(new Object[]{openId, new Integer(role)}, this, changeQuickRedirect, false, 4507, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                UserDetailActivity.startWithRole(openId, role);
            }

            @Override // com.calvonor.communication_core.contract.UserService.CMUser
            public void navigateToSelectUsersList(int requestCode) {
                if (PatchProxy.proxy(new Object[]{new Integer(requestCode)}, this, changeQuickRedirect, false, 4505, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // requestCode is handed unchanged to SelectUsersActivity.launch.
                SelectUsersActivity.launch(requestCode);
            }

            @Override // com.calvonor.communication_core.contract.UserService.CMUser
            public void navigateToUserDetails(String openId) {
                if (PatchProxy.proxy(new Object[]{openId}, this, changeQuickRedirect, false, 4506, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                UserDetailActivity.startByOpenId(openId);
            }
        });
        initJumpHomeTabService();
    }

    /**
     * Registers CMLoginBlockImpl as the LoginService instance. Being public, it lets login be set
     * up without running the rest of initCommunication.
     */
    public static void initLoginService() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LoginService.setInstance(new CMLoginBlockImpl());
    }

    /**
     * Registers a lambda that forwards a string and a tab index to MainActivity.startWithTabIndex.
     */
    public static void initJumpHomeTabService() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JumpHomeTabService.setInstance((str, i) -> {
            // The lambda has no instance of its own, so it consults the class's static patch hook
            // with a null target, just as the static methods do.
            if (PatchProxy.proxy(new Object[]{str, new Integer(i)}, null, changeQuickRedirect, true, 4496, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            MainActivity.startWithTabIndex(str, i);
        });
    }
}

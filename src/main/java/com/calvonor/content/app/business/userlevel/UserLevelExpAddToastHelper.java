/*
 * Shows a toast when the logged-in user's total experience is higher than the total kept in the
 * stored "app_config" data, then saves the new total so the same gain is announced only once.
 * getInstance builds one shared helper, and its constructor looks up ContentInteraction from
 * Repository. showExpAddToast sends the getUserExp request. The callback's onSuccess hands the
 * bean to handleExpResult, which compares the totals, shows the toast and saves. onError and
 * onFailure show nothing and save nothing.
 */
package com.calvonor.content.app.business.userlevel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserExpBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.Locale;

public class UserLevelExpAddToastHelper {
    /**
     * Shared helper, created on the first getInstance call and returned on every later call.
     */
    public static UserLevelExpAddToastHelper instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    public ContentInteraction contentInteraction;
    public UserLevelExpAddToastHelper(){
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
    }

    public static UserLevelExpAddToastHelper getInstance() {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // method body; most methods here begin with this same check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6172, new Class[0], UserLevelExpAddToastHelper.class);
        if (proxy.isSupported) {
            return (UserLevelExpAddToastHelper) proxy.result;
        }
        if (instance == null) {
            synchronized (UserLevelExpAddToastHelper.class){
                instance = new UserLevelExpAddToastHelper();
            }
        }
        return instance;
    }

    public void showExpAddToast() {
        // Without a logged-in user, no request is sent and no toast appears.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6173, new Class[0], Void.TYPE).isSupported || !LoginBlock.isLoggedIn()) {
            return;
        }
        contentInteraction.getUserExp(this, UserExpBean.class, new ICallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void handleExpResult(UserExpBean userExpBean) {
                if (PatchProxy.proxy(new Object[]{userExpBean}, this, changeQuickRedirect, false, 6174, new Class[]{UserExpBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The stored totalExp is the last total already shown to the user.
                AppConfigBean appConfigBean = Repository.getData("app_config", AppConfigBean.class);
                // Only toast when the server-side experience grew since the last stored value
                if (userExpBean.getTotalExp() <= appConfigBean.getTotalExp()) {
                    return;
                }
                // Example: a server total of 150 and a stored total of 120 give 30, which fills
                // both %d placeholders of the toast text.
                int totalExp = userExpBean.getTotalExp() - appConfigBean.getTotalExp();
                ToastUtil.showToast(String.format(Locale.getDefault(), "恭喜获得%d经验值  %d红豆", Integer.valueOf(totalExp), Integer.valueOf(totalExp)));
                // Saving the server total means a repeat call with an unchanged total stops at the
                // comparison above.
                appConfigBean.setTotalExp(userExpBean.getTotalExp());
                Repository.saveData("app_config", appConfigBean);
            }

            @Override // com.mmall.jz.repository.framework.interaction.ICallback
            public void onBegin(Object obj) {
            }

            @Override // com.mmall.jz.repository.framework.interaction.ICallback
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 6176, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The code is read but not used, so a failed request shows nothing and leaves the
                // stored total as it was.
                simpleBean.getCode();
            }

            @Override // com.mmall.jz.repository.framework.interaction.ICallback
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 6175, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                simpleBean.getCode();
            }

            @Override // com.mmall.jz.repository.framework.interaction.ICallback
            public void onProgress(int current, int total) {
            }

            @Override // com.mmall.jz.repository.framework.interaction.ICallback
            public void onSuccess(Object bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 6177, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast matches the UserExpBean.class passed along with the request.
                handleExpResult((UserExpBean) bean);
            }
        });
    }
}

/*
 * Loads the logged-in user's profile and the app configuration through ContentInteraction and
 * caches both in static blocks. loadUserInfo stores the profile fields in LoginBlock, reports to
 * an optional listener and refreshes the UI. loadAppConfig saves the config in UserBlock and
 * broadcasts a skin update event. The user request reads LoginBlock's openId before the response
 * replaces it.
 */
package com.calvonor.content.handler.presenter.mine;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.block.UserBlock;
import com.calvonor.content.app.business.mine.onResultListener;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;

public class MinePresenter extends Presenter<MineViewModel> {
    public ContentInteraction interaction;

    public MinePresenter() {
        interaction = Repository.get(ContentInteraction.class);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(Object tag, onResultListener resultListener) {
        HashMap<String, String> requestMap = new HashMap<>();
        // Uses the openId currently stored in LoginBlock. onSuccess then overwrites it with the
        // openId returned by the server.
        requestMap.put("userOpenId", LoginBlock.getOpenId());

        interaction.getUserInfo(tag, requestMap, UserInfoBean.class, new DefaultCallback<UserInfoBean>(MinePresenter.this) {
            @Override
            public void onSuccess(UserInfoBean result) {
                super.onSuccess(result);
                // A null result skips the caching, but the listener is still told of success and
                // the UI still refreshes.
                if (result != null) {
                    //记录用户信息
                    LoginBlock.setUserInfo(result);
                    LoginBlock.setOpenId(result.getOpenId());
                    LoginBlock.setUserRole(result.getRelRoleType());
                    LoginBlock.setUserMobile(result.getMobile());
                }
                if (resultListener != null) resultListener.onSuccess();

                MinePresenter.this.refreshUI();
            }

            @Override
            public void onFailure(SimpleBean errBean) {
                super.onFailure(errBean);
                // Failure and error both reach the listener as onFailure, and the UI is not
                // refreshed on either path.
                if (resultListener != null) resultListener.onFailure();
            }

            @Override
            public void onError(SimpleBean serverBean) {
                super.onError(serverBean);
                if (resultListener != null) resultListener.onFailure();
            }

            @Override
            public void onBegin(Object object) {
                //请求开始时不做处理
            }
        });
    }

    /**
     * 加载App配置接口
     */
    public void loadAppConfig(Object tag) {
        // Only a non-null result is saved and followed by posting true on "event_update_skin"
        // through LiveEventBus. A null result leaves the saved config as it was and posts nothing.
        interaction.getAppConfig(tag, AppConfigBean.class, new DefaultCallback<AppConfigBean>(MinePresenter.this) {
            @Override
            public void onSuccess(AppConfigBean result) {
                super.onSuccess(result);
                if (result != null) {
                    UserBlock.saveAppConfig(result);
                    LiveEventBus.get("event_update_skin").post(true);
                }
            }

            @Override
            public void onBegin(Object object) {
                //请求开始时不做处理
            }
        });
    }
}

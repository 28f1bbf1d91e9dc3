/*
 * Loads a user's profile for the personal centre screen. loadUserInfo skips empty open ids and
 * requests user info by "userOpenId". On success it sets the booking flag, fills the base-info
 * view model through BaseInfoMapper and calls the optional listener. When the open id belongs to
 * the logged-in user, it also stores the bean in LoginBlock before refreshing the UI.
 */
package com.calvonor.content.handler.presenter.mine;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.BaseInfoMapper;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心Presenter
 */

public class UserPresenter extends Presenter<MineViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public BaseInfoMapper mapper;
    public ContentInteraction interaction;

    public UserPresenter() {
        interaction = Repository.get(ContentInteraction.class);
        mapper = new BaseInfoMapper();
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(Object object, String openId, OnActionListener actionListener) {
        // When the patch hook reports the call as supported, the patched code has run instead and
        // this body returns at once.
        if (PatchProxy.proxy(new Object[]{object, openId, actionListener}, this, changeQuickRedirect, false, 7416, new Class[]{Object.class, String.class, OnActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty open id sends no request, and the listener is never called.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userOpenId", openId);
        interaction.getUserInfo(object, params, UserInfoBean.class, new DefaultCallback<UserInfoBean>(this) {

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                if (userInfoBean != null) {
                    // Only an isBooking value of 1 counts as booked, and every other value gives
                    // false.
                    getViewModel().setBooking(userInfoBean.getIsBooking() == 1);
                    mapper.fillViewModel(getViewModel().getBaseInfoViewModel(), userInfoBean);
                }
                // The listener is called even when the bean is null.
                if (actionListener != null) {
                    actionListener.onSuccess();
                }
                // The user info is cached only for the user's own profile, so viewing someone
                // else's profile leaves the stored login info untouched. For the own id, a null
                // bean is stored as null.
                if (TextUtils.equals(openId,LoginBlock.getOpenId())){
                    LoginBlock.setUserInfo(userInfoBean);
                }
                refreshUI();
            }

            // The failure and error paths only delegate to the base callback, so the listener is
            // not called on them.
            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
            }

            @Override
            public void onBegin(Object data) {
            }
        });
    }


}

/*
 * Toggles whether the skin held by the attached ItemSkinViewModel is worn, by sending its id and a
 * target state to the server. On success it flips the view model's wear flag, sets the passed
 * ObservableBoolean to true, stores the returned ornament in the cached app config, preloads its
 * images and posts an event_update_skin message. A view model must be attached before applySkin is
 * called, since the request reads it.
 */
package com.calvonor.content.handler.presenter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.OrnamentItemBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.utils.DynamicBottomBarUtil;

/**
 * Title: 皮肤详情Presenter
 */

public class SkinDetailsPresenter extends Presenter<ItemSkinViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContentInteraction interaction;

    public SkinDetailsPresenter() {
        interaction = Repository.getInteraction(ContentInteraction.class);
    }


    /**
     * 佩戴或取消佩戴皮肤
     */
    public void applySkin(Context context, ObservableBoolean selected) {
        if (PatchProxy.proxy(new Object[]{context, selected}, this, changeQuickRedirect, false, 7062, new Class[]{Context.class, ObservableBoolean.class}, Void.TYPE).isSupported) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ornamentId", getViewModel().getSkinId());
        // Worn sends "-1" and not worn sends "1"; for example, isWear() true gives doneState "-1".
        jsonObject.addProperty("doneState", getViewModel().isWear().get() ? "-1" : "1");
        // Captured now so the callback flips this same item even if another view model is attached
        // before the response arrives.
        final ItemSkinViewModel requestedViewModel = getViewModel();
        interaction.toWearOrnament("", jsonObject, OrnamentItemBean.class, new DefaultCallback<OrnamentItemBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable OrnamentItemBean result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7063, new Class[]{OrnamentItemBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(result);
                // The new state is derived by flipping the local flag, not read from the response.
                requestedViewModel.setWear(!requestedViewModel.isWear().get());
                selected.set(true);
                // Read, updated and written back under the same "app_config" key, so later readers
                // of that cache see the new skin ornament.
                AppConfigBean configBean = Repository.getCache("app_config", AppConfigBean.class);
                configBean.setSkinOrnament(result);
                Repository.saveCache("app_config", configBean);
                DynamicBottomBarUtil.preloadOrnamentImages(result);
                LiveEventBus.get("event_update_skin").post(true);
                hideLoading();
            }
        });
    }

}

/*
 * Loads the user's owned portrait frames into the view model and lets the user wear or remove one.
 * loadOrnaments requests ornament details with ornamentType "0" and has the mapper fill the view
 * model's frame list. wearOrnament sends the chosen frame id with a done state of 1 to wear it or
 * -1 to remove it. On success it updates the wear flags of the frame items and the view model's
 * frame URL. Both methods share the interaction taken from the repository and the mapper built in
 * the constructor, and both end their success path with refreshUI.
 */
package com.calvonor.content.handler.presenter.mine;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.PortraitFrameMapper;
import com.calvonor.content.handler.vm.mine.ItemDecorationViewModel;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.content.repository.bean.OrnamentBean;
import com.calvonor.content.repository.bean.OrnamentItemBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PortraitFramePresenter extends Presenter<PortraitFrameViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ContentInteraction interaction;
    public PortraitFrameMapper mapper;

    public PortraitFramePresenter() {
        interaction = Repository.get(ContentInteraction.class);
        mapper = new PortraitFrameMapper();
    }

    public void loadOrnaments(Object object) {
        // When the patch hook reports the call as supported, the patched code has already run, so
        // the body here is skipped.
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7398, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("ornamentType", "0");
        interaction.getOwnerOrnamentDetail(object, params, OrnamentBean.class, new DefaultCallback<OrnamentBean>(this) {

            @Override
            public void onSuccess(OrnamentBean ornamentBean) {
                super.onSuccess(ornamentBean);
                // A null response leaves the existing frame list as it was, but refreshUI still
                // runs.
                if (ornamentBean != null) {
                    mapper.mapperList(getViewModel().getFrameViewModels(), ornamentBean.getElementVoList(), 0, false);
                }
                refreshUI();
            }

            @Override
            public void onBegin(Object data) {
            }
        });
    }

    /**
     * 佩戴或取下头像框
     */
    public void wearOrnament(Object object, ItemDecorationViewModel model) {
        if (PatchProxy.proxy(new Object[]{object, model}, this, changeQuickRedirect, false, 7399, new Class[]{Object.class, ItemDecorationViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no tapped item there is nothing to toggle, so no request is sent.
        if (model == null) {
            return;
        }
        final JsonObject params = new JsonObject();
        // The flag is read once before the request, so the callback acts on the state at the time
        // of the tap. For example, true sends doneState -1 to take the frame off, and false sends
        // 1 to put it on.
        boolean isWear = model.getIsWear().get();
        params.addProperty("ornamentId", model.getFrameId());
        params.addProperty("doneState", isWear ? -1 : 1);
        interaction.toWearOrnament(object, params, OrnamentItemBean.class, new DefaultCallback<OrnamentItemBean>(this) {


            @Override
            public void onBegin(Object data) {
                super.onBegin(data);
            }

            @Override
            public void onSuccess(OrnamentItemBean ornamentItemBean) {
                super.onSuccess(ornamentItemBean);
                // When a frame is put on, every frame's flag is cleared first, and the tapped item
                // is set to true further down.
                if (!isWear) {
                    Iterator<ItemDecorationViewModel> iterator = getViewModel().getFrameViewModels().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().getIsWear().set(false);
                    }
                    LoginBlock.setUserId(ornamentItemBean.getOrnamentPic());
                    getViewModel().getFrameUrl().set(ornamentItemBean.getOrnamentPic());
                } else {
                    // When the frame is taken off, the shown frame URL is cleared to null.
                    getViewModel().getFrameUrl().set(null);
                    LoginBlock.setUserId(null);
                }
                // The tapped item is flipped last so that it wins over the clearing loop. For
                // example, with isWear false the loop sets all items to false, and then this line
                // sets the tapped one to true.
                model.getIsWear().set(!isWear);
                refreshUI();
            }
        });
    }
}

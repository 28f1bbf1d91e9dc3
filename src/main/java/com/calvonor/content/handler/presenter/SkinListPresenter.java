/*
 * Loads the user's owned ornaments of type "1" into a skin list and lets a chosen item be worn or
 * taken off. requestData adds the type to the map, fetches the owner's ornament detail and maps
 * its element list with has-next-page always false, so the list holds a single page.
 * openSkinDetails reuses one SkinDetailsPresenter, reattaching it to the item at the given
 * position before calling applySkin, which toggles that item's wear state.
 */
package com.calvonor.content.handler.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListWithHeaderBasePresenter;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.handler.mapper.SkinListMapper;
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.content.handler.vm.SkinListViewModel;
import com.calvonor.content.repository.bean.OrnamentBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.Map;

/**
 * Title: 皮肤列表Presenter
 */

public class SkinListPresenter extends ListWithHeaderBasePresenter<SkinListViewModel, ItemSkinViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContentInteraction interaction;
    public SkinListMapper mapper;
    /**
     * One instance serves every item; each openSkinDetails call reattaches it to a different item.
     */
    public SkinDetailsPresenter detailsPresenter;

    public SkinListPresenter() {
        interaction = Repository.getInteraction(ContentInteraction.class);
        mapper = new SkinListMapper();
        detailsPresenter = new SkinDetailsPresenter();
    }


    @Override
    public void requestData(Object tag, @NonNull Map<String, String> map) {
        if (PatchProxy.proxy(new Object[]{tag, map}, this, changeQuickRedirect, false, 7065, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        map.put("ornamentType", "1");
        interaction.getOwnerOrnamentDetail(tag, map, OrnamentBean.class, new DefaultCallback<OrnamentBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBegin(Object o) {

            }

            @Override
            public void onSuccess(OrnamentBean result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7067, new Class[]{OrnamentBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(result);
                if (result != null) {
                    // false is always passed as the has-next-page flag, whatever the response
                    // holds.
                    mapper.mapperList(getViewModel(), result.getElementVoList(), getViewModel().getPosition(), false);
                }
                hideLoading();
            }
        });
    }

    /**
     * 切换指定位置皮肤的佩戴状态
     */
    public void openSkinDetails(String parentTag, Context context, int position) {
        if (PatchProxy.proxy(new Object[]{parentTag, context, new Integer(position)}, this, changeQuickRedirect, false, 7066, new Class[]{String.class, Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Attaching must come first because applySkin reads the attached view model; position
        // indexes the items of this list's view model.
        detailsPresenter.attachView(parentTag, getView(), getViewModel().get(position));
        // A fresh ObservableBoolean is passed, so the true set on success is seen by nothing in
        // this class.
        detailsPresenter.applySkin(context, new ObservableBoolean(false));
    }
}

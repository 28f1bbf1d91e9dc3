/*
 * Converts one skin element bean into an ItemSkinViewModel for a skin list. Both framework mapper
 * overrides cast their arguments and delegate. The position-based one builds a fresh view model
 * through toSkinViewModel, and the other refills an existing one. Both end in fillSkinViewModel,
 * which copies the bean's fields. Every method first asks the Robust patch proxy whether a patch
 * replaces it.
 */
package com.calvonor.content.handler.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.content.repository.bean.OrnamentBean;

/**
 * 皮肤列表Mapper
 *
 */
public class SkinListMapper extends ModelMapper {
    /**
     * Robust hook shared by all methods here; when no patch is loaded, PatchProxy reports the call
     * as unsupported and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemSkinViewModel toSkinViewModel(OrnamentBean.ElementVoListBean bean, int position) {
        // If a patch supplies this method, its result is returned as-is and the body is skipped;
        // the same guard opens every method in this class.
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{bean, new Integer(position)}, this, changeQuickRedirect, false,
                6873, new Class[]{OrnamentBean.ElementVoListBean.class, int.class}, ItemSkinViewModel.class);
        if (Proxyresult.isSupported) {
            return (ItemSkinViewModel) Proxyresult.result;
        }

        ItemSkinViewModel viewModel = new ItemSkinViewModel();
        return fillSkinViewModel(viewModel, bean);
    }


    /**
     * 填充皮肤信息
     */
    public  ItemSkinViewModel fillSkinViewModel(ItemSkinViewModel skinViewModel, OrnamentBean.ElementVoListBean result) {

        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{skinViewModel, result}, this, changeQuickRedirect, false, 6874,
                new Class[]{ItemSkinViewModel.class, OrnamentBean.ElementVoListBean.class}, ItemSkinViewModel.class);
        if (Proxyresult.isSupported) {
            return (ItemSkinViewModel) Proxyresult.result;
        }

        // A null bean returns the given view model unchanged rather than failing.
        if (result == null) {
            return skinViewModel;
        }

        skinViewModel.setSkinId(result.getId());
        skinViewModel.setDescription(result.getDescription());
        skinViewModel.setTopRightTitle(result.getTopRightTitle());
        skinViewModel.setOrnamentName(result.getOrnamentName());
        skinViewModel.setOrnamentPic(result.getOrnamentPic());
        // isWear and topStyle are integer flags where only 1 means true; 0 or any other value
        // gives false.
        skinViewModel.setWear(result.getIsWear() == 1);
        // Float width over height, for example 300 by 200 gives 1.5; a height of 0 gives Infinity
        // (or NaN if both are 0) instead of throwing.
        skinViewModel.setRadio((float) result.getPicW() / (float) result.getPicH());
        skinViewModel.setDark(result.getTopStyle() == 1 ? true : false);
        if (result.getDetailImg() != null) {
            skinViewModel.setDetailsImg(result.getDetailImg().getPicUrl());
        }

        return skinViewModel;
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 6875,
                new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (Proxyresult.isSupported) {
            return (IViewModel) Proxyresult.result;
        }

        // Throws ClassCastException if the framework passes another view model or data type.
        return fillSkinViewModel((ItemSkinViewModel) viewModel, (OrnamentBean.ElementVoListBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false,
                6876, new Class[]{Object.class, int.class}, IViewModel.class);
        if (Proxyresult.isSupported) {
            return (IViewModel) Proxyresult.result;
        }

        return toSkinViewModel((OrnamentBean.ElementVoListBean) data, position);
    }
}

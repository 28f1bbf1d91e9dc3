/*
 * Maps user badge beans to badge item view models, either into a new item or into an existing one.
 * The Object-typed mapper overrides cast and route to toBadge or fillBadge, and toBadge simply
 * fills a fresh ItemBadgeVM; BaseInfoMapper drives this mapper through its inherited list mapping.
 */
package com.calvonor.content.handler.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.mine.ItemBadgeVM;
import com.calvonor.content.repository.bean.UserInfoBean;

public class BadgeInfoMapper extends ModelMapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemBadgeVM toBadge(UserInfoBean.UserBadgeDTOListBean bean, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{bean, position}, this, changeQuickRedirect, false, 6740, new Class[]{UserInfoBean.UserBadgeDTOListBean.class, int.class}, ItemBadgeVM.class);
        if (patch.isSupported) {
            return (ItemBadgeVM) patch.result;
        }
        // The position argument is not used; the result depends only on the bean.
        return fillBadge(new ItemBadgeVM(), bean);
    }


    public ItemBadgeVM fillBadge(ItemBadgeVM viewModel, UserInfoBean.UserBadgeDTOListBean model) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{viewModel, model}, this, changeQuickRedirect, false, 6741, new Class[]{ItemBadgeVM.class, UserInfoBean.UserBadgeDTOListBean.class}, ItemBadgeVM.class);
        if (patch.isSupported) {
            return (ItemBadgeVM) patch.result;
        }
        // A null bean returns the target unchanged, so its earlier id, icon and name stay;
        // otherwise those three fields are overwritten from the bean.
        if (model == null) {
            return viewModel;
        }
        viewModel.setBadgeId(model.getId());
        viewModel.setIcon(model.getIcon());
        viewModel.setName(model.getName());
        return viewModel;

    }

    @Override
    public IViewModel mapper(IViewModel target, Object data) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{target, data}, this, changeQuickRedirect, false, 6742, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (patch.isSupported) {
            return (IViewModel) patch.result;
        }
        // Both arguments are cast without checks, so a target or data of another type throws
        // ClassCastException; null data passes the cast and reaches the null guard in fillBadge.
        return fillBadge((ItemBadgeVM) target, (UserInfoBean.UserBadgeDTOListBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{data, position}, this, changeQuickRedirect, false, 6743, new Class[]{Object.class, int.class}, IViewModel.class);
        if (patch.isSupported) {
            return (IViewModel) patch.result;
        }
        // Always creates a new item; non-badge data fails at the cast.
        return toBadge((UserInfoBean.UserBadgeDTOListBean) data, position);
    }

}

/*
 * Maps followed-user entries (HomeAttentionUser.UserListBean) into ItemUserViewModel rows. Both
 * mapper overrides end in fillItemUserViewModel. The (item, index) form builds a fresh model
 * through createItemUserViewModel, and the (viewModel, item) form refills one that already exists.
 * Every method first calls PatchProxy with the shared static changeQuickRedirect. When the
 * returned result is supported, the method returns that result and skips its own body.
 */
package com.calvonor.content.handler.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.home.ItemUserViewModel;
import com.calvonor.content.repository.bean.home.HomeAttentionUser;

import java.util.List;

public class HomeAttentionUserMapper extends ModelMapper {
    /**
     * Static, so one value serves every instance. It is passed to each PatchProxy.proxy call, and
     * the result of that call decides whether each method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Always starts from a new model. It returns null when userListBean is null, because
     * fillItemUserViewModel does.
     */
    public ItemUserViewModel createItemUserViewModel(HomeAttentionUser.UserListBean userListBean ,int index) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{userListBean, index}, this, changeQuickRedirect, false, 6826, new Class[]{HomeAttentionUser.UserListBean.class, Integer.TYPE}, ItemUserViewModel.class);
        if (patchProxyResult.isSupported) {
            return (ItemUserViewModel) patchProxyResult.result;
        }

        return fillItemUserViewModel(new ItemUserViewModel(), userListBean);
    }

    @Override
    public IViewModel mapper(IViewModel iViewModel, Object item) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{iViewModel, item}, this, changeQuickRedirect, false, 6828, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (patchProxyResult.isSupported) {
            return (IViewModel) patchProxyResult.result;
        }
        // The casts are unchecked. A bean of any other type throws ClassCastException, while null
        // values pass the cast and end in a null result.
        return fillItemUserViewModel((ItemUserViewModel) iViewModel, (HomeAttentionUser.UserListBean) item);
    }

    @Override
    public IViewModel mapper(Object item, int index) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{item, index}, this, changeQuickRedirect, false, 6829, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
        if (patchProxyResult.isSupported) {
            return (IViewModel) patchProxyResult.result;
        }

        // This is the path that builds one new row per list item.
        return createItemUserViewModel((HomeAttentionUser.UserListBean) item, index);
    }

    public ItemUserViewModel fillItemUserViewModel(ItemUserViewModel itemUserViewModel, HomeAttentionUser.UserListBean userListBean) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{itemUserViewModel, userListBean}, this, changeQuickRedirect, false, 6827, new Class[]{ItemUserViewModel.class, HomeAttentionUser.UserListBean.class}, ItemUserViewModel.class);
        if (patchProxyResult.isSupported) {
            return (ItemUserViewModel) patchProxyResult.result;
        } else if (null == itemUserViewModel || null == userListBean) {
            return null;
        }
        itemUserViewModel.setOpenId(userListBean.getOpenId());
        itemUserViewModel.setNickName(userListBean.getNickName());
        itemUserViewModel.setAvatar(userListBean.getAvatar());
        // The bean's integer flags become booleans by comparing with 1. Any other value, such as 0
        // or 2, means false.
        itemUserViewModel.setConcerned(userListBean.getIsConcerned() == 1);
        itemUserViewModel.setRelRoleId(userListBean.getRelRoleId());
        itemUserViewModel.setRelRoleType(userListBean.getRelRoleType());
        // hasNew is written through the field's own set() rather than a setter like the lines
        // above.
        itemUserViewModel.hasNew.set(userListBean.getHasNew() == 1);

        List<HomeAttentionUser.UserListBean.UserBadgeDTOListBean> userBadgeDTOList = userListBean.getUserBadgeDTOList();
        // Only the first badge's icon is used. With no badges, or with a null first badge, tagUrl
        // keeps its previous value, which matters when an existing model is refilled.
        if (userBadgeDTOList != null && userBadgeDTOList.size() > 0 && userBadgeDTOList.get(0) != null) {
            itemUserViewModel.setTagUrl(userBadgeDTOList.get(0).getIcon());
        }

        return itemUserViewModel;
    }
}

/*
 * Maps a LaudUserListBean into an AvatarViewModel with its icon, name and open id. mapper(Object,
 * int) builds a new view model, and mapper(IViewModel, Object) refills the one given; both go
 * through fillAvatarItem.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.repository.bean.LaudUserListBean;

public class LaudUserMapper extends ModelMapper {
    public AvatarViewModel buildAvatarItem(LaudUserListBean info, int position) {
        return fillAvatarItem(new AvatarViewModel(), info);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        return fillAvatarItem((AvatarViewModel) viewModel, (LaudUserListBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        return buildAvatarItem((LaudUserListBean) data, position);
    }

    /**
     * A null item returns the view model unchanged. The avatar size is always 24dp converted to
     * pixels for the current device, whatever the bean holds.
     */
    public AvatarViewModel fillAvatarItem(AvatarViewModel viewModel, LaudUserListBean item) {
        if (item == null) {
            return viewModel;
        }
        viewModel.setIcon(item.getAvatar());
        viewModel.setName(item.getNickName());
        viewModel.openId = item.getOpenId();
        viewModel.avatarSize.set(DeviceUtil.dpToPx(24.0F));
        return viewModel;
    }
}

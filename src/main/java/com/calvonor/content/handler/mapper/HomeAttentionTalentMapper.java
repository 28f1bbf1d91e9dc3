/*
 * Maps a talent ("daren") bean from the home attention resource onto an ItemTalentViewModel,
 * copying the avatar, name, follow state, identifiers and first badge icon. HomeAttentionMapper
 * uses it for its type-2 cards.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.calvonor.content.handler.vm.home.ItemTalentViewModel;
import com.calvonor.content.repository.bean.home.HomeAttentionResource;

import java.util.List;

/**
 * 首页关注达人映射器
 */
public class HomeAttentionTalentMapper extends ModelMapper<ItemTalentViewModel, HomeAttentionResource.DarenListBean> {


    @Override
    public ItemTalentViewModel mapper(HomeAttentionResource.DarenListBean model, int index) {
        return mapper(new ItemTalentViewModel(), model);
    }

    /**
     * Returns null when either argument is null. isConcerned is true only when the bean's value is
     * exactly 1.
     */
    @Override
    public ItemTalentViewModel mapper(ItemTalentViewModel viewModel, HomeAttentionResource.DarenListBean model) {
        if (viewModel == null || model == null) {
            return null;
        }
        viewModel.setAvatar(model.getAvatar());
        viewModel.setNickName(model.getNickName());
        viewModel.isConcerned.set(model.getIsConcerned() == 1);
        viewModel.setOpenId(model.getOpenId());
        viewModel.setRelRoleId(model.getRelRoleId());
        viewModel.setRelRoleType(model.getRelRoleType());
        List<HomeAttentionResource.DarenListBean.UserBadgeDTOListBean> userBadgeDTOList = model.getUserBadgeDTOList();
        // Only the first badge is used, and it is skipped when it is null.
        if (userBadgeDTOList != null && userBadgeDTOList.size() > 0) {
            HomeAttentionResource.DarenListBean.UserBadgeDTOListBean userBadgeDTOListBean = userBadgeDTOList.get(0);
            if (userBadgeDTOListBean != null) {
                viewModel.setTagUrl(userBadgeDTOListBean.getIcon());
            }
        }
        return viewModel;
    }

}

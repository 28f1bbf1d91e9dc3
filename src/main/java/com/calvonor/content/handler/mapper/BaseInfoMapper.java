/*
 * Maps a user profile bean onto the profile view model, filling display name, formatted counts,
 * role and follow state, tags, badges, rank, lottery entry and portrait frame. toViewModel fills a
 * fresh BaseInfoViewModel while fillViewModel updates an existing one, and the generic mapper
 * overrides cast and route to these two. Badges are delegated to the owned BadgeInfoMapper, which
 * writes into the view model's own badge list.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.mine.BaseInfoViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.utils.NumberShowUtils;

import java.util.Arrays;

public class BaseInfoMapper extends ModelMapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One badge mapper per profile mapper, reused for every fill.
     */
    public BadgeInfoMapper badgeMapper = new BadgeInfoMapper();

    public BaseInfoViewModel toViewModel(UserInfoBean bean, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{bean, position}, this, changeQuickRedirect, false, 6744, new Class[]{UserInfoBean.class, int.class}, BaseInfoViewModel.class);
        if (patch.isSupported) {
            return (BaseInfoViewModel) patch.result;
        }
        return fillViewModel(new BaseInfoViewModel(), bean);
    }

    public BaseInfoViewModel fillViewModel(BaseInfoViewModel viewModel, UserInfoBean model) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{viewModel, model}, this, changeQuickRedirect, false, 6745, new Class[]{BaseInfoViewModel.class, UserInfoBean.class}, BaseInfoViewModel.class);
        if (patch.isSupported) {
            return (BaseInfoViewModel) patch.result;
        }
        // A null bean returns the target untouched. On a refill, tags, badges, rank and lottery
        // keep their previous values when the bean lacks them, whereas the portrait frame is reset
        // to null.
        if (model == null) {
            return viewModel;
        }
        // Falls back to the mobile number when the nickname is null or empty.
        if (!TextUtils.isEmpty(model.getNickName())) {
            viewModel.setNickName(model.getNickName());
        } else {
            viewModel.setNickName(model.getMobile());
        }
        viewModel.setFollowCnt(NumberShowUtils.formatCompactCount(model.getFollowCnt()));
        viewModel.setFollowerCnt(NumberShowUtils.formatCompactCount(model.getFollowerCnt()));
        viewModel.setLaudCnt(NumberShowUtils.formatCompactCount(model.getLaudCnt()));
        viewModel.setCover(model.getCover());
        viewModel.setPortraitUrl(model.getAvatar());
        viewModel.setSex(model.getSex());
        viewModel.setRelRoleType(model.getRelRoleType());
        viewModel.setRelRoleId(model.getRelRoleId());
        viewModel.setOpenId(model.getOpenId());
        // Only the value 1 counts as followed; 0 or any other number yields false.
        viewModel.setIsConcerned(model.getIsConcerned() == 1);
        viewModel.setBrief(model.getIntroduction());
        // Prefixes the count with a fixed label and a space, e.g. 12 becomes "红豆 12".
        viewModel.setRedBeans("红豆 " + model.getStarPeas());
        if (!TextUtils.isEmpty(model.getCharacteristicTab())) {
            // String.split keeps spaces and drops trailing empty pieces, e.g. "a, b," gives "a"
            // and " b"; Arrays.asList wraps that array in a fixed-size list.
            String[] split = model.getCharacteristicTab().split(",");
            viewModel.setCompanyTags(Arrays.asList(split));
        }
        if (model.getUserBadgeDTOList() != null && model.getUserBadgeDTOList().size() > 0) {
            // Runs only for a non-empty badge list, writing through the badge mapper into the list
            // the view model already owns.
            badgeMapper.mapperList(viewModel.getUserBadges(), model.getUserBadgeDTOList(), 0, false);
        }
        if (model.getUserRankVo() != null) {
            viewModel.setRankLevel(model.getUserRankVo().getRankLevel());
            viewModel.setRankUrl(model.getUserRankVo().getRankIcon());
            viewModel.setRankWidth(model.getUserRankVo().getIconW());
            viewModel.setRankHeight(model.getUserRankVo().getIconH());
            // Built from the icon size, e.g. width 60 and height 20 give "w,60:20".
            viewModel.setDimensionRatio("w," + model.getUserRankVo().getIconW() + ":" + model.getUserRankVo().getIconH());
        }


        if (model.getLotteryVo() != null) {
            viewModel.setLotteryIcon(model.getLotteryVo().getIcon());
            viewModel.setLotteryLinkUrl(model.getLotteryVo().getLinkUrl());
            viewModel.setMaterialId(model.getLotteryVo().getMaterialId());
        }

        if (model.getOrnamentVo() != null) {
            viewModel.setPortraitFrameUrl(model.getOrnamentVo().getOrnamentPic());
        } else {
            // Cleared explicitly so a refill without an ornament removes a frame shown earlier.
            viewModel.setPortraitFrameUrl(null);
        }

        return viewModel;
    }


    @Override
    public IViewModel mapper(IViewModel target, Object data) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{target, data}, this, changeQuickRedirect, false, 6746, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (patch.isSupported) {
            return (IViewModel) patch.result;
        }
        // Casts both arguments unchecked; a wrong type throws ClassCastException.
        return fillViewModel((BaseInfoViewModel) target, (UserInfoBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{data, position}, this, changeQuickRedirect, false, 6747, new Class[]{Object.class, int.class}, IViewModel.class);
        if (patch.isSupported) {
            return (IViewModel) patch.result;
        }
        // Creates a new profile view model; position is passed along but not used.
        return toViewModel((UserInfoBean) data, position);
    }


}

/*
 * Maps a UserInfoBean into an ItemSearchUserViewModel holding profile, counts, role, follow state
 * in both directions, badge, concern date and portrait frame. It also decides whether to show the
 * visible button, using the flag given at construction and the logged-in open id from LoginBlock.
 * Both mapper overrides go through fillUserItem, either on a new view model or on one passed in.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.utils.DateUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;

public class RecommendUserListMapper extends ModelMapper {
    /**
     * When false, no item filled by this mapper shows the visible button.
     */
    public boolean visibleBtnEnabled = true;

    public ItemSearchUserViewModel buildUserItem(UserInfoBean info, int position) {
        return fillUserItem(new ItemSearchUserViewModel(), info);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        return fillUserItem((ItemSearchUserViewModel) viewModel, (UserInfoBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        return buildUserItem((UserInfoBean) data, position);
    }

    public RecommendUserListMapper() {
    }

    public RecommendUserListMapper(boolean visibleBtnEnabled) {
        this.visibleBtnEnabled = visibleBtnEnabled;
    }

    /**
     * 填充用户实体
     * */
    public ItemSearchUserViewModel fillUserItem(ItemSearchUserViewModel viewModel, UserInfoBean item) {
        // A null item returns the view model unchanged.
        if (item == null) {
            return viewModel;
        }
        viewModel.setOpenId(item.getOpenId());
        viewModel.setName(item.getNickName());
        viewModel.setDynamicSum(item.getFeedCount());
        viewModel.setFansSum(item.getFollowerCnt());
        viewModel.setRelRoleId(item.getRelRoleId());
        viewModel.setAvatar(item.getAvatar());
        // Only the first badge's icon is used; a null or empty badge list leaves the tag URL as it
        // was.
        if (item.getUserBadgeDTOList() != null && item.getUserBadgeDTOList().size() > 0) {
            viewModel.setTagUrl(item.getUserBadgeDTOList().get(0).getIcon());
        }
        viewModel.setRelRoleType(item.getRelRoleType());
        viewModel.setFollowed(item.getIsConcerned() == 1);

        // A non-empty concern time is reformatted to yyyy-MM-dd through DateUtil; an empty one
        // leaves the field unset.
        if (!TextUtils.isEmpty(item.getConcernTime())) {
            viewModel.setConcernTime(DateUtil.formatDate(item.getConcernTime(), "yyyy-MM-dd"));
        }
        // Shows the button only when enabled and the user's open id differs from the logged-in
        // one, so your own entry never gets it.
        viewModel.setVisibleBtn(visibleBtnEnabled && !TextUtils.equals(LoginBlock.getOpenId(), item.getOpenId()));
        // The frame is set to null when there is no ornament, so a reused view model loses its
        // previous frame.
        if (item.getOrnamentVo() != null) {
            viewModel.setPortraitFrameUrl(item.getOrnamentVo().getOrnamentPic());
        } else {
            viewModel.setPortraitFrameUrl(null);
        }
        // Followed-me is true only when isConcernedContrary is exactly 1.
        viewModel.setFollowedMe(1 == item.getIsConcernedContrary());

        return viewModel;
    }
}

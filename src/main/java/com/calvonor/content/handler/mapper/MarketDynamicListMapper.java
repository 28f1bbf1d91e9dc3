/*
 * Maps a recommended content bean into an ItemRecommendViewModel, choosing its title and cover
 * from the bean's feed type and fields and copying author details when a user is present. Each
 * filled item gets the width given to the constructor. Both mapper overrides go through
 * fillContentItem, either on a new view model or on one passed in for reuse.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.MarketRecommendBean;

public class MarketDynamicListMapper extends ModelMapper {
    public int recommendWidth;

    public MarketDynamicListMapper(int recommendWidth) {
        this.recommendWidth = recommendWidth;
    }

    public ItemRecommendViewModel buildContentItem(MarketRecommendBean.ContentListVosBean info, int position) {
        return fillContentItem(new ItemRecommendViewModel(), info);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        return fillContentItem((ItemRecommendViewModel) viewModel, (MarketRecommendBean.ContentListVosBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        return buildContentItem((MarketRecommendBean.ContentListVosBean) data, position);
    }

    public ItemRecommendViewModel fillContentItem(ItemRecommendViewModel viewModel, MarketRecommendBean.ContentListVosBean item) {
        viewModel.setFeedId(item.getFeedId());
        viewModel.setFeedType(item.getFeedType());

        // The description stands in as the title when the title is null or empty.
        if (!TextUtils.isEmpty(item.getTitle())) {
            viewModel.setTitle(item.getTitle());
        } else {
            viewModel.setTitle(item.getDescription());
        }

        // Feed type 1 takes the video's static image and type 0 takes the cover image; any other
        // type sets no cover, so a reused view model keeps its old one.
        if (item.getFeedType() == 1) {
            viewModel.setCover(item.getVideoStaticImgUrl());
        } else if (item.getFeedType() == 0) {
            viewModel.setCover(item.getCoverImg());
        }

        // With no user, open id, avatar and name are not set and keep their earlier values.
        MarketRecommendBean.ContentListVosBean.UserBean user = item.getUser();
        if (user != null) {
            viewModel.setOpenId(user.getOpenId());
            viewModel.setAvatar(user.getAvatar());
            viewModel.setName(user.getNickName());
        }
        viewModel.setRecommendWidth(recommendWidth);
        return viewModel;
    }
}

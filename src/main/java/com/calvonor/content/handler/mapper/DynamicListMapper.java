/*
 * Builds ItemDynamicVM feed rows from server RecordsBean records. Both mapper overrides and
 * createItem reach fillItem, which sets id, title, first topic, cover media, publisher and date.
 * It then hands the row's UserOperationViewModel to fillUserOperation for like, share and
 * liker-avatar state. The mine flag, fixed at construction, picks which date field is shown and is
 * passed to setDimensionRatio. The one LaudUserMapper instance is reused for every row this mapper
 * fills.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.app.util.DateUtils;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.repository.bean.DynamicListBean;
import com.calvonor.content.repository.bean.TopicTagBean;

public class DynamicListMapper extends ModelMapper {
    public LaudUserMapper laudUserMapper=new LaudUserMapper();
    public boolean mine=false;
    public DynamicListMapper(boolean mine){
        this.mine=mine;
    }
    public ItemDynamicVM createItem(DynamicListBean.RecordsBean bean, int position) {
        ItemDynamicVM item = new ItemDynamicVM();
        item.setPosition(position);
        return fillItem(item, bean);
    }

    @Override
    public IViewModel mapper(IViewModel baseViewModel, Object dataObj) {
        return fillItem((ItemDynamicVM) baseViewModel, (DynamicListBean.RecordsBean) dataObj);
    }

    @Override
    public IViewModel mapper(Object dataObj, int position) {
        return createItem((DynamicListBean.RecordsBean) dataObj, position);
    }

    public ItemDynamicVM fillItem(ItemDynamicVM itemDynamicVM, DynamicListBean.RecordsBean bean) {
        if (bean == null)
            return itemDynamicVM;
        // The numeric id becomes a string by concatenation, so 42 becomes "42".
        itemDynamicVM.setDynamicId(bean.getId() + "");
        itemDynamicVM.setFeedType(bean.getFeedType());

        // An empty title falls back to the description; related users are attached only in that
        // fallback case.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            itemDynamicVM.setTitle(bean.getTitle());
        } else {
            itemDynamicVM.setTitle(bean.getDescription());
            if (bean.getRelUsers() != null) {
                itemDynamicVM.setRelUserList(bean.getRelUsers());
            }
        }
        if (bean.getTopicList() != null && bean.getTopicList().size() > 0) {
            // Only the first topic is used, prefixed with "#", so a title "Travel" gives
            // "#Travel"; isAct equal to 1 sets act, any other value clears it.
            TopicTagBean topicTagBean = bean.getTopicList().get(0);
            itemDynamicVM.setTopicInfo("#" + topicTagBean.getTitle());
            itemDynamicVM.setTopicId(topicTagBean.getId() + "");
            itemDynamicVM.setAct(topicTagBean.getIsAct() == 1);
            itemDynamicVM.setShowTopic(true);
        } else {
            itemDynamicVM.setShowTopic(false);
        }

        // feed type 1: video
        if (bean.getFeedType() == 1) {
            itemDynamicVM.setVideo(true);
            if (bean.getFeedVideoList() != null && bean.getFeedVideoList().size() > 0) {
                DynamicListBean.RecordsBean.FeedVideoListBean feedVideoListBean = bean.getFeedVideoList().get(0);
                itemDynamicVM.setVideoId(feedVideoListBean.getVideoId());
                itemDynamicVM.setVideoUrl(feedVideoListBean.getVideoUrl());
                // The cover prefers the static image and falls back to imgUrl, while the dynamic
                // cover prefers imgUrl and falls back to the static image. With only one URL
                // present, both fields get that URL.
                if(TextUtils.isEmpty(feedVideoListBean.getStaticImgUrl())){
                    itemDynamicVM.setCover(feedVideoListBean.getImgUrl());
                }else {
                    itemDynamicVM.setCover(feedVideoListBean.getStaticImgUrl());
                }
                if(TextUtils.isEmpty(feedVideoListBean.getImgUrl())){
                    itemDynamicVM.setDynamicCover(feedVideoListBean.getStaticImgUrl());
                }else {
                    itemDynamicVM.setDynamicCover(feedVideoListBean.getImgUrl());
                }
                itemDynamicVM.setWidth(feedVideoListBean.getImgW());
                itemDynamicVM.setHeight(feedVideoListBean.getImgH());

            }
            // Any feed type other than 1, including 0, goes to the image branch below.
            itemDynamicVM.setDimensionRatio(mine,1);
        } else {
            itemDynamicVM.setVideo(false);
            if (bean.getFeedImgList() != null && bean.getFeedImgList().size() > 0) {
                DynamicListBean.RecordsBean.FeedImgListBean feedImgListBean = bean.getFeedImgList().get(0);
                itemDynamicVM.setCover(feedImgListBean.getImgUrl());
                itemDynamicVM.setDynamicCover(feedImgListBean.getImgUrl());
                itemDynamicVM.setWidth(feedImgListBean.getImgW());
                itemDynamicVM.setHeight(feedImgListBean.getImgH());
            }
            itemDynamicVM.setDimensionRatio(mine,0);
        }
        if (bean.getUser() != null) {
            itemDynamicVM.setPublishAvatar(bean.getUser().getAvatar());
            itemDynamicVM.setPublisher(bean.getUser().getNickName());
            try {
                // mine shows createDate, otherwise publishDate. A null or non-numeric string makes
                // parseLong throw; that is caught and printed, so the row is still returned with
                // its publish date left as it was.
                itemDynamicVM.setPublishDate(DateUtils.formatRelativeTime(Long.parseLong(mine?bean.getCreateDate():bean.getPublishDate())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only types 0 and 1 get a fixed label; other types leave the publish content unchanged.
        if (bean.getFeedType() == 0) {
            itemDynamicVM.setPublishContent("发布了一个图文");
        } else if (bean.getFeedType() == 1) {
            itemDynamicVM.setPublishContent("发布了一个视频");
        }
        // Runs last so shareCover receives the cover already resolved above, static image first.
        fillUserOperation(itemDynamicVM.getUserOperationViewModel(),bean,itemDynamicVM.getCover());
        return itemDynamicVM;
    }
    private void fillUserOperation(UserOperationViewModel userOperationViewModel, DynamicListBean.RecordsBean bean,String shareCover) {
        userOperationViewModel.isLike.set(bean.getIsLaud() == 1);
        userOperationViewModel.likeCnt=bean.getLaudCnt();
        userOperationViewModel.shareTitle = bean.getTitle();
        userOperationViewModel.shareDesc = bean.getDescription();
        userOperationViewModel.shareCover = shareCover;
        userOperationViewModel.setTargetId(bean.getId());
        userOperationViewModel.setTargetType(bean.getFeedType());
        if (bean.getUser() != null) {
            userOperationViewModel.setOpenId(bean.getUser().getOpenId());
            userOperationViewModel.userName = bean.getUser().getNickName();
        }
        // Liker avatars are mapped from index 0 with triggeredRefresh false. A null or empty liker
        // list skips the call and leaves avatarList as it was.
        if(bean.getLaudUserList()!=null&&bean.getLaudUserList().size()>0){
            laudUserMapper.mapperList(userOperationViewModel.avatarList,bean.getLaudUserList(),0,false);
        }

    }
}

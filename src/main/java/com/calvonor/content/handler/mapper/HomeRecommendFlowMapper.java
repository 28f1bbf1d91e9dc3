/*
 * Turns HomeRecommendBean feed entries into ItemRecommendViewModel cards. mapper(item, index)
 * creates a model, records its position and passes it to fillItemRecommendViewModel.
 * mapper(viewModel, item) refills an existing model through the same method, which copies cover,
 * text, like, validity, publisher, first-topic and subject data. mapperList lets the base class
 * map the whole list; when the result is a SearchContentViewModel, it also hands the raw items to
 * SearchContent2VideoMapper. Each method first consults PatchProxy with the shared
 * changeQuickRedirect and returns its result when supported.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.handler.mapper.sharevideoinfo.SearchContent2VideoMapper;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.handler.vm.search.SearchContentViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.bean.home.TopicListBean;

import java.util.List;

public class HomeRecommendFlowMapper extends ModelMapper {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemRecommendViewModel createItemRecommendViewModel(HomeRecommendBean bean, int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean, index}, this, changeQuickRedirect, false, 6831, new Class[]{HomeRecommendBean.class, Integer.TYPE}, ItemRecommendViewModel.class);
        if (proxy.isSupported) {
            return (ItemRecommendViewModel) proxy.result;
        }

        ItemRecommendViewModel itemRecommendViewModel = new ItemRecommendViewModel();
        // The position is set here because fillItemRecommendViewModel never sets it, so a refill
        // keeps the original index.
        itemRecommendViewModel.setPosition(index);

        return fillItemRecommendViewModel(itemRecommendViewModel, bean);
    }

    @Override
    public IViewModel mapper(IViewModel iViewModel, Object item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iViewModel, item}, this, changeQuickRedirect, false, 6833, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }
        return fillItemRecommendViewModel((ItemRecommendViewModel) iViewModel, (HomeRecommendBean) item);
    }

    @Override
    public ListViewModel mapperList(ListViewModel iViewModel, List itemList, int flag, boolean deep) {
        // flag is boxed as an Integer and deep as a Byte (1 for true, 0 for false), while the
        // declared parameter types stay Integer.TYPE and Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iViewModel, itemList, new Integer(flag), new Byte(deep ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6830, new Class[]{ListViewModel.class, List.class, Integer.TYPE, Boolean.TYPE}, ListViewModel.class);
        if (proxy.isSupported) {
            return (ListViewModel) proxy.result;
        }

        // The base class builds the list model first, and the video step below works on that
        // result.
        ListViewModel listViewModel = super.mapperList(iViewModel, itemList, flag, deep);

        if (listViewModel instanceof SearchContentViewModel) {
            // For search results, the raw item list also goes to the video mapper along with the
            // refresh flag. That flag is read from the incoming iViewModel, so iViewModel must not
            // be null on this path.
            SearchContent2VideoMapper.INSTANCE.mapperVideoList((SearchContentViewModel) listViewModel, itemList, iViewModel.isRefresh());
        }
        return listViewModel;
    }

    @Override
    public IViewModel mapper(Object item, int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, index}, this, changeQuickRedirect, false, 6834, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }
        return createItemRecommendViewModel((HomeRecommendBean) item, index);
    }

    public ItemRecommendViewModel fillItemRecommendViewModel(ItemRecommendViewModel model, HomeRecommendBean bean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 6832, new Class[]{ItemRecommendViewModel.class, HomeRecommendBean.class}, ItemRecommendViewModel.class);
        if (proxy.isSupported) {
            return (ItemRecommendViewModel) proxy.result;
        }

        if (null == model || null == bean) {
            return null;

        }

        // Both item type and feed type take the bean's feed type, so a refill from another bean
        // can change the item's view type.
        model.setItemType(bean.getFeedType());
        //帖子对象
        model.setFeedId(bean.getFeedId());
        model.setFeedType(bean.getFeedType());

        //封面信息
        model.setImgUrl(bean.getCoverImg());
        model.setVideoStaticImgUrl(bean.getVideoStaticImgUrl());
        model.setVideoStaticImgW(bean.getVideoStaticImgW());
        model.setVideoStaticImgH(bean.getVideoStaticImgH());

        model.setWidth(bean.getCoverImgW());
        model.setHeight(bean.getCoverImgH());
        // The ratio is chosen from the feed type, not from the cover width and height set just
        // above.
        model.setDimensionRatio(bean.getFeedType());

        //帖子内容或者相关联的内容
        model.setTitle(bean.getTitle());
        model.setDescription(bean.getDescription());

        model.setIsLaud(bean.getIsLaud());
        // The like count goes through the laudCnt field's set() rather than a setter.
        model.laudCnt.set(bean.getLaudCnt());
        model.setCreateDate(bean.getCreateDate());
        model.setUpdateDate(bean.getUpdateDate());
        model.setChoice(bean.getIsChoiced() == 1);
        // Related users are copied only when the title is null or empty and the description is
        // not. Any non-empty title leaves relUserList as it was.
        if (TextUtils.isEmpty(bean.getTitle()) && !TextUtils.isEmpty(bean.getDescription()) && bean.getRelUsers() != null) {
            model.setRelUserList(bean.getRelUsers());
        }
        // A null isEffective counts as valid, and only an explicit 0 marks the card invalid. The
        // else branch resets the flag so a reused model does not stay invalid.
        if (null != bean.getIsEffective() && bean.getIsEffective() == 0) {
            //已失效
            model.setInvalided(true);
        } else {
            model.setInvalided(false);
        }

        //发布人信息
        UserInfoBean userInfoBean = bean.getUser();
        // Without a user, the publisher fields keep whatever values the model already had.
        if (null != userInfoBean) {
            model.setConcerned(userInfoBean.getIsConcerned() == 1);
            model.setOpenId(userInfoBean.getOpenId());
            model.setRelRoleId(userInfoBean.getRelRoleId());
            model.setRelRoleType(userInfoBean.getRelRoleType());
            model.setName(userInfoBean.getNickName());
            model.setAvatar(userInfoBean.getAvatar());
            List<UserInfoBean.UserBadgeDTOListBean> userBadgeDTOList = userInfoBean.getUserBadgeDTOList();
            // Only the first badge's icon becomes the tag.
            if (userBadgeDTOList != null && userBadgeDTOList.size() > 0) {
                model.setTagUrl(userBadgeDTOList.get(0).getIcon());
            }
        }

        List<TopicListBean> topicInfos = bean.getTopicInfo();
        // Only the first topic is shown. A null or empty topic list, or a null first entry, leaves
        // all topic fields and avatarList untouched.
        if (topicInfos != null && topicInfos.size() > 0 && topicInfos.get(0) != null) {
            TopicListBean topicInfo = topicInfos.get(0);
            List<TopicListBean.TopicUserListBean> topicUserList = topicInfo.getTopicUserList();
            // The numeric id is stored as text, so 42 becomes "42".
            model.setIssueId(String.valueOf(topicInfo.getId()));
            // A null title is stored as an empty string, so the tag is never null.
            model.setIssueTag(TextUtils.isEmpty(topicInfo.getTitle()) ? "" : topicInfo.getTitle());
            model.setAct(topicInfo.isAct());
            model.setFollowedCnt(topicInfo.getFollowedCnt());

            // avatarList is cleared first and then filled with the participants' avatars.
            model.avatarList.clear();
            if (null != topicUserList) {
                // At most four participant avatars are added: 6 users give 4 avatars, 2 users give
                // 2.
                int maxSize = Math.min(topicUserList.size(), 4);
                for (int i = 0; i < maxSize; i++) {
                    AvatarViewModel avatarViewModel = new AvatarViewModel();
                    avatarViewModel.setIcon(topicUserList.get(i).getAvatar());
                    avatarViewModel.setName(topicUserList.get(i).getNickName());
                    // Each avatar is sized at 12 dp, converted to pixels for the current device.
                    avatarViewModel.avatarSize.set(DeviceUtil.dpToPx( 12.0f));
                    model.avatarList.add(avatarViewModel);
                }
            }
        }

        // Feed type 9 with subject info present also fills the special cover, its size and the
        // subject list.
        if (bean.getFeedType() == 9 && bean.getSubjectInfo() != null) {
            model.setSpecialCover(bean.getSubjectInfo().getResourceImgUrl());
            try {
                String imgsize = bean.getSubjectInfo().getImgsize();
                if (!TextUtils.isEmpty(imgsize)) {
                    // split takes a regex, so the asterisk is escaped to match literally. For
                    // example, 750*1000 gives width 750 and height 1000, and *1000 gives an empty
                    // width that becomes 3. Text without exactly two parts leaves the size unset.
                    String[] split = imgsize.split("\\*");
                    if (split.length == 2) {
                        String coverW = split[0];
                        String coverH = split[1];
                        model.setSpecialCoverW(TextUtils.isEmpty(coverW) ? "3" : coverW);
                        model.setGetSpecialCoverH(TextUtils.isEmpty(coverH) ? "4" : coverH);
                    }
                }
            } catch (Exception e) {
                // A failure while reading or splitting is only printed, and the subject list below
                // is still assigned.
                e.printStackTrace();
            }

            model.specialList = bean.getSubjectInfo().getSubjects();
        }

        return model;
    }
}

/*
 * Turns one home-feed "attention" wrapper bean into an ItemAttentionViewModel whose content
 * depends on the wrapper's type. Type 1 fills the followed-users list through userMapper, and type
 * 2 fills the talent list through talentMapper. Type 0 with a non-null post bean fills the post
 * card: text, counts, cover size, image or video banners, author, topic, like avatars, the
 * share/like operation model, related user and goods, and up to two formatted comments. The shared
 * attention flag must be set before mapping, because it is copied into the results.
 */
package com.calvonor.content.handler.mapper;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.handler.vm.home.ItemAttentionViewModel;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.RelUserBean;
import com.calvonor.content.repository.bean.TopicTagBean;
import com.calvonor.content.repository.bean.home.HomeAttentionBean;
import com.calvonor.content.repository.bean.home.HomeAttentionUser;
import com.calvonor.content.repository.bean.home.HomeAttentionWrapperBean;
import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.util.List;

/**
 * 首页关注列表映射器
 */
public class HomeAttentionMapper extends ModelMapper<ItemAttentionViewModel, HomeAttentionWrapperBean> {

    /**
     * Both sub-mappers are single instances that every mapper call reuses for its list fields.
     */
    public HomeAttentionUserMapper userMapper = new HomeAttentionUserMapper();
    public HomeAttentionTalentMapper talentMapper = new HomeAttentionTalentMapper();
    /**
     * The flag is read at mapping time, so setAttention must be called before mapper; later
     * changes do not reach view models that were already built.
     */
    public boolean attention;//关注状态，用于设置isAttention及查看更多

    /**
     * The index is ignored; each call maps into a fresh ItemAttentionViewModel.
     */
    @Override
    public ItemAttentionViewModel mapper(HomeAttentionWrapperBean model, int index) {
        return mapper(new ItemAttentionViewModel(), model);
    }

    /**
     * Returns null if either argument is null. The item type is always copied, then only the block
     * for that type runs; any type other than 0, 1 or 2 yields a view model with just its item
     * type set.
     */
    @Override
    public ItemAttentionViewModel mapper(ItemAttentionViewModel viewModel, HomeAttentionWrapperBean home) {
        if (viewModel == null || home == null) {
            return null;
        }
        int type = home.getType();//类型：0帖子通用，1关注用户列表，2关注达人列表
        viewModel.setItemType(type);
        if (type == 1) {
            viewModel.mUserViewModels.isAttention.set(attention);
            //关注用户的卡片不加End标签
            viewModel.mUserViewModels.setHasEndInfo(false);
            //关注数>20时为查看更多
            List<HomeAttentionUser.UserListBean> list = home.getAttentionUser().getUserList();
            // isMore is only set when the user list is non-null and needs both the flag and a
            // follow count above 20: for example, with attention true, a count of 25 gives true
            // and exactly 20 gives false.
            if(list!=null){
                viewModel.mUserViewModels.isMore.set(attention&&home.getAttentionUser().getFollowCnt()>20);
            }
            userMapper.mapperList(viewModel.mUserViewModels,
                    list,
                    0,
                    false);
        }
        // The talent cards come from the wrapper's daren list rather than from the post bean.
        if (type == 2) {
            talentMapper.mapperList(viewModel.mTalentViewModels,
                    home.getDarenListBean(),
                    0,
                    false);
        }
        HomeAttentionBean bean = home.getHomeAttentionBean();
        // A type-0 wrapper without a post bean gets no card content, only its item type.
        if (type == 0 && bean != null) {
            viewModel.setFeedId(bean.getFeedId());
            viewModel.setFeedType(bean.getFeedType());
            // Feed type 2 counts as original content, and this flag chooses the first image branch
            // below.
            viewModel.setOriginal(bean.getFeedType() == 2);
            viewModel.setTitle(bean.getTitle());
            viewModel.setDescription(bean.getDescription());
            List<AtUserBean> atUser = bean.getAtUsers();
            // At-user links are attached only when there is description text to place them in and
            // the list is non-empty.
            if (!TextUtils.isEmpty(bean.getDescription()) && CollectionUtils.isNotEmpty(atUser)) {
                viewModel.setRelUserList(atUser);
            }
            viewModel.setLaudCnt(bean.getLaudCnt());
            viewModel.setLaud(bean.getIsLaud() == 1);
            viewModel.setCommentCnt(bean.getCommentCnt());
            viewModel.setChoice(bean.getIsChoiced() == 1);
            viewModel.isAttention.set(attention);
            viewModel.setHideLine(home.isHideLine());
            // The image source depends on the feed type: case images for 2, video covers for 1,
            // feed images for 0; any other feed type leaves mImageViewModels untouched and sets no
            // size.
            if(viewModel.isOriginal()){
                //多图只选取首图模块进行特殊处理
                List<HomeAttentionBean.CaseImgListBean> caseImgList = bean.getCaseImgList();
                if (caseImgList != null && caseImgList.size() > 0) {
                    // Trimming to the first element means an original post shows a single banner
                    // even when several case images exist.
                    caseImgList = caseImgList.subList(0, 1);
                    HomeAttentionBean.CaseImgListBean caseImgListBean = caseImgList.get(0);
                    if(caseImgListBean!=null){
                        viewModel.setWidth( caseImgListBean.getImgW());
                        viewModel.setHeight(caseImgListBean.getImgH());
                        // Width and height come from the first item, and the ratio setter receives
                        // the feed type itself.
                        viewModel.setDimensionRatio(bean.getFeedType());
                    }
                }
                // This inline mapper copies only the image URL; case images carry no id into the
                // banner.
                new ModelMapper<BannerViewModel, HomeAttentionBean.CaseImgListBean>() {
                    @Override
                    public BannerViewModel mapper(HomeAttentionBean.CaseImgListBean model, int index) {
                        return mapper(new BannerViewModel(), model);
                    }

                    @Override
                    public BannerViewModel mapper(BannerViewModel banner, HomeAttentionBean.CaseImgListBean big) {
                        if (banner != null && big != null) {
                            banner.setImgUrl(big.getImgUrl());
                        }
                        return banner;
                    }
                }.mapperList(viewModel.mImageViewModels, caseImgList, 0, false);
            }else if(bean.getFeedType()== 1){
                List<HomeAttentionBean.FeedVideoListBean> caseImgList = bean.getFeedVideoList();
                if (caseImgList != null && caseImgList.size() > 0) {
                    caseImgList = caseImgList.subList(0, 1);
                    HomeAttentionBean.FeedVideoListBean caseImgListBean = caseImgList.get(0);
                    if(caseImgListBean!=null){
                        viewModel.setWidth( caseImgListBean.getImgW());
                        viewModel.setHeight(caseImgListBean.getImgH());
                        viewModel.setDimensionRatio(bean.getFeedType());
                    }
                }
                // For video posts the banner id is the video id and its image is the static cover
                // frame.
                new ModelMapper<BannerViewModel, HomeAttentionBean.FeedVideoListBean>() {
                    @Override
                    public BannerViewModel mapper(HomeAttentionBean.FeedVideoListBean model, int index) {
                        return mapper(new BannerViewModel(), model);
                    }

                    @Override
                    public BannerViewModel mapper(BannerViewModel banner, HomeAttentionBean.FeedVideoListBean big) {
                        if (banner != null && big != null) {
                            banner.setImgId(big.getVideoId());
                            banner.setImgUrl(big.getStaticImgUrl());
                        }
                        return banner;
                    }
                }.mapperList(viewModel.mImageViewModels, caseImgList, 0, false);
            }else if(bean.getFeedType()== 0){
                // Unlike the other two branches, feed type 0 keeps every image, so the banner can
                // page through them.
                List<HomeAttentionBean.FeedImgListBean> imgList = bean.getFeedImgList();
                // 取第一张图设置宽高比
                if (imgList != null && imgList.size() > 0) {
                    HomeAttentionBean.FeedImgListBean imgBean = imgList.get(0);
                    if(imgBean!=null){
                        viewModel.setWidth(imgBean.getImgW());
                        viewModel.setHeight(imgBean.getImgH());
                        viewModel.setDimensionRatio(bean.getFeedType());
                    }
                }
                // The indicator starts at the first page and only appears with at least two
                // images: three images give "1/3".
                if (imgList != null && imgList.size() > 1) {
                    viewModel.mIndicator.set("1/"+imgList.size());
                }
                new BannerMapper().mapperList(viewModel.mImageViewModels, imgList, 0, false);
            }
            HomeAttentionBean.UserBean userBean = bean.getUser();
            if (userBean != null) {
                viewModel.isConcerned.set(userBean.getIsConcerned() == 1);
                viewModel.setOpenId(userBean.getOpenId());
                viewModel.setRelRoleId(userBean.getRelRoleId());
                viewModel.setRelRoleType(userBean.getRelRoleType());
                viewModel.setName(userBean.getNickName());
                viewModel.setAvatar(userBean.getAvatar());
                List<HomeAttentionBean.UserBean.UserBadgeDTOListBean> userBadgeDTOList = userBean.getUserBadgeDTOList();
                // Only the first badge's icon is shown.
                if (userBadgeDTOList != null && userBadgeDTOList.size() > 0) {
                    viewModel.setTagUrl(userBadgeDTOList.get(0).getIcon());
                }
            }
            HomeAttentionBean.OrnamentVoBean ornamentVoBean = bean.getOrnamentVo();
            if (ornamentVoBean != null) {
                viewModel.setFrameUrl(ornamentVoBean.getOrnamentPic());
            }
            viewModel.setTime(bean.getPublishDate());
            List<TopicTagBean> topicList = bean.getTopicList();
            // Only the first topic becomes the card's tag, with its numeric id turned into a
            // string.
            if (topicList != null && topicList.size() > 0) {
                TopicTagBean topic = topicList.get(0);
                viewModel.setIssueID(String.valueOf(topic.getId()));
                viewModel.setIssueTag(topic.getTitle());
                viewModel.setAct(topic.isAct());
            }
            List<HomeAttentionBean.LaudUserListBean> laudList = bean.getLaudUserList();
            if (laudList != null && laudList.size() > 0) {
                // Each non-null liker becomes a 26dp avatar appended to the operation model's
                // list; null entries are skipped.
                for (int i = 0; i < laudList.size(); i++) {
                    HomeAttentionBean.LaudUserListBean lu = laudList.get(i);
                    if (lu != null) {
                        AvatarViewModel avatarViewModel = new AvatarViewModel();
                        avatarViewModel.setIcon(lu.getAvatar());
                        avatarViewModel.setName(lu.getNickName());
                        avatarViewModel.openId = lu.getOpenId();
                        avatarViewModel.avatarSize.set(DeviceUtil.dpToPx(26.0F));
                        viewModel.mUserOperationViewModel.avatarList.add(avatarViewModel);
                    }
                }
            }
            // This must run after the author block, because it reads the openId set there; without
            // an author it gets whatever openId the view model already held.
            viewModel.mUserOperationViewModel.setOpenId(viewModel.getOpenId());
            viewModel.mUserOperationViewModel.setTargetId(bean.getFeedId());
            viewModel.mUserOperationViewModel.setTargetType(bean.getFeedType());
            viewModel.mUserOperationViewModel.setAudit(bean.isAudit());
            viewModel.mUserOperationViewModel.isLike.set(bean.getIsLaud()==1);
            viewModel.mUserOperationViewModel.likeCnt = bean.getLaudCnt();
            viewModel.mUserOperationViewModel.shareTitle = bean.getTitle();
            viewModel.mUserOperationViewModel.shareDesc = bean.getDescription();
            // The share cover is read from the banners built above, so this must follow the image
            // mapping; with no banners it stays unset.
            if (viewModel.mImageViewModels.size() > 0) {
                viewModel.mUserOperationViewModel.shareCover = viewModel.mImageViewModels.get(0).getImgUrl();
            }
            if (userBean != null) {
                viewModel.mUserOperationViewModel.userName = userBean.getNickName();
            }
            //关联人
            RelUserBean relUser = bean.getRelUser();
            viewModel.setRelUserBean(bean.getRelUser());
            //商品标签
            List<GoodBean> goodsList = bean.getGoodsListVos();
            viewModel.setGoodBeans(goodsList);
            // The associated user-and-goods view is built only when there is a related user or at
            // least one goods item.
            viewModel.setHasDesigner(relUser != null || CollectionUtils.isNotEmpty(goodsList));
            if (viewModel.isHasDesigner()) {
                viewModel.setAssociatedViewModel(new ContentAssociatedUserAndGoodsViewModel()
                        .setData(viewModel.getFeedId(), relUser, goodsList));
            }
            //评论区
            List<HomeAttentionBean.CommentListBean> commentList = bean.getCommentList();
            if(commentList != null && commentList.size() > 0){
                // 首页评论展示一条或者两条，最多两条
                int size = Math.min(2, commentList.size());
                for (int i = 0; i < size; i++) {
                    HomeAttentionBean.CommentListBean commentListBean = commentList.get(i);

                    // Type 0 is a top-level comment shown as "name content"; any other type is a
                    // reply.
                    if (commentListBean.getType() == 0) {
                        // 无需要@ type为0,表示1级评论
                        String fromName = TextUtils.isEmpty(commentListBean.getFromUserName()) ? "" : commentListBean.getFromUserName();
                        String contentStr = TextUtils.isEmpty(commentListBean.getContent()) ? "" : commentListBean.getContent();
                        SpannableString fromSp = new SpannableString(fromName + " " + contentStr);                                    StyleSpan styleFrom = new StyleSpan(Typeface.BOLD);
                        // Only the commenter's name is bold; with an empty name the span has zero
                        // length and nothing is bold.
                        fromSp.setSpan(styleFrom, 0, fromName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        if (i == 0) {
                            viewModel.setCommentOne(fromSp);
                        } else {
                            viewModel.setCommentTwo(fromSp);
                        }
                    } else {
                        // 需要@ 二级评论
                        String fromName = TextUtils.isEmpty(commentListBean.getFromUserName()) ? "" : commentListBean.getFromUserName(); // 评论者
                        String toName = TextUtils.isEmpty(commentListBean.getToUserName()) ? "" : commentListBean.getToUserName(); // 被回复者
                        String contentStr = TextUtils.isEmpty(commentListBean.getContent()) ? "" : commentListBean.getContent();
                        SpannableString atSp = new SpannableString(fromName + " 回复 " + toName + " " + contentStr); // 格式为 评论者 回复 被回复者 内容
                        StyleSpan styleFrom = new StyleSpan(Typeface.BOLD);
                        atSp.setSpan(styleFrom, 0, fromName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The offset 4 skips " 回复 " (a space, two characters, a space). For
                        // example, fromName "ab" and toName "cd" give "ab 回复 cd …", so toStart is
                        // 2 + 4 = 6 and toEnd is 8, which bolds "cd".
                        int toStart = fromName.length() + 4;
                        int toEnd = toStart + toName.length();
                        StyleSpan styleTo = new StyleSpan(Typeface.BOLD);
                        atSp.setSpan(styleTo, toStart, toEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        if (i == 0) {
                            viewModel.setCommentOne(atSp);
                        } else {
                            viewModel.setCommentTwo(atSp);
                        }
                    }

                }
            }




        }
        return viewModel;
    }


    /**
     * The private constructor allows instances only inside the enclosing class, which creates one
     * here for each type-0 post with feed type 0.
     */
    public static class BannerMapper extends ModelMapper<BannerViewModel, HomeAttentionBean.FeedImgListBean> {

        private BannerMapper() {}

        @Override
        public BannerViewModel mapper(HomeAttentionBean.FeedImgListBean model, int index) {
            return mapper(new BannerViewModel(), model);
        }

        @Override
        public BannerViewModel mapper(BannerViewModel banner, HomeAttentionBean.FeedImgListBean big) {
            if (banner != null && big != null) {
                // The banner id is the image's feedId turned into a string, and the size is kept
                // per image so that each page can size itself.
                banner.setImgId(String.valueOf(big.getFeedId()));
                banner.setImgUrl(big.getImgUrl());
                banner.setImgW(big.getImgW());
                banner.setImgH(big.getImgH());
            }
            return banner;
        }
    }

    /**
     * Call this before mapping; see the attention field.
     */
    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}

/*
 * Copies post detail data into GraphicDetailsViewModel and its content item view model.
 * bindDetailParams fills a preview from a DetailParamsBean, and convertDynamicDetail later fills
 * the same view models from the full DynamicDetailBean through four private binders. Both paths
 * clear and rebuild the banner list and the picture preview images, so the later call replaces the
 * single image the earlier one added. The share id is read from mFeedId, which only
 * bindDetailParams sets in this class, so that call must come first for the share data to carry
 * the feed id.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DateUtil;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.content.GraphicDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemGraphicDetailsContentViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.repository.bean.ContentShareBean;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.content.repository.bean.DynamicDetailBean;
import com.calvonor.content.repository.bean.RelUserBean;
import com.calvonor.mainapp.business.utils.ImageUtils;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

import java.util.ArrayList;
import java.util.Arrays;

public class GraphicDetailsMapper {
    /**
     * Does nothing for a null bean. The four binders write separate parts of the view models,
     * except the comment count and the comment author, which the content step and the comment step
     * both take from the same bean values.
     */
    public void convertDynamicDetail(GraphicDetailsViewModel viewModel, DynamicDetailBean dynamicDetailBean) {
        if (dynamicDetailBean == null) return;
        if (viewModel == null) viewModel = new GraphicDetailsViewModel();

        ItemGraphicDetailsContentViewModel contentViewModel = viewModel.getItemContentViewModel();

        bindDynamicDetailToContent(viewModel, contentViewModel, dynamicDetailBean);

        bindAuthor(viewModel, dynamicDetailBean);

        setAssociatedData(contentViewModel, dynamicDetailBean);

        bindCommentFunction(viewModel, contentViewModel, dynamicDetailBean);
    }

    /**
     * Builds a new associated-users-and-goods view model on every call, keyed by the post id and
     * filled from the bean's related user and goods list, replacing any earlier one.
     */
    private void setAssociatedData(ItemGraphicDetailsContentViewModel contentViewModel, DynamicDetailBean dynamicDetailBean) {
        contentViewModel.setAssociatedViewModel(new ContentAssociatedUserAndGoodsViewModel()
                .setData(dynamicDetailBean.getId(), dynamicDetailBean.getRelUser(), dynamicDetailBean.getGoodsListVos()));
    }

    /**
     * Creates a fresh CommentFunctionBean each time and assigns it to the view model only at the
     * end, so counts and flags from an earlier bind never carry over.
     */
    private void bindCommentFunction(GraphicDetailsViewModel viewModel, ItemGraphicDetailsContentViewModel contentViewModel, DynamicDetailBean dynamicDetailBean) {
        contentViewModel.getCommentViewModel().commentNum.set(dynamicDetailBean.getCommentCnt());
        CommentFunctionView.CommentFunctionBean commentFunctionBean = new CommentFunctionView.CommentFunctionBean();
        commentFunctionBean.targetId = dynamicDetailBean.getId();
        commentFunctionBean.targetType = "0";
        RelUserBean relUser = dynamicDetailBean.getUser();
        // When the bean has no user, authorId keeps the new bean's default value.
        if (relUser != null) {
            commentFunctionBean.authorId = relUser.getOpenId();
        }
        commentFunctionBean.commentNum.setValue(dynamicDetailBean.getCommentCnt());
        commentFunctionBean.collectNum = dynamicDetailBean.getCollectCnt();
        commentFunctionBean.praiseNum = dynamicDetailBean.getLaudCnt();
        // Each flag is true only when the bean value is exactly 1, so 0 or any other number reads
        // as not collected or not praised.
        commentFunctionBean.isCollected = dynamicDetailBean.getIsCollect() == 1;
        commentFunctionBean.isPraised = dynamicDetailBean.getIsLaud() == 1;

        viewModel.mCommentFunctionBean = commentFunctionBean;
    }

    // 绑定数据
    public void bindDetailParams(GraphicDetailsViewModel viewModel, DetailParamsBean detailParamsBean) {
        // Has no null checks, so both arguments must be non-null.
        ItemGraphicDetailsContentViewModel contentViewModel = viewModel.getItemContentViewModel();
        viewModel.mFeedId = detailParamsBean.feedId;
        viewModel.mIsChoiced = detailParamsBean.isChoice;

        contentViewModel.mId = viewModel.mFeedId;
        contentViewModel.mTitle = detailParamsBean.title;
        contentViewModel.mDescription = detailParamsBean.desc;
        contentViewModel.mIsChoiced = viewModel.mIsChoiced;
        // The content counts as coming from a compilation whenever folderId is non-empty.
        contentViewModel.mIsFromCompilation  = !StringUtil.isEmpty(detailParamsBean.folderId);


        // The banner list and the preview images are emptied even when no image follows, so
        // parameters without a usable image leave no banner at all rather than an old one.
        contentViewModel.getBannerViewModelList().clear();
        if (viewModel.mPicturePreviewModel == null) {
            viewModel.mPicturePreviewModel = new PicturePreviewModel();
        }
        viewModel.mPicturePreviewModel.getImageViewModels().clear();
        // A banner is added only when the URL is present and both sizes are non-zero; for example,
        // 1080 by 0 adds none, so the aspect-ratio label is never computed from a zero side.
        if (!TextUtils.isEmpty(detailParamsBean.imageUrl)
                && detailParamsBean.imageWidth != 0
                && detailParamsBean.imageHeight != 0) {

            contentViewModel.mFirstBannerWidth = detailParamsBean.imageWidth;
            contentViewModel.mFirstBannerHeight = detailParamsBean.imageHeight;
            contentViewModel.dimensionRatio = ImageUtils.getAspectRatioLabel(contentViewModel.mFirstBannerWidth, contentViewModel.mFirstBannerHeight, 0);
            BannerViewModel viewModelItem = new BannerViewModel();
            viewModelItem.setImgUrl(detailParamsBean.imageUrl);
            viewModelItem.setImgW(detailParamsBean.imageWidth);
            viewModelItem.setImgH(detailParamsBean.imageHeight);
            contentViewModel.getBannerViewModelList().add(viewModelItem);
            // The preview list gets one image per banner in the same order, so an index into the
            // banner list also picks the matching preview image.
            viewModel.mPicturePreviewModel.getImageViewModels().add(new ItemImageViewModel(viewModelItem.getImgUrl()));
        }
    }

    // 绑定作者信息
    private void bindAuthor(GraphicDetailsViewModel viewModel, DynamicDetailBean dynamicDetailBean) {
        // When the bean has no user, every author field keeps its earlier value. The follow and
        // booking flags become true only for a value of 1.
        RelUserBean relUser = dynamicDetailBean.getUser();
        if (relUser != null) {
            viewModel.mAuthorId = relUser.getOpenId();
            viewModel.mAuthorName = relUser.getNickName();
            viewModel.mAuthorAvatar = relUser.getAvatar();
            viewModel.mAuthorRoleType = relUser.getRelRoleType();
            viewModel.mFollowed.set(relUser.getIsConcerned() == 1);
            viewModel.mCanBook = relUser.getIsBooking() == 1;
        }
    }

    // 绑定动态详情到动态对象
    private void bindDynamicDetailToContent(GraphicDetailsViewModel viewModel, ItemGraphicDetailsContentViewModel contentViewModel, DynamicDetailBean dynamicDetailBean) {
        // Topics, folder, location and coordinates are set unconditionally, even to null, while
        // at-users, tags and the publish date change only when the bean supplies a non-empty
        // value.
        contentViewModel.mId = dynamicDetailBean.getId();
        contentViewModel.mTitle = dynamicDetailBean.getTitle();
        contentViewModel.mDescription = dynamicDetailBean.getDescription();
        contentViewModel.mIsChoiced = dynamicDetailBean.getIsChoiced() == 1;

        viewModel.mIsOnline = dynamicDetailBean.getOpenStatus() == 1;
        viewModel.checkStatus = dynamicDetailBean.getCheckStatus();
        viewModel.shareFailMsg = dynamicDetailBean.getShareFailMsg();
        // An empty or missing at-user list keeps whatever list was set before.
        if (CollectionUtils.isNotEmpty(dynamicDetailBean.getRelUsers())) {
            contentViewModel.setAtUserList(dynamicDetailBean.getRelUsers());
        }
        // 设置话题
        contentViewModel.setTopics(dynamicDetailBean.getTopicList());

        // 设置标签
        if (!TextUtils.isEmpty(dynamicDetailBean.getLabels())) {
            // Labels arrive as one colon-separated string, so "a:b" gives ["a", "b"]; String.split
            // drops trailing empty pieces, so "a:b:" gives the same two tags.
            String[] labels = dynamicDetailBean.getLabels().split(":");
            // The copy into an ArrayList gives a resizable list, whereas Arrays.asList returns a
            // fixed-size one.
            contentViewModel.setTag(new ArrayList<String>(Arrays.asList(labels)));
        }

        // 设置文件夹信息
        contentViewModel.setFolderInfo(dynamicDetailBean.getFolderInfoDto());

        // 设置发布地点
        contentViewModel.setLocation(dynamicDetailBean.getPlace());
        contentViewModel.setLongitude(dynamicDetailBean.getPlaceLongitude());
        contentViewModel.setLatitude(dynamicDetailBean.getPlaceLatitude());
        contentViewModel.setPoiId(dynamicDetailBean.getPlacePoiId());

        // 设置Banner集合
        contentViewModel.getBannerViewModelList().clear();
        if (viewModel.mPicturePreviewModel == null) {
            viewModel.mPicturePreviewModel = new PicturePreviewModel();
        }
        viewModel.mPicturePreviewModel.getImageViewModels().clear();
        // Starts empty so the share image stays "" when the post has no images.
        String firstImageUrl = "";
        if (CollectionUtils.isNotEmpty(dynamicDetailBean.getFeedImgList())) {

            // Only the first image's size sets the banner's aspect ratio; a first image of 750 by
            // 1000 followed by landscape images still lays the banner out from 750 and 1000.
            contentViewModel.mFirstBannerWidth = dynamicDetailBean.getFeedImgList().get(0).getImgW();
            contentViewModel.mFirstBannerHeight = dynamicDetailBean.getFeedImgList().get(0).getImgH();
            contentViewModel.dimensionRatio = ImageUtils.getAspectRatioLabel(contentViewModel.mFirstBannerWidth, contentViewModel.mFirstBannerHeight, 0);
            for (DynamicDetailBean.FeedImgListBean item : dynamicDetailBean.getFeedImgList()) {
                // Keeps the first non-empty image URL for sharing; an item with an empty URL is
                // passed over here but still gets a banner.
                if (TextUtils.isEmpty(firstImageUrl)) {
                    firstImageUrl = item.getImgUrl();
                }
                BannerViewModel viewModelItem = new BannerViewModel();
                viewModelItem.setImgUrl(item.getImgUrl());
                viewModelItem.setImgW(item.getImgW());
                viewModelItem.setImgH(item.getImgH());
                contentViewModel.getBannerViewModelList().add(viewModelItem);
                viewModel.mPicturePreviewModel.getImageViewModels().add(new ItemImageViewModel(viewModelItem.getImgUrl()));
            }
        }
        // 发布时间
        if (!TextUtils.isEmpty(dynamicDetailBean.getPublishDate())) {
            // The date is shown as month and day only; an empty date leaves the previous
            // mPublishDate in place.
            contentViewModel.mPublishDate = DateUtil.formatDate(dynamicDetailBean.getPublishDate(), "MM-dd");
        }
        contentViewModel.getCommentViewModel().commentNum.set(dynamicDetailBean.getCommentCnt());
        // 设置作者 Id
        if (dynamicDetailBean.getUser() != null) {
            contentViewModel.getCommentViewModel().mAuthorId = dynamicDetailBean.getUser().getOpenId();
        }
        // 设置分享信息
        ContentShareBean contentShareBean = new ContentShareBean();
        contentShareBean.shareType = 0;
        // shareId comes from mFeedId as set by bindDetailParams, not from the bean's own id.
        contentShareBean.shareId = viewModel.mFeedId;
        if (dynamicDetailBean.getUser() != null) {
            contentShareBean.contentAuthorName = dynamicDetailBean.getUser().getNickName();
        }
        contentShareBean.title = dynamicDetailBean.getTitle();
        contentShareBean.imageUrl = firstImageUrl;
        contentShareBean.topicReplyCnt = dynamicDetailBean.getCommentCnt();
        viewModel.mPicturePreviewModel.setContentShareBean(contentShareBean);

        // 设置预约信息
        if (viewModel.mDesignerBookingBean == null) {
            // The booking bean is reused across binds, so only the fields written below change; an
            // id list set for one role type stays when a later bind has another type.
            viewModel.mDesignerBookingBean = new DesignerBookingBean();
        }
        viewModel.mDesignerBookingBean.sourceFrom = "40008"; // 预约入口 来源
        viewModel.mDesignerBookingBean.pageFrom = "newapp-twxq-10001"; // 预约入口 页码
        viewModel.mDesignerBookingBean.userDemand = "0"; // 设计需求
        viewModel.mDesignerBookingBean.fromTags = dynamicDetailBean.getId();
        if (dynamicDetailBean.getUser() != null) {
            viewModel.mDesignerBookingBean.openId = dynamicDetailBean.getUser().getOpenId();
            ArrayList<String> ids = new ArrayList<>();
            // The role id is turned into a string by concatenation and wrapped in a one-element
            // list.
            ids.add(dynamicDetailBean.getUser().getRelRoleId() + "");
            // Role type 1 puts the id in designerIds, type 2 in companyIds, and any other type
            // leaves both lists as they were.
            if (dynamicDetailBean.getUser().getRelRoleType() == 1) {
                viewModel.mDesignerBookingBean.designerIds = ids;// 设计师id
            } else if (dynamicDetailBean.getUser().getRelRoleType() == 2) {
                viewModel.mDesignerBookingBean.companyIds = ids;// 公司id
            }
        }

    }
}

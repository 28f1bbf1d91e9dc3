/*
 * Turns one topic-feed record into an ItemTopicDetailsDefaultViewModel holding author, title,
 * @-linked description, images or video cover, linked users and goods, and like, comment and share
 * data. fillTopicViewModel runs five private fill steps in a fixed order. fillUserInfo returns the
 * author openId that fillUserOperation later needs. fillImageViewModels sets the single image URL
 * that fillUserOperation reads as the share cover. The overrides either create a new view model or
 * refill an existing one, so the steps reuse or clear what they find on it. Each method is first
 * routed through the Robust patch proxy.
 */
package com.calvonor.content.handler.mapper;

import android.text.SpannableString;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.handler.vm.topic.ItemTopicDetailsDefaultViewModel;
import com.calvonor.content.repository.bean.ContentShareBean;
import com.calvonor.content.repository.bean.TopicDynamicListBean;
import com.calvonor.content.widget.textview.attext.AtUtils;
import com.calvonor.mainapp.business.utils.ImageUtils;

import java.util.ArrayList;

/**
 * 描述：topic数据 -> viewModel
 */
public class TopicDetailsMapper extends ModelMapper {
    /**
     * Robust hook read by every method's guard; while no patch is loaded, each method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 描述： 将动态信息转为对应的viewModel
     */
    public ItemTopicDetailsDefaultViewModel toTopicViewModel(TopicDynamicListBean.RecordsBean data, int position) {
        // A patched result, when present, replaces the whole method, including the later fill
        // steps.
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false,
                6877, new Class[]{TopicDynamicListBean.RecordsBean.class, int.class},
                ItemTopicDetailsDefaultViewModel.class);
        if (Proxyresult.isSupported) {
            return (ItemTopicDetailsDefaultViewModel) Proxyresult.result;
        }

        ItemTopicDetailsDefaultViewModel viewModel = new ItemTopicDetailsDefaultViewModel();
        return fillTopicViewModel(viewModel, data);
    }

    /**
     * 描述： 填充viewModel的各种信息
     */
    public ItemTopicDetailsDefaultViewModel fillTopicViewModel(ItemTopicDetailsDefaultViewModel viewModel, TopicDynamicListBean.RecordsBean record) {

        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{viewModel, record}, this, changeQuickRedirect, false, 6878,
                new Class[]{ItemTopicDetailsDefaultViewModel.class, TopicDynamicListBean.RecordsBean.class},
                ItemTopicDetailsDefaultViewModel.class);
        if (Proxyresult.isSupported) {
            return (ItemTopicDetailsDefaultViewModel) Proxyresult.result;
        }

        // A null record leaves the view model as it was; the private fill steps assume a non-null
        // record.
        if (record == null) {
            return viewModel;
        }

        // Must run before fillUserOperation, which receives this openId; a record without a user
        // yields "".
        String openId = fillUserInfo(viewModel, record);

        fillTitleAndDescription(viewModel, record);

        // Must run before fillUserOperation, which copies getSingleImageUrl into shareCover.
        fillImageViewModels(viewModel, record);

        fillAssociatedViewModel(viewModel, record);

        fillUserOperation(viewModel, record, openId);

        return viewModel;
    }

    /**
     * 描述： 填充用户信息，返回用户的openId
     */
    private String fillUserInfo(ItemTopicDetailsDefaultViewModel viewModel, TopicDynamicListBean.RecordsBean record) {
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{viewModel, record}, this, changeQuickRedirect, false, 6883,
                new Class[]{ItemTopicDetailsDefaultViewModel.class, TopicDynamicListBean.RecordsBean.class},
                String.class);
        if (Proxyresult.isSupported) {
            return (String) Proxyresult.result;
        }

        // Starts as "" so a user-less record returns "" rather than null; the author fields on the
        // view model then keep their earlier values.
        String openId = "";
        if (record.getUser() != null) {
            openId = record.getUser().getOpenId();
            viewModel.openId = openId;
            viewModel.nickName = record.getUser().getNickName();
            viewModel.avatar = record.getUser().getAvatar();
            viewModel.relRoleType = record.getUser().getRelRoleType();
            viewModel.mFollowed.set(record.getUser().getIsConcerned() == 1);
            // Only the first badge's icon is shown; with three badges, just index 0 is used.
            if (CollectionUtils.isNotEmpty(record.getUser().getUserBadgeDTOList())) {
                viewModel.tagImageUrl = record.getUser().getUserBadgeDTOList().get(0).getIcon();
            }
        }
        return openId;
    }

    /**
     * 描述： 填充标题和描述
     */
    private void fillTitleAndDescription(ItemTopicDetailsDefaultViewModel viewModel, TopicDynamicListBean.RecordsBean record) {

        if (PatchProxy.proxy(new Object[]{viewModel, record}, this, changeQuickRedirect, false, 6882,
                new Class[]{ItemTopicDetailsDefaultViewModel.class, TopicDynamicListBean.RecordsBean.class}, void.class).isSupported) {
            return;
        }

        viewModel.title = record.getTitle();
        // The description is assigned only when non-empty. With related users, AtUtils builds a
        // spannable using the primary colour and startByOpenId as the callback. Without related
        // users, the text is wrapped as plain SpannableString.
        if (!TextUtils.isEmpty(record.getDescription())) {
            if (CollectionUtils.isNotEmpty(record.getRelUsers())) {
                viewModel.description = AtUtils.buildAtSpannable(
                        record.getDescription(),
                        new ArrayList<>(record.getRelUsers()),
                        ResourceUtil.getColor(R.color.colorPrimary),
                        UserDetailActivity::startByOpenId);
            } else {
                viewModel.description = new SpannableString(record.getDescription());
            }
        }
        viewModel.feedId = record.getId();
        viewModel.feedType=record.getFeedType();
        // isLaud is a flag where only 1 means praised.
        viewModel.mPraised.set(record.getIsLaud()==1?true:false);
    }


    /**
     * 描述： 填充picturePreviewModel, 支持单图和多图,包括生成DimensionRatio以及显示singleImage
     */
    private void fillImageViewModels(ItemTopicDetailsDefaultViewModel viewModel, TopicDynamicListBean.RecordsBean record) {

        if (PatchProxy.proxy(new Object[]{viewModel, record}, this, changeQuickRedirect, false, 6881,
                new Class[]{ItemTopicDetailsDefaultViewModel.class, TopicDynamicListBean.RecordsBean.class}, void.class).isSupported) {
            return;
        }

        // Both holders are created only when missing, so refilling the same view model reuses
        // them.
        if (viewModel.mImageViewModels == null) {
            viewModel.mImageViewModels = new ListViewModel<>();
        }
        if (viewModel.mPicturePreviewModel == null) {
            viewModel.mPicturePreviewModel = new PicturePreviewModel();
        }
        // feedType 0 is an image post; any other value takes the video branch.
        if (record.getFeedType() == 0) {
            //图片类型
            V2ObservableArrayList mImageViewModels = viewModel.mImageViewModels;
            // Clearing the grid list, the preview list and the single image first means a refilled
            // view model shows only this record's images.
            mImageViewModels.clear();
            viewModel.mPicturePreviewModel.getImageViewModels().clear();
            viewModel.clearSingleImage();
            if (CollectionUtils.isNotEmpty(record.getFeedImgList())) {
                // At most nine images are added; with 12 in the list, indexes 0 to 8 are used and
                // the rest are dropped.
                for (int i = 0; i < Math.min(record.getFeedImgList().size(), 9); i++) {
                    viewModel.mImageViewModels.add(new ItemImageViewModel(record.getFeedImgList().get(i).getImgUrl()), false);
                    // Because the single image was cleared above, the first image with a non-empty
                    // URL becomes the single image, with its width, height and size ratio.
                    if (TextUtils.isEmpty(viewModel.getSingleImageUrl())) {
                        viewModel.setSingleImage(record.getFeedImgList().get(i).getImgUrl());
                        viewModel.setmSingleImageWidth(record.getFeedImgList().get(i).getImgW());
                        viewModel.setmSingleImageHeight(record.getFeedImgList().get(i).getImgH());
                        viewModel.setDimensionRatio(ImageUtils.getSizeRatio(record.getFeedImgList().get(i).getImgW(), record.getFeedImgList().get(i).getImgH()));
                    }
                }
            }
            // The preview list is filled from the grid after the loop, so both hold the same items
            // in the same order.
            viewModel.mPicturePreviewModel.getImageViewModels().addAll(mImageViewModels);
        } else {
            //视频
            if (CollectionUtils.isNotEmpty(record.getFeedVideoList())) {
                // Only the first video is used, giving its static cover and its width-to-height
                // ratio.
                viewModel.setSingleImage(record.getFeedVideoList().get(0).getStaticImgUrl());
                viewModel.setDimensionRatio(ImageUtils.getSizeRatio(record.getFeedVideoList().get(0).getImgW(), record.getFeedVideoList().get(0).getImgH()));
            }
        }

        // Built after the branch so imageUrl takes whichever single image URL the branch left, the
        // first image or the video cover.
        ContentShareBean contentShareBean = new ContentShareBean();
        contentShareBean.shareType = record.getFeedType();
        contentShareBean.shareId = record.getId();
        if (record.getUser() != null) {
            contentShareBean.contentAuthorName = record.getUser().getNickName();
        }
        contentShareBean.title = record.getTitle();
        contentShareBean.imageUrl = viewModel.getSingleImageUrl();
        contentShareBean.topicReplyCnt = record.getCommentCnt();
        viewModel.mPicturePreviewModel.setContentShareBean(contentShareBean);
    }

    /**
     * 描述： 填充AssociatedViewModel
     */
    private void fillAssociatedViewModel(ItemTopicDetailsDefaultViewModel viewModel, TopicDynamicListBean.RecordsBean record) {
        if (PatchProxy.proxy(new Object[]{viewModel, record}, this, changeQuickRedirect, false, 6879,
                new Class[]{ItemTopicDetailsDefaultViewModel.class, TopicDynamicListBean.RecordsBean.class}, void.class).isSupported) {
            return;
        }

        // A new associated view model is built on each fill, replacing any previous one.
        viewModel.setAssociatedViewModel(new ContentAssociatedUserAndGoodsViewModel()
                .setData(record.getId(), record.getRelUser(), record.getGoodsListVos()));

    }

    /**
     * 描述： 填充用户操作：包括点赞
     */
    private void fillUserOperation(ItemTopicDetailsDefaultViewModel viewModel, TopicDynamicListBean.RecordsBean record, String openId) {

        if (PatchProxy.proxy(new Object[]{viewModel, record, openId}, this, changeQuickRedirect, false, 6880,
                new Class[]{ItemTopicDetailsDefaultViewModel.class, TopicDynamicListBean.RecordsBean.class,
                String.class}, void.class).isSupported) {
            return;
        }

        // The existing operation view model is reused when present, created otherwise, and stored
        // back at the end.
        UserOperationViewModel userOperationViewModel = viewModel.mUserOperationViewModel;
        if (userOperationViewModel == null) {
            userOperationViewModel = new UserOperationViewModel();
        }
        userOperationViewModel.setOpenId(openId);
        userOperationViewModel.setTargetId(record.getId());
        userOperationViewModel.setTargetType(record.getFeedType());
        userOperationViewModel.isLike.set(record.getIsLaud() == 1);
        userOperationViewModel.setCommentCntStr(record.getCommentCnt());
        userOperationViewModel.likeCnt = record.getLaudCnt();
        userOperationViewModel.shareTitle = record.getTitle();
        userOperationViewModel.shareDesc = record.getDescription();
        userOperationViewModel.shareCover = viewModel.getSingleImageUrl();
        if (record.getUser() != null) {
            userOperationViewModel.userName = record.getUser().getNickName();
        }
        // The avatar list is cleared in place and refilled. It is stored only when laud users
        // exist. With no laud users, an existing list ends empty and a missing one stays null.
        ListViewModel avatarViewModels = userOperationViewModel.avatarList;
        if (avatarViewModels == null)
            avatarViewModels = new ListViewModel<>();
        avatarViewModels.clear();
        if (CollectionUtils.isNotEmpty(record.getLaudUserList())) {
            for (TopicDynamicListBean.RecordsBean.LaudUserListBean laudUser : record.getLaudUserList()) {
                AvatarViewModel avatarViewModel = new AvatarViewModel();
                avatarViewModel.setIcon(laudUser.getAvatar());
                avatarViewModel.openId = (laudUser.getOpenId());
                avatarViewModels.add(avatarViewModel);
            }
            userOperationViewModel.avatarList = avatarViewModels;
        }
        viewModel.mUserOperationViewModel = userOperationViewModel;
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 6884,
                new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (Proxyresult.isSupported) {
            return (IViewModel) Proxyresult.result;
        }

        // Throws ClassCastException if the framework passes another view model or data type.
        return fillTopicViewModel((ItemTopicDetailsDefaultViewModel) viewModel, (TopicDynamicListBean.RecordsBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false,
                6885, new Class[]{Object.class, int.class}, IViewModel.class);
        if (Proxyresult.isSupported) {
            return (IViewModel) Proxyresult.result;
        }

        return toTopicViewModel((TopicDynamicListBean.RecordsBean) data, position);
    }
}

/*
 * Builds the VideoInfo behind a video list from a list of video beans, one VideoBean per non-null
 * entry. It copies media, text, location, goods and author fields, and sets up designer-booking
 * and comment/like/collect data. It is not a framework mapper. The owner-list flag given at
 * construction is copied into every produced bean. The single public method runs through the
 * Robust patch proxy first.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.content.app.business.video.VideoInfo;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.handler.vm.video.VideoListViewModel;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.VideoListBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoListMapper {
    /**
     * Robust hook read by the guard in fillVideoInfo; without a loaded patch, the method runs its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed per mapper instance by the constructor and written into each VideoBean's isOwnerList.
     */
    public boolean isOwnerList = false;

    public VideoListMapper(boolean isOwnerList) {
        this.isOwnerList = isOwnerList;
    }

    public void fillVideoInfo(VideoListViewModel viewModel, List<VideoListBean> feedList) {
        if (PatchProxy.proxy(new Object[]{viewModel, feedList}, this, changeQuickRedirect, false, 6890,
                new Class[]{VideoListViewModel.class, List.class}, void.class).isSupported) {
            return;
        }

        // For a null or empty list nothing is built and viewModel.mVideoInfo keeps its previous
        // value; otherwise it is replaced by a fresh VideoInfo.
        if (CollectionUtils.isNotEmpty(feedList)) {
            VideoInfo videoInfo = new VideoInfo();
            List<VideoInfo.VideoBean> videoBeans = new ArrayList<>();
            VideoInfo.VideoBean videoBean;
            for (VideoListBean bean : feedList) {
                // Null entries are skipped, so the output can be shorter than the input list.
                if (bean == null) {
                    continue;
                }
                videoBean = new VideoInfo.VideoBean();
                // vid holds the same video id as videoId, in string form.
                videoBean.vid = String.valueOf(bean.getVideoId());
                videoBean.videoPath = bean.getVideoUrl();
                videoBean.videoId = bean.getVideoId();
                videoBean.videoType = bean.getCheckStatus();
                videoBean.name = bean.getShareFailMsg();
                videoBean.noteId = bean.getFeedId();
                videoBean.title = bean.getTitle();
                videoBean.coverUrl = bean.getVideoStaticImgUrl();
                videoBean.thumbnailWidth = StringUtil.toInt(bean.getVideoStaticImgW());
                videoBean.thumbnailHeight = StringUtil.toInt(bean.getVideoStaticImgH());
                videoBean.content = bean.getDescription();
                // At-users are appended to the bean's own atSpans list.
                if (CollectionUtils.isNotEmpty(bean.getAtUsers())) {
                    videoBean.atSpans.addAll(bean.getAtUsers());
                }
                videoBean.topicTags = bean.getTopicInfo();
                // openStatus, isChoiced and isConcerned are integer flags where only 1 means true.
                videoBean.selected = bean.getOpenStatus() == 1;
                videoBean.isChoiced = bean.getIsChoiced() == 1;
                if (bean.getUser() != null) {
                    videoBean.checked.set(bean.getUser().getIsConcerned() == 1);
                    videoBean.shareUrl = bean.getUser().getAvatar();
                    videoBean.shareTitle = bean.getUser().getNickName();
                    videoBean.ownerOpenId = bean.getUser().getOpenId();
                    videoBean.status = bean.getUser().getRelRoleType();
                    videoBean.pending = bean.getUser().getIsBooking() == 1;
                    // Booking data is set only when the bean has a user; the fixed sourceFrom,
                    // pageFrom and userDemand codes are sent with every booking.
                    if (videoBean.designerBooking == null) {
                        videoBean.designerBooking = new DesignerBookingBean();
                    }
                    videoBean.designerBooking.sourceFrom = "40009";
                    videoBean.designerBooking.pageFrom = "newapp-spxq-10001";
                    videoBean.designerBooking.userDemand = "1";
                    videoBean.designerBooking.fromTags = bean.getFeedId();
                    if (bean.getUser() != null) {
                        videoBean.designerBooking.openId = bean.getUser().getOpenId();
                        ArrayList<String> ids = new ArrayList<>();
                        ids.add(String.valueOf(bean.getUser().getRelRoleId()));
                        // relRoleType 1 puts the role id into designerIds, 2 into companyIds, and
                        // any other type sets neither list.
                        if (bean.getUser().getRelRoleType() == 1) {
                            videoBean.designerBooking.designerIds = ids;
                        } else if (bean.getUser().getRelRoleType() == 2) {
                            videoBean.designerBooking.companyIds = ids;
                        }
                    }
                }
                if (!TextUtils.isEmpty(bean.getLabels())) {
                    // Labels are colon-separated; "a:b:c" becomes tips [a, b, c].
                    String[] labels = bean.getLabels().split(":");
                    videoBean.tips = new ArrayList<>(Arrays.asList(labels));
                }
                if (bean.getFolderInfoDto() != null) {
                    videoBean.folderInfo = bean.getFolderInfoDto();
                }
                videoBean.isOwnerList = isOwnerList;
                videoBean.lon = bean.getPlaceLongitude();
                videoBean.lat = bean.getPlaceLatitude();
                videoBean.locationName = bean.getPlace();
                videoBean.poiId = bean.getPlacePoiId();
                videoBean.relUser = bean.getRelUser();
                // Only the first goods entry is kept, cast to GoodBean; an element of another type
                // throws ClassCastException.
                if (CollectionUtils.isNotEmpty(bean.getGoodsListVos()) && bean.getGoodsListVos().size() > 0) {
                    videoBean.good = (GoodBean) bean.getGoodsListVos().get(0);
                }
                videoBean.commentFunction = new CommentFunctionView.CommentFunctionBean();
                videoBean.commentFunction.commentNum.setValue(bean.getCommentCnt());
                videoBean.commentFunction.collectNum = bean.getCollectCnt();
                videoBean.commentFunction.praiseNum = bean.getLaudCnt();
                videoBean.commentFunction.isCollected = bean.getIsCollect() == 1;
                videoBean.commentFunction.isPraised = bean.getIsLaud() == 1;
                videoBean.commentFunction.targetId = bean.getFeedId();
                // Comment data targets the feed id with a fixed target type of "0".
                videoBean.commentFunction.targetType = "0";
                if (bean.getUser() != null) {
                    videoBean.commentFunction.authorId = bean.getUser().getOpenId();
                }
                videoBeans.add(videoBean);
            }
            videoInfo.videoBeans = videoBeans;
            viewModel.mVideoInfo = videoInfo;
        }
    }
}

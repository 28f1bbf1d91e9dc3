/*
 * Holds a list of video entries and the data for each video that playback and editing read. Each
 * VideoBean serves as an IVideoSourceModel, always as a URL source built from videoPath, with its
 * cover resolved through ImageUtil. getOutputParam turns the bean's fields into a
 * DynamicMultimediaOutputParamBean on its first call and caches it. equals and hashCode use the
 * same set of content fields. View-state flags such as selected, pending and fromTopic are left
 * out of both, so beans that differ only in those flags count as equal.
 */
package com.calvonor.content.app.business.video;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.ImageUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.video.videolist.IVideoSourceModel;
import com.calvonor.content.app.business.video.videolist.VideoSourceType;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.repository.bean.FolderInfoBean;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.RelUserBean;
import com.calvonor.content.repository.bean.TopicTagBean;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoInfo {
    /**
     * No method here reads or fills this list.
     */
    public List<VideoBean> videoBeans;

    /**
     * Fields are public and set directly; several more are declared after hashCode, at the end of
     * the class body.
     */
    public static class VideoBean implements IVideoSourceModel {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Spans of the content text; getOutputParam copies only those that are AtUserBean
         * instances.
         */
        public List<DataBindingSpan<String>> atSpans;
        public GoodBean good;
        /**
         * getCommentCount does not read this field, and equals ignores it.
         */
        public int commentCount;
        public CommentFunctionView.CommentFunctionBean commentFunction;
        public String content;
        public String coverUrl;
        public String name;
        /**
         * Cache filled by the first getOutputParam call and returned unchanged afterwards.
         */
        public DynamicMultimediaOutputParamBean outputParam;//出参
        public boolean pending;
        public String title;
        public List<TopicTagBean> topicTags;
        public String videoId;
        public String videoPath;
        public int status;
        public DesignerBookingBean designerBooking;

        public boolean isPrivate = false;
        /**
         * getOutputParam copies both thumbnail sizes into the video param; they stay zero until
         * set.
         */
        public int thumbnailWidth = 0;
        public int thumbnailHeight = 0;
        public boolean selected = false;
        public boolean fromTopic = false;
        public String vid;
        public String noteId;
        public String shareUrl;
        /**
         * isCurrentUserOwner compares this with LoginBlock.getOpenId.
         */
        public String ownerOpenId;
        /**
         * Review state of the video, one of {@link CheckStatus}.
         */
        @CheckStatus
        public int videoType;
        public boolean isChoiced;
        /**
         * Whether the video was opened from its owner's own list.
         */
        public boolean isOwnerList;

        /**
         * SOURCE retention keeps the annotation out of the class file, so nothing checks videoType
         * at run time and any int can still be stored.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface CheckStatus {
            public static final int AUDITING = 1;
            public static final int FAIL = 0;
            public static final int FINISH = 2;
        }

        /**
         * atSpans starts as an empty list, so getOutputParam and equals see a list unless a caller
         * replaces it.
         */
        public VideoBean() {
            this.atSpans = new ArrayList();
            this.pending = false;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isFromTopic() {
            return fromTopic;
        }

        public void setFromTopic(boolean fromTopic) {
            this.fromTopic = fromTopic;
        }

        public boolean isPending() {
            return pending;
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }

        @Override // com.calvonor.content.app.business.video.videolist.IVideoSourceModel
        public VidSts getVidSts() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], VidSts.class);
            // A new, empty VidSts is returned on each call; no field of this bean feeds it.
            return proxy.isSupported ? (VidSts) proxy.result : new VidSts();
        }

        @Override // com.calvonor.content.app.business.video.videolist.IVideoSourceModel
        public UrlSource getUrlSource() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6205, new Class[0], UrlSource.class);
            if (proxy.isSupported) {
                return (UrlSource) proxy.result;
            }
            UrlSource urlSource = new UrlSource();
            // videoPath is passed without any check, and a new UrlSource is built on each call.
            urlSource.setUri(this.videoPath);
            return urlSource;
        }

        @Override // com.calvonor.content.app.business.video.videolist.IVideoSourceModel
        public String getVid() {
            return this.vid;
        }

        @Override // com.calvonor.content.app.business.video.videolist.IVideoSourceModel
        public VideoSourceType getSourceType() {
            // Fixed to TYPE_URL, whatever vid holds.
            return VideoSourceType.TYPE_URL;
        }

        @Override // com.calvonor.content.app.business.video.videolist.IVideoSourceModel
        public String getCoverUrl() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6207, new Class[0], String.class);
            // coverUrl is resolved through ImageUtil.getOriginalUrl on each call, and the raw
            // field stays unchanged.
            return proxy.isSupported ? (String) proxy.result : ImageUtil.getOriginalUrl(this.coverUrl);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 6209, new Class[]{Object.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            if (this == obj) {
                return true;
            }
            // The classes must match exactly, so a subclass instance never equals a VideoBean.
            if (obj != null && VideoBean.class == obj.getClass()) {
                VideoBean videoBean = (VideoBean) obj;
                // Compares 23 fields, with checked and commentFunction compared through their own
                // equals. It ignores isPrivate, selected, fromTopic, pending, videoType,
                // isChoiced, isOwnerList, good, commentCount, name, designerBooking, folderInfo
                // and outputParam.
                return this.thumbnailWidth == videoBean.thumbnailWidth && this.thumbnailHeight == videoBean.thumbnailHeight && this.status == videoBean.status && Objects.equals(this.videoPath, videoBean.videoPath) && Objects.equals(this.vid, videoBean.vid) && Objects.equals(this.videoId, videoBean.videoId) && Objects.equals(this.noteId, videoBean.noteId) && Objects.equals(this.title, videoBean.title) && Objects.equals(this.coverUrl, videoBean.coverUrl) && Objects.equals(this.content, videoBean.content) && Objects.equals(this.topicTags, videoBean.topicTags) && Objects.equals(this.atSpans, videoBean.atSpans) && Objects.equals(this.tips, videoBean.tips) && Objects.equals(this.checked, videoBean.checked) && Objects.equals(this.shareUrl, videoBean.shareUrl) && Objects.equals(this.shareTitle, videoBean.shareTitle) && Objects.equals(this.ownerOpenId, videoBean.ownerOpenId) && Objects.equals(this.commentFunction, videoBean.commentFunction) && Objects.equals(this.lon, videoBean.lon) && Objects.equals(this.lat, videoBean.lat) && Objects.equals(this.locationName, videoBean.locationName) && Objects.equals(this.poiId, videoBean.poiId) && Objects.equals(this.relUser, videoBean.relUser);
            }
            return false;
        }

        public int getCommentCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6203, new Class[0], Integer.TYPE);
            // Walks commentFunction, then its commentNum, then that value, and returns 0 as soon
            // as any of them is null; example: with no commentFunction the result is 0 even when
            // commentCount is 5.
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : (this.commentFunction == null || this.commentFunction.commentNum == null || this.commentFunction.commentNum.getValue() == null) ? 0 : this.commentFunction.commentNum.getValue().intValue();
        }

        public DynamicMultimediaOutputParamBean getOutputParam() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6208, new Class[0], DynamicMultimediaOutputParamBean.class);
            if (proxy.isSupported) {
                return (DynamicMultimediaOutputParamBean) proxy.result;
            }
            // Built only on the first call. Callers get the same instance each time, and later
            // edits to the bean's fields do not reach it.
            if (this.outputParam == null) {
                this.outputParam = new DynamicMultimediaOutputParamBean();
                this.outputParam.setId(this.noteId);
                this.outputParam.setStatus(DynamicMultimediaOutputParamBean.STATUS_CODE_EDIT);
                this.outputParam.setVideoId(this.videoId);
                this.outputParam.setAliUploadViedeoPath(this.videoPath);
                DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean = new DynamicMultimediaOutputParamBean.VideoParamBean(this.videoPath, this.coverUrl);
                videoParamBean.setThumbnailW(this.thumbnailWidth);
                videoParamBean.setThumbnailH(this.thumbnailHeight);
                this.outputParam.setVideoParamBean(videoParamBean);
                this.outputParam.setDynamicTitle(this.title);
                this.outputParam.setDynamiCcontent(this.content);
                // Only AtUserBean spans are copied; when none exist, the at-user list on the param
                // is left unset rather than set to an empty list.
                if (CollectionUtils.isNotEmpty(this.atSpans)) {
                    ArrayList atUserBeans = new ArrayList();
                    for (DataBindingSpan<String> dataBindingSpan : this.atSpans) {
                        if (dataBindingSpan instanceof AtUserBean) {
                            atUserBeans.add((AtUserBean) dataBindingSpan);
                        }
                    }
                    if (CollectionUtils.isNotEmpty(atUserBeans)) {
                        this.outputParam.setAtUserBeans(atUserBeans);
                    }
                }
                // Only the first topic tag is carried over; example: tags A and B give a topic of
                // A alone.
                if (CollectionUtils.isNotEmpty(this.topicTags)) {
                    ItemSelectTopicsViewModel itemSelectTopicsViewModel = new ItemSelectTopicsViewModel();
                    itemSelectTopicsViewModel.setMid(String.valueOf(this.topicTags.get(0).getId()));
                    itemSelectTopicsViewModel.setContent(String.valueOf(this.topicTags.get(0).getTitle()));
                    this.outputParam.setDynamicTopic(itemSelectTopicsViewModel);
                }
                // Each tip string becomes its own TopicPublishingDataBean, in list order.
                if (CollectionUtils.isNotEmpty(this.tips)) {
                    ArrayList tipBeans = new ArrayList();
                    for (String tip : this.tips) {
                        TopicPublishingDataBean topicPublishingDataBean = new TopicPublishingDataBean();
                        topicPublishingDataBean.setContent(tip);
                        tipBeans.add(topicPublishingDataBean);
                    }
                    this.outputParam.setDynamicTips(tipBeans);
                }
                // The folder's id, owner, cover size, cover, introduction and title are copied,
                // and getSelected is set to true, so the compilation arrives already chosen.
                if (this.folderInfo != null) {
                    ItemCompilationViewModel itemCompilationViewModel = new ItemCompilationViewModel();
                    itemCompilationViewModel.setFolderId(this.folderInfo.getFolderId());
                    itemCompilationViewModel.setUserOpenId(this.folderInfo.getOpenId());
                    itemCompilationViewModel.setCoverH(this.folderInfo.getCoverH());
                    itemCompilationViewModel.setCoverW(this.folderInfo.getCoverW());
                    itemCompilationViewModel.getCompilationCover().set(this.folderInfo.getCover());
                    itemCompilationViewModel.getCompilationDesc().set(this.folderInfo.getIntroduce());
                    itemCompilationViewModel.getCompilationTitle().set(this.folderInfo.getTitle());
                    itemCompilationViewModel.getSelected().set(true);
                    this.outputParam.setCompilationViewModel(itemCompilationViewModel);
                }
                // The related user's id, name, avatar, booking and follower counts and role type
                // go into the link view model.
                if (this.relUser != null) {
                    ItemSelectLinksViewModel itemSelectLinksViewModel = new ItemSelectLinksViewModel();
                    itemSelectLinksViewModel.setOpenId(this.relUser.getOpenId());
                    itemSelectLinksViewModel.setUserName(this.relUser.getNickName());
                    itemSelectLinksViewModel.setImgUrl(this.relUser.getAvatar());
                    itemSelectLinksViewModel.setAppointmentsNumber(this.relUser.getBookingCnt());
                    itemSelectLinksViewModel.setFansNumber(this.relUser.getFollowersCnt());
                    itemSelectLinksViewModel.setUserType(this.relUser.getRelRoleType());
                    this.outputParam.setDynamicLink(itemSelectLinksViewModel);
                }
                // A location is attached only when it has a name; poiId, lat and lon are dropped
                // when locationName is null or empty.
                if (!TextUtils.isEmpty(this.locationName)) {
                    ItemSelectLocationViewModel itemSelectLocationViewModel = new ItemSelectLocationViewModel();
                    itemSelectLocationViewModel.setPoiId(this.poiId);
                    itemSelectLocationViewModel.setLocationName(this.locationName);
                    itemSelectLocationViewModel.setLat(this.lat);
                    itemSelectLocationViewModel.setLon(this.lon);
                    this.outputParam.setLocationViewModel(itemSelectLocationViewModel);
                }
                this.outputParam.setType("video");
                // Set to false whatever the fromTopic field holds.
                this.outputParam.setFromTopicDetails(false);
            }
            return this.outputParam;
        }

        public boolean isCurrentUserOwner() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6204, new Class[0], Boolean.TYPE);
            // TextUtils.equals also counts two null ids as a match.
            return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : TextUtils.equals(this.ownerOpenId, LoginBlock.getOpenId());
        }

        @Override // java.lang.Object
        public int hashCode() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6210, new Class[0], Integer.TYPE);
            // Hashes the same 23 fields that equals compares, so equal beans give equal hashes.
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : Objects.hash(this.videoPath, this.vid, this.videoId, this.noteId, this.title, this.coverUrl, Integer.valueOf(this.thumbnailWidth), Integer.valueOf(this.thumbnailHeight), this.content, this.topicTags, this.atSpans, this.tips, this.checked, this.shareUrl, this.shareTitle, this.ownerOpenId, Integer.valueOf(this.status), this.commentFunction, this.lon, this.lat, this.locationName, this.poiId, this.relUser);
        }

        public String locationName;
        public String lon;
        public String lat;
        public String poiId;
        public RelUserBean relUser;
        public List<String> tips;
        public String shareTitle;
        /**
         * getOutputParam turns this into the compilation view model; equals and hashCode leave it
         * out.
         */
        public FolderInfoBean folderInfo;
        /**
         * Starts false and takes part in both equals and hashCode.
         */
        public ObservableBoolean checked = new ObservableBoolean(false);
    }
}

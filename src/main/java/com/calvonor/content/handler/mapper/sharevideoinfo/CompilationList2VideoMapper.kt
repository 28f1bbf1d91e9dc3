/*
 * Converts compilation records into VideoInfo.VideoBean entries on a CompilationViewModel's shared
 * videoInfo. The work is handed to ThreadUtils.execute and done under viewModel.mVideoInfoLock, so
 * creating, clearing and appending to the list happen as one step relative to other code holding
 * that lock. Only non-null video feeds with at least one video become beans. Each bean gets media,
 * text, location, booking and comment data copied from its record and its user; user-derived
 * fields stay null or false when user is missing.
 */
package com.calvonor.content.handler.mapper.sharevideoinfo

import android.text.TextUtils
import com.mmall.jz.xf.utils.CollectionUtils
import com.calvonor.content.app.business.video.VideoInfo
import com.calvonor.content.app.util.ThreadUtils
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.content.handler.vm.compilations.CompilationViewModel
import com.calvonor.content.repository.bean.compilation.Record
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean
import java.util.ArrayList
import java.util.Arrays

object CompilationList2VideoMapper {
    /**
     * needClear true replaces the current beans; false appends after them, as when loading a
     * further page. Null or empty data leaves the list as it is, after any clearing.
     */
    fun updateVideoList(viewModel: CompilationViewModel, data: List<Record?>?, needClear: Boolean) {
        ThreadUtils.execute {
            synchronized(viewModel.mVideoInfoLock) {
                // videoInfo and its list are created lazily; a newly created list is already
                // empty, so clearing is only needed in the else branch.
                if (viewModel.videoInfo == null) {
                    viewModel.videoInfo = VideoInfo()
                }
                if (viewModel.videoInfo?.videoBeans == null) {
                    viewModel.videoInfo?.videoBeans = ArrayList<VideoInfo.VideoBean>()
                } else {
                    if (needClear) {
                        viewModel.videoInfo?.videoBeans?.clear()
                    }
                }
                if (CollectionUtils.isNotEmpty(data)) {
                    for (record in data!!) {
                        // Null entries are skipped rather than stopping the loop.
                        if (record == null) {
                            continue
                        }
                        // only video feeds that carry at least one video
                        if (record.feedType != 1 || record.feedVideoList.isEmpty()) {
                            continue
                        }
                        val videoBean = VideoInfo.VideoBean()
                        // Only the first video of a feed is used; any further videos in
                        // feedVideoList are ignored.
                        val feedVideo = record.feedVideoList[0]
                        // The same videoId fills both vid and videoId.
                        videoBean.vid = feedVideo.videoId
                        videoBean.videoPath = feedVideo.videoUrl
                        videoBean.videoId = feedVideo.videoId
                        videoBean.videoType = record.checkStatus
                        videoBean.name = record.shareFailMsg
                        videoBean.noteId = record.id
                        videoBean.title = record.title
                        videoBean.coverUrl = feedVideo.staticImgUrl
                        videoBean.thumbnailWidth = feedVideo.staticImgW
                        videoBean.thumbnailHeight = feedVideo.staticImgH
                        videoBean.content = record.description
                        if (CollectionUtils.isNotEmpty(record.relUsers)) {
                            videoBean.atSpans.addAll(record.relUsers)
                        }
                        videoBean.topicTags = record.topicList
                        videoBean.isSelected = record.openStatus == 1
                        videoBean.isChoiced = record.isChoiced == 1
                        // Without a user, checked is false, shareUrl, shareTitle and ownerOpenId
                        // are null, and status keeps the bean's default.
                        videoBean.checked.set(record.user != null && record.user.isConcerned == 1)
                        videoBean.shareUrl = if (record.user != null) record.user.avatar else null
                        videoBean.shareTitle = if (record.user != null) record.user.nickName else null
                        videoBean.ownerOpenId = if (record.user != null) record.user.openId else null
                        if (record.user != null) {
                            videoBean.status = record.user.relRoleType
                        }
                        videoBean.pending = record.user != null && record.user.isBooking == 1
                        // A designerBooking already present on the bean is reused; its fields are
                        // overwritten below either way.
                        if (videoBean.designerBooking == null) {
                            videoBean.designerBooking = DesignerBookingBean()
                        }
                        videoBean.designerBooking.sourceFrom = "40009"
                        videoBean.designerBooking.pageFrom = "newapp-spxq-10001"
                        videoBean.designerBooking.userDemand = "1"
                        videoBean.designerBooking.fromTags = record.feedId
                        videoBean.designerBooking.openId = if (record.user != null) record.user.openId else null
                        val pendingList = ArrayList<String>()
                        // The "null" entry never reaches designerBooking, because the list is
                        // stored only inside the user != null branch.
                        pendingList.add(if (record.user != null) record.user.relRoleId.toString() else "null")
                        if (record.user != null) {
                            // relRoleType 1 fills designerIds and 2 fills companyIds; other types
                            // leave both unset.
                            if (record.user.relRoleType == 1) videoBean.designerBooking.designerIds =
                                pendingList else if (record.user.relRoleType == 2) videoBean.designerBooking.companyIds =
                                pendingList
                        }
                        // Labels are split on ":" into tips, so "a:b" gives [a, b] and "a:" gives
                        // [a, ""]; empty or null labels leave tips untouched.
                        if (!TextUtils.isEmpty(record.labels)) {
                            videoBean.tips = ArrayList(
                                Arrays.asList(
                                    *record.labels.split(":".toRegex())
                                        .toTypedArray())
                            )
                        }
                        videoBean.folderInfo = record.folderInfoDto
                        videoBean.isFromTopic = true
                        videoBean.lon = record.placeLongitude
                        videoBean.lat = record.placeLatitude
                        videoBean.locationName = record.place
                        videoBean.poiId = record.placePoiId
                        videoBean.relUser = record.relUser
                        // Only the first goods entry is kept as good.
                        if (CollectionUtils.isNotEmpty(record.goodsListVos)) {
                            videoBean.good = record.goodsListVos[0]
                        }
                        // Each bean gets its own CommentFunctionBean, aimed at record.id with
                        // targetType "0".
                        videoBean.commentFunction = CommentFunctionView.CommentFunctionBean()
                        videoBean.commentFunction.commentNum.postValue(record.commentCnt)
                        videoBean.commentFunction.collectNum = record.collectCnt
                        videoBean.commentFunction.praiseNum = record.laudCnt
                        videoBean.commentFunction.isCollected = record.isCollect == 1
                        videoBean.commentFunction.isPraised = record.isLaud == 1
                        videoBean.commentFunction.targetId = record.id
                        videoBean.commentFunction.targetType = "0"
                        videoBean.commentFunction.authorId = if (record.user != null) record.user.openId else null
                        // Inside the lock the list was just ensured above, so this check passes
                        // and every accepted record is appended in input order.
                        if (viewModel.videoInfo != null && viewModel.videoInfo!!.videoBeans != null) {
                            viewModel.videoInfo!!.videoBeans!!.add(videoBean)
                        }
                    }
                }
            }
        }
    }
}

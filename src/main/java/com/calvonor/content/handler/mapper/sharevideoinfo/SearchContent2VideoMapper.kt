/*
 * Turns search-result HomeRecommendBean records into VideoInfo.VideoBean entries on a
 * SearchContentViewModel for video playback. mapperVideoList queues the work on ThreadUtils. Under
 * the view model's mVideoInfoLock, it creates or clears videoBeans and appends one bean for each
 * video feed. Unlike the my-notes mapping, it does not create a missing VideoInfo, does not track
 * list rows and registers no praise callbacks. Every bean it builds is marked public and gets
 * videoType 2.
 */
package com.calvonor.content.handler.mapper.sharevideoinfo

import android.text.TextUtils
import com.mmall.jz.xf.utils.CollectionUtils
import com.calvonor.content.app.business.video.VideoInfo
import com.calvonor.content.app.util.ThreadUtils
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.content.handler.vm.search.SearchContentViewModel
import com.calvonor.content.repository.bean.GoodBean
import com.calvonor.content.repository.bean.TopicTagBean
import com.calvonor.content.repository.bean.UserInfoBean
import com.calvonor.content.repository.bean.home.HomeRecommendBean
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean

/**
 * 搜索后内容页面数据实体映射到 VideoInfo
 */
public object SearchContent2VideoMapper {
    /**
     * Only records with feedType 1 produce a bean. The video fields come straight from the
     * record's own videoId, videoUrl and videoStaticImg fields, not from a nested video list.
     */
    public fun mapperVideoList(
        viewModel: SearchContentViewModel,
        records: List<HomeRecommendBean>,
        clearFirst: Boolean
    ) {
        // The mapping runs inside a Runnable given to ThreadUtils.execute, not in the body of this
        // method.
        ThreadUtils.execute(object : Runnable {
            override fun run() {
                synchronized(viewModel.mVideoInfoLock) {
                    // videoInfo itself is dereferenced without a null check, so the view model
                    // must already hold a VideoInfo when the Runnable runs. A null videoBeans is
                    // replaced by an empty list; otherwise clearFirst true clears it.
                    if (viewModel.videoInfo.videoBeans == null) {
                        viewModel.videoInfo.videoBeans = ArrayList()
                    } else if (clearFirst) {
                        viewModel.videoInfo.videoBeans.clear()
                    }
                    // With null or empty records nothing is appended, though a clear from
                    // clearFirst has already taken effect.
                    if (CollectionUtils.isNotEmpty(records)) {
                        for (model in records) {
                            if (model.feedType == 1) {
                                val videoBean = VideoInfo.VideoBean()
                                videoBean.vid = model.videoId
                                videoBean.videoPath = model.videoUrl
                                videoBean.videoId = model.videoId
                                // Every search result gets the constant videoType 2, whatever the
                                // record holds.
                                videoBean.videoType = 2
                                videoBean.noteId = model.feedId
                                videoBean.title = model.title
                                videoBean.coverUrl = model.videoStaticImgUrl
                                videoBean.thumbnailWidth = model.videoStaticImgW
                                videoBean.thumbnailHeight = model.videoStaticImgH
                                videoBean.content = model.description
                                if (CollectionUtils.isNotEmpty(model.relUsers)) {
                                    videoBean.atSpans.addAll(model.relUsers)
                                }
                                // Each topicInfo entry becomes a new TopicTagBean, with the
                                // boolean isAct stored as 1 or 0, so an entry with isAct true
                                // gives setIsAct(1). A null topicInfo leaves topicTags unset,
                                // while an empty one gives an empty list.
                                if (model.topicInfo != null) {
                                    val topicBeanList: MutableList<TopicTagBean> = ArrayList()
                                    for (info in model.topicInfo) {
                                        val topicTagBean = TopicTagBean()
                                        topicTagBean.setId(info.id)
                                        topicTagBean.setTitle(info.title)
                                        topicTagBean.setIsAct(if (info.isAct) 1 else 0)
                                        topicBeanList.add(topicTagBean)
                                    }
                                    videoBean.topicTags = topicBeanList
                                }
                                // Search results are always marked public; no visibility field of
                                // the record is read.
                                videoBean.isSelected =
                                    true // VideoInfo.VideoBean#isSelected == true 表示公开，否则私密
                                videoBean.isPrivate =
                                    model.isChoiced == 1
                                // The fields below, which come from the user, are filled only when
                                // the record has a user; otherwise they keep the bean's defaults.
                                if (model.user != null) {
                                    val userInfo: UserInfoBean = model.user
                                    videoBean.checked.set(userInfo.isConcerned == 1)
                                    videoBean.shareUrl = userInfo.avatar
                                    videoBean.shareTitle = userInfo.nickName
                                    videoBean.ownerOpenId = userInfo.openId
                                    videoBean.status = userInfo.relRoleType
                                    videoBean.isPending = userInfo.isBooking == 1
                                    if (videoBean.designerBooking == null) {
                                        videoBean.designerBooking = DesignerBookingBean()
                                    }
                                    videoBean.designerBooking.sourceFrom = "40009"
                                    videoBean.designerBooking.pageFrom = "newapp-spxq-10001"
                                    videoBean.designerBooking.userDemand = "1"
                                    videoBean.designerBooking.fromTags = model.feedId
                                    videoBean.designerBooking.openId = userInfo.openId
                                    // The role id goes into a one-element list, used as
                                    // designerIds for relRoleType 1 or companyIds for 2. Any other
                                    // role type sets neither, so relRoleType 1 with relRoleId 8
                                    // gives designerIds ["8"].
                                    val list: ArrayList<String> = ArrayList<String>()
                                    list.add(userInfo.relRoleId.toString())
                                    if (userInfo.relRoleType == 1) {
                                        videoBean.designerBooking.designerIds = list
                                    } else if (userInfo.relRoleType == 2) {
                                        videoBean.designerBooking.companyIds = list
                                    }
                                }

                                // TextUtils.isEmpty also catches null, so tips stays unset when
                                // there are no labels. Otherwise labels are split on ':', so "x:y"
                                // gives ["x", "y"].
                                if (!TextUtils.isEmpty(model.labels)) {
                                    videoBean.tips =
                                        ArrayList(listOf(
                                            *model.labels.split(":".toRegex())
                                                .toTypedArray()))
                                }

                                // 文件夹信息
                                if (model.folderInfoDto != null) {
                                    videoBean.folderInfo = model.folderInfoDto
                                }
                                videoBean.isFromTopic = false
                                videoBean.lon = model.placeLongitude
                                videoBean.lat = model.placeLatitude
                                videoBean.locationName = model.place
                                videoBean.poiId = model.placePoiId
                                videoBean.relUser = model.relUser
                                // Only the first product in goodsListVos is attached; the size
                                // check repeats the non-empty test.
                                if (CollectionUtils.isNotEmpty(model.goodsListVos) && model.goodsListVos.size > 0) {
                                    val good: GoodBean = model.goodsListVos[0]
                                    videoBean.good = good
                                }
                                // Each bean gets its own CommentFunctionBean. commentNum goes
                                // through postValue because this code runs on the worker thread,
                                // while the other counters are plain fields.
                                videoBean.commentFunction = CommentFunctionView.CommentFunctionBean()
                                videoBean.commentFunction.commentNum.postValue(model.commentCnt)
                                videoBean.commentFunction.collectNum = model.collectCnt
                                videoBean.commentFunction.praiseNum = model.laudCnt
                                videoBean.commentFunction.isCollected = model.isCollect == 1
                                videoBean.commentFunction.isPraised = model.isLaud == 1
                                videoBean.commentFunction.targetId = model.feedId
                                videoBean.commentFunction.targetType = "0"
                                // authorId is null for a record without a user, matching the
                                // skipped user block above.
                                videoBean.commentFunction.authorId = model.user?.openId
                                // Beans are appended in record order. A bean's index in videoBeans
                                // counts only the feedType 1 records before it, not its row in the
                                // search list.
                                viewModel.videoInfo.videoBeans?.add(videoBean)
                            }
                        }
                    }
                }
            }
        })
    }
}

/*
 * Turns one page of "my notes" list records into VideoInfo.VideoBean entries stored on a
 * MineDynamicViewModel, so that the video notes in the list can be played one after another.
 * mapVideoList hands the work to ThreadUtils.execute. It holds the view model's mVideoInfoLock
 * while it creates or clears videoBeans and appends one bean for each record that qualifies. For
 * each bean, syncPraiseStatusWithVideoList finds the list row the record came from. It registers a
 * callback there so that later changes to that row's isLike are copied into the bean's praise
 * state. clearFirst decides whether a call replaces the earlier beans or adds to them.
 */
package com.calvonor.content.handler.mapper.sharevideoinfo

import android.text.TextUtils
import androidx.databinding.Observable
import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.mmall.jz.xf.utils.CollectionUtils
import com.calvonor.content.app.business.video.VideoInfo
import com.calvonor.content.app.util.ThreadUtils
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.content.handler.vm.mine.ItemDynamicVM
import com.calvonor.content.handler.vm.mine.MineDynamicViewModel
import com.calvonor.content.repository.bean.BaseWrapperBean
import com.calvonor.content.repository.bean.DynamicListBean
import com.calvonor.content.repository.bean.GoodBean
import com.calvonor.content.repository.bean.UserInfoBean
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean

/**
 * 我的——笔记页面数据实体映射到 VideoInfo
 */
public class MineDynamic2VideoMapper {
    /**
     * Only records of type 1 whose data is a feedType 1 note with at least one video produce a
     * bean; every other record is skipped. The mapping runs inside a Runnable given to
     * ThreadUtils.execute, not in the body of this method.
     */
    public fun mapVideoList(
        viewModel: ListViewModel<ItemDynamicVM>,
        records: List<BaseWrapperBean<*>>,
        clearFirst: Boolean
    ) {
        // The cast requires the list view model to be a MineDynamicViewModel. Any other
        // ListViewModel throws ClassCastException here, on the caller's thread.
        val dynamicModel = viewModel as MineDynamicViewModel
        // This page's records fill the last rows of the list: from row 0 on a refresh, after the
        // rows already shown on an appended page.
        val firstRow = viewModel.size - records.size
        // firstRow was read on the caller's thread before the work is queued, so it reflects the
        // list size at call time. For example, 25 rows after appending 10 records gives firstRow
        // 15, and those records map to rows 15 to 24.
        ThreadUtils.execute(object: Runnable{
            override fun run() {
                // Creating, clearing and appending videoBeans all happen under mVideoInfoLock. Any
                // reader that takes the same lock sees either a fully mapped page or one not yet
                // started.
                synchronized(dynamicModel.mVideoInfoLock) {
                    // A missing VideoInfo is created on demand, so the caller needs no setup
                    // before the first page.
                    if (dynamicModel.videoInfo == null) {
                        dynamicModel.videoInfo = VideoInfo()
                    }
                    // A null list is replaced by a new empty one, and clearFirst then has nothing
                    // to clear. Otherwise clearFirst true drops the beans of earlier pages before
                    // this page is added.
                    if (dynamicModel.videoInfo.videoBeans == null) {
                        dynamicModel.videoInfo.videoBeans = ArrayList()
                    } else if (clearFirst) {
                        dynamicModel.videoInfo.videoBeans.clear()
                    }
                    // With null or empty records nothing is appended, but a clear asked for by
                    // clearFirst has already happened.
                    if (CollectionUtils.isNotEmpty(records)) {
                        // 每条记录都计数，作为列表中对应条目的下标
                        var i = firstRow
                        for (model in records) {
                            // Non-null records of type 1 must carry a DynamicListBean.RecordsBean,
                            // or the cast below throws. Records of other types, and null records,
                            // still advance i.
                            if (model != null && model.type == 1) {
                                val bean: DynamicListBean.RecordsBean =
                                    model.data as DynamicListBean.RecordsBean
                                // Only the first entry of feedVideoList is used, even when a note
                                // lists several videos.
                                if (bean.feedType == 1 && bean.feedVideoList != null && bean.feedVideoList.size > 0) {
                                    val firstVideoBean: DynamicListBean.RecordsBean.FeedVideoListBean =
                                        bean.feedVideoList[0]
                                    val videoBean = VideoInfo.VideoBean()
                                    videoBean.vid = firstVideoBean.videoId
                                    videoBean.videoPath = firstVideoBean.videoUrl
                                    videoBean.videoId = firstVideoBean.videoId
                                    // videoType takes the note's checkStatus and name takes
                                    // shareFailMsg, so code reading these bean fields gets those
                                    // values.
                                    videoBean.videoType = bean.checkStatus
                                    videoBean.name = bean.shareFailMsg
                                    videoBean.noteId = bean.id
                                    videoBean.title = bean.title
                                    videoBean.coverUrl = firstVideoBean.staticImgUrl
                                    videoBean.thumbnailWidth = firstVideoBean.staticImgW
                                    videoBean.thumbnailHeight = firstVideoBean.staticImgH
                                    videoBean.content = bean.description
                                    if (CollectionUtils.isNotEmpty(bean.relUsers)) {
                                        videoBean.atSpans.addAll(bean.relUsers)
                                    }
                                    videoBean.topicTags = bean.topicList
                                    videoBean.isSelected =
                                        bean.openStatus == 1 // VideoInfo.VideoBean#isSelected == true 表示公开，否则私密
                                    videoBean.isPrivate =
                                        bean.isChoiced == 1
                                    // Follow state, avatar, nickname, owner id, role and booking
                                    // data are filled only when the note has a user; otherwise
                                    // they keep the bean's defaults.
                                    if (bean.user != null) {
                                        val userInfo: UserInfoBean = bean.user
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
                                        videoBean.designerBooking.fromTags = bean.id
                                        videoBean.designerBooking.openId = userInfo.openId
                                        // The role id becomes a one-element list. It goes into
                                        // designerIds for relRoleType 1 or companyIds for 2, and
                                        // for any other role type neither is set. For example,
                                        // relRoleType 2 with relRoleId 37 gives companyIds ["37"].
                                        val list: ArrayList<String> = ArrayList<String>()
                                        list.add(userInfo.relRoleId.toString())
                                        if (userInfo.relRoleType == 1) {
                                            videoBean.designerBooking.designerIds = list
                                        } else if (userInfo.relRoleType == 2) {
                                            videoBean.designerBooking.companyIds = list
                                        }
                                    }

                                    // TextUtils.isEmpty also catches null, so tips stays unset
                                    // when there are no labels. Otherwise labels are split on ':',
                                    // for example "a:b:c" gives ["a", "b", "c"] and "a::b" keeps
                                    // an empty middle entry.
                                    if (!TextUtils.isEmpty(bean.labels)) {
                                        videoBean.tips =
                                            ArrayList<String>(listOf(*bean.labels.split(":".toRegex())
                                                .toTypedArray()))
                                    }

                                    // 文件夹信息
                                    if (bean.folderInfoDto != null) {
                                        videoBean.folderInfo = bean.folderInfoDto
                                    }

                                    videoBean.isFromTopic = false
                                    videoBean.lon = bean.placeLongitude
                                    videoBean.lat = bean.placeLatitude
                                    videoBean.locationName = bean.place
                                    videoBean.poiId = bean.placePoiId
                                    videoBean.relUser = bean.relUser
                                    // Only the first product in goodsListVos is attached; the size
                                    // check repeats the non-empty test.
                                    if (CollectionUtils.isNotEmpty(bean.goodsListVos) && bean.goodsListVos.size > 0) {
                                        val good: GoodBean = bean.goodsListVos[0]
                                        videoBean.good = good
                                    }
                                    // Each bean gets its own new CommentFunctionBean. commentNum
                                    // is set through postValue because this code runs on the
                                    // worker thread, while the other counters are plain fields set
                                    // at once.
                                    videoBean.commentFunction = CommentFunctionView.CommentFunctionBean()
                                    videoBean.commentFunction.commentNum.postValue(bean.commentCnt)
                                    videoBean.commentFunction.collectNum = bean.collectCnt
                                    videoBean.commentFunction.praiseNum = bean.laudCnt
                                    videoBean.commentFunction.isCollected = bean.isCollect == 1
                                    videoBean.commentFunction.isPraised = bean.isLaud == 1
                                    videoBean.commentFunction.targetId = bean.id
                                    videoBean.commentFunction.targetType = "0"
                                    // The safe call leaves authorId null for a note with no user.
                                    // The user block above is skipped for that note as well.
                                    videoBean.commentFunction.authorId = bean.user?.openId
                                    // i is the record's row in the list, not the bean's index in
                                    // videoBeans. For example, records [type 1 image note, type 1
                                    // video note] give i = 1 for a bean stored at index 0.
                                    syncPraiseStatusWithVideoList(dynamicModel, i, videoBean)
                                    // Beans are appended in record order. A bean's index in
                                    // videoBeans therefore counts only the records before it that
                                    // produced a bean.
                                    dynamicModel.videoInfo.videoBeans?.add(videoBean)
                                }
                            }
                            // Counts every record, whether or not a bean was built from it.
                            i++
                        }
                    }
                }
            }
        })
    }

    // 笔记列表中点赞状态变化时，同步到视频中的点赞状态
    private fun syncPraiseStatusWithVideoList(
        model: MineDynamicViewModel,
        i: Int,
        bean: VideoInfo.VideoBean
    ) {
        // 根据 index 获取 VM，先判断 size
        if (i < model.size && model.get(i) != null && model.get(i).userOperationViewModel != null) {
            // This is reached only when row i exists and has a userOperationViewModel. Otherwise
            // the bean keeps the praise state copied from the record.
            val userOperationViewModel = model.get(i).userOperationViewModel
            // The callback captures bean, model and i, and looks up row i again each time it fires
            // instead of holding the row view model it found here.
            userOperationViewModel.isLike.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Only isPraised follows the row's isLike, in both directions; praiseNum is
                    // left as it was when mapped.
                    bean.commentFunction.isPraised = model.get(i).userOperationViewModel.isLike.get()
                }
            })
        }
    }
}

/*
 * Copies the details of an existing dynamic from a DynamicDetailBean onto a
 * DynamicMultimediaOutputParamBean. The single method runs a fixed series of independent blocks,
 * each building one item view model or list from its part of the bean and storing it on paramBean.
 * A block whose source is empty or null leaves the matching paramBean field as it was, so values
 * already on a reused paramBean survive. PatchProxy may take over the whole call first.
 */
package com.calvonor.multimediacore.handler.mapper

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.mmall.jz.xf.utils.CollectionUtils
import com.calvonor.content.widget.textview.attext.AtUserBean
import com.calvonor.multimediacore.handler.bean.DynamicDetailBean
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean
import com.calvonor.multimediacore.handler.bean.GoodsBean
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel

class TopicPublishingMapper {
    fun mapperDynamicDetails(paramBean: DynamicMultimediaOutputParamBean, bean: DynamicDetailBean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(paramBean, bean), this, changeQuickRedirect, false, 17712,
                arrayOf<Class<*>>(DynamicMultimediaOutputParamBean::class.java, DynamicDetailBean::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Status is reset to 0 on every run that PatchProxy does not take over.
        val dynamicType = 0
        paramBean.status = dynamicType
        if (!paramBean.isVideo) {
            paramBean.dynamicTitle = bean.title
        }
        paramBean.dynamiCcontent = bean.description

        // mergeTitleAndContent runs only after dynamiCcontent has been replaced, so it works on
        // the new description rather than on an earlier value.
        if (paramBean.isVideo) {
            paramBean.mergeTitleAndContent()
        }

        val relUsers = bean.relUsers
        // Only elements that are AtUserBean instances are kept; if none are, atUserBeans keeps its
        // previous value rather than becoming an empty list.
        if (CollectionUtils.isNotEmpty(relUsers)) {
            val dynamicAtUsers: MutableList<AtUserBean> = ArrayList()

            for (data in relUsers) {
                if (data is AtUserBean) {
                    dynamicAtUsers.add(data)
                }
            }
            if (CollectionUtils.isNotEmpty(dynamicAtUsers)) {
                paramBean.atUserBeans = dynamicAtUsers
            }
        }

        // Only the first entry of topicList is carried over, and any further topics are dropped.
        if (CollectionUtils.isNotEmpty(bean.topicList)) {
            val itemSelectTopicsViewModel = ItemSelectTopicsViewModel()
            itemSelectTopicsViewModel.mid = bean.topicList[0].id.toString()
            itemSelectTopicsViewModel.content = bean.topicList[0].title.toString()
            paramBean.dynamicTopic = itemSelectTopicsViewModel
        }

        // Labels arrive as one colon-separated string, split into one TopicPublishingDataBean per
        // piece; Kotlin split keeps empty pieces, so "a::b:" yields four entries: "a", "", "b" and
        // "".
        if (!TextUtils.isEmpty(bean.labels)) {
            val labels = bean.labels!!
            val split = labels.split(":" .toRegex()).toTypedArray()
            val dataList: ArrayList<TopicPublishingDataBean> = ArrayList()

            for (text in split) {
                val data = TopicPublishingDataBean()
                data.content = text
                dataList.add(data)
            }
            paramBean.dynamicTips = dataList
        }

        // A present folder becomes a compilation view model with selected set to true, and unlike
        // the list mapper it also carries the owner's openId.
        if (bean.folderInfoDto != null) {
            val compilationViewModel = ItemCompilationViewModel()
            compilationViewModel.folderId = bean.folderInfoDto!!.folderId
            compilationViewModel.userOpenId = bean.folderInfoDto!!.openId
            compilationViewModel.coverH = bean.folderInfoDto!!.coverH
            compilationViewModel.coverW = bean.folderInfoDto!!.coverW
            compilationViewModel.compilationCover.set(bean.folderInfoDto!!.cover)
            compilationViewModel.compilationDesc.set(bean.folderInfoDto!!.introduce)
            compilationViewModel.compilationTitle.set(bean.folderInfoDto!!.title)
            compilationViewModel.selected.set(true)
            paramBean.compilationViewModel = compilationViewModel
        }

        // Booking and follower counts are widened to Long for the link view model.
        if (bean.relUser != null) {
            val selectLinksViewModel = ItemSelectLinksViewModel()
            selectLinksViewModel.openId = bean.relUser!!.openId
            selectLinksViewModel.userName = bean.relUser!!.nickName
            selectLinksViewModel.imgUrl = bean.relUser!!.avatar
            selectLinksViewModel.appointmentsNumber = bean.relUser!!.bookingCnt.toLong()
            selectLinksViewModel.fansNumber = bean.relUser!!.followersCnt.toLong()
            selectLinksViewModel.userType = bean.relUser!!.relRoleType
            paramBean.dynamicLink = selectLinksViewModel
        }

        // Location is taken only when place is non-empty; the poi id and coordinates are copied as
        // they are.
        if (!TextUtils.isEmpty(bean.place)) {
            val selectLocationViewModel = ItemSelectLocationViewModel()
            selectLocationViewModel.poiId = bean.placePoiId
            selectLocationViewModel.locationName = bean.place
            selectLocationViewModel.lat = bean.placeLatitude
            selectLocationViewModel.lon = bean.placeLongitude
            paramBean.locationViewModel = selectLocationViewModel
        }

        // Each goods entry becomes one GoodsBean with its share URL; goodCategories is set only
        // when the entry has a category and otherwise keeps its default.
        if (!CollectionUtils.isEmpty(bean.goodsListVos)) {
            val goodsBeans: ArrayList<GoodsBean> = ArrayList()
            for (goodBean in bean.goodsListVos) {
                val goodsBean = GoodsBean()
                goodsBean.goodUrl = goodBean.goodsShareUrl
                if (goodBean.goodsCategory != null) {
                    goodsBean.goodCategories = goodBean.goodsCategory!!.id
                }
                goodsBeans.add(goodsBean)
            }
            paramBean.goodList = goodsBeans
        }
        // isFromTopicDetails is cleared at the end of every run that is not redirected, whatever
        // the bean held.
        paramBean.isFromTopicDetails = false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Holds one feed entry as an immutable value: its text, cover and video image fields, counters,
 * Int status flags, place coordinates, author, tagged users, topics, goods and folder info. Each
 * nested list or bean is typed either by the imported classes or by classes in this same package.
 */
package com.calvonor.content.repository.bean.compilation

import com.calvonor.content.repository.bean.FolderInfoBean
import com.calvonor.content.repository.bean.GoodBean
import com.calvonor.content.repository.bean.RelUserBean
import com.calvonor.content.repository.bean.TopicTagBean
import com.calvonor.content.repository.bean.UserInfoBean
import com.calvonor.content.widget.textview.attext.AtUserBean

/**
 * As a data class, it gets equals, hashCode, toString, copy and componentN from every constructor
 * property. Only user is declared nullable, while every other property, including each list, is
 * non-null. Image sizes such as coverImgW are Strings, and videoTime is a Long.
 */
data class Record(
    val atUsers: List<AtUser>,
    val checkStatus: Int,
    val collectCnt: Int,
    val commentCnt: Int,
    val coverImg: String,
    val coverImgH: String,
    val coverImgW: String,
    val createDate: String,
    val description: String,
    val feedId: String,
    val feedImgList: List<FeedImg>,
    val feedType: Int,
    val feedVideoList: List<FeedVideo>,
    val folderInfoDto: FolderInfoBean,
    val goodsListVos: List<GoodBean>,
    val id: String,
    val imgMusicId: String,
    val imgMusicName: String,
    val imgMusicUrl: String,
    val isChoiced: Int,
    val isCollect: Int,
    val isLaud: Int,
    val labels: String,
    val laudCnt: Int,
    val laudUserList: List<LaudUser>,
    val offReason: String,
    val openStatus: Int,
    val place: String,
    val placeLatitude: String,
    val placeLongitude: String,
    val placePoiId: String,
    val publishDate: String,
    val recommend: String,
    val relUser: RelUserBean,
    val relUsers: List<AtUserBean>,
    val shareFailMsg: String,
    val title: String,
    val showTitle: String,
    val topicInfo: List<TopicInfo>,
    val topicList: List<TopicTagBean>,
    val updateDate: String,
    val user: UserInfoBean?,
    val videoStaticImgH: String,
    val videoStaticImgUrl: String,
    val videoStaticImgW: String,
    val videoTime: Long,
)

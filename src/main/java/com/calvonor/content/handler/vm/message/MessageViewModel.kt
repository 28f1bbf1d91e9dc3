/*
 * Builds the data for a message list: three fixed rows (system, push and customer service) plus
 * one row for each IM conversation, all held in the list that this class itself is. The
 * constructor creates the fixed rows and sorts them. addImMessage inserts or refreshes
 * conversation rows. setSystemAndPushMessage overwrites the two notification rows from a count
 * bean, re-sorts by mSourceDate with the newest first, and notifies. The two lateinit fields point
 * at rows already in the list, so updates change those rows in place.
 */
package com.calvonor.content.handler.vm.message

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.hyphenate.chat.EMConversation
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel
import com.mmall.jz.xf.utils.DateUtil
import com.mmall.jz.xf.utils.ResourceUtil
import com.mmall.jz.xf.utils.StringUtil
import com.calvonor.content.repository.bean.MessageCntBean
import com.calvonor.content.utils.DynamicBottomBarUtil
import com.calvonor.mainapp.R
import java.util.Collections

/**
 * 描述：消息列表的ViewModel
 */
class MessageViewModel : ListWithHeaderViewModel<ItemMessageViewModel>() {

    @JvmField
    val skin = ObservableField<String>(DynamicBottomBarUtil.getSecondSkinValue())

    /**
     * Both handles are assigned in init, so they are set before any public method can reach
     * updateSystemMessage or updatePushMessage.
     */
    lateinit var mSystemMessageViewModel: ItemMessageViewModel
    lateinit var mPushMessageViewModel: ItemMessageViewModel

    companion object {
        const val TITLE_SYSTEM_MESSAGE = "系统消息"
        const val TITLE_PUSH_MESSAGE = "推送消息"
        const val TITLE_CUSTOMER_SERVICE = "客服中心"
    }

    /**
     * sort() runs last, so display order comes from mSourceDate and not from the order in which
     * rows were added.
     */
    init {
        initSystemMessageItem()
        initPushMessageItem()
        addCustomerServiceItem()// 客服入口
        sort()
    }

    /**
     * 添加客服入口
     */
    private fun addCustomerServiceItem() {
        val itemMessageViewModel = ItemMessageViewModel()
        itemMessageViewModel.mTitle = TITLE_CUSTOMER_SERVICE
        itemMessageViewModel.mMessage = "更多问题，点我咨询"
        itemMessageViewModel.setItemType(3)
        // Long.MAX_VALUE is greater than any date that can be parsed, so the descending sort keeps
        // this row at the top.
        itemMessageViewModel.mSourceDate = Long.MAX_VALUE
        add(itemMessageViewModel, false)
    }

    /**
     * 初始化推送消息
     */
    private fun initPushMessageItem() {
        mPushMessageViewModel = ItemMessageViewModel()
        mPushMessageViewModel.mTitle = TITLE_PUSH_MESSAGE
        mPushMessageViewModel.mMessage = ResourceUtil.getString(R.string.no_push_notification_message)
        mPushMessageViewModel.setItemType(1)
        add(mPushMessageViewModel, false)
    }

    /**
     * 初始化系统消息
     */
    private fun initSystemMessageItem() {
        mSystemMessageViewModel = ItemMessageViewModel()
        mSystemMessageViewModel.mTitle = TITLE_SYSTEM_MESSAGE
        mSystemMessageViewModel.mMessage = ResourceUtil.getString(R.string.no_system_notification_message)
        mSystemMessageViewModel.setItemType(0)
        add(mSystemMessageViewModel, false)
    }

    /**
     * 添加环信消息到列表中
     */
    fun addImMessage(em: EMConversation) {
        // Rows are matched on conversationId. A known id refreshes its row and returns. Only an
        // unseen id appends a new row. Neither path sorts, so the row keeps its position until
        // sort() runs.
        for (item in this) {
            if (item?.conversationId == em.conversationId()) {
                item?.setMessage(em)
                return
            }
        }
        add(ItemMessageViewModel().setMessage(em), false)
    }

    /**
     * 设置消息页面各个栏目的消息
     */
    fun setSystemAndPushMessage(messageCntBean: MessageCntBean?) {
        updateSystemMessage(messageCntBean)
        updatePushMessage(messageCntBean)

        // 重新调整消息的排列顺序
        sort()
        notifyChanged()
    }

    // 重新调整消息的排列顺序，按时间倒序
    fun sort() {
        // The sort is descending: for dates 100 and 200, the comparator returns 200.compareTo(100)
        // > 0, so 200 comes first. The !! operators throw on a null item or a null mSourceDate.
        Collections.sort(this) { o1, o2 -> o2?.mSourceDate!!.compareTo(o1?.mSourceDate!!) }
    }

    /**
     * 设置系统消息
     */
    private fun updateSystemMessage(bean: MessageCntBean?) {
        if (bean != null && bean.lastSystemMessage != null) {
            mSystemMessageViewModel.mMessage = bean.lastSystemMessage!!.title
            if (TextUtils.isEmpty(mSystemMessageViewModel.mMessage)) {
                mSystemMessageViewModel.mMessage = ResourceUtil.getString(R.string.no_system_notification_message)
            }
            // An empty pushDate leaves the previous mSourceDate and mDate in place, so the row
            // keeps its old sort position. The same string supplies both the numeric sort key and
            // the MM-dd label.
            if (!TextUtils.isEmpty(bean.lastSystemMessage!!.pushDate)) {
                mSystemMessageViewModel.mSourceDate = StringUtil.parseLong(bean.lastSystemMessage!!.pushDate)
                mSystemMessageViewModel.mDate = DateUtil.formatDate(bean.lastSystemMessage!!.pushDate, "MM-dd")
            }
            mSystemMessageViewModel.mUnreadMessageNumber.set(bean.sysCnt)
        } else {
            // A null bean or a missing last message resets the row. mSourceDate 0 places it after
            // every row with a positive date.
            mSystemMessageViewModel.mMessage = ResourceUtil.getString(R.string.no_system_notification_message)
            mSystemMessageViewModel.mUnreadMessageNumber.set(0)
            mSystemMessageViewModel.mDate = ""
            mSystemMessageViewModel.mSourceDate = 0L
        }
    }

    /**
     * 设置推送消息
     */
    private fun updatePushMessage(bean: MessageCntBean?) {
        if (bean != null && bean.lastPushMessage != null) {
            mPushMessageViewModel.mMessage = bean.lastPushMessage!!.title
            if (TextUtils.isEmpty(mPushMessageViewModel.mMessage)) {
                mPushMessageViewModel.mMessage = ResourceUtil.getString(R.string.no_push_notification_message)
            }
            // The push row follows the system rules: an empty title falls back to the placeholder,
            // and an empty pushDate keeps the old key and label.
            if (!TextUtils.isEmpty(bean.lastPushMessage!!.pushDate)) {
                mPushMessageViewModel.mSourceDate = StringUtil.parseLong(bean.lastPushMessage!!.pushDate)
                mPushMessageViewModel.mDate = DateUtil.formatDate(bean.lastPushMessage!!.pushDate, "MM-dd")
            }
            mPushMessageViewModel.mUnreadMessageNumber.set(bean.pushCnt)
        } else {
            mPushMessageViewModel.mMessage = ResourceUtil.getString(R.string.no_push_notification_message)
            mPushMessageViewModel.mUnreadMessageNumber.set(0)
            mPushMessageViewModel.mDate = ""
            mPushMessageViewModel.mSourceDate = 0L
        }
    }
}

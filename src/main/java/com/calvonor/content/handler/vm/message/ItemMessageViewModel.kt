/*
 * Turns a chat conversation into one message-list row. setMessage copies in the unread count, chat
 * partner id, message digest, formatted and raw time, and conversation id, then returns the same
 * instance for chaining. equals and hashCode compare the content fields and read the unread
 * count's current value rather than the observable holder.
 */
package com.calvonor.content.handler.vm.message

import androidx.databinding.ObservableInt
import com.ralbetra.im.EaseCommonUtils
import com.ralbetra.im.UserInfoManager
import com.hyphenate.chat.EMConversation
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel
import com.mmall.jz.xf.XFoundation
import com.mmall.jz.xf.utils.DateUtil
import java.util.Objects

class ItemMessageViewModel : XItemViewModel() {
    /**
     * im用户的用户id
     */
    var mUserId: String? = null
    /**
     * im的id，就是聊天对象的id
     */
    var mImId: String? = null


    var conversationId: String? = null

    /**
     * 头像url
     */
    var mImageUrl: String? = null
    /**
     * 好友名称
     */
    var mTitle: String? = null
    /**
     * 信息
     */
    var mMessage: String? = null

    /**
     * 显示的时间
     */
    var mDate: String? = null

    /**
     * Raw message time in milliseconds, kept beside the formatted mDate; it is left out of equals
     * and hashCode.
     */
    var mSourceDate: Long = 0

    /**
     * 新消息数量
     */
    var mUnreadMessageNumber = ObservableInt()
        set(value) {
            field = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Base-class equality must also hold, so rows with matching fields here can still compare
        // unequal.
        if (!super.equals(other)) return false
        val model = other as ItemMessageViewModel
        return mUserId == model.mUserId &&
                mImId == model.mImId &&
                mImageUrl == model.mImageUrl &&
                mTitle == model.mTitle &&
                mMessage == model.mMessage &&
                mDate == model.mDate &&
                mUnreadMessageNumber.get() == model.mUnreadMessageNumber.get() &&
                conversationId == model.conversationId
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), mUserId, mImId, mImageUrl, mTitle, mMessage, mDate, mUnreadMessageNumber.get(), conversationId)
    }

    /**
     * 消息设置
     *
     */
    fun setMessage(conversation: EMConversation): ItemMessageViewModel {
        val emMessage = conversation.lastMessage

        // The unread count is set even when there is no last message, so an empty conversation
        // still shows its count.
        mUnreadMessageNumber.set(conversation.unreadMsgCount)

        emMessage?.let {
            // The chat partner is the sender unless the sender is missing or is the current user
            mImId = if (emMessage.from.isNullOrEmpty() || emMessage.from == UserInfoManager.getCurrentImId())
                emMessage.to
            else
                emMessage.from
            // The item type becomes 2 only when a last message exists; otherwise the type, mImId,
            // message and dates keep their earlier values.
            setItemType(2)
            mMessage = EaseCommonUtils.getMessageDigest(emMessage, XFoundation.getContext())
            mDate = DateUtil.formatMessageTime(emMessage.msgTime)
            mSourceDate = emMessage.msgTime
        }

        // The conversation id is written in every case, after any message fields.
        conversationId = conversation.conversationId()
        return this
    }

}

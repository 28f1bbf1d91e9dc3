/*
 * Builds the chat list from the Hyphenate client's local conversations and fills in avatars and
 * titles from UserInfoManager. The public entry point is refreshConversations, which runs only for
 * a logged-in user. Conversations without a last message are dropped, and the rest are added to
 * the view model and sorted. When user info returns, matching rows are found by IM id through
 * getItemModel and updated. Each update to the view model is followed by a notify posted to the UI
 * thread.
 */
package com.calvonor.content.handler.presenter

import android.text.TextUtils
import com.ralbetra.im.UserInfoManager
import com.ralbetra.im.bean.IMUserBean
import com.ralbetra.im.database.DataCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.mmall.jz.handler.framework.presenter.Presenter
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.util.ThreadUtils
import com.calvonor.content.handler.vm.message.ItemMessageViewModel
import com.calvonor.content.handler.vm.message.MessageViewModel

class MessagePresenter : Presenter<MessageViewModel>() {
    private fun loadConversations(param: Any?) {
        // If the client or its chat manager is not available, this returns without notifying the
        // view.
        if (EMClient.getInstance() == null || EMClient.getInstance().chatManager() == null) return
        val chatManager = EMClient.getInstance().chatManager()
        val map = chatManager.allConversations
        // Even with no conversations, the view is notified so it redraws with its current rows.
        if (null == map || map.isEmpty()) {
            ThreadUtils.runOnUiThread(Runnable {
                viewModel!!.notifyChanged()
            })
        } else {
            val conversations = ArrayList<EMConversation>(map.values )
            // The loop walks from the end, so removing an element does not shift the ones not yet
            // checked.
            var i = conversations.size - 1
            while (i >= 0) {
                val emConversation = conversations[i]
                if (emConversation.lastMessage == null) {
                    conversations.remove(emConversation)
                }
                i--
            }
            // The array is sized after filtering, so imIds[i] always comes from conversations[i].
            val imIds = arrayOfNulls<String>(conversations.size)
            for (index in imIds.indices) {
                val emConversation = conversations[index]
                imIds[index] = emConversation.conversationId()
                viewModel?.addImMessage(emConversation)
            }
            viewModel?.sort()
            // Avatars and titles are filled in when user info returns, and the rows are notified
            // again then. The notify below is posted without waiting for that result.
            UserInfoManager.getUserInfoList(param, imIds, object : DataCallBack<List<IMUserBean>>() {
                override fun onResult(result: List<IMUserBean>?) {
                    super.onResult(result)
                    result?.run {
                        for (bean in result){
                            bean?.run {
                                // Beans whose imId matches no row are skipped.
                                val itemModel = getItemModel(bean.imId)
                                itemModel?.run {
                                    itemModel.mImageUrl = bean.avatar
                                    itemModel.mTitle = UserInfoManager.getDisplayName(bean)
                                    if (!TextUtils.isEmpty(bean.shopName)) {
                                        // The shop name is appended in parentheses, turning "Name"
                                        // into "Name(Shop)".
                                        itemModel.mTitle = String.format("%s(%s)", itemModel.mTitle, bean.shopName)
                                    }
                                }
                            }
                        }
                    }
                    // The UI is notified even when result is null, since this sits outside the
                    // null check.
                    ThreadUtils.runOnUiThread(Runnable {
                        viewModel?.notifyChanged()
                    })
                }
            })
            ThreadUtils.runOnUiThread(Runnable {
                viewModel!!.notifyChanged()
            })

        }

    }


    fun refreshConversations(param: Any?) {
        if (LoginBlock.isLoggedIn()) {
            loadConversations(param)
        }
    }

    /**
     * This is a linear scan over the view model's rows that returns the first match.
     * TextUtils.equals treats two nulls as equal and a single null as unequal.
     */
    private fun getItemModel(imId: String): ItemMessageViewModel? {
        val messages = viewModel!!
        for (model in messages) {
            if (TextUtils.equals(model?.mImId, imId)) return model
        }
        return null
    }

}

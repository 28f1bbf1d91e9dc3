/*
 * Shows the message list screen, with MessagePresenter loading conversations into
 * MessageViewModel. The list is refreshed when the fragment resumes, when it becomes visible, when
 * a chat message is received or read, and after the matching permission request returns. A shared
 * message-count source is observed from onViewCreated and feeds both the view model and the top
 * view. A skin-change event updates the view model's skin field. Each row's avatar and click
 * action depend on its itemType, and looked-up views are cached by id until the view is destroyed.
 */
package com.calvonor.content.app.business.message

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbetra.im.ChatActivity
import com.ralbetra.im.R
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter
import com.mmall.jz.app.framework.adapter.OnItemClickListener
import com.mmall.jz.app.framework.fragment.WithHeaderFragment
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.xf.common.Constant
import com.mmall.jz.xf.utils.SystemBarUtil
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.business.block.MessageBlock
import com.calvonor.content.handler.presenter.MessagePresenter
import com.calvonor.content.handler.vm.message.ItemMessageViewModel
import com.calvonor.content.handler.vm.message.MessageViewModel
import com.calvonor.content.repository.bean.MessageCntBean
import com.calvonor.content.repository.interaction.constant.H5Url
import com.calvonor.content.utils.DynamicBottomBarUtil
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants
import com.calvonor.mainapp.business.webview.HtmlActivity
import com.calvonor.mainapp.databinding.FragmentMessageBinding
import com.calvonor.mainapp.databinding.ItemMessageBinding
import java.util.HashMap
import pub.devrel.easypermissions.EasyPermissions

class MessageFragment : WithHeaderFragment<MessagePresenter, MessageViewModel, FragmentMessageBinding>(), OnItemClickListener {
    /**
     * Chat SDK listener: only the received and read callbacks do anything, and only while isActive
     * holds, so background events never trigger a refresh; the other callbacks are empty.
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            if (isActive) (presenter as MessagePresenter).refreshConversations(requestTag)
        }

        override fun onCmdMessageReceived(messages: List<EMMessage>) {}
        override fun onMessageRead(messages: List<EMMessage>) {
            if (isActive) (presenter as MessagePresenter).refreshConversations(requestTag)
        }

        override fun onMessageDelivered(messages: List<EMMessage>) {}
        override fun onMessageRecalled(messages: List<EMMessage>) {}
        override fun onMessageChanged(message: EMMessage, change: Any) {}
    }
    /**
     * Does nothing unless isActive; otherwise asks the top view to re-check its push state.
     */
    private fun refreshTopView() {
        if (isActive){
            val fragmentMessageBinding = binding as FragmentMessageBinding
            fragmentMessageBinding.messageTopView.refreshPushState()
        }
    }

    private fun applyStatusBarPadding(){
        SystemBarUtil.setStatusBarPadding(context,(binding as FragmentMessageBinding).flContainer)
    }
    override fun onClick(view: View) {}
    /**
     * The view model starts with hasEndInfo and hasMore both false.
     */
    override fun createViewModel(bundle: Bundle?): MessageViewModel {
        return MessageViewModel().apply {
            hasEndInfo = false
            hasMore = false
        }
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun bindHeaderViewModel(headerViewModel: HeaderViewModel) {}
    override fun getLayoutId(): Int {
        return com.calvonor.mainapp.R.layout.fragment_message
    }

    /**
     * Registers the chat listener only when logged in and the chat manager is available; onDetach
     * removes it under the same check, so the two calls stay paired.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (LoginBlock.isLoggedIn() && EMClient.getInstance() != null && EMClient.getInstance().chatManager() != null) {
            EMClient.getInstance().chatManager().addMessageListener(messageListener)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (LoginBlock.isLoggedIn() && EMClient.getInstance() != null && EMClient.getInstance().chatManager() != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        }
    }

    /**
     * Only PERMISSION_REQUEST_CODE (1000) triggers a conversation refresh; other codes just go to
     * super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Companion.PERMISSION_REQUEST_CODE -> (presenter as MessagePresenter).refreshConversations(requestTag)
        }
    }

    /**
     * Each resume repeats the same three refreshes as setUserVisibleHint: the top view's push
     * state, the message counts and the conversation list.
     */
    override fun onResume() {
        super.onResume()
        refreshTopView()
        MessageBlock.getInstance().loadMessageCnt()
        (presenter as MessagePresenter).refreshConversations(requestTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarPadding()
        // The count observer, the load and the list setup run only when active; the permission
        // check and skin observer below run regardless.
        if (isActive) {
            // The observer is tied to this fragment; each MessageCntBean is pushed into both the
            // page view model and the top view's view model, with null-safe casts in case either
            // is absent.
            MessageBlock.getInstance().observeMessageCnt(this, Observer<MessageCntBean> {
                (viewModel as MessageViewModel?)?.setSystemAndPushMessage(it)
                (binding as FragmentMessageBinding?)?.messageTopView?.viewModel?.setMessageCntBean(it)
            })
            // The load comes after the observer is registered so the observer can receive the
            // loaded counts.
            MessageBlock.getInstance().loadMessageCnt()
            val fragmentMessageBinding = binding as FragmentMessageBinding
            fragmentMessageBinding.fwList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            (binding as FragmentMessageBinding).fwList.adapter = object : BaseRecycleViewAdapter<ItemMessageViewModel>(viewModel as MessageViewModel) {
                // Reads the row's item straight from MessageViewModel by index, then sets the
                // avatar by itemType: 0 gets the red system icon, 1 the yellow push icon, 3 the
                // kefu icon; no avatar is set here for any other type, such as 2.
                override fun onBindViewHolder(holder: ViewHolder, i: Int) {
                    super.onBindViewHolder(holder, i)
                    val binding = holder.itemBinding as ItemMessageBinding
                    val itemMessageViewModel = (this@MessageFragment.viewModel as MessageViewModel)[i] as ItemMessageViewModel?
                    itemMessageViewModel?.itemType?.apply {
                        when(this){
                            0->{
                                binding.avatarImage.setImageResource(R.drawable.ic_sytem_msg_red)
                            }
                            1->{
                                binding.avatarImage.setImageResource(R.drawable.ic_push_msg_yellow)
                            }
                            3->{
                                binding.avatarImage.setImageResource(R.drawable.ic_message_kefu)
                            }
                        }
                    }
                }

                // Every row uses the same item layout whatever the viewType.
                override fun getItemLayoutId(viewType: Int): Int {
                    return com.calvonor.mainapp.R.layout.item_message
                }
            }.setOnItemClickListener(this)
        }
        // EasyPermissions.hasPermissions is true only if every entry in
        // Constant.REQUIRED_PERMISSIONS is granted; otherwise the first refresh waits for
        // onRequestPermissionsResult or a later resume.
        if (EasyPermissions.hasPermissions(requireContext(), *Constant.REQUIRED_PERMISSIONS)) {
            (presenter as MessagePresenter).refreshConversations(requestTag)
        }
        // Observed with viewLifecycleOwner, so the subscription ends when the view is destroyed.
        LiveEventBus.get<Any>("event_update_skin").observe(viewLifecycleOwner, Observer<Any> {
            if (isActive){
                (viewModel as MessageViewModel).skin.set(DynamicBottomBarUtil.getSecondSkinValue())
            }
        })
    }

    /**
     * Refreshes only when the fragment becomes visible while active; hiding it does nothing beyond
     * super.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isActive) {
            refreshTopView()
            MessageBlock.getInstance().loadMessageCnt()
            (presenter as MessagePresenter).refreshConversations(requestTag)
        }
    }

    /**
     * Dispatches by itemType. For example, a row with itemType 2 opens a chat with its mImId and
     * reports event 9027 with its mUserId. Type 0 opens the system notification page and reports
     * 9026, type 1 opens the notification page, and type 3 opens the web chat and reports 9242.
     */
    override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int, id: Long) {
        val itemMessageViewModel = (viewModel as MessageViewModel)[position] as ItemMessageViewModel?
        itemMessageViewModel?.itemType?.apply { when (this) {
            0 -> {
                HtmlActivity.openUrl(H5Url.systemNotificationUrl)
                BuryingPointUtils.create(MessageFragment::class.java, 9026).report()
            }
            1 -> {
                HtmlActivity.openUrl(H5Url.notificationUrl)
            }
            2 -> {
                ChatActivity.startChat(((viewModel as MessageViewModel)[position] as ItemMessageViewModel?)!!.mImId)
                BuryingPointUtils.create(MessageFragment::class.java, 9027).withUserId(((viewModel as MessageViewModel)[position] as ItemMessageViewModel?)!!.mUserId).report()
            }
            3->{
                // The URL is plain string concatenation of chatUrl, "&uid=" and the open id, with
                // no encoding.
                HtmlActivity.start(activity,BaseUrlConstants.chatUrl + "&uid=" + LoginBlock.getOpenId())
                BuryingPointUtils.create(MessageFragment::class.java, 9242).report()
            }
        } }
    }

    /**
     * Created lazily by findCachedView and emptied in onDestroyView.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Creates the map on first use. On a miss it searches the fragment's current view and caches
     * only non-null results, so an id that is not found is searched again on every call; it
     * returns null while there is no view.
     */
    open fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }

        return cache[id] ?: run {
            view?.findViewById<View>(id)?.also { cache[id] = it }
        }
    }

    /**
     * Clearing here stops views from a destroyed hierarchy from being returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {

        /**
         * Request code checked in onRequestPermissionsResult to decide whether to refresh
         * conversations.
         */
        const val PERMISSION_REQUEST_CODE = 1000
    }
}

/*
 * Shows the IM session list under a class header fragment and opens the matching chat screen for a
 * tapped row. initView adds the header, wires the adapter and sets up two refresh triggers: the
 * "refresh_custom_conversation" bus key and the SDK's incoming-message observer, which
 * onDestroyView unregisters. refresh asks ConversationRepo for up to 100 sessions. It gives each
 * contact a color from a map kept for the fragment's life, then switches the loading layout
 * between empty, content and error. Because the map outlives each refresh, a contact keeps the
 * same color every time the list is rebuilt.
 */
package com.ixlavia.app.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.AboutEChatActivity
import com.ixlavia.app.ui.ServiceAccountMessageActivity
import com.ixlavia.app.ui.adapter.CustomConversationAdapter
import com.ixlavia.app.util.ColorGenerator
import com.ixlavia.app.view.ServiceAttachment
import com.ixlavia.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import ezy.ui.layout.LoadingLayout

/**
 * The conversations (stuck ones first, then the latest), under the teachers of my class (ChatHeadFragment).
 * The list is read again on resume, on each message received and on "refresh_custom_conversation".
 */
class CustomConversationFragment : BaseFragment() {
    private val mAdapter by lazy { CustomConversationAdapter() }
    /**
     * Contact id to color. Entries are only added and never removed, so a contact that leaves the
     * list and comes back gets its old color again.
     */
    private val colors = HashMap<String, Int>()
    /**
     * The same instance must go to both the register call and the unregister call, or the SDK
     * would keep the old observer.
     */
    private val receiver = Observer<MutableList<IMMessage>> { refresh() }

    override fun setLayoutResId(): Int = R.layout.fragment_custom_conversation

    override fun initView() {
        val view = requireView()
        // The header goes into the child fragment manager, so it is created and destroyed with
        // this fragment.
        FragmentUtils.add(childFragmentManager, ChatHeadFragment(), R.id.chat_head_container)
        view.findViewById<ImageView>(R.id.ivExin).setOnClickListener { ActivityUtils.startActivity(AboutEChatActivity::class.java) }
        view.findViewById<View>(R.id.sortView).visibility = View.GONE
        mAdapter.setOnItemClickListener { _, _, position -> open(mAdapter.getItem(position)) }
        view.findViewById<RecyclerView>(R.id.conversationView).adapter = mAdapter
        // Bound to this fragment's lifecycle, so it needs no manual removal, unlike the SDK
        // observer registered below.
        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).observe(this) { refresh() }
        // true registers the observer; onDestroyView passes false with the same receiver.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiver, true)
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        // The observer is removed before super, so incoming messages stop calling refresh once the
        // view is being torn down.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiver, false)
        super.onDestroyView()
    }

    private fun open(item: ConversationInfo) {
        val ctx = requireContext()
        // Cases are checked in order: a team session always opens team chat, even if its
        // attachment is a ServiceAttachment. Only non-team sessions can reach the service-account
        // screen.
        when {
            item.sessionType == SessionTypeEnum.Team -> XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                .withParam("chat_account_id", item.contactId).withParam("chat_account", item.teamInfo).withContext(ctx).navigate()
            item.attachment is ServiceAttachment -> ServiceAccountMessageActivity.startActivity(ctx, item.contactId, item.userInfo?.name)
            else -> XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                .withParam("chat_account_id", item.contactId).withParam("chat_account", item.userInfo).withContext(ctx).navigate()
        }
    }

    private fun refresh() {
        ConversationRepo.getSessionList(100, object : FetchCallback<List<ConversationInfo>> {
            override fun onSuccess(param: List<ConversationInfo>?) {
                // The session list can arrive after the view is destroyed; in that case the result
                // is dropped.
                val view = view ?: return
                val list = param.orEmpty()
                // getOrPut draws a random color only for contact ids not seen before.
                list.forEach { colors.getOrPut(it.contactId) { ColorGenerator.MATERIAL.getRandomColor() } }
                mAdapter.setRandomColors(colors)
                val loading = view.findViewById<LoadingLayout>(R.id.loading)
                // A null result is treated as empty, so it shows the empty state rather than the
                // error state.
                if (list.isEmpty()) loading.showEmpty() else loading.showContent()
                mAdapter.setList(list)
            }

            // Failures only change the loading layout; the adapter keeps the last list it had.
            override fun onFailed(code: Int) { view?.findViewById<LoadingLayout>(R.id.loading)?.showError() }

            override fun onException(exception: Throwable?) { view?.findViewById<LoadingLayout>(R.id.loading)?.showError() }
        })
    }
}

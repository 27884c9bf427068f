// Stand-in for the NetEase IM chat UI kit (com.netease.yunxin.kit:chatkit-ui, not served by any registry): the chat
// screens, built in code over the in-process store: the conversation's messages, a text field, a Send button and
// the location and call actions.
package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.ui.ActionConstants
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter

/** Arguments: "chat_account_id", else the account of the "chat_account" UserInfo. */
class FunChatP2PFragment : FunChatFragment(SessionTypeEnum.P2P)

/** Arguments: "chat_account_id", else the id of the "chat_account" Team. */
class FunChatTeamFragment : FunChatFragment(SessionTypeEnum.Team)

open class FunChatFragment(private val sessionType: SessionTypeEnum) : Fragment() {
    private var sessionId = ""
    private val messages = ArrayList<IMMessage>()
    private val adapter = MessageAdapter(messages)
    private var list: RecyclerView? = null
    private val refresh: () -> Unit = { reload() }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        sessionId = arguments?.getString("chat_account_id").orEmpty().ifEmpty {
            when (val target = arguments?.getSerializable("chat_account")) {
                is UserInfo -> target.account
                is Team -> target.id
                else -> ""
            }
        }
        val input = EditText(ctx)
        val send = Button(ctx).apply { text = "Send" }
        send.setOnClickListener {
            val text = input.text.toString()
            if (text.isBlank()) return@setOnClickListener
            val code = NimStore.send(MessageBuilder.createTextMessage(sessionId, sessionType, text))
            if (code == 200) input.setText("") else Toast.makeText(ctx, "Send failed ($code)", Toast.LENGTH_SHORT).show()
        }
        list = RecyclerView(ctx).apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = this@FunChatFragment.adapter
        }
        val bar = LinearLayout(ctx).apply {
            addView(input, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            addView(send)
            addView(action(ActionConstants.ACTION_TYPE_LOCATION, "Location"))
            if (sessionType == SessionTypeEnum.P2P) addView(action(ActionConstants.ACTION_TYPE_VIDEO_CALL, "Call"))
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }

    /** An input action: the screen's IChatInputMenu may handle it; otherwise location isn't offered here and a call goes to the call route. */
    private fun action(action: String, title: String) = Button(requireContext()).apply {
        text = title
        setOnClickListener { view ->
            if (ChatKitClient.uiConfig?.chatInputMenu?.onInputClick(context, view, action) == true) return@setOnClickListener
            if (action == ActionConstants.ACTION_TYPE_LOCATION) {
                Toast.makeText(context, "Location is not available here", Toast.LENGTH_SHORT).show()
            } else {
                XKitRouter.withKey("imkit://call/single.page").withContext(context).withParam("called_accid", sessionId).navigate()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        NimStore.listeners += refresh
        reload()
    }

    override fun onStop() {
        NimStore.listeners -= refresh
        super.onStop()
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }

    /** Shows the conversation and marks it read, since it is on screen. */
    private fun reload() {
        val me = NimStore.account ?: return
        if (sessionId.isEmpty()) return
        val conversation = NimStore.conversation(me, sessionId, sessionType)
        conversation.unread = 0
        messages.clear()
        messages += conversation.messages
        adapter.notifyDataSetChanged()
        list?.scrollToPosition(messages.size - 1)
    }
}

/** Custom messages use the view holder registered for their attachment type; the rest show as text. */
private class MessageAdapter(private val messages: List<IMMessage>) : RecyclerView.Adapter<NormalChatBaseMessageViewHolder>() {
    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int): Int {
        val type = (messages[position].attachment as? CustomAttachment)?.type ?: 0
        return if (ChatKitClient.viewHolders.containsKey(type)) type else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalChatBaseMessageViewHolder {
        val binding = ChatBaseMessageViewHolderBinding(parent.context)
        val custom = ChatKitClient.viewHolders[viewType] ?: return TextViewHolder(binding)
        return custom.getConstructor(ChatBaseMessageViewHolderBinding::class.java, Int::class.javaPrimitiveType).newInstance(binding, viewType)
    }

    override fun onBindViewHolder(holder: NormalChatBaseMessageViewHolder, position: Int) {
        val last = messages.getOrNull(position - 1)?.let { ChatMessageBean(IMMessageInfo(it)) }
        holder.bindData(ChatMessageBean(IMMessageInfo(messages[position])), last)
    }
}

private class TextViewHolder(binding: ChatBaseMessageViewHolderBinding) : NormalChatBaseMessageViewHolder(binding, 0) {
    private val text = TextView(binding.root.context)

    override fun addViewToMessageContainer() = getMessageContainer().addView(text)

    override fun bindData(data: ChatMessageBean, lastMessageBean: ChatMessageBean?) {
        super.bindData(data, lastMessageBean)
        val message = data.messageData.message
        text.text = (message.attachment as? CustomAttachment)?.getContent() ?: message.content
    }
}

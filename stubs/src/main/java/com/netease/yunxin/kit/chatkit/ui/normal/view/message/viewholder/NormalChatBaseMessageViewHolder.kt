// Stand-in for the NetEase IM chat UI kit (com.netease.yunxin.kit:chatkit-ui, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.NimStore
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

/** Each bind empties the message container and calls addViewToMessageContainer again; own messages sit at the end. */
open class NormalChatBaseMessageViewHolder(
    @JvmField val baseViewBinding: ChatBaseMessageViewHolderBinding,
    viewType: Int,
) : RecyclerView.ViewHolder(baseViewBinding.root) {
    @JvmField
    var parent: ViewGroup = baseViewBinding.root

    @JvmField
    var currentMessage: ChatMessageBean? = null

    fun getMessageContainer(): FrameLayout = baseViewBinding.messageContainer

    protected open fun addViewToMessageContainer() {}

    open fun bindData(data: ChatMessageBean, lastMessageBean: ChatMessageBean?) {
        currentMessage = data
        val mine = data.messageData.message.fromAccount == NimStore.account
        baseViewBinding.root.gravity = if (mine) Gravity.END else Gravity.START
        getMessageContainer().removeAllViews()
        addViewToMessageContainer()
    }
}

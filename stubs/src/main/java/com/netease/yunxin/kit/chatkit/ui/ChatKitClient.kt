// Stand-in for the NetEase IM chat UI kit (com.netease.yunxin.kit:chatkit-ui, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.chatkit.ui

import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment

object ChatKitClient {
    internal val viewHolders = HashMap<Int, Class<out NormalChatBaseMessageViewHolder>>()
    var uiConfig: ChatUIConfig? = null
        private set

    @JvmStatic
    fun addCustomAttach(type: Int, attachment: Class<out CustomAttachment>) = CustomAttachment.register(type, attachment)

    @JvmStatic
    fun addCustomViewHolder(type: Int, viewHolder: Class<out NormalChatBaseMessageViewHolder>) {
        viewHolders[type] = viewHolder
    }

    @JvmStatic
    fun setChatUIConfig(config: ChatUIConfig?) {
        uiConfig = config
    }
}

class ChatUIConfig {
    var messageProperties = MessageProperties()
    var chatInputMenu: IChatInputMenu? = null
}

/** Customises the chat input bar; the stand-in chat screens have only a text field and a Send button. */
interface IChatInputMenu

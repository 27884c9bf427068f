// Stand-in for the NetEase IM chat UI kit (com.netease.yunxin.kit:chatkit-ui, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.chatkit.ui

import android.content.Context
import android.view.View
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

/** Customises the chat input bar: a click on one of its actions (ActionConstants) goes here first; true means handled. */
interface IChatInputMenu {
    fun onInputClick(context: Context, view: View, action: String): Boolean = false
}

object ActionConstants {
    const val ACTION_TYPE_LOCATION = "ACTION_TYPE_LOCATION"
    const val ACTION_TYPE_VIDEO_CALL = "ACTION_TYPE_VIDEO_CALL"
}

// Stand-in for the NetEase IM chat UI kit (com.netease.yunxin.kit:chatkit-ui, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.chatkit.ui.databinding

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** A chat row: a full-width root holding the message container. */
class ChatBaseMessageViewHolderBinding(context: Context) {
    val root = LinearLayout(context).apply {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
    val messageContainer = FrameLayout(context).also { root.addView(it) }
}

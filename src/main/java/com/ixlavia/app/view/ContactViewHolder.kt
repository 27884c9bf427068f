package com.ixlavia.app.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.base.GlideApp
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder

/** Chat row of a shared content card (ContactAttachment); a tap opens the content page. */
class ContactViewHolder(binding: ChatBaseMessageViewHolderBinding, viewType: Int) : NormalChatBaseMessageViewHolder(binding, viewType) {
    private lateinit var view: View

    override fun addViewToMessageContainer() {
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_im_contact, getMessageContainer(), true)
    }

    override fun bindData(data: ChatMessageBean, lastMessageBean: ChatMessageBean?) {
        super.bindData(data, lastMessageBean)
        val content = data.messageData.message.attachment as? ContactAttachment ?: return
        view.findViewById<TextView>(R.id.tvProjectName).text = content.getTitle()
        view.findViewById<TextView>(R.id.tvProjectAuthor).text = content.getAuthorName()
        GlideApp.with(parent.context).load(content.getImgUrl()).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image)
            .into(view.findViewById<ImageView>(R.id.rivProjectIcon))
        view.findViewById<View>(R.id.rlContact).setOnClickListener {
            if (content.getRedirectUrl().isNotEmpty()) CustomWebActivity.startActivity(ActivityUtils.getTopActivity(), content.getRedirectUrl())
        }
    }
}

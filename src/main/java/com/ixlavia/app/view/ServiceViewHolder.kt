package com.ixlavia.app.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TodoBodyBean
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder

/** Chat row of a service-account message: its title and the TEXT parts of its body. */
class ServiceViewHolder(binding: ChatBaseMessageViewHolderBinding, viewType: Int) : NormalChatBaseMessageViewHolder(binding, viewType) {
    private lateinit var view: View

    override fun addViewToMessageContainer() {
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_im_service, getMessageContainer(), true)
    }

    override fun bindData(data: ChatMessageBean, lastMessageBean: ChatMessageBean?) {
        super.bindData(data, lastMessageBean)
        val service = data.messageData.message.attachment as? ServiceAttachment ?: return
        val text = service.serviceBodyType == "10"
        view.findViewById<View>(R.id.rlService).visibility = if (text) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.rlServiceText).visibility = if (text) View.VISIBLE else View.GONE
        view.findViewById<TextView>(if (text) R.id.tvServiceTitleText else R.id.tvServiceTitle).text = service.serviceTitle
        val parts: List<TodoBodyBean>? = service.serviceBody?.takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, object : TypeToken<List<TodoBodyBean>>() {}.type) }
        view.findViewById<TextView>(if (text) R.id.tvServiceContentText else R.id.tvServiceContent).text =
            parts.orEmpty().filter { it.templateVariableEnum == "TEXT" }.joinToString("\n") { it.template.orEmpty() }
    }
}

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

/** Chat row of a GoodsAttachment; a tap opens the project page. */
class GoodsViewHolder(binding: ChatBaseMessageViewHolderBinding, viewType: Int) : NormalChatBaseMessageViewHolder(binding, viewType) {
    private lateinit var view: View

    override fun addViewToMessageContainer() {
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_im_goods, getMessageContainer(), true)
    }

    override fun bindData(data: ChatMessageBean, lastMessageBean: ChatMessageBean?) {
        super.bindData(data, lastMessageBean)
        val goods = data.messageData.message.attachment as? GoodsAttachment ?: return
        view.findViewById<TextView>(R.id.tvGoodsTitle).text = goods.title
        view.findViewById<TextView>(R.id.tvGoodsPrice).text = "￥${goods.price}"
        view.findViewById<TextView>(R.id.tvGoodsSchoolName).text = goods.schoolName
        GlideApp.with(parent.context).load(goods.imgUrl).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image)
            .into(view.findViewById<ImageView>(R.id.ivGoodsIcon))
        view.findViewById<View>(R.id.rlGoods).setOnClickListener {
            if (goods.redirectUrl.isNotEmpty()) CustomWebActivity.startActivity(ActivityUtils.getTopActivity(), goods.redirectUrl)
        }
    }
}

package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TodoBodyBean
import com.ixlavia.app.view.ServiceAttachment
import com.ixlavia.base.GlideApp
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.text.SimpleDateFormat
import java.util.Locale

class ServiceAccountMessageAdapter : BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.item_im_service) {

    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        val attachment = item.attachment
        // Other attachment types leave both containers as the recycled holder had them; only the
        // time is set.
        if (attachment is ServiceAttachment) {
            if (attachment.serviceBodyType == "10") { //文本类型
                // setGone(true) hides the image-text container, and the next line shows the text
                // one.
                holder.setGone(R.id.rlService, true)
                holder.setGone(R.id.rlServiceText, false)
                val title = attachment.serviceTitle
                val messageBean = attachment.serviceBody
                holder.setText(R.id.tvServiceTitleText, title)
                if (!messageBean.isNullOrEmpty()) {
                    val listType = object : TypeToken<List<TodoBodyBean>>() {}.type
                    val bean = GsonUtils.fromJson<Any>(attachment.serviceBody, listType) as List<TodoBodyBean>
                    val buffer = StringBuffer()
                    // Only TEXT entries contribute, each followed by a newline: entries TEXT "A",
                    // another kind, and TEXT "B" produce "A\nB\n".
                    for (item2 in bean) {
                        if (item2.templateVariableEnum == "TEXT") {
                            buffer.append(item2.template + "\n")
                        }
                    }
                    holder.setText(R.id.tvServiceContentText, buffer.toString())
                }
            } else if (attachment.serviceBodyType == "20") {//图文类型
                holder.setGone(R.id.rlService, false)
                holder.setGone(R.id.rlServiceText, true)
                val title = attachment.serviceTitle
                val messageBean = attachment.serviceBody
                holder.setText(R.id.tvServiceTitle, title)
                if (!messageBean.isNullOrEmpty()) {
                    val listType = object : TypeToken<List<TodoBodyBean>>() {}.type
                    val bean = GsonUtils.fromJson<Any>(attachment.serviceBody, listType) as List<TodoBodyBean>
                    val buffer = StringBuffer()
                    for (item2 in bean) {
                        if (item2.templateVariableEnum == "TEXT") {
                            buffer.append(item2.template + "\n")
                        }
                    }
                    holder.setText(R.id.tvServiceContent, buffer.toString())
                }
                // With no service account, the avatar view is not touched.
                if (attachment.serviceAccount != null) {
                    if (!attachment.serviceAccount!!.avatar.isNullOrEmpty()) {
                        GlideApp.with(context).load(attachment.serviceAccount!!.avatar)
                            .fallback(R.mipmap.app_default_image)
                            .error(R.mipmap.app_default_image)
                            .into(holder.getView<ImageView>(R.id.rivServiceHead))
                    } else {
                        holder.setImageResource(R.id.rivServiceHead, R.mipmap.app_default_image)
                    }
                }
            }
        }
        // The time shows two-digit month and day, then 24-hour hour:minute, with the pattern's
        // literal characters, in the default time zone.
        holder.setText(
            R.id.tvTime,
            TimeUtils.millis2String(
                item.time,
                SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINESE)
            )
        )
    }
}

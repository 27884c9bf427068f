package com.ixlavia.app.ui.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.Record
import com.ixlavia.base.GlideApp

/** One comment of a classroom in the rolling banner: the writer's avatar and the text. */
class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val avatar: ImageView = view.findViewById(R.id.activity_record_avatar)
    private val content: TextView = view.findViewById(R.id.activity_record_content)

    fun bindData(data: Record?) {
        GlideApp.with(avatar).load(data?.avatar).placeholder(R.mipmap.app_default_user_image).into(avatar)
        content.text = data?.content
    }
}

package com.ixlavia.app.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TodoBodyBean
import com.ixlavia.app.data.bean.TodoItemBean
import com.ixlavia.base.GlideApp
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TodoSecondAdapter : BaseQuickAdapter<TodoItemBean, BaseViewHolder>(R.layout.item_to_do2) {

    override fun convert(holder: BaseViewHolder, item: TodoItemBean) {
        // A null or empty deadline hides the label; otherwise the deadline is shown after a fixed
        // prefix.
        if (item.deadline.isNullOrEmpty()) {
            holder.setGone(R.id.tvDeadline, true)
        } else {
            holder.setGone(R.id.tvDeadline, false)
            holder.setText(R.id.tvDeadline, "截止时间:" + item.deadline)
        }
        holder.setText(R.id.tvTaskName, item.title)
        item.serviceAccountResultVO?.apply {
            if (!avatar.isNullOrEmpty())
                GlideApp.with(context).load(avatar).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image)
                    .into(holder.getView<ImageView>(R.id.rivSchoolHead))
            else holder.setImageResource(R.id.rivSchoolHead, R.mipmap.app_default_image)
            holder.setText(com.ixlavia.cloud.R.id.tvProjectName, name)
            holder.setText(R.id.tvSchoolName, introduction)
        }
        if (!item.body.isNullOrEmpty()) {
            val type: Type = object : TypeToken<List<TodoBodyBean>>() {}.type
            val aList = GsonUtils.fromJson<Any>(item.body, type) as List<TodoBodyBean>
            val buffer = StringBuilder()
            // Each TEXT entry adds its template plus a newline. For entries TEXT A, one of another
            // type, and TEXT B, the content is A and B on separate lines with a trailing newline.
            aList.forEach {
                if (it.templateVariableEnum == "TEXT") {
                    buffer.append(it.template + "\n")
                }
            }
            holder.setText(R.id.tvTaskContent, buffer.toString())
        } else {
            holder.setText(R.id.tvTaskContent, "")
        }
        // State 0 and state 1 each set the background, status label, status color and action label
        // together.
        if (item.handleState == 0) {
            holder.setBackgroundResource(R.id.rlTaskStatus, R.drawable.bg_radius_f4f4_3)
            holder.setText(R.id.tvTaskStatus, "待处理")
            holder.setTextColor(R.id.tvTaskStatus, Color.parseColor("#F39B2D"))
            holder.setText(R.id.tvDeadlineDo, "去处理")
            holder.setTextColor(R.id.tvDeadlineDo, Color.parseColor("#2079ED"))
        } else if (item.handleState == 1) {
            holder.setBackgroundResource(R.id.rlTaskStatus, R.drawable.bg_radius_ffd9_3)
            holder.setText(R.id.tvTaskStatus, "已处理")
            holder.setTextColor(R.id.tvTaskStatus, Color.parseColor("#52C41A"))
            holder.setText(R.id.tvDeadlineDo, "去查看")
            holder.setTextColor(R.id.tvDeadlineDo, Color.parseColor("#898989"))
        }
    }

    /**
     * position indexes data directly, so it must be in 0 until data.size. The full notify rebinds
     * every row, not just this one.
     */
    fun updateHandle(position: Int) {
        data[position].handleState = 1
        notifyDataSetChanged()
    }
}

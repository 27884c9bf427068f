/*
 * Binds one to-do item per list row: a deadline label, an icon chosen by the item's bizType, a
 * title, content text built from the item's JSON body, and an action label with a state image
 * driven by handleState. The adapter owns its data list. updateHandle changes one item's state in
 * place and then redraws, so the next bind of that row shows the handled look.
 */
package com.ixlavia.app.module.chat

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TodoBodyBean
import com.ixlavia.app.data.bean.TodoItemBean
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class TodoTaskAdapter : BaseQuickAdapter<TodoItemBean, BaseViewHolder>(R.layout.item_task_to_do2) {
    override fun convert(holder: BaseViewHolder, item: TodoItemBean) {
        // Null and empty deadlines both show the label with a dash in place of a date.
        if (item.deadline.isNullOrEmpty()) {
            holder.setGone(R.id.tvDeadline,false)
            holder.setText(R.id.tvDeadline,"截止时间: -")
        } else {
            holder.setGone(R.id.tvDeadline, false)
            holder.setText(R.id.tvDeadline,"截止时间: ${item.deadline}")
        }
        val ivMsgType = holder.getView<ImageView>(R.id.tvTaskType)
        // A bizType that matches none of the constants is only logged, so the ImageView keeps
        // whatever drawable it already had.
        when (item.bizType) {
            EXAM -> { ivMsgType.setImageResource(R.mipmap.exam_todo) }
            ENROLL, ENROLL2 -> { ivMsgType.setImageResource(R.mipmap.enroll_todo) }
            ORDER, ORDER1, ORDER2, ORDER3, ORDER4 -> { ivMsgType.setImageResource(R.mipmap.order_todo) }
            ASSESSMENT -> { ivMsgType.setImageResource(R.mipmap.assessment_todo) }
            EVALUATE -> { ivMsgType.setImageResource(R.mipmap.evaluate_todo) }
            TEACH -> { ivMsgType.setImageResource(R.mipmap.teach_todo) }
            else -> { Timber.d("eeTask TodoTaskAdapter = ${item.bizType}") }
        }
        // This view id comes from the com.ixlavia.cloud R class, not this module's.
        holder.setText(com.ixlavia.cloud.R.id.tvProjectName,item.title)
        if (!item.body.isNullOrEmpty()) {
            val type = object : TypeToken<List<TodoBodyBean>>() {}.type
            val singleTaskContent: List<TodoBodyBean> = GsonUtils.fromJson(item.body, type)
            val sb = StringBuilder()
            for (i in singleTaskContent.indices) {
                if (singleTaskContent[i].templateVariableEnum == "TEXT") {
                    if (i == singleTaskContent.size - 1) {
                        sb.append("${singleTaskContent[i].template}")
                    } else {
                        sb.append("${singleTaskContent[i].template}\n")
                    }
                }
            }
            holder.setText(R.id.tvTaskContent,sb.toString())
        } else {
            holder.setText(R.id.tvTaskContent,"")
        }

        // Only states 0 and 1 set these views; any other value leaves them as they were.
        if(item.handleState==0){
            holder.setText(R.id.tvDeadlineDo,"去处理")
            holder.setTextColor(R.id.tvDeadlineDo,Color.parseColor("#2079ED"))
            holder.setImageResource(R.id.rivSchoolHead,R.drawable.unhandle_message)
        }else if(item.handleState==1){
            holder.setText(R.id.tvDeadlineDo,"去查看")
            holder.setTextColor(R.id.tvDeadlineDo,Color.parseColor("#898989"))
            holder.setImageResource(R.id.rivSchoolHead,R.drawable.handled_message)
        }
    }

    /**
     * Throws if position is outside data. notifyDataSetChanged rebinds every visible row, not just
     * this one.
     */
    fun updateHandle(position:Int){
        this.data.get(position).handleState=1
        notifyDataSetChanged()
    }
}

package com.ixlavia.app.module.chat

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TodoMessageTypeBean
import com.ixlavia.base.BaseApplication
import com.netease.yunxin.kit.common.utils.ScreenUtils
import timber.log.Timber

class ToDoTypeAdapter: BaseQuickAdapter<TodoMessageTypeBean, BaseViewHolder>(R.layout.item_todo_type_sort) {

    private var marginRight = 0.toInt()

    init {
        marginRight = (ScreenUtils.getDisplayWidth() - DpOrPxUtils.dip2px(BaseApplication.CONTEXT,16.0f)*2 -DpOrPxUtils.dip2px(
            BaseApplication.CONTEXT,52.0f)*6)/5
        Timber.d("ToDoTypeAdapter init marginRight  = $marginRight")
        if(marginRight<=0){
            marginRight = 10
        }

        Timber.d("ToDoTypeAdapter height52  = ${DpOrPxUtils.dip2px(BaseApplication.CONTEXT,52.0f)}")

    }

    override fun convert(holder: BaseViewHolder, item: TodoMessageTypeBean, payloads: List<Any>) {
        if(payloads.isNotEmpty()){
            val bean  = payloads[0] as TodoMessageTypeBean
            holder.getView<TextView>(R.id.tvTodoTypeName).text  = bean.name
            holder.getView<TextView>(R.id.tvTodoTypeCount).text  = "${bean.count}"
            if (item.unReadCount == 0) {
                holder.getView<SuperButton>(R.id.person_tag).visibility = View.GONE
            }
            else {
                holder.getView<SuperButton>(R.id.person_tag).visibility = View.VISIBLE
            }
            holder.getView<SuperButton>(R.id.person_tag).text = "${bean.unReadCount}"
        }
    }
    override fun convert(holder: BaseViewHolder, item: TodoMessageTypeBean) {

        val drawable = GradientDrawable()

        drawable.shape = GradientDrawable.RECTANGLE // 形状：矩形
        drawable.setColor(context.resources.getColor(R.color.todo_type_1)) // 背景



        drawable.cornerRadius = context.resources.getDimension(R.dimen.corner_radius) // 圆角
        when (item.type) {
            "ORDER" -> {
                drawable.setColor(context.resources.getColor(R.color.todo_type_1)) // 背景
                holder.itemView.setOnClickListener {

                }
            }
            "TEACH" -> {
              drawable.setColor(context.resources.getColor(R.color.todo_type_2)) // 背景
            }
            "EXAM"  -> {
                drawable.setColor(context.resources.getColor(R.color.todo_type_3)) // 背景
            }
            "ASSESSMENT"  -> {

                drawable.setColor(context.resources.getColor(R.color.todo_type_4)) // 背景

            }
            "EVALUATE"  -> {

                drawable.setColor(context.resources.getColor(R.color.todo_type_5)) // 背景

            }
            "ENROLL"  -> {

                drawable.setColor(context.resources.getColor(R.color.todo_type_6))// 背景

            }

        }
     val width  = (ScreenUtils.getDisplayWidth() - DpOrPxUtils.dip2px(BaseApplication.CONTEXT,16.0f)*2 - DpOrPxUtils.dip2px(
         BaseApplication.CONTEXT,52.0f)*6)/5


        var  layoutParams = holder.getView<ConstraintLayout>(R.id.rlSort).layoutParams as? RecyclerView.LayoutParams
        Timber.d("ToDoTypeAdapter 设置宽高--1111  = $width   height = ${layoutParams?.height}   width = ${layoutParams?.width}")
        layoutParams?.marginEnd = width
        if (layoutParams != null) {
            holder.getView<ConstraintLayout>(R.id.rlSort).layoutParams = layoutParams
        }

        holder.getView<ConstraintLayout>(R.id.rlSort).background = drawable

        Timber.d("ToDoTypeAdapter 设置宽高  = $width   height = ${layoutParams?.height}   width = ${layoutParams?.width}")
        holder.getView<TextView>(R.id.tvTodoTypeName).text  = item.name
        holder.getView<TextView>(R.id.tvTodoTypeCount).text  = "${item.count}"
        if (item.unReadCount == 0) {
            holder.getView<SuperButton>(R.id.person_tag).visibility = View.GONE
        }
        else {
            holder.getView<SuperButton>(R.id.person_tag).visibility = View.VISIBLE
        }
        holder.getView<SuperButton>(R.id.person_tag).text = "${item.unReadCount}"


        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type_biz",item.type)
            ActivityUtils.startActivity(bundle,TodoSecondActivity::class.java)
        }
    }
}

/*
 * Shows the tab labels as chips: the checked one has white text on blue, and the others have dark
 * text on the default background. setCheck keeps one chip checked at a time, and updateUnread
 * rewrites the second label with an unread count from ConversationRepo.
 */
package com.ixlavia.app.module.chat

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ConversationSortBean
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo

class SelectCourseSortAdapter :
    BaseQuickAdapter<ConversationSortBean, BaseViewHolder>(R.layout.item_select_course_sort) {
    override fun convert(holder: BaseViewHolder, item: ConversationSortBean) {
        holder.setText(R.id.tvSortName, item.name)
        if (item.check) {
            holder.setTextColor(R.id.tvSortName, Color.parseColor("#FFFFFF"))
            holder.setBackgroundResource(R.id.tvSortName, R.drawable.bg_radius_blue_2)
        } else {
            holder.setTextColor(R.id.tvSortName, Color.parseColor("#333333"))
            holder.setBackgroundResource(R.id.tvSortName, R.drawable.bg_radius_default_2)
        }
    }

    /**
     * Checks only the item at position and unchecks the rest, so setCheck(1) on three items gives
     * false, true, false. A position outside the list leaves none checked.
     */
    fun setCheck(position: Int) {
        for ((index, bean) in data.withIndex()) {
            bean.check = position == index
        }
        notifyDataSetChanged()
    }

    /**
     * Needs at least two items because it writes data[1]; a count of 0 or less gives the bare
     * label 未读.
     */
    fun updateUnread() {
        val unreadCount: Int = ConversationRepo.getMsgUnreadCount()
        if (unreadCount > 0) {
            data[1].name = "未读$unreadCount"
        } else {
            data[1].name = "未读"
        }
        notifyDataSetChanged()
    }
}

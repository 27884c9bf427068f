/*
 * Renders a multi-select group list with the same checked-flag methods as the contact picker:
 * toggling, selecting all, clearing all and collecting the checked groups. Each row shows the team
 * icon and name, plus a type badge decided by the team's extServer JSON.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SelectGroupBean
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.base.GlideApp

class SelectGroupAdapter : BaseQuickAdapter<SelectGroupBean, BaseViewHolder>(R.layout.item_select_group) {

    override fun convert(holder: BaseViewHolder, item: SelectGroupBean) {
        // Without a team, only the check icon is updated.
        item.team?.let {
            if (it.icon.isNullOrEmpty()) {
                holder.setImageResource(R.id.rivGroupHead, R.mipmap.app_default_group_image)
            } else {
                GlideApp.with(context).load(it.icon)
                    .fallback(R.mipmap.app_default_group_image)
                    .error(R.mipmap.app_default_group_image)
                    .into(holder.getView<ImageView>(R.id.rivGroupHead))
            }
            holder.setText(R.id.tvGroupName, it.name)
            // Badge rule: an empty extServer shows ic_hyq; JSON whose type is "CLASS" shows
            // ic_bjq; any other type, or JSON that parses to null, hides the badge.
            if (!it.extServer.isNullOrEmpty()) {
                val teamExtBean: TeamServerBean? = GsonUtils.fromJson(
                    it.extServer,
                    TeamServerBean::class.java
                )
                if (teamExtBean != null && teamExtBean.type == "CLASS") {
                    // setGone(false) makes the badge visible again, which matters because a
                    // recycled row may have hidden it.
                    holder.setGone(R.id.ivTeamType, false)
                    holder.setImageResource(R.id.ivTeamType, R.mipmap.ic_bjq)
                } else {
                    holder.setGone(R.id.ivTeamType, true)
                }
            } else {
                holder.setGone(R.id.ivTeamType, false)
                holder.setImageResource(R.id.ivTeamType, R.mipmap.ic_hyq)
            }
        }
        if (item.checked) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.ic_selceted)
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.ic_empty)
        }
    }

    /**
     * Flips only the item at position; an out-of-range position leaves every flag unchanged but
     * still redraws.
     */
    fun setCheck(position: Int) {
        for (i in 0 until data.size) {
            if (i == position) {
                data[position].checked = !data[position].checked
            }
        }
        notifyDataSetChanged()
    }

    fun setAllCheck() {
        for (i in 0 until data.size) {
            data[i].checked = true
        }
        notifyDataSetChanged()
    }

    fun setAllCheckFalse(){
        for (i in 0 until data.size) {
            data[i].checked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Collects the checked groups in adapter order into a new list; it is empty when none are
     * checked.
     */
    fun getCheckData(): List<SelectGroupBean> {
        val list = ArrayList<SelectGroupBean>()
        for (i in 0 until data.size) {
            if(data[i].checked){
                list.add(data[i])
            }
        }
        return list
    }
}

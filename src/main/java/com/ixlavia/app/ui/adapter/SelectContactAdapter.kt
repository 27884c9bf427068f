/*
 * Renders a multi-select contact list and keeps the selection in each item's checked flag. convert
 * picks the display name and avatar and shows checked as a tick icon. The setter methods change
 * the flags and then redraw the whole list with notifyDataSetChanged, and getCheckData reads the
 * flags back in list order.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SelectContactBean
import com.ixlavia.base.GlideApp

class SelectContactAdapter : BaseQuickAdapter<SelectContactBean, BaseViewHolder>(R.layout.item_select_contact) {

    override fun convert(holder: BaseViewHolder, item: SelectContactBean) {
        item.friendInfo?.let {
            if (it.userInfo != null) {
                // Name order: the alias if set, else the userInfo name if non-empty, else the
                // account.
                if (it.alias.isNullOrEmpty()) {
                    if (it.userInfo!!.name.isEmpty()) {
                        holder.setText(R.id.tvUserName, it.userInfo!!.account)
                    } else {
                        holder.setText(R.id.tvUserName, it.userInfo!!.name)
                    }
                } else {
                    holder.setText(R.id.tvUserName, it.alias)
                }
                if (!it.userInfo!!.avatar.isNullOrEmpty()) {
                    GlideApp.with(context).load(it.userInfo!!.avatar)
                        .fallback(R.mipmap.app_default_user_image)
                        .error(R.mipmap.app_default_user_image)
                        .into(holder.getView<ImageView>(R.id.rivUserHead))
                } else {
                    holder.setImageResource(R.id.rivUserHead, R.mipmap.app_default_user_image)
                }
            }
        }
        // The tick icon is set in both branches, so a recycled row never keeps the previous item's
        // state.
        if (item.checked) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.ic_selceted)
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.ic_empty)
        }
    }

    /**
     * Toggles only the item at position; a position outside 0 until data.size changes nothing but
     * still triggers a full redraw.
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
     * Returns a new list holding the checked items themselves, not copies, in adapter order; it is
     * empty when nothing is checked.
     */
    fun getCheckData(): List<SelectContactBean> {
        val list = ArrayList<SelectContactBean>()
        for (i in 0 until data.size) {
            if(data[i].checked){
                list.add(data[i])
            }
        }
        return list
    }
}

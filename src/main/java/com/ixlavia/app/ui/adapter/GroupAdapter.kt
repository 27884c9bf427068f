/*
 * Binds each GroupBean in a list to an item_group row, showing only its name in tvGroupName; the
 * adapter keeps no other state.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.GroupBean

class GroupAdapter : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group)  {

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        holder.setText(R.id.tvGroupName,item.name)
    }

}

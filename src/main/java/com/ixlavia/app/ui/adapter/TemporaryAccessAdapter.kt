package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R

/** The visited schools under the day of the visit. */
class TemporaryAccessAdapter : BaseNodeAdapter() {

    /** A day of visits: its date over the schools visited that day. */
    class DayNode(val time: String, override val childNode: MutableList<BaseNode>) : BaseNode()

    init {
        addNodeProvider(object : BaseNodeProvider() {
            override val itemViewType: Int = 0
            override val layoutId: Int = R.layout.item_temporary_access_title
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                helper.setText(R.id.tvAccessTime, (item as DayNode).time)
            }
        })
        addNodeProvider(TemporaryAccessSecondProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int = if (data[position] is DayNode) 0 else 1
}

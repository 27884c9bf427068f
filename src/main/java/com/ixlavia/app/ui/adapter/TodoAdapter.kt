package com.ixlavia.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TodoBean
import com.ixlavia.app.module.chat.TodoTaskAdapter
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.view.CustomDecoration
import com.jeremyliao.liveeventbus.LiveEventBus

class TodoAdapter : BaseQuickAdapter<TodoBean, BaseViewHolder>(R.layout.item_to_do), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: TodoBean) {
        if (!item.items.isNullOrEmpty()) {
            val todoAdapter = TodoTaskAdapter()
            val recyclerView = holder.getView<RecyclerView>(com.ixlavia.cloud.R.id.recyclerView)
            // Rows are recycled, so without the count check each rebind would add another divider
            // to the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    CustomDecoration(
                        context,
                        drawableId = R.drawable.divider_drawable,
                        showFirstDivider = true,
                        showLastDivider = false
                    )
                )
            }
            todoAdapter.setOnItemClickListener { _, _, position ->
                if (!todoAdapter.getItem(position).redirectUrl.isNullOrEmpty()) {
                    CustomWebActivity.startActivity(
                        todoAdapter.context,
                        todoAdapter.getItem(position).redirectUrl!!
                    )
                }
                todoAdapter.updateHandle(position)
                // This post runs whether or not a redirect page was opened.
                LiveEventBus.get("update_to_do", String::class.java)
                    .post(todoAdapter.getItem(position).id)
            }
            recyclerView.adapter = todoAdapter
            todoAdapter.setList(item.items)
        } else {
            // Detaching keeps a reused row from still showing the previous item's tasks.
            holder.getView<RecyclerView>(com.ixlavia.cloud.R.id.recyclerView).adapter = null
        }
    }

}

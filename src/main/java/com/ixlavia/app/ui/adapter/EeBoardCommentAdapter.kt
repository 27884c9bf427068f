/*
 * Binds each EeBoardCommentBean to an item_eeboard_comment row, copying the commenter name,
 * comment content and time as given into three text views.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.EeBoardCommentBean

class EeBoardCommentAdapter : BaseQuickAdapter<EeBoardCommentBean, BaseViewHolder>(R.layout.item_eeboard_comment) {

    /**
     * The time is shown exactly as stored; no formatting happens here.
     */
    override fun convert(holder: BaseViewHolder, item: EeBoardCommentBean) {
        holder.setText(com.ixlavia.cloud.R.id.tvName,item.commentName)
        holder.setText(com.ixlavia.cloud.R.id.tvContent,item.commentContent)
        holder.setText(com.ixlavia.cloud.R.id.tvTime,item.commentTime)
    }
}

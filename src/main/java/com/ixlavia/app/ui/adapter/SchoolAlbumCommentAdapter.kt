/*
 * Binds one comment row: avatar, name, text and time. A reply is prefixed with the name of the
 * comment it answers. The delete action appears only on the current user's own comments.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CommentsPageBean
import com.ixlavia.base.GlideApp
import com.ixlavia.base.getUserId

/** Comments on an album item; only the user's own comments offer delete. */
class SchoolAlbumCommentAdapter : BaseQuickAdapter<CommentsPageBean.Record, BaseViewHolder>(R.layout.item_school_album_comment) {
    override fun convert(holder: BaseViewHolder, item: CommentsPageBean.Record) {
        GlideApp.with(context).load(item.avatar).fallback(R.mipmap.app_default_user_image)
            .error(R.mipmap.app_default_user_image).into(holder.getView(R.id.civHead))
        holder.setText(R.id.tvCommentName, item.nickName)
        // The prefix is added only when parentName is non-empty. Otherwise the plain content is
        // shown.
        holder.setText(R.id.tvCommentContent, if (item.parentName.isNullOrEmpty()) item.content else "回复${item.parentName}：${item.content}")
        holder.setText(R.id.tvCommentTime, item.createdTime)
        // Delete is hidden for every comment whose userId is not the current user's.
        holder.setGone(R.id.tvDelete, item.userId != getUserId())
    }
}

/*
 * Binds NoticeRecordBean notices to item_notice_list rows and, by implementing LoadMoreModule,
 * enables the library's load-more paging support for the list.
 */
package com.ixlavia.app.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.NoticeRecordBean

class NoticeListAdapter : BaseQuickAdapter<NoticeRecordBean, BaseViewHolder>(R.layout.item_notice_list),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeRecordBean) {
        holder.setText(R.id.tvNoticeTime,item.sentTime)
        holder.setText(R.id.tvNoticeTitle,item.title)
        // richText is parsed as HTML, so its tags render as styled text instead of appearing
        // literally.
        holder.setText(R.id.tvNoticeIntro,Html.fromHtml(item.richText))
}
}

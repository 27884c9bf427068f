/*
 * Binds one album item per grid cell: cover image, name, like count and like icon. The play mark
 * is shown on every item except pictures.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.base.GlideApp

/** An album's pictures and videos: cover, name and likes; videos carry the play mark. */
class SchoolAlbumAdapter : BaseQuickAdapter<CategoryContentBean, BaseViewHolder>(R.layout.item_school_album) {
    override fun convert(holder: BaseViewHolder, item: CategoryContentBean) {
        // When pic is null, the video address is loaded as the cover. The default image stands in
        // both for a null source and for a failed load.
        GlideApp.with(context).load(item.pic ?: item.video).fallback(R.mipmap.app_default_image)
            .error(R.mipmap.app_default_image).into(holder.getView(R.id.rivAlbum))
        // The mark is hidden only for the code "PIC". A null type keeps it visible.
        holder.setGone(R.id.ivPlay, item.type?.code == "PIC")
        holder.setText(R.id.tvAlbumName, item.name)
        // A missing like count is shown as "0".
        holder.setText(R.id.tvLikeNum, item.thumbs ?: "0")
        holder.setImageResource(R.id.ivAlbumLike, if (item.thumbed == 1) R.mipmap.icon_nice_selected2 else R.mipmap.icon_nice_selected)
    }
}

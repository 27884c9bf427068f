/*
 * Shows the thumbnail strip under the viewer. Only the thumbnail at the checked position is drawn
 * fully opaque. setCheck moves that mark and rebinds every row.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.base.GlideApp

/** The strip of thumbnails under the viewer; the one shown is fully opaque, the others dimmed. */
class SchoolAlbumLookAdapter : BaseQuickAdapter<CategoryContentBean, BaseViewHolder>(R.layout.item_school_album_look) {
    /**
     * The default is 0, so before any setCheck the first thumbnail is the lit one.
     */
    private var checked = 0

    override fun convert(holder: BaseViewHolder, item: CategoryContentBean) {
        val image = holder.getView<ImageView>(R.id.ivLook)
        GlideApp.with(context).load(item.pic ?: item.video).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image).into(image)
        // The row is matched by its layout position, so the mark follows positions, not items.
        image.alpha = if (holder.layoutPosition == checked) 1f else 0.5f
    }

    /**
     * A full rebind is needed because both the old and the new thumbnail must change alpha.
     */
    fun setCheck(position: Int) {
        checked = position
        notifyDataSetChanged()
    }
}

/*
 * Shows each friend to share with as just an avatar, loaded through Glide from the friend's user
 * info.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SelectContactBean
import com.ixlavia.base.GlideApp

class ShareFriendAdapter : BaseQuickAdapter<SelectContactBean, BaseViewHolder>(R.layout.item_share_friend) {

    override fun convert(holder: BaseViewHolder, item: SelectContactBean) {
        // With no friendInfo or userInfo, the avatar view is left unchanged.
        if(item.friendInfo != null){
            if(item.friendInfo!!.userInfo != null){
                // An empty avatar sets the default image directly; a non-empty one that fails to
                // load shows the same image through error().
                if (!item.friendInfo!!.userInfo!!.avatar.isNullOrEmpty()) {
                    GlideApp.with(context).load(item.friendInfo!!.userInfo!!.avatar)
                        .fallback(R.mipmap.app_default_user_image)
                        .error(R.mipmap.app_default_user_image)
                        .into(holder.getView<ImageView>(R.id.rivFriendHead))
                } else {
                    holder.setImageResource(R.id.rivFriendHead, R.mipmap.app_default_user_image)
                }
            }
        }
    }
}

/*
 * Binds each FriendInfo in a create-group selection list to its row, writing only the avatar into
 * rivFriendHead.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.base.GlideApp
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

class CreateGroupTeamSelectAdapter : BaseQuickAdapter<FriendInfo, BaseViewHolder>(R.layout.item_create_group_team_select) {
    override fun convert(holder: BaseViewHolder, item: FriendInfo) {
        // A null or empty avatar skips Glide and sets the default image directly, so a recycled
        // row never keeps a previous friend's picture.
        if (!item.avatar.isNullOrEmpty()){
            GlideApp.with(context)
                .load(item.avatar)
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(holder.getView<ImageView>(com.ixlavia.cloud.R.id.rivFriendHead))
        }else{
            holder.setImageResource(com.ixlavia.cloud.R.id.rivFriendHead,R.mipmap.app_default_user_image)
        }

    }

}

/*
 * Fills one friend row of a node list from an AddressFriendBeanTwo by showing a display name and
 * an avatar. The name falls back from alias to userInfo.name to userInfo.account. The avatar is
 * loaded with Glide, or a default image is set when no avatar is present.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AddressFriendBeanTwo
import com.ixlavia.base.GlideApp

class AddressFriendSecondProvider:BaseNodeProvider() {
    /**
     * The node adapter picks this provider for nodes whose item type it reports as 1.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_address_book_connections2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if a node of another class reaches this provider; after it, item is
        // smart-cast for the rest of the method.
        item as AddressFriendBeanTwo
        val friendInfo = item.friendInfo
        if (friendInfo?.userInfo==null){
            return
        }
        // Example: with alias empty, name null and account "u1", the row shows "u1".
        if (friendInfo.alias.isNullOrEmpty()){
            if (friendInfo.userInfo!!.name.isNullOrEmpty()){
                helper.setText(R.id.tvConnectionsName,friendInfo.userInfo!!.account)
            }else{
                helper.setText(R.id.tvConnectionsName,friendInfo.userInfo!!.name)
            }
        }else{
            helper.setText(R.id.tvConnectionsName,friendInfo.alias)
        }
        // A null or empty avatar goes straight to the default image without calling Glide;
        // fallback and error cover a failed load.
        if (friendInfo.userInfo!!.avatar.isNullOrEmpty()){
            helper.setImageResource(R.id.rivConnectionsHead,R.mipmap.app_default_user_image)
        }else{
            GlideApp.with(context).load(friendInfo.userInfo!!.avatar)
                    .fallback(R.mipmap.app_default_user_image)
                    .error(R.mipmap.app_default_user_image)
                    .into(helper.getView(R.id.rivConnectionsHead))
        }
    }
}

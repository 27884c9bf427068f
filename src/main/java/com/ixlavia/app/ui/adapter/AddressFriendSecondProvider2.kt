/*
 * Binds a friend node in a selectable list, using the same alias, name and account fallback and
 * avatar handling as the contact row, plus a checkbox image driven by item.isCheck. The checkbox
 * is set on every bind, even when userInfo is missing and the name and avatar are skipped. Layout,
 * mipmap and checkbox ids come from com.ixlavia.app.R.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.data.bean.AddressFriendBeanTwo
import com.ixlavia.base.GlideApp
import com.ixlavia.cloud.R

class AddressFriendSecondProvider2:BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = com.ixlavia.app.R.layout.item_create_group_team_colleague

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if a node of another class is routed here.
        item as AddressFriendBeanTwo
        val friendInfo = item.friendInfo
        // Name and avatar are bound only when userInfo is present. Ids without a prefix resolve
        // through com.ixlavia.cloud.R.
        if (friendInfo?.userInfo!=null){
            // Example: alias "Boss" wins over any name, and an empty alias with name "Ann" shows
            // "Ann".
            if (friendInfo.alias.isNullOrEmpty()){
                if (friendInfo.userInfo!!.name.isNullOrEmpty()){
                    helper.setText(R.id.tvFriendName,friendInfo.userInfo!!.account)
                }else{
                    helper.setText(R.id.tvFriendName,friendInfo.userInfo!!.name)
                }
            }else{
                helper.setText(R.id.tvFriendName,friendInfo.alias)
            }
            if (friendInfo.userInfo!!.avatar.isNullOrEmpty()){
                helper.setImageResource(R.id.rivFriendHead,com.ixlavia.app.R.mipmap.app_default_user_image)
            }else{
                GlideApp.with(context).load(friendInfo.userInfo!!.avatar)
                    .fallback(com.ixlavia.app.R.mipmap.app_default_user_image)
                    .error(com.ixlavia.app.R.mipmap.app_default_user_image)
                    .into(helper.getView(R.id.rivFriendHead))
            }
        }
        // isCheck is read only during binding, so a changed selection appears once the item is
        // bound again. Both branches set an image, so a reused row never keeps the other state.
        if (item.isCheck){
            helper.setImageResource(com.ixlavia.app.R.id.ivCheckBox,com.ixlavia.app.R.mipmap.ic_selceted)
        }else{
            helper.setImageResource(com.ixlavia.app.R.id.ivCheckBox,com.ixlavia.app.R.mipmap.ic_empty)
        }

    }
}

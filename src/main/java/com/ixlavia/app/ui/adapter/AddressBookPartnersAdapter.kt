/*
 * Binds OrgUserBean items to connection rows, showing the avatar and a display name.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.OrgUserBean
import com.ixlavia.base.GlideApp

class AddressBookPartnersAdapter : BaseQuickAdapter<OrgUserBean, BaseViewHolder>(
    R.layout.item_address_book_connections2
) {

    override fun convert(helper: BaseViewHolder, item: OrgUserBean) {
        // An empty avatar sets the default user image. Otherwise Glide loads it, with that image
        // for null or failed loads.
        if (item.avatar.isNullOrEmpty()){
            helper.setImageResource(R.id.rivConnectionsHead,R.mipmap.app_default_user_image)
        }else{
            GlideApp.with(context)
                .load(item.avatar)
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(helper.getView<ImageView>(R.id.rivConnectionsHead))
        }
        // realName is shown only when nickName is null or empty.
        if (item.nickName.isNullOrEmpty()){
            helper.setText(R.id.tvConnectionsName,item.realName)
        }else{
            helper.setText(R.id.tvConnectionsName,item.nickName)
        }
    }
}

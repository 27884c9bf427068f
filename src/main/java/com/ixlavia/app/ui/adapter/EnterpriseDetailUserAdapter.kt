/*
 * Fills an item_enterprise_secondary_user row for each OrgUserBean with the user's avatar, real
 * name and position name.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.OrgUserBean
import com.ixlavia.base.GlideApp

class EnterpriseDetailUserAdapter : BaseQuickAdapter<OrgUserBean, BaseViewHolder>(R.layout.item_enterprise_secondary_user) {
    override fun convert(holder: BaseViewHolder, item: OrgUserBean) {
        // Only a non-empty avatar URL goes to Glide, which swaps in the default user image when
        // the load fails; otherwise the default is set directly so recycled rows drop an earlier
        // user's photo.
        if (!item.avatar.isNullOrEmpty()){
            GlideApp.with(context)
                .load(item.avatar)
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(holder.getView<ImageView>(com.ixlavia.cloud.R.id.rivUserHead))
        }else{
            holder.setImageResource(com.ixlavia.cloud.R.id.rivUserHead,R.mipmap.app_default_user_image)
        }
        holder.setText(com.ixlavia.cloud.R.id.tvUserName,item.realName)
        holder.setText(R.id.tvUserJob,item.positionName)
    }
}

/*
 * Binds NIM Team objects to item_my_group_team_class rows, showing the team icon, name and member
 * count.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.base.GlideApp
import com.netease.nimlib.sdk.team.model.Team

class MyGroupTeamClassAdapter : BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_my_group_team_class) {
    override fun convert(holder: BaseViewHolder, item: Team) {
           // A null or empty icon URL, or a failed load, shows the default group image.
           if (!item.icon.isNullOrEmpty()){
               GlideApp.with(context).load(item.icon).fallback(R.mipmap.app_default_group_image).error(R.mipmap.app_default_group_image).into(holder.getView<ImageView>(R.id.rivClassHead))
           }else{
               holder.setImageResource(R.id.rivClassHead, R.mipmap.app_default_group_image)
           }
             holder.setText(R.id.tvClassName,item.name)
             // memberCount is numeric, so it is turned into a String; passing the Int would select
             // the string-resource overload of setText.
             holder.setText(R.id.tvClassNum,item.memberCount.toString())
    }
}

/*
 * Binds NimUserInfo members to item_my_group_team_detail_friend rows with name and avatar, and
 * shows a group index label on rows that begin a group. The labels come from a position-keyed map
 * set through setGroupIndex, which must be called before the first bind.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.base.GlideApp
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class MyGroupTeamDetailFriendAdapter : BaseQuickAdapter<NimUserInfo, BaseViewHolder>(R.layout.item_my_group_team_detail_friend) {

    /**
     * Keys are layout positions, not items, so the map has to be rebuilt whenever the list
     * changes; setGroupIndex does not refresh rows itself.
     */
    private var mGroupIndexMap: Map<Int, String>? = null
    public fun setGroupIndex(map:Map<Int, String>){
        mGroupIndexMap=map
    }
    override fun convert(holder: BaseViewHolder, item: NimUserInfo) {
        val position=holder.layoutPosition
        // With a map of {0="A", 4="B"}, rows 0 and 4 show A and B and every other row hides
        // tvSerialNumber.
        if (mGroupIndexMap!!.containsKey(position)){
            val groupIndex = mGroupIndexMap!![position]
            holder.setGone(R.id.tvSerialNumber,false)
            holder.setText(R.id.tvSerialNumber,groupIndex.toString())
        }else{
            holder.setGone(R.id.tvSerialNumber,true)
        }

        holder.setText(R.id.tvFriendName,item.name)
        if (!item.avatar.isNullOrEmpty()){
            GlideApp.with(context).load(item.avatar).fallback(R.mipmap.app_default_user_image).error(R.mipmap.app_default_user_image).into(holder.getView<ImageView>(R.id.rivFriendHead))
        }else{
            holder.setImageResource(R.id.rivFriendHead, R.mipmap.app_default_user_image)
        }
    }
}

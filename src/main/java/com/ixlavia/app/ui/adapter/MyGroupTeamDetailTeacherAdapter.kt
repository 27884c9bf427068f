/*
 * Binds NimUserInfo members to item_my_group_team_detail_teacher rows with name and avatar, plus a
 * label looked up by account in the map set through setIdentity.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.base.GlideApp
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class MyGroupTeamDetailTeacherAdapter : BaseQuickAdapter<NimUserInfo, BaseViewHolder>(R.layout.item_my_group_team_detail_teacher) {


    /**
     * Keyed by account; setIdentity only stores the map, so rows already shown keep their old
     * label until they are rebound.
     */
    private var identity: Map<String, String>?=null
    public fun setIdentity(map:Map<String, String>){
        identity=map

    }
    override fun convert(holder: BaseViewHolder, item: NimUserInfo) {
        holder.setText(R.id.tvTeacherName,item.name)
        if (!item.avatar.isNullOrEmpty()){
            GlideApp.with(context).load(item.avatar).fallback(R.mipmap.app_default_user_image).error(R.mipmap.app_default_user_image).into(holder.getView<ImageView>(R.id.rivTeacherHead))
        }else{
            holder.setImageResource(R.id.rivTeacherHead, R.mipmap.app_default_user_image)
        }
        // A null or empty map, or no key equal to item.account, leaves tvLabel empty.
        holder.setText(R.id.tvLabel, "")
        if (!identity.isNullOrEmpty()){
            // Every entry is scanned, but map keys are unique so at most one matches: with {"t01"
            // to "Head"}, the member with account t01 gets the label Head.
            identity!!.forEach {
                if(it.key==item.account){
                    holder.setText(R.id.tvLabel,it.value.toString())
                }
            }
        }
    }
}

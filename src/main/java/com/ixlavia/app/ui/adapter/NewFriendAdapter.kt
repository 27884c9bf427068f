/*
 * Binds SystemMessageInfo friend-request notices to item_new_friend rows. Each row shows the
 * sender's avatar and name when fromUserInfo is present, the request message with a "TA：" prefix,
 * and either the llOperate action area or a fixed status text. The infoStatus value decides which
 * of llOperate and tvStatus is visible.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.base.GlideApp
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfo
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfoStatus

class NewFriendAdapter : BaseQuickAdapter<SystemMessageInfo, BaseViewHolder>(R.layout.item_new_friend) {

    override fun convert(holder: BaseViewHolder, item: SystemMessageInfo) {
          // Avatar and name are written only when fromUserInfo is non-null; otherwise those views
          // keep whatever the recycled row held.
          if (item.fromUserInfo != null) {
            // A missing avatar URL or a failed load shows the default user image.
            if (!item.fromUserInfo!!.avatar.isNullOrEmpty()){
                GlideApp.with(context).load(item.fromUserInfo!!.avatar).fallback(R.mipmap.app_default_user_image).error(R.mipmap.app_default_user_image).into(holder.getView<ImageView>(R.id.rivFriendHead))
            }else{
                holder.setImageResource(R.id.rivFriendHead, R.mipmap.app_default_user_image)
            }

              holder.setText(R.id.tvFriendName,item.fromUserInfo!!.name)
        }
        // An empty message clears tvFriendNotes. Otherwise the text is prefixed with
        // "TA：".
        if (!item.content.isNullOrEmpty()){
            holder.setText(R.id.tvFriendNotes,"TA："+item.content)
        }else{
            holder.setText(R.id.tvFriendNotes,"")
        }
        // Init is the only state that shows llOperate; Passed, Declined, Ignored and Expired each
        // hide it and show their own tvStatus text, and any other status changes neither view.
        if (item.infoStatus == SystemMessageInfoStatus.Init) {
            holder.setGone(R.id.tvStatus,true)
            holder.setGone(R.id.llOperate,false)

        } else if (item.infoStatus == SystemMessageInfoStatus.Passed) {
            holder.setGone(R.id.tvStatus,false)
            holder.setGone(R.id.llOperate,true)
            holder.setText(R.id.tvStatus,"已添加")
        } else if (item.infoStatus == SystemMessageInfoStatus.Declined) {
            holder.setGone(R.id.tvStatus,false)
            holder.setGone(R.id.llOperate,true)
            holder.setText(R.id.tvStatus,"已拒绝")
        } else if (item.infoStatus == SystemMessageInfoStatus.Ignored) {
            holder.setGone(R.id.tvStatus,false)
            holder.setGone(R.id.llOperate,true)
            holder.setText(R.id.tvStatus,"已忽略")
        } else if (item.infoStatus == SystemMessageInfoStatus.Expired) {
            holder.setGone(R.id.tvStatus,false)
            holder.setGone(R.id.llOperate,true)
            holder.setText(R.id.tvStatus,"已过期")
        }

    }
}

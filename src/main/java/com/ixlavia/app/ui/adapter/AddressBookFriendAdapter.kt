/*
 * Binds FriendInfo items to friend rows, showing an optional group-index label, a display name and
 * an avatar. The group labels come from a position-keyed map supplied by setGroupIndex.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.base.GlideApp
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

class AddressBookFriendAdapter : BaseQuickAdapter<FriendInfo, BaseViewHolder>(
    R.layout.item_address_book_friend2
) {
    /**
     * Maps layoutPosition to the label shown above that row. It must be set before any row with
     * userInfo is bound, because convert dereferences it with !!.
     */
    private var mGroupIndexMap: Map<Int, String>? = null
    fun setGroupIndex(map: Map<Int, String>) {
        mGroupIndexMap = map
    }


    override fun convert(helper: BaseViewHolder, item: FriendInfo) {
        // A row whose userInfo is null gets nothing set, so a recycled view keeps whatever it
        // showed before.
        if (item.userInfo != null) {
            //设置分组索引
            val position = helper.layoutPosition
            // Only positions present as keys show the label. For example, with the map {0:"A",
            // 3:"B"}, rows 0 and 3 show "A" and "B", and every other row hides tvSerialNumber.
            if (mGroupIndexMap!!.containsKey(position)) {
                val groupIndex = mGroupIndexMap!![position]
                helper.setGone(R.id.tvSerialNumber,false)
                helper.setText(R.id.tvSerialNumber,"$groupIndex")
            } else {
                helper.setGone(R.id.tvSerialNumber,true)
            }

            //设置姓名
            if (item.alias.isNullOrEmpty()) {
                if (item.userInfo!!.name.isEmpty()) {
                    helper.setText(R.id.tvFriendName, item.userInfo!!.account)
                } else {
                    helper.setText(R.id.tvFriendName, item.userInfo!!.name)
                }
            } else {
                helper.setText(R.id.tvFriendName, item.alias)
            }

            //设置头像
            if (item.userInfo!!.avatar.isNullOrEmpty()) {
                // An empty avatar sets the default image without Glide. A non-empty one loads with
                // the default as fallback and error image.
                helper.setImageResource(R.id.rivFriendHead, R.mipmap.app_default_user_image)
            } else {
                val glideRequest= GlideApp.with(context)
                glideRequest
                    .load(item.userInfo!!.avatar)
                    .fallback(R.mipmap.app_default_user_image)
                    .error(R.mipmap.app_default_user_image)
                    .into(helper.getView<ImageView>(R.id.rivFriendHead))
            }


        }

    }
}

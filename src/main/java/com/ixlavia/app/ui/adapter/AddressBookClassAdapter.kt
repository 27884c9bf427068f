/*
 * Binds NIM Team objects to rows of item_address_book_class, showing the group icon, name, member
 * count and the tenant abbreviation parsed from extServer.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.base.GlideApp
import com.netease.nimlib.sdk.team.model.Team

class AddressBookClassAdapter : BaseQuickAdapter<Team, BaseViewHolder>(
    R.layout.item_address_book_class
) {

    override fun convert(helper: BaseViewHolder, item: Team) {
        // An empty icon sets the default drawable directly. A non-empty one loads through Glide
        // with the same default for null or failed loads.
        if (item.icon.isNullOrEmpty()){
            helper.setImageResource(R.id.rivClassHead,R.mipmap.app_default_group_image)
        }else{
            GlideApp.with(context)
                .load(item.icon)
                .fallback(R.mipmap.app_default_group_image)
                .error(R.mipmap.app_default_group_image)
                .into(helper.getView<ImageView>(R.id.rivClassHead))
        }
        helper.setText(R.id.tvClassName, item.name)
        // memberCount is turned into a String so that setText does not take the Int as a string
        // resource id. For example, 12 shows "12".
        helper.setText(R.id.tvClassNum, item.memberCount.toString())
        // extServer is JSON parsed into TeamServerBean. When it is empty or parses to null,
        // tvClassInfo is left empty.
        helper.setText(R.id.tvClassInfo, "")
        if (item.extServer.isNullOrEmpty()) {

        } else {
            val bean=GsonUtils.fromJson(item.extServer,TeamServerBean::class.java)
            if (bean != null) {
                helper.setText(R.id.tvClassInfo, bean.tenantAbbreviation)
            }
        }


    }
}

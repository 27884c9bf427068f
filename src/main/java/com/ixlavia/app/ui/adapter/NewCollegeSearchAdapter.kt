/*
 * Binds SearchSchoolBean search results to item_new_college_search rows: school logo in civSchool,
 * then project title, school type and university name as plain text.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SearchSchoolBean
import com.ixlavia.base.GlideApp

class NewCollegeSearchAdapter : BaseQuickAdapter<SearchSchoolBean, BaseViewHolder>(R.layout.item_new_college_search) {

    override fun convert(holder: BaseViewHolder, item: SearchSchoolBean) {
        // Without a logo URL the default image is set directly; with one, Glide shows the same
        // default if the load fails.
        if (!item.logo.isNullOrEmpty()){
            GlideApp.with(context).load(item.logo).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image).into(holder.getView<ImageView>(R.id.civSchool))
        }else{
            holder.setImageResource(R.id.civSchool, R.mipmap.app_default_image)
        }

        holder.setText(R.id.tvTitle,item.projectName)
        holder.setText(R.id.tvSchoolType,item.tenantParentType)
        holder.setText(R.id.tvSchoolName,item.universityName)
    }
}

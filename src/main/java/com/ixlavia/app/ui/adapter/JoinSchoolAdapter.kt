/*
 * Binds SchoolBean entries to item_join_school rows with logo, university name and project title,
 * plus two badges controlled by the constructor's type. Type 1 hides both badges; type 2 marks the
 * school matching getSchoolId() and shows msg as a notice count.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.base.GlideApp
import com.ixlavia.base.getSchoolId

/**
 * type defaults to 1; a value other than 1 or 2 leaves both badges as the recycled row last had
 * them.
 */
class JoinSchoolAdapter(val type: Int=1) : BaseQuickAdapter<SchoolBean, BaseViewHolder>(R.layout.item_join_school) {
    override fun convert(holder: BaseViewHolder, item: SchoolBean) {
        holder.setText(R.id.tvCollegeName,item.universityName)
        if (!item.logo.isNullOrEmpty()){
            GlideApp.with(context).load(item.logo).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image).into(holder.getView<ImageView>(R.id.ivCollegeHead))
        }else{
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // row's logo cannot arrive after the default image is set.
            GlideApp.with(context).clear(holder.getView<ImageView>(R.id.ivCollegeHead))
            holder.setImageResource(R.id.ivCollegeHead,R.mipmap.app_default_image)
        }
        if (item.projectName.isNullOrEmpty()){
            holder.setText(R.id.tvCollegeTip,"暂无标题")
        }else{
            holder.setText(R.id.tvCollegeTip,item.projectName)
        }
       if (type==1){
           holder.setGone(R.id.rlCurrent,true)
           holder.setGone(R.id.rlNotice,true)
       }else if(type==2){
           if (item.tenantId== getSchoolId()) {
               holder.setGone(R.id.rlCurrent,false)
           }else{
               holder.setGone(R.id.rlCurrent,true)
           }
           // Any msg other than "0", for example "3", shows rlNotice with that text as the count.
           if (item.msg!="0"){
               holder.setGone(R.id.rlNotice,false)
               holder.setText(R.id.tvNoticeNum,item.msg)
           }else{
               holder.setGone(R.id.rlNotice,true)
           }
       }
    }
}

/*
 * Binds SchoolBean entries to item_my_cloud_school2 rows showing logo, project, category and
 * university names. With type 1 the row marks the current school and can reveal a remove control
 * on the other rows; any other type shows every row plain. The remove control's visibility comes
 * from reMoveFlag, which setMoveFlag changes for all rows at once.
 */
package com.ixlavia.app.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.base.GlideApp
import com.ixlavia.base.getSchoolId

class MyCloudSchoolAdapter(val type:Int) : BaseQuickAdapter<SchoolBean, BaseViewHolder>(R.layout.item_my_cloud_school2) {

    /**
     * Shared by every row; when true, type 1 rows that are not the current school show tvRemove.
     */
    private var reMoveFlag=false
    override fun convert(holder: BaseViewHolder, item: SchoolBean) {
        if (!item.logo.isNullOrEmpty()){
            GlideApp.with(context).load(item.logo).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image).into(holder.getView<ImageView>(R.id.ivCollegeHead))
        }else{
            holder.setImageResource(R.id.ivCollegeHead, R.mipmap.app_default_image)
        }
        holder.setText(R.id.tvProjectName,item.projectName)
            holder.setText(R.id.tvSortName,item.tenantParentTypeName)
            holder.setText(R.id.tvSchoolName,item.universityName)
        if (type==1){
            // The current school gets the arrow and the f4 background, and tvRemove is always hidden
            // for it.
            if (item.tenantId== getSchoolId()) {
                holder.setGone(R.id.ivCheckArrow, false)
                holder.setGone(R.id.tvRemove, true)
                holder.setBackgroundResource(R.id.rlContent,R.drawable.bg_radius_f4_10)
            }else{
                holder.setGone(R.id.ivCheckArrow, true)
                holder.setBackgroundColor(R.id.rlContent,Color.parseColor("#FFFFFF"))
                if (reMoveFlag){
                    holder.setGone(R.id.tvRemove, false)
                }else{
                    holder.setGone(R.id.tvRemove, true)
                }
            }

        }else{

            holder.setGone(R.id.ivCheckArrow,true)
            holder.setGone(R.id.tvRemove, true)
            holder.setBackgroundColor(R.id.rlContent,Color.parseColor("#FFFFFF"))
        }
    }
 /**
  * notifyDataSetChanged rebinds every visible row so tvRemove appears or disappears at once;
  * without it only rows bound later would reflect the new flag.
  */
 public fun setMoveFlag(flag:Boolean){
    this.reMoveFlag=flag
     notifyDataSetChanged()

}
}

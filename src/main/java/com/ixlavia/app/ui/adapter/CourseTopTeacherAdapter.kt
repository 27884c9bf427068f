/*
 * Binds a course teacher to a row, showing the avatar, the teacher's name and a job title chosen
 * from the role code. The avatar loads through Glide, with the default image as fallback.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CourseTeacherBean
import com.ixlavia.base.GlideApp

public class CourseTopTeacherAdapter : BaseQuickAdapter<CourseTeacherBean, BaseViewHolder>(R.layout.item_course_top_tearcher){
    override fun convert(holder: BaseViewHolder, item: CourseTeacherBean) {

        if(!item.teacherAvatar.isNullOrEmpty()){
            GlideApp.with(context)
                .load(item.teacherAvatar)
                .fallback(R.mipmap.app_default_image)
                .error(R.mipmap.app_default_image)
                .into(holder.getView<ImageView>(R.id.rivTeacherHead))
        }else{
            holder.setImageResource(R.id.rivTeacherHead,R.mipmap.app_default_image)
        }
        holder.setText(R.id.tvTeacherName,item.teacherName)
        // Two role codes map to titles; any other code, null included, sets an empty title, so a
        // reused row shows no earlier text.
        if(item.roleCode=="t_kcls"){
            holder.setText(R.id.tvTeacherJob,"课程老师")
        }else if(item.roleCode=="t_fdls"){
            holder.setText(R.id.tvTeacherJob,"辅导老师")
        }else{
            holder.setText(R.id.tvTeacherJob,"")
        }
    }
}

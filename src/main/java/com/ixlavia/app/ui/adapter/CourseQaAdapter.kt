/*
 * Binds one course question record to a row in a list with load-more paging. The row shows the
 * asker's avatar, name, time and question text. When answers exist, it also shows the first
 * answer's teacher avatar, name, time and text. Avatars load through Glide, with the default user
 * image used when there is no image or loading fails.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.QuestionRecordBean
import com.ixlavia.base.GlideApp
import com.ixlavia.base.studentId

class CourseQaAdapter:BaseQuickAdapter<QuestionRecordBean,BaseViewHolder>(R.layout.item_course_qa),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QuestionRecordBean) {

        // Glide is asked only for a non-empty avatar URL; an empty or null one sets the default
        // image directly.
        if(!item.studentAvatar.isNullOrEmpty()){
            GlideApp.with(context)
                .load(item.studentAvatar)
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(holder.getView<ImageView>(R.id.civStudent))
        }else{
            holder.setImageResource(R.id.civStudent,R.mipmap.app_default_user_image)
        }

        // Comparing with the global studentId marks the current user's own question with a suffix
        // after the name.
        if(studentId==item.studentId){
            holder.setText(R.id.tvStudentName,"${item.studentName}  (自己)")
        }else{
            holder.setText(R.id.tvStudentName,item.studentName)
        }
        holder.setText(R.id.tvStudentTime,item.createdTime)
        holder.setText(R.id.tvProblem,item.title)

        // With no answers the no-answer label is shown; otherwise it is hidden and only the first
        // element of answerList is displayed, so later answers never appear.
        if(item.answerList.isNullOrEmpty()){
            holder.setGone(R.id.rlAnswer,false)
            holder.setGone(R.id.tvTeacherNoAns,false)
        }else{
            holder.setGone(R.id.rlAnswer,false)
            holder.setGone(R.id.tvTeacherNoAns,true)
            var answerBean = item.answerList!![0]
            if(!answerBean.teacherAvatar.isNullOrEmpty()){
                GlideApp.with(context)
                    .load(answerBean.teacherAvatar)
                    .fallback(R.mipmap.app_default_user_image)
                    .error(R.mipmap.app_default_user_image)
                    .into(holder.getView<ImageView>(R.id.civTeacher))
            }else{
                holder.setImageResource(R.id.civTeacher,R.mipmap.app_default_user_image)
            }
            holder.setText(R.id.tvTeacherName,answerBean.teacherName)
            holder.setText(R.id.tvTeacherTime,answerBean.createdTime)
            holder.setText(R.id.tvAnswer,answerBean.answer)

        }

    }
}

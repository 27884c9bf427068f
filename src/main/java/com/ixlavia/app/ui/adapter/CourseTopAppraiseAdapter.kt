/*
 * Binds a course evaluation to a row. The row shows the user's name and avatar under the anonymity
 * rule, markers for the current user's own evaluation and for a pinned one, time, content and a
 * star rating. The current user is found by comparing item.userId with the global userId. That
 * single comparison drives both the anonymous display rule and the own-evaluation marker.
 */
package com.ixlavia.app.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.EvaluationBean
import com.ixlavia.app.util.NumRegexUtils
import com.ixlavia.base.GlideApp
import com.ixlavia.base.userId
import com.willy.ratingbar.ScaleRatingBar

public class CourseTopAppraiseAdapter : BaseQuickAdapter<EvaluationBean, BaseViewHolder>(R.layout.item_course_appraise){
    override fun convert(holder: BaseViewHolder, item: EvaluationBean) {
        //匿名标识为1时，只有当前用户自己的评价显示名字和头像，其他人显示为匿名用户
        if(item.isAnonymous=="1"){
            // The user's own anonymous evaluation keeps the real name plus an anonymous suffix, so
            // they can recognise it as theirs.
            if(item.userId==userId){
                holder.setText(R.id.tvUserName,item.userName+" (匿名评价)")
                if(!item.avatar.isNullOrEmpty()){
                    GlideApp.with(context)
                        .load(item.avatar)
                        .error(R.mipmap.app_default_user_image)
                        .fallback(R.mipmap.app_default_user_image)
                        .into(holder.getView<ImageView>(R.id.civUserHead))
                }else{
                    holder.setImageResource(R.id.civUserHead,R.mipmap.app_default_user_image)
                }
            }else{
                // Other users' anonymous rows set both name and image explicitly, so their real
                // avatar is never requested.
                holder.setText(R.id.tvUserName,"匿名用户")
                holder.setImageResource(R.id.civUserHead,R.mipmap.app_default_user_image)
            }
        }else{
            holder.setText(R.id.tvUserName,item.userName)
            if(!item.avatar.isNullOrEmpty()){
                GlideApp.with(context)
                    .load(item.avatar)
                    .error(R.mipmap.app_default_user_image)
                    .fallback(R.mipmap.app_default_user_image)
                    .into(holder.getView<ImageView>(R.id.civUserHead))
            }else{
                holder.setImageResource(R.id.civUserHead,R.mipmap.app_default_user_image)
            }

        }
        // rlMe shows for the current user's evaluation whether or not it is anonymous.
        if(item.userId==userId){
            holder.setGone(R.id.rlMe,false)
        }else{
            holder.setGone(R.id.rlMe,true)
        }
        // Only the exact string "1" marks the evaluation as pinned; null or any other value hides
        // rlTop.
        if(item.isTop=="1"){
            holder.setGone(R.id.rlTop,false)
        }else{
            holder.setGone(R.id.rlTop,true)
        }
        holder.setText(R.id.tvTime,item.createdTime)
        holder.setText(R.id.tvContent,item.content)
        var ratingBar = holder.getView<ScaleRatingBar>(R.id.ratingBar)
        // The rating is taken from the score only when the score is non-empty and numeric, so toFloat below is
        // never reached with text that fails the check.
        if(!TextUtils.isEmpty(item.score)&&NumRegexUtils.isNumber(item.score)){
            var score = item.score!!.toFloat()
            ratingBar.setRating(score)
        }else{
            // A missing or non-numeric score sets the bar to zero stars rather than leaving the
            // previous value.
            ratingBar.setRating(0f)
        }



    }
}

/*
 * Shows course evaluations and supports load-more paging. Each row has the author, time, content,
 * a star rating with a word label, and a marker when the evaluation belongs to the current user.
 * Anonymous evaluations hide name and avatar from others. Their author still sees their own name
 * with an anonymous suffix and their avatar. The current user is found through getUserId() on each
 * bind.
 */
package com.ixlavia.app.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.EvaluationBean
import com.ixlavia.app.util.NumRegexUtils
import com.ixlavia.base.getUserId
import com.ixlavia.base.GlideApp
import com.willy.ratingbar.ScaleRatingBar

class CourseAppraiseAdapter : BaseQuickAdapter<EvaluationBean, BaseViewHolder>(R.layout.item_course_appraise),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EvaluationBean) {
        // Only the exact string "1" counts as anonymous; null or any other value is treated as a
        // named evaluation.
        val isAnonymous = item.isAnonymous=="1"
        if (isAnonymous){
            if (item.userId==getUserId()){
                holder.setText(com.ixlavia.cloud.R.id.tvUserName,"${item.userName} (匿名评价)")
                if (item.avatar.isNullOrEmpty()){
                    holder.setImageResource(R.id.civUserHead,R.mipmap.app_default_user_image)
                }else{
                    GlideApp.with(context).load(item.avatar)
                        .error(R.mipmap.app_default_user_image)
                        .fallback(R.mipmap.app_default_user_image)
                        .into(holder.getView(R.id.civUserHead))
                }
            }else{
                // Other viewers get a fixed anonymous name and the default avatar, whatever avatar
                // the item carries.
                holder.setText(com.ixlavia.cloud.R.id.tvUserName,"匿名用户")
                holder.setImageResource(R.id.civUserHead,R.mipmap.app_default_user_image)
            }
        }else{
            holder.setText(com.ixlavia.cloud.R.id.tvUserName,item.userName)
            if (item.avatar.isNullOrEmpty()){
                holder.setImageResource(R.id.civUserHead,R.mipmap.app_default_user_image)
            }else{
                GlideApp.with(context).load(item.avatar)
                    .error(R.mipmap.app_default_user_image)
                    .fallback(R.mipmap.app_default_user_image)
                    .into(holder.getView(R.id.civUserHead))
            }
        }

        // rlMe is set in both branches, so a reused row from another author does not keep the
        // marker.
        if (item.userId==getUserId()){
            holder.setGone(R.id.rlMe,false)
        }else{
            holder.setGone(R.id.rlMe,true)
        }

        holder.setText(com.ixlavia.cloud.R.id.tvTime,item.createdTime)
        holder.setText(com.ixlavia.cloud.R.id.tvContent,item.content)
        val ratingBar = holder.getView<ScaleRatingBar>(com.ixlavia.cloud.R.id.ratingBar)
        // toFloat runs only after score is non-empty and NumRegexUtils.isNumber accepts it, and
        // the !! relies on the non-empty check.
        if (!TextUtils.isEmpty(item.score)&& NumRegexUtils.isNumber(item.score)){
            val rating  = item.score!!.toFloat()
            ratingBar.rating = rating
            val ratingDes = holder.getView<TextView>(R.id.ratingDes)
            ratingDes.visibility = View.VISIBLE
            // Label text is set only for the exact values 1F to 5F. For example, score "4" gives
            // 4F and the fourth label, while "4.5" matches no branch and only moves the stars.
            when (rating) {
                1F -> ratingDes.text="很差"
                2F -> ratingDes.text="差"
                3F -> ratingDes.text="一般"
                4F -> ratingDes.text="好"
                5F -> ratingDes.text="很好"
            }

        }else{
            // When the score is missing, the ratingBar is cleared and the label
            // is hidden.
            ratingBar.rating = 0F
            holder.getView<TextView>(R.id.ratingDes).visibility=View.GONE
        }

    }

}

/*
 * Binds one course row: cover image, name, open and end dates, a colored status tag, and a check
 * mark on the row whose id equals selectedId. Tapping a row posts that course on the
 * change_class_period bus channel, which CourseSelectActivity observes so that it can close.
 */
package com.ixlavia.app.module.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CourseItemInfoBean
import com.ixlavia.app.util.convertToFormattedDate
import com.ixlavia.base.GlideApp
import com.jeremyliao.liveeventbus.LiveEventBus

class CourseSelectAdapter :
    BaseQuickAdapter<CourseItemInfoBean, BaseViewHolder>(R.layout.item_select_course) {

    /**
     * Set by the activity from its intent; when it is null, no row with a non-null id gets the
     * check mark.
     */
    var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: CourseItemInfoBean) {
        GlideApp.with(context).load(item.classPic).fallback(R.mipmap.app_default_group_image)
            .error(R.mipmap.app_default_group_image).into(holder.getView<ImageView>(R.id.course_icon))
        val courseNameView = holder.getView<TextView>(R.id.course_name)
        val courseStartTimeView = holder.getView<TextView>(R.id.course_start_time)
        val courseEndTimeView = holder.getView<TextView>(R.id.course_end_time)
        val courseTagView = holder.getView<SuperButton>(R.id.course_icon_tag)
        val selectedView = holder.getView<ImageView>(R.id.selected_id)

        // Green is the default tag color and is kept for any status other than 1, 2 or 3.
        courseTagView.setShapeSolidColor(context.resources.getColor(R.color.theme_green)).setUseShape()

        if (selectedId == item.id) {
            selectedView.visibility = View.VISIBLE
        } else {
            selectedView.visibility = View.GONE
        }

        // These codes match SERVICE_STATUS_ING, SERVICE_STATUS_FINISHED and CLASS_STATUS_FINISHED.
        when (item.classStatus) {
            "1" -> {
                courseTagView.text = "服务中"
                courseTagView.setShapeSolidColor(context.resources.getColor(R.color.color_new_blue))
            }

            "2" -> {
                courseTagView.text = "服务完成"
                courseTagView.setShapeSolidColor(context.resources.getColor(R.color.theme_green))
            }

            "3" -> {
                courseTagView.text = "已结业"
                courseTagView.setShapeSolidColor(context.resources.getColor(R.color.gray))
            }
        }
        // Called again so that the color chosen above is applied to the button's shape.
        courseTagView.setUseShape()
        courseNameView.text = item.className
        // A missing time shows as " --" after the label instead of a formatted date.
        courseStartTimeView.text = "开班：${item.classOpenTime?.convertToFormattedDate() ?: " --"}"
        courseEndTimeView.text = "结业：${item.classWindingTime?.convertToFormattedDate() ?: " --"}"

        // The whole row is the click target, and the posted bean is the one bound here.
        holder.itemView.setOnClickListener {
            LiveEventBus.get("change_class_period", CourseItemInfoBean::class.java)
                .post(item)
        }
    }
}

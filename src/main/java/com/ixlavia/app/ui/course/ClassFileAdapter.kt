/*
 * Binds each ActivityContentResultBean into an item_course_class_file row: a coloured tag for
 * must-study or optional content, a cover and label chosen by dataType, and a highlight foreground
 * on the row whose id equals selectedID. Clicking a row shows a toast with its name, hands the
 * item to CourseManager and records its id as selected. The whole list is redrawn only when the
 * clicked item is video or audio.
 */
package com.ixlavia.app.ui.course

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.util.ToastUtil
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.GlideApp

/**
 * selectedID is public and mutable; the click handler overwrites it, and a caller that sets it
 * must also rebind the rows for the highlight to move.
 */
class ClassFileAdapter(var selectedID: String?) :
    BaseQuickAdapter<ActivityContentResultBean, BaseViewHolder>(R.layout.item_course_class_file) {

    override fun convert(holder: BaseViewHolder, item: ActivityContentResultBean) {
        // The 11sp size is converted to pixels once per bind and shared by both tag spans.
        val textSize = DpOrPxUtils.sp2px(BaseApplication.CONTEXT, 11)
        // Must-learn items get an orange span background and others a dark grey one, both with
        // white text, followed by two plain spaces.
        if(item.checkIsMustLearn()){
            holder.getView<TextView>(R.id.class_file_tag)
                    .setText(Spanny().append(
                            BaseApplication.CONTEXT.resources.getText(R.string.must_study),
                            RoundedBackgroundSpanNew(
                                    Color.parseColor("#FF9424"),
                                    Color.parseColor("#FFFFFF"),
                                    DpOrPxUtils.dip2px(BaseApplication.CONTEXT,2f),
                                    DpOrPxUtils.dip2px(BaseApplication.CONTEXT,2f),
                                    textSize.toInt()
                            )
                    ).append("  "))
        }else{
            holder.getView<TextView>(R.id.class_file_tag)
                    .setText(Spanny().append(
                            BaseApplication.CONTEXT.resources.getText(R.string.not_must_study),
                            RoundedBackgroundSpanNew(
                                    Color.parseColor("#3B3B3B"),
                                    Color.parseColor("#FFFFFF"),
                                    DpOrPxUtils.dip2px(BaseApplication.CONTEXT,2f),
                                    DpOrPxUtils.dip2px(BaseApplication.CONTEXT,2f),
                                    textSize.toInt()
                            )
                    ).append("  "))
        }
        // Both branches assign the foreground because holders are recycled; without the null
        // branch a reused row would keep an old highlight.
        if (selectedID == item.id) {
            holder.getView<ImageView>(R.id.class_file_cover).foreground =
                BaseApplication.CONTEXT.resources.getDrawable(R.drawable.fg_class_file)
        } else {
            holder.getView<ImageView>(R.id.class_file_cover).foreground = null
        }
        // Any pending Glide request is cleared first, so an earlier load for this recycled view
        // cannot later overwrite the local cover set by the non-video branches.
        GlideApp.with(context).clear(holder.getView<ImageView>(R.id.class_file_cover))
        // Only dataType "1" or "2" loads a remote cover, with a placeholder, and hides the type
        // icon and name; every other type uses a fixed local background.
        if (item.dataType == "1" || item.dataType == "2") {
            GlideApp.with(context)
                .load(item.classroomCover)
                .placeholder(R.mipmap.course_video_default_placeholder)
                .into(holder.getView<ImageView>(R.id.class_file_cover))
            holder.setGone(R.id.class_file_type_icon, true)
            holder.setGone(R.id.class_file_name, true)
        } else if (item.dataType == "4") {
            holder.setGone(R.id.class_file_type_icon, false)
            holder.setImageResource(R.id.class_file_type_icon, R.drawable.class_file_ppt_icon)
            holder.setGone(R.id.class_file_name, false)
            holder.setText(R.id.class_file_name, BaseApplication.CONTEXT.getText(R.string.ppt))
            holder.setImageResource(R.id.class_file_cover, R.mipmap.class_file_ppt_bg)
        } else if (item.dataType == "7") {
            holder.setGone(R.id.class_file_type_icon, false)
            holder.setImageResource(
                R.id.class_file_type_icon,
                R.drawable.class_file_online_test_icon
            )
            holder.setGone(R.id.class_file_name, false)
            holder.setText(R.id.class_file_name, BaseApplication.CONTEXT.getText(R.string.test))
            holder.setImageResource(R.id.class_file_cover, R.mipmap.class_file_online_test_bg)
        } else if (item.dataType == "6") {
            holder.setGone(R.id.class_file_type_icon, false)
            holder.setImageResource(R.id.class_file_type_icon, R.drawable.class_file_homework_icon)
            holder.setGone(R.id.class_file_name, false)
            holder.setText(R.id.class_file_name, BaseApplication.CONTEXT.getText(R.string.homework))
            holder.setImageResource(R.id.class_file_cover, R.mipmap.class_file_homework_bg)
        } else {
            // Catch-all branch with a book icon: "3" shows the article label, "11" the office_face
            // label, and any other value, such as "5", the generic file label.
            holder.setGone(R.id.class_file_type_icon, false)
            holder.setImageResource(R.id.class_file_type_icon, R.drawable.class_file_book_icon)
            holder.setGone(R.id.class_file_name, false)
            if (item.dataType == "3") {
                holder.setText(R.id.class_file_name, BaseApplication.CONTEXT.getText(R.string.article))
            }else if(item.dataType == "11"){
                holder.setText(R.id.class_file_name, BaseApplication.CONTEXT.getText(R.string.office_face))
            } else {
                holder.setText(R.id.class_file_name, BaseApplication.CONTEXT.getText(R.string.file))
            }
            holder.setImageResource(R.id.class_file_cover, R.mipmap.class_file_book_bg)
        }
        // The listener is reset on each bind so it captures the item currently shown in this
        // holder.
        holder.getView<ViewGroup>(com.ixlavia.cloud.R.id.container).setOnClickListener {
            ToastUtil.ShowMsg(BaseApplication.CONTEXT, "点击了课件 ${item.contentName}", 5_000)
            CourseManager.handleClassFileListItemClick(item)
            selectedID = item.id
            // selectedID changes on every click, but rows are redrawn only for video or audio
            // items; after other clicks the visible highlight stays until the rows are next bound.
            if (item.checkIsVideoOrAudio()) notifyDataSetChanged()
        }
    }

}

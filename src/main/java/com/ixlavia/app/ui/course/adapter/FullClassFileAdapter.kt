/*
 * Binds each ActivityContentResultBean to a rounded card that shows three things: a badge saying
 * whether the item must be studied, a highlight frame when the id equals selectedId, and a cover
 * chosen by dataType. Types 1 and 2 load classroomCover through Glide. Every other type gets a
 * local background, an icon and a label. Tapping a card shows a toast, and if the list holds more
 * than one item it also passes the item to CourseManager. In both cases the constructor's parent
 * view then goes to Utils.removeViewFormParent.
 */
package com.ixlavia.app.ui.course.adapter

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.ui.course.RoundedBackgroundSpanNew
import com.ixlavia.app.ui.course.Utils
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.util.ToastUtil
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.GlideApp

class FullClassFileAdapter(val parent: View,val selectedId:String?):BaseQuickAdapter<ActivityContentResultBean,BaseViewHolder>(R.layout.full_item_course_class_file) {

    override fun convert(holder: BaseViewHolder, item: ActivityContentResultBean) {

        // Clips the card to a rectangle with 2 dp corners. The outline reads the view's current
        // size whenever it is queried, so it follows later layout changes.
        holder.itemView.outlineProvider = object :ViewOutlineProvider(){
            override fun getOutline(view: View, outline: Outline) {
                val radius= BaseApplication.CONTEXT.resources.getDimension(R.dimen.dimen_2_dp)
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }

        }

        holder.itemView.clipToOutline=true

        val fontSize = DpOrPxUtils.sp2px(BaseApplication.CONTEXT, 11)
        // Both branches build the same badge and differ only in label and background colour. The
        // two trailing spaces pad the badge on the right inside the TextView.
        if (item.checkIsMustLearn()){
            holder.getView<TextView>(R.id.class_file_tag).text=Spanny()
                .append(BaseApplication.CONTEXT.resources.getText(R.string.must_study),
                    RoundedBackgroundSpanNew(Color.parseColor("#FF9424"), Color.parseColor("#FFFFFF"),
                        DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f), DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f),
                        fontSize.toInt()))
                .append("  ")
        }else{
            holder.getView<TextView>(R.id.class_file_tag).text=Spanny()
                .append(BaseApplication.CONTEXT.resources.getText(R.string.not_must_study),
                    RoundedBackgroundSpanNew(Color.parseColor("#3B3B3B"), Color.parseColor("#FFFFFF"),
                        DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f), DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f),
                        fontSize.toInt()))
                .append("  ")
        }
        //显示选中框
        if (selectedId==item.id){
            // The else branch clears the frame because holders are recycled. A null selectedId
            // also matches items whose id is null.
            holder.getView<ImageView>(R.id.class_file_cover).foreground =BaseApplication.CONTEXT.resources.getDrawable(R.drawable.fg_class_file)
        }else{
            holder.getView<ImageView>(R.id.class_file_cover).foreground =null
        }

        // Cancels any pending load on this recycled ImageView first, so an old network image
        // cannot land on top of the local background set below.
        GlideApp.with(context).clear(holder.getView<ImageView>(R.id.class_file_cover))
        // Types 1 and 2 hide the icon and the label and show only the loaded cover, with a
        // placeholder shown until the image arrives.
        if (item.dataType=="1"||item.dataType=="2"){
            GlideApp.with(context).load(item.classroomCover).placeholder(R.mipmap.course_video_default_placeholder).into(holder.getView<ImageView>(R.id.class_file_cover))

            holder.setGone(R.id.class_file_type_icon,true)
            holder.setGone(R.id.class_file_name,true)
        }else if(item.dataType=="4"){
            holder.setGone(R.id.class_file_type_icon,false)
            holder.setImageResource(R.id.class_file_type_icon,R.drawable.class_file_ppt_icon)
            holder.setGone(R.id.class_file_name,false)
            holder.setText(R.id.class_file_name,BaseApplication.CONTEXT.getText(R.string.ppt))
            holder.setImageResource(R.id.class_file_cover,R.mipmap.class_file_ppt_bg)
        }else if(item.dataType=="7"){
            holder.setGone(R.id.class_file_type_icon,false)
            holder.setImageResource(R.id.class_file_type_icon,R.drawable.class_file_online_test_icon)
            holder.setGone(R.id.class_file_name,false)
            holder.setText(R.id.class_file_name,BaseApplication.CONTEXT.getText(R.string.test))
            holder.setImageResource(R.id.class_file_cover,R.mipmap.class_file_online_test_bg)
        }else if(item.dataType=="6"){
            holder.setGone(R.id.class_file_type_icon,false)
            holder.setImageResource(R.id.class_file_type_icon,R.drawable.class_file_homework_icon)
            holder.setGone(R.id.class_file_name,false)
            holder.setText(R.id.class_file_name,BaseApplication.CONTEXT.getText(R.string.homework))
            holder.setImageResource(R.id.class_file_cover,R.mipmap.class_file_homework_bg)
        }else{
            holder.setGone(R.id.class_file_type_icon,false)
            holder.setImageResource(R.id.class_file_type_icon,R.drawable.class_file_book_icon)
            holder.setGone(R.id.class_file_name,false)
            if (item.dataType=="3"){
                holder.setText(R.id.class_file_name,BaseApplication.CONTEXT.getText(R.string.article))
            }else if(item.dataType=="11"){
                holder.setText(R.id.class_file_name,BaseApplication.CONTEXT.getText(R.string.office_face))
            }else{
                holder.setText(R.id.class_file_name,BaseApplication.CONTEXT.getText(R.string.file))
            }
            holder.setImageResource(R.id.class_file_cover,R.mipmap.class_file_book_bg)
            }

        holder.getView<ViewGroup>(com.ixlavia.cloud.R.id.container).setOnClickListener {
            // With at most one item, the click shows a toast only and never reaches CourseManager.
            if (itemCount <= 1) {
                ToastUtil.ShowMsg(BaseApplication.CONTEXT, "正在播放当前课件", 5000)
            } else {
                ToastUtil.ShowMsg(BaseApplication.CONTEXT, "点击了课件 ${item.contentName}", 5000)
                CourseManager.handleClassFileListItemClick(item)
            }

            // Runs after either branch, so every tap on a card also hands the constructor's parent
            // view to Utils.removeViewFormParent.
            Utils.removeViewFormParent(parent)
        }

    }
}

/*
 * Binds a third-level course catalogue node to its row. The lesson's type code picks an icon, a
 * coloured type label and its text. The row also shows the lesson name and a formatted duration.
 * When the provider was built with open type 1, it adds a learning-progress label and a completion
 * icon. The owning node adapter creates the provider with that open type, which stays fixed for
 * the provider's life, and calls convert for each node of view type 2. timeParse turns the
 * duration field, read as milliseconds, into minutes and seconds for the time label.
 */
package com.ixlavia.app.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CourseCatalogueThreeBean
import com.ixlavia.app.util.NumRegexUtils
import java.text.DecimalFormat

class CourseCatalogueThreeProvider constructor(openType:Int):BaseNodeProvider() {
    /**
     * Set once in init from the constructor argument; 1 turns on the progress label and icon in
     * convert, and any other value hides both.
     */
    val openType: Int
    override val layoutId: Int
        get() = R.layout.item_course_catalogue_three

    /**
     * The node adapter routes nodes of view type 2 to this provider, and convert casts every such
     * node to CourseCatalogueThreeBean.
     */
    override val itemViewType: Int
        get() = 2

    init {
        this.openType = openType
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val entity = data as CourseCatalogueThreeBean
        // Each code from "1" to "12" sets icon, colour and label text together; a null or unknown
        // code sets none of them, leaving the type views as they were.
        if(entity.classroomType =="1"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_sp)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF9424"))
            helper.setText(R.id.tvClassType,"视频")
        }else if(entity.classroomType =="2"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_yp)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF9424"))
            helper.setText(R.id.tvClassType,"音频")
        }else if(entity.classroomType =="3"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_wz)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FFC224"))
            helper.setText(R.id.tvClassType,"文章")
        }else if(entity.classroomType =="4"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_wd)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FFC224"))
            helper.setText(R.id.tvClassType,"文档")
        }else if(entity.classroomType =="5"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_xxms)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF6724"))
            helper.setText(R.id.tvClassType,"压缩")
        }else if(entity.classroomType =="6"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_zy)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FFC224"))
            helper.setText(R.id.tvClassType,"作业")
        }else if(entity.classroomType =="7"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_cy)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FFC224"))
            helper.setText(R.id.tvClassType,"测验")
        }
        else if(entity.classroomType =="8"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_tp)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF9424"))
            helper.setText(R.id.tvClassType,"图片")
        }
        else if(entity.classroomType =="9"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_zb)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF9424"))
            helper.setText(R.id.tvClassType,"直播")
        }
        else if(entity.classroomType =="10"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_ezb)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF9424"))
            helper.setText(R.id.tvClassType,"直播")
        }
        else if(entity.classroomType =="11"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_xxms)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF6724"))
            helper.setText(R.id.tvClassType,"面授")
        }
        else if(entity.classroomType =="12"){
            helper.setImageResource(R.id.ivClassType,R.mipmap.ic_xxms)
            helper.setTextColor(R.id.tvClassType, Color.parseColor("#FF6724"))
            helper.setText(R.id.tvClassType,"实操")
        }
        helper.setText(R.id.tvThree,entity.name)
        // The duration is shown only when it is a non-empty number other than "0", so the toLong
        // below only sees text that passed isNumber; otherwise the label is cleared and hidden.
        if(entity.classroomDuration.isNullOrEmpty()||!NumRegexUtils.isNumber(entity.classroomDuration)){
            helper.setText(R.id.tvTime,"")
            helper.setGone(R.id.tvTime,true)
        }else if("0"==entity.classroomDuration){
            helper.setText(R.id.tvTime,"")
            helper.setGone(R.id.tvTime,true)
        }else{
            helper.setGone(R.id.tvTime,false)
            helper.setText(R.id.tvTime, "${timeParse(entity.classroomDuration!!.toLong())} | " )
        }
        // Progress is shown only in open type 1; type 11 rows get a fixed join label, and all
        // other rows get a learned or not-learned label.
        if(openType==1){
            helper.setGone(R.id.tvProgress,false)
            if(entity.classroomType=="11") {
                // For type 11 only, whether learnProcess is empty decides the icon; the label text
                // is the same either way.
                if (entity.learnProcess.isNullOrEmpty()) {
                    helper.setGone(R.id.ivProgress, true)
                    helper.setText(R.id.tvProgress, "参加面授")
                } else {
                    helper.setGone(R.id.ivProgress, false)
                    helper.setText(R.id.tvProgress, "参加面授")
                }
            }else{
                if (entity.learnProcess.isNullOrEmpty()) {
                    helper.setGone(R.id.ivProgress, true)
                    helper.setText(R.id.tvProgress, "未学习")
                } else {
                    // Values under 1 are cut to their first three characters, e.g. "0.56" shows as
                    // 0.5%, and the completion icon stays hidden.
                    if (entity.learnProcess!!.toDouble() < 1) {
                        helper.setGone(R.id.ivProgress, true)
                        helper.setText(R.id.tvProgress, "已学习" + entity.learnProcess!!.take(3) + "%")
                    } else {
                        // From 1 upward the value is rounded to one decimal, e.g. 45 gives "45.0"
                        // and 99.96 gives "100.0"; only the exact text "100.0" shows the
                        // completion icon.
                        var decimalFormat = DecimalFormat("#.0")
                        var retult = decimalFormat.format(entity.learnProcess!!.toDouble())
                        helper.setText(R.id.tvProgress, "已学习" + retult + "%")
                        if (retult == "100.0") {
                            helper.setGone(R.id.ivProgress, false)
                        } else {
                            helper.setGone(R.id.ivProgress, true)
                        }
                    }
                }
            }

        }else{
            helper.setGone(R.id.ivProgress,true)
            helper.setGone(R.id.tvProgress,true)
        }
        // isLearning alone decides whether the last-learned marker is visible on this row.
        if(entity.isLearning){
            helper.setGone(R.id.llLastLearn,false)
        }else{
            helper.setGone(R.id.llLastLearn,true)
        }

    }

    /**
     * Splits milliseconds into whole minutes and a remainder rounded to seconds, leaving out each
     * zero part; e.g. 125000 gives minute 2 and remainder 5000, so second 5 and "2分5秒", while
     * 60000 gives "1分".
     */
    private fun timeParse(duration: Long): String {
        var time = ""
        var minute = duration / 60000
        var seconds = duration % 60000
        var second = Math.round(seconds.toFloat() / 1000)
        if (minute != 0L) {
            time += minute.toString() + "分"
        }
        if (second != 0) {
            time += second.toString() + "秒"
        }
        return time

    }
}

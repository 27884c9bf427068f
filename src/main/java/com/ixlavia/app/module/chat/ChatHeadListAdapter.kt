/*
 * Binds each TeacherInfoBean into a list row by showing the nickname, putting the role name on a
 * tag button and loading the head image into the avatar view. The tag's gradient colours are
 * chosen by matching roleName against the six role constants. BaseQuickAdapter calls convert for
 * each row it binds, and every branch sets both gradient colours, so a recycled row never keeps
 * the previous item's tag colours.
 */
package com.ixlavia.app.module.chat

import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TeacherInfoBean
import com.ixlavia.base.GlideApp

/**
 * Role names are matched to roleName by exact string equality, so a role name that differs in any
 * character falls through to the grey default.
 */
const val TYPE_ONE = "招生老师"
const val TYPE_TOW = "班主任"
const val TYPE_THREE = "考务老师"
const val TYPE_FOUR = "认证老师"
const val TYPE_FINE = "考评老师"
const val TYPE_SIX = "辅导老师"

class ChatHeadListAdapter : BaseQuickAdapter<TeacherInfoBean, BaseViewHolder>(R.layout.item_head_chat_person) {

    override fun convert(holder: BaseViewHolder, item: TeacherInfoBean) {
        holder.getView<TextView>(R.id.person_name).text = item.nickName
        val sb = holder.getView<SuperButton>(R.id.person_tag)
        sb.text = item.roleName

        // Tag gradient colour depends on the teacher's role
        when (item.roleName) {
            TYPE_ONE -> {
                sb.setShapeGradientStartColor(context.resources.getColor(R.color.teacher_green_start))
                sb.setShapeGradientEndColor(context.resources.getColor(R.color.teacher_green))
            }
            TYPE_TOW -> {
                sb.setShapeGradientStartColor(context.resources.getColor(R.color.teacher_blue_start))
                sb.setShapeGradientEndColor(context.resources.getColor(R.color.teacher_blue_end))
            }
            TYPE_THREE -> {
                sb.setShapeGradientStartColor(context.resources.getColor(R.color.teacher_kaowu_blue_start))
                sb.setShapeGradientEndColor(context.resources.getColor(R.color.teacher_kaowu_blue_end))
            }
            TYPE_FOUR -> {
                sb.setShapeGradientStartColor(context.resources.getColor(R.color.teacher_origin_start))
                sb.setShapeGradientEndColor(context.resources.getColor(R.color.teacher_origin_end))
            }
            TYPE_FINE -> {
                sb.setShapeGradientStartColor(context.resources.getColor(R.color.teacher_color_z_start))
                sb.setShapeGradientEndColor(context.resources.getColor(R.color.teacher_color_z_end))
            }
            TYPE_SIX -> {
                sb.setShapeGradientStartColor(context.resources.getColor(R.color.teacher_yellow_start))
                sb.setShapeGradientEndColor(context.resources.getColor(R.color.teacher_yellow_end))
            }
            else -> {
                sb.setShapeGradientStartColor(context.resources.getColor(android.R.color.darker_gray))
                sb.setShapeGradientEndColor(context.resources.getColor(android.R.color.darker_gray))
            }
        }

        sb.setShapeGradientAngle(270)
        // This runs after the colours and the angle are set, so the shape is built with all of
        // them applied.
        sb.setUseShape()

        // A null headImg shows the default image through fallback, and a failed load shows the
        // same image through error.
        GlideApp.with(context).load(item.headImg)
                .fallback(R.mipmap.app_default_image)
                .error(R.mipmap.app_default_image)
                .into(holder.getView<ImageView>(R.id.person_avatar))
    }

}

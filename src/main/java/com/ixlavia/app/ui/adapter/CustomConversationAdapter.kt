package com.ixlavia.app.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.util.ColorGenerator
import com.ixlavia.app.view.ContactAttachment
import com.ixlavia.app.view.GoodsAttachment
import com.ixlavia.app.view.ImFaqAttachment
import com.ixlavia.app.view.ProjectAttachment
import com.ixlavia.app.view.ServiceAttachment
import com.ixlavia.app.view.TextDrawable
import com.ixlavia.base.GlideApp
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import java.text.SimpleDateFormat
import java.util.Locale

class CustomConversationAdapter : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_custom_conversation) {
    //会话ID对应的文字头像颜色map
    private val randomColors: MutableMap<String, Int> by lazy { mutableMapOf() }

    fun setRandomColors(map: Map<String, Int>) {
        for (key in map.keys){
            this.randomColors[key] =map[key]!!
        }
    }

    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        if (item.isStickTop) holder.setBackgroundColor(R.id.rlConversation, Color.parseColor("#F9FCFF"))
        else holder.setBackgroundColor(R.id.rlConversation, Color.parseColor("#FFFFFF"))
        if (item.sessionType == SessionTypeEnum.P2P) {
            //1V1的会话
            if (item.msgType == MsgTypeEnum.custom) {
                if (item.attachment is ServiceAttachment) {
                    holder.setGone(com.ixlavia.cloud.R.id.ivTeamType,false)
                    holder.setImageResource(com.ixlavia.cloud.R.id.ivTeamType,R.mipmap.ic_fwh)
                }
                else {
                    holder.setGone(com.ixlavia.cloud.R.id.ivTeamType,true)
                }
            } else {
                holder.setGone(com.ixlavia.cloud.R.id.ivTeamType,true)
            }
            val userInfo = item.userInfo
            if (userInfo != null) {
                if (userInfo.avatar.isNullOrEmpty()){
                    //无头像，用名称末两位生成文字头像
                    holder.setGone(R.id.rivConversationHead,true)
                    holder.setGone(R.id.rivConversationHead2,false)
                    holder.setGone(R.id.rivConversationHead3,true)
                    var character =""
                    //有备注备注之
                    if (item.friendInfo!=null){
                        if (item.friendInfo.alias.isNullOrEmpty()){
                            character = if (userInfo.name.isEmpty()) {
                                if (userInfo.account.length>=3){
                                    userInfo.account.substring(userInfo.account.length-2,userInfo.account.length)
                                }else{
                                    userInfo.account
                                }
                            }else{
                                if (userInfo.name.length>=3){
                                    userInfo.name.substring(userInfo.name.length-2,userInfo.name.length)
                                }else{
                                    userInfo.name
                                }
                            }
                        }else{
                            character = if (item.friendInfo.alias.length>=3){
                                item.friendInfo.alias.substring(item.friendInfo.alias.length-2,item.friendInfo.alias.length)
                            }else{
                                item.friendInfo.alias
                            }
                        }
                    }else{
                        character = if (userInfo.name.isEmpty()) {
                            if (userInfo.account.length>=3){
                                userInfo.account.substring(userInfo.account.length-2,userInfo.account.length)
                            }else{
                                userInfo.account
                            }
                        }else{
                            if (userInfo.name.length>=3){
                                userInfo.name.substring(userInfo.name.length-2,userInfo.name.length)
                            }else{
                                userInfo.name
                            }
                        }
                    }
                    if (randomColors.isNotEmpty()){
                        if (randomColors.containsKey(item.contactId)){
                            val textDrawable: TextDrawable = TextDrawable.builder()
                                .buildRoundRect(character, randomColors[item.contactId]!!, 7)
                            holder.getView<ImageView>(R.id.rivConversationHead2).setImageDrawable(textDrawable)
                        }else{
                            randomColors[item.contactId] = ColorGenerator.MATERIAL.getRandomColor()

                            val textDrawable: TextDrawable = TextDrawable.builder()
                                .buildRoundRect(character, randomColors[item.contactId]!!, 7)
                            holder.getView<ImageView>(R.id.rivConversationHead2).setImageDrawable(textDrawable)
                        }
                    }
                }else{

                    if (userInfo.account.startsWith("s_")){
                        holder.setGone(R.id.rivConversationHead,true)
                        holder.setGone(R.id.rivConversationHead2,true)
                        holder.setGone(R.id.rivConversationHead3,false)
                        GlideApp.with(context)
                            .load(userInfo.avatar)
                            .fallback(R.mipmap.app_default_image)
                            .error(R.mipmap.app_default_image)
                            .into(holder.getView<ImageView>(R.id.rivConversationHead3))
                    }else{
                        holder.setGone(R.id.rivConversationHead,false)
                        holder.setGone(R.id.rivConversationHead2,true)
                        holder.setGone(R.id.rivConversationHead3,true)
                        GlideApp.with(context)
                            .load(userInfo.avatar)
                            .fallback(R.mipmap.app_default_image)
                            .error(R.mipmap.app_default_image)
                            .into(holder.getView<ImageView>(R.id.rivConversationHead))

                    }
                }

                //有备注备注之
                if (item.friendInfo!=null){
                    if (!item.friendInfo.alias.isNullOrEmpty()){
                        holder.setText(R.id.tvConversationName,item.friendInfo.alias)
                    }else{
                        holder.setText(R.id.tvConversationName,userInfo.name.ifEmpty { userInfo.account })
                    }
                }else{
                    holder.setText(R.id.tvConversationName,userInfo.name.ifEmpty { userInfo.account })
                }
            }
        } else if (item.sessionType == SessionTypeEnum.Team) {
            //群聊
            val teamInfo = item.teamInfo
            if (teamInfo != null) {
                if (!teamInfo.extServer.isNullOrEmpty()){
                    val teamServerBean = GsonUtils.fromJson(
                        teamInfo.extServer,
                        TeamServerBean::class.java
                    )
                    if (teamServerBean!=null){
                        when (teamServerBean.type) {
                            "CLASS" -> {
                                holder.setGone(com.ixlavia.cloud.R.id.ivTeamType,false)
                                holder.setImageResource(com.ixlavia.cloud.R.id.ivTeamType,R.mipmap.ic_bjq)
                            }
                            else -> holder.setGone(com.ixlavia.cloud.R.id.ivTeamType,true)
                        }
                    }else{
                        holder.setGone(com.ixlavia.cloud.R.id.ivTeamType,true)
                    }
                }else{
                    holder.setGone(com.ixlavia.cloud.R.id.ivTeamType,false)
                    holder.setImageResource(com.ixlavia.cloud.R.id.ivTeamType,R.mipmap.ic_hyq)
                }

                if (teamInfo.icon.isNullOrEmpty()){
                    //无头像，用群名末两位生成文字头像
                    holder.setGone(R.id.rivConversationHead,true)
                    holder.setGone(R.id.rivConversationHead2,false)
                    holder.setGone(R.id.rivConversationHead3,true)
                    var character =""
                    character = if (teamInfo.name.length>=3){
                        teamInfo.name.substring(teamInfo.name.length-2,teamInfo.name.length)
                    }else{
                        teamInfo.name
                    }
                    if (randomColors.isNotEmpty()){
                        if (randomColors.containsKey(item.contactId)){
                            val textDrawable: TextDrawable = TextDrawable.builder()
                                .buildRoundRect(character, randomColors[item.contactId]!!, 7)
                            holder.getView<ImageView>(R.id.rivConversationHead2).setImageDrawable(textDrawable)
                        }else{
                            randomColors[item.contactId] = ColorGenerator.MATERIAL.getRandomColor()
                            val textDrawable: TextDrawable = TextDrawable.builder()
                                .buildRoundRect(character, randomColors[item.contactId]!!, 7)
                            holder.getView<ImageView>(R.id.rivConversationHead2).setImageDrawable(textDrawable)
                        }
                    }
                }else{
                    holder.setGone(R.id.rivConversationHead,false)
                    holder.setGone(R.id.rivConversationHead2,true)
                    holder.setGone(R.id.rivConversationHead3,true)
                    GlideApp.with(context)
                        .load(teamInfo.icon)
                        .fallback(R.mipmap.app_default_image)
                        .error(R.mipmap.app_default_image)
                        .into(holder.getView<ImageView>(R.id.rivConversationHead))
                }

                holder.setText(R.id.tvConversationName,teamInfo.name)
            }
        }
        if (item.msgType == MsgTypeEnum.custom) {
            if (item.attachment is ServiceAttachment) holder.setText(R.id.tvConversationContent,"[服务号消息]")
            else if (item.attachment is GoodsAttachment) holder.setText(R.id.tvConversationContent,"[培训项目]")
            else if (item.attachment is ContactAttachment) holder.setText(R.id.tvConversationContent,"[项目内容]")
            else if (item.attachment is ProjectAttachment) holder.setText(R.id.tvConversationContent,"[项目内容]")
            else if (item.attachment is ImFaqAttachment) holder.setText(R.id.tvConversationContent,"[FAQ消息]")
            else holder.setText(R.id.tvConversationContent,item.content)
        } else {
            holder.setText(R.id.tvConversationContent,item.content)
        }
        holder.setText(R.id.tvConversationTime,TimeUtils.millis2String(item.time, SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINESE)))

        if (item.unreadCount>0){
            holder.setGone(com.ixlavia.cloud.R.id.rlRedPointMsg,false)
            holder.setText(com.ixlavia.cloud.R.id.tvRedPointMsgNum,item.unreadCount.toString())
        }else{
            holder.setGone(com.ixlavia.cloud.R.id.rlRedPointMsg,true)
        }
    }

}

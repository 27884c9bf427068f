/*
 * Shows a centered popup that previews a project card and who will receive it: one friend, one
 * group, or a horizontal list of several. On Send, it sends the card to each recipient as a custom
 * chat message, followed by a plain text note when one was typed. onCreate fills the views from
 * the constructor arguments and wires both buttons, and shareType picks whether contacts or groups
 * are used. A single-recipient send closes the dialog from its own callback. Multi-recipient sends
 * share a counter and a flag that onShareSendDone reads, so the dialog closes only after every
 * card send has reported back.
 */
package com.ixlavia.app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.SuperButton
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SelectContactBean
import com.ixlavia.app.data.bean.SelectGroupBean
import com.ixlavia.app.data.bean.ShareProjectBean
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.ui.adapter.ShareFriendAdapter
import com.ixlavia.app.ui.adapter.ShareGroupAdapter
import com.ixlavia.app.view.ProjectAttachment
import com.ixlavia.base.GlideApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.xw.repo.XEditText

class ShareProjectDialog(context: Context, private val shareType: String?, private val selectContacts: List<SelectContactBean>?, private val selectGroups: List<SelectGroupBean>?, private val projectBean: ShareProjectBean?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_share_project

    // Called once per finished card send. The last one closes the dialog if any card was sent.
    private fun onShareSendDone(pending: AtomicInteger, sent: AtomicBoolean) {
        // decrementAndGet makes the count-down and the zero test one atomic step. Only the
        // callback that completes last can see 0, so the close block runs at most once per Send
        // press.
        if (pending.decrementAndGet() == 0 && sent.get()) {
            // The chat callbacks are not assumed to arrive on the main thread, so the toast, the
            // event posts and dismiss are all moved onto the UI thread.
            ThreadUtils.runOnUiThread(java.lang.Runnable {
                SmartToast.showInCenter("发送成功")
                // Two app-wide events tell listeners that a share finished and that the
                // conversation list should reload. The single-recipient success handlers post the
                // same pair.
                LiveEventBus.get("do_share_done", Boolean::class.java).post(true)
                LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)
                dismiss()
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The preview branches on shareType. "1" shows contacts and "2" shows groups. For any
        // other value only the project card is filled in.
        if (shareType == "1") {
            if (!selectContacts.isNullOrEmpty()) {
                if (selectContacts.size == 1) {
                    findViewById<LinearLayout>(R.id.llPerson).visibility = View.VISIBLE
                    // takeIf keeps the block from running unless userInfo is present, which is
                    // what makes the userInfo!! uses below hold.
                    selectContacts[0].friendInfo?.takeIf { it.userInfo != null }?.run {
                        // The display name falls back in order: alias, then the user's name, then
                        // the account id.
                        if (alias.isNullOrEmpty()) {
                            if (userInfo!!.name.isEmpty()) {
                                findViewById<TextView>(R.id.tvPersonName).text = userInfo!!.account
                            } else {
                                findViewById<TextView>(R.id.tvPersonName).text = userInfo!!.name
                            }
                        } else {
                            findViewById<TextView>(R.id.tvPersonName).text = alias
                        }
                        if (userInfo!!.avatar.isNullOrEmpty()) {
                            findViewById<RoundedImageView>(R.id.rivPersonHead).setImageResource(R.mipmap.app_default_user_image)
                        } else {
                            GlideApp.with(context)
                                .load(userInfo!!.avatar)
                                .fallback(R.mipmap.app_default_user_image)
                                .error(R.mipmap.app_default_user_image)
                                .into(findViewById<RoundedImageView>(R.id.rivPersonHead))
                        }

                    }

                } else {
                    // With more than one contact, the single-person row stays unused and the
                    // shared recyclerView lists every selected contact horizontally.
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    val adapter = ShareFriendAdapter()
                    val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    adapter.setList(selectContacts)
                }
            }
        } else if (shareType == "2") {
            if (!selectGroups.isNullOrEmpty()) {
                if (selectGroups.size == 1) {
                    findViewById<LinearLayout>(R.id.llGroup).visibility = View.VISIBLE
                    // If the only selected group has a null team, the group row is made visible
                    // but none of its views are filled in.
                    selectGroups[0].team?.run {
                        if (icon.isNullOrEmpty()) {
                            findViewById<RoundedImageView>(R.id.rivGroupHead).setImageResource(R.mipmap.app_default_group_image)
                        } else {
                            GlideApp.with(context)
                                .load(icon)
                                .fallback(R.mipmap.app_default_group_image)
                                .error(R.mipmap.app_default_group_image)
                                .into(findViewById<RoundedImageView>(R.id.rivGroupHead))
                        }
                        findViewById<TextView>(R.id.tvGroupName).text = name
                        // With no server extension the team badge is always ic_hyq. With one, it
                        // is parsed as TeamServerBean, and the ic_bjq badge is made visible only
                        // when its type is "CLASS". Any other result leaves the badge as the
                        // layout defines it.
                        if (extServer.isNullOrEmpty()) {
                            findViewById<ImageView>(R.id.ivTeamType).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivTeamType).setImageResource(R.mipmap.ic_hyq)

                        } else {
                            val teamServerBean = GsonUtils.fromJson(extServer, TeamServerBean::class.java)
                            if ((teamServerBean != null) && (teamServerBean.type == "CLASS")) {
                                findViewById<ImageView>(R.id.ivTeamType).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.ivTeamType).setImageResource(R.mipmap.ic_bjq)
                            }
                        }
                    }

                } else {
                    // The group list reuses the same recyclerView as the contact list. Only one of
                    // the two branches runs per dialog.
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    val adapter = ShareGroupAdapter()
                    val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    adapter.setList(selectGroups)
                }
            }
        }

        // A null projectBean leaves every project field as laid out. The card attachment is still
        // built from it on Send.
        projectBean?.run {
            findViewById<TextView>(R.id.tvProjectTitle).text = title
            // The price is shown with a yen sign in front of the raw value, with no formatting.
            findViewById<TextView>(R.id.tvProjectPrice).text = "￥$price"
            findViewById<TextView>(R.id.tvProjectName).text = className
            findViewById<TextView>(R.id.tvProjectSpeciality).text = projectGradeName
            findViewById<TextView>(R.id.tvProjectLabel).text = tagName

            // The same rule applies to all three images. An empty or null URL sets the default
            // drawable directly, and otherwise Glide loads the URL with that drawable as fallback
            // and error image.
            if (imgUrl.isNullOrEmpty()) {
                findViewById<RoundedImageView>(R.id.rivProjectIcon).setImageResource(R.mipmap.app_default_image)
            } else {
                GlideApp.with(context)
                    .load(imgUrl)
                    .fallback(R.mipmap.app_default_image)
                    .error(R.mipmap.app_default_image)
                    .into(findViewById<RoundedImageView>(R.id.rivProjectIcon))
            }

        }
        findViewById<SuperButton>(R.id.sbCancel).setOnClickListener {
            dismiss()
        }

        // The send handler checks shareType again. Here anything other than "1" goes down the
        // group path, and an empty or null selection sends nothing.
        findViewById<SuperButton>(R.id.sbSend).setOnClickListener {
            if (shareType == "1") {
                if (!selectContacts.isNullOrEmpty()) {
                    if (selectContacts.size == 1) {
                        // A null friendInfo on the only contact means nothing is sent and the
                        // dialog stays open.
                        selectContacts[0].friendInfo?.run {
                            // The attachment carries projectBean as the card payload. The typed
                            // note is also passed as the custom message's content text, so the
                            // card message holds the note as well.
                            val addPackageCardAttachment: ProjectAttachment = ProjectAttachment()
                            addPackageCardAttachment.setData(projectBean)
                            // createCustomMessage addresses the friend by account in a P2P
                            // session, which matches the account used as the last-resort display
                            // name above.
                            var message: IMMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, findViewById<XEditText>(R.id.etLeave).getTextEx(), addPackageCardAttachment)
                            message.setMsgAck();
                            ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                // The dialog closes only on the card's success. The note's own
                                // result never affects it.
                                override fun onSuccess(data: Void?) {
                                    ThreadUtils.runOnUiThread(java.lang.Runnable {
                                        SmartToast.showInCenter("发送成功")
                                        LiveEventBus.get("do_share_done", Boolean::class.java).post(true)
                                        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)
                                        dismiss()
                                    })
                                }

                                // On failure or exception a failure toast is shown and the
                                // dialog stays open.
                                override fun onFailed(code: Int) { ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") } }
                                override fun onException(exception: Throwable?) { ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") } }
                            })
                            // The note is sent as a separate text message right after the card
                            // send is started. Both calls are asynchronous, so the code does not
                            // wait for the card to finish first.
                            if (!findViewById<XEditText>(R.id.etLeave).getTextEx().isEmpty()) {
                                message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, findViewById<XEditText>(R.id.etLeave).getTextEx())
                                message.setMsgAck()
                                ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                    // Results of the note send are ignored. A failed note gives no
                                    // toast and does not keep the dialog open.
                                    override fun onSuccess(data: Void?) {}
                                    override fun onFailed(code: Int) {}
                                    override fun onException(exception: Throwable?) {}
                                })
                            }

                        }
                    } else {
                        // pending counts only contacts with a friendInfo, since only those reach
                        // the send loop below. Contacts without one are skipped without touching
                        // the counter.
                        val pending = AtomicInteger(selectContacts.count { it.friendInfo != null })
                        // sent turns true on the first successful card send and never goes back to
                        // false. The dialog then closes even if other recipients failed.
                        val sent = AtomicBoolean(false)
                        // Each contact's card is sent in list order without waiting for the
                        // previous one, so callbacks can come back in any order. That is why the
                        // completion state is atomic.
                        for ((index, value) in selectContacts.withIndex()) {
                            value.friendInfo?.run {
                                val addPackageCardAttachment: ProjectAttachment = ProjectAttachment()
                                addPackageCardAttachment.setData(projectBean)
                                var message: IMMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, findViewById<XEditText>(R.id.etLeave).getTextEx(), addPackageCardAttachment)
                                message.setMsgAck();
                                ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                    override fun onSuccess(data: Void?) {
                                        // The dialog closes once every recipient's send has finished
                                        sent.set(true)
                                        onShareSendDone(pending, sent)
                                    }

                                    override fun onFailed(code: Int) { onShareSendDone(pending, sent) }
                                    override fun onException(exception: Throwable?) { onShareSendDone(pending, sent) }
                                })
                                // The note goes to each contact right after that contact's card,
                                // and it is not counted in pending.
                                if (!findViewById<XEditText>(R.id.etLeave).getTextEx().isEmpty()) {
                                    message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, findViewById<XEditText>(R.id.etLeave).getTextEx())
                                    message.setMsgAck()
                                    ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                        override fun onSuccess(data: Void?) {}
                                        override fun onFailed(code: Int) {}
                                        override fun onException(exception: Throwable?) {}
                                    })
                                }
                            }
                        }
                    }
                }
            } else {
                if (!selectGroups.isNullOrEmpty()) {
                    if (selectGroups.size == 1) {
                        // Groups are addressed by team id with a Team session type. Otherwise this
                        // mirrors the single-contact path, including the dialog staying open on
                        // failure.
                        selectGroups[0].team?.run {
                            val addPackageCardAttachment: ProjectAttachment = ProjectAttachment()
                            addPackageCardAttachment.setData(projectBean)
                            var message: IMMessage = MessageBuilder.createCustomMessage(id, SessionTypeEnum.Team, findViewById<XEditText>(R.id.etLeave).getTextEx(), addPackageCardAttachment)
                            message.setMsgAck();
                            ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                override fun onSuccess(data: Void?) {
                                    ThreadUtils.runOnUiThread(java.lang.Runnable {
                                        SmartToast.showInCenter("发送成功")
                                        LiveEventBus.get("do_share_done", Boolean::class.java).post(true)
                                        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)
                                        dismiss()
                                    })
                                }

                                override fun onFailed(code: Int) { ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") } }
                                override fun onException(exception: Throwable?) { ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") } }
                            })
                            if (!findViewById<XEditText>(R.id.etLeave).getTextEx().isEmpty()) {
                                message = MessageBuilder.createTextMessage(id, SessionTypeEnum.Team, findViewById<XEditText>(R.id.etLeave).getTextEx())
                                message.setMsgAck()
                                ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                    override fun onSuccess(data: Void?) {}
                                    override fun onFailed(code: Int) {}
                                    override fun onException(exception: Throwable?) {}
                                })
                            }
                        }

                    } else {
                        // As with contacts, only groups with a non-null team are counted. pending
                        // has to equal the number of card sends started in the loop, or the last
                        // callback will not see zero.
                        val pending = AtomicInteger(selectGroups.count { it.team != null })
                        val sent = AtomicBoolean(false)
                        // The shared pending and sent objects are captured by every callback in
                        // this loop. They are created fresh on each Send press, so a second press
                        // keeps its own count.
                        for ((index, value) in selectGroups.withIndex()) {
                            value.team?.run {
                                val addPackageCardAttachment: ProjectAttachment = ProjectAttachment()
                                addPackageCardAttachment.setData(projectBean)
                                var message: IMMessage = MessageBuilder.createCustomMessage(id, SessionTypeEnum.Team, findViewById<XEditText>(R.id.etLeave).getTextEx(), addPackageCardAttachment)
                                message.setMsgAck();
                                ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                    override fun onSuccess(data: Void?) {
                                        // The dialog closes once every group's send has finished
                                        sent.set(true)
                                        onShareSendDone(pending, sent)
                                    }

                                    // A failed or throwing group send still counts down, so the
                                    // dialog can close once the rest finish, as long as at least
                                    // one group succeeded.
                                    override fun onFailed(code: Int) { onShareSendDone(pending, sent) }
                                    override fun onException(exception: Throwable?) { onShareSendDone(pending, sent) }
                                })
                                // The note for each group follows its card in the same order as in
                                // the contact loop, and the result is ignored.
                                if (!findViewById<XEditText>(R.id.etLeave).getTextEx().isEmpty()) {
                                    message = MessageBuilder.createTextMessage(id, SessionTypeEnum.Team, findViewById<XEditText>(R.id.etLeave).getTextEx())
                                    message.setMsgAck()
                                    ChatRepo.sendMessage(message, true, object : FetchCallback<Void?> {
                                        override fun onSuccess(data: Void?) {}
                                        override fun onFailed(code: Int) {}
                                        override fun onException(exception: Throwable?) {}
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}

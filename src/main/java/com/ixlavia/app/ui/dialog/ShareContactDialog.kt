/*
 * Shows a centered popup that previews a piece of shared content and its chosen recipients, then
 * sends that content as a card message to one or more contacts or groups. onCreate fills the views
 * in two stages: first the recipient area, then the content preview from contentBean. The
 * recipient area is a single-person card, a single-group card or a horizontal list, picked by
 * shareType and list size. The send button makes the same branch choice, builds one custom message
 * with a ContactAttachment per target, and adds a separate text message when the note field is
 * filled. Single-target sends close the dialog from their own success callback, while multi-target
 * sends share a counter and a flag and call closeAfterShare when the last callback arrives.
 */
package com.ixlavia.app.ui.dialog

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
import com.ixlavia.app.data.bean.ShareContentBean
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.ui.adapter.ShareFriendAdapter
import com.ixlavia.app.ui.adapter.ShareGroupAdapter
import com.ixlavia.app.view.ContactAttachment
import com.ixlavia.base.GlideApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.xw.repo.XEditText

/**
 * 分享到联系人或群的弹框
 */
class ShareContactDialog(
    context: Context,
    private val shareType: String?,
    val selectContacts: List<SelectContactBean>?,
    val selectGroups: List<SelectGroupBean>?,
    private val contentBean: ShareContentBean?,
) : CenterPopupView(context) {

    /**
     * CenterPopupView inflates this layout as the popup body, so every view id looked up with
     * findViewById below must exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_contact
    }

    /**
     * Used only by the multi-target send branches once their last callback has arrived. The
     * single-target branches repeat the same toast, two events and dismiss inline. The work is
     * posted to the UI thread because it is reached from IM SDK callbacks, and both the toast and
     * dismiss() touch views.
     */
    private fun closeAfterShare() {
        ThreadUtils.runOnUiThread {
            SmartToast.showInCenter("发送成功")
            LiveEventBus.get("do_share_done", Boolean::class.java).post(true)
            LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)
            dismiss()
        }
    }

    /**
     * Runs once when the popup is created. It only sets up views and click listeners; nothing is
     * sent until the send button is tapped.
     */
    override fun onCreate() {
        super.onCreate()

        // Display rule: "1" with a non-empty contact list shows contacts, "2" with a non-empty
        // group list shows groups. Any other combination makes no recipient view visible, and the
        // content preview below is still filled.
        if (shareType ==  "1" && !selectContacts.isNullOrEmpty()){
            // Exactly one contact gets the larger person card, and two or more go into the
            // horizontal list. For example, a list of size 3 takes the else branch and hands all
            // three items to ShareFriendAdapter.
            if (selectContacts.size == 1){
                findViewById<LinearLayout>(R.id.llPerson).visibility = View.VISIBLE
                val friendInfo = selectContacts[0].friendInfo
                // If friendInfo or its userInfo is null, llPerson is still made visible, but the
                // name and avatar keep whatever the layout sets.
                if (friendInfo != null && friendInfo.userInfo != null){
                    // Name fallback order is alias, then userInfo.name, then account. For example,
                    // an empty alias with name "" shows the account.
                    if (!friendInfo.alias.isNullOrEmpty()){
                        findViewById<TextView>(R.id.tvPersonName).text = friendInfo.alias
                    }else{
                        if (friendInfo.userInfo!!.name.isEmpty()){
                            findViewById<TextView>(R.id.tvPersonName).text = friendInfo.userInfo!!.account
                        } else {
                            findViewById<TextView>(R.id.tvPersonName).text = friendInfo.userInfo!!.name
                        }
                    }
                    when{
                        // A null or empty avatar URL skips Glide and sets the default user image
                        // directly. Glide's fallback and error cover a null model and a failed
                        // load respectively.
                        !friendInfo.userInfo!!.avatar.isNullOrEmpty() ->{
                            GlideApp.with(context)
                                .load(friendInfo.userInfo!!.avatar)
                                .fallback(R.mipmap.app_default_user_image)
                                .error(R.mipmap.app_default_user_image)
                                .into(findViewById<RoundedImageView>(R.id.rivPersonHead))
                        }

                        else -> findViewById<RoundedImageView>(R.id.rivPersonHead).setImageResource(R.mipmap.app_default_user_image)
                    }
                }
            }else{
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                val adapter = ShareFriendAdapter()
                // The horizontal, non-reversed layout lays the selected recipients out in one
                // scrolling row.
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                adapter.setList(selectContacts)
            }
        }else if (shareType ==  "2" && !selectGroups.isNullOrEmpty()){
            // Mirrors the contact case: one group gets the group card, and several go into the
            // same RecyclerView through ShareGroupAdapter.
            if (selectGroups.size == 1){
                findViewById<LinearLayout>(R.id.llGroup).visibility = View.VISIBLE
                val team = selectGroups[0].team
                if (team != null){
                    if (!team.icon.isNullOrEmpty()){
                        GlideApp.with(context)
                            .load(team.icon)
                            .fallback(R.mipmap.app_default_group_image)
                            .error(R.mipmap.app_default_group_image)
                            .into(findViewById<RoundedImageView>(R.id.rivGroupHead))
                    }else{
                        findViewById<RoundedImageView>(R.id.rivGroupHead).setImageResource(R.mipmap.app_default_group_image)
                    }

                    findViewById<TextView>(R.id.tvGroupName).text = team.name
                    // The type badge depends on extServer. An empty or null value shows ic_hyq. A
                    // JSON value whose type is "CLASS" shows ic_bjq. Any other parsed type leaves
                    // ivTeamType as the layout sets it.
                    if (!team.extServer.isNullOrEmpty()){
                        // GsonUtils parses the extServer JSON string into TeamServerBean, and only
                        // its type field is read here.
                        val serverBean = GsonUtils.fromJson(team.extServer, TeamServerBean::class.java)
                        if (serverBean != null && serverBean.type == "CLASS"){
                            findViewById<ImageView>(R.id.ivTeamType).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivTeamType).setImageResource(R.mipmap.ic_bjq)
                        }
                    }else{
                        findViewById<ImageView>(R.id.ivTeamType).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivTeamType).setImageResource(R.mipmap.ic_hyq)
                    }
                }
            }else{
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                val adapter = ShareGroupAdapter()
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                adapter.setList(selectGroups)
            }
        }

        // With a null contentBean the title, author and icon views keep their layout values. An
        // empty or null imgUrl sets the default image without a Glide request.
        contentBean?.let {
            findViewById<TextView>(R.id.tvProjectName).text = it.title
            findViewById<TextView>(R.id.tvProjectAuthor).text = it.authorName
            if (!it.imgUrl.isNullOrEmpty()) {
                GlideApp.with(context)
                    .load(it.imgUrl)
                    .fallback(R.mipmap.app_default_image)
                    .error(R.mipmap.app_default_image)
                    .into(findViewById<RoundedImageView>(R.id.rivProjectIcon))
            }else{
                findViewById<RoundedImageView>(R.id.rivProjectIcon).setImageResource(R.mipmap.app_default_image)
            }
        }

        // Cancel closes the popup without sending anything.
        findViewById<SuperButton>(R.id.sbCancel).setOnClickListener { dismiss() }
        // The send branch uses its own conditions: contacts only when shareType is "1", and groups
        // for any other shareType with a non-empty group list. The note text from etLeave is read
        // again at each use, so every message carries the field's content at the moment of the
        // tap.
        findViewById<SuperButton>(R.id.sbSend).setOnClickListener {
            if (shareType ==  "1" && !selectContacts.isNullOrEmpty()){
                // A single contact is sent with a one-shot success handler. The list case instead
                // waits for every started send to finish.
                if (selectContacts.size == 1){
                    // When the only contact has a null friendInfo, nothing is sent and the dialog
                    // stays open with no toast.
                    val friendInfo = selectContacts[0].friendInfo
                    if (friendInfo != null){
                        val contactAtt = ContactAttachment().apply {
                            setData(contentBean)
                        }

                        // The note text is passed as the custom message's content alongside the
                        // attachment. When the note is non-empty, it is also sent again as its own
                        // text message below.
                        val contactMsg = MessageBuilder.createCustomMessage(
                            friendInfo.account,
                            SessionTypeEnum.P2P,
                            findViewById<XEditText>(R.id.etLeave).textEx,
                            contactAtt
                        ).apply {
                            setMsgAck()
                        }

                        // The dialog closes only when the card message succeeds. The text message
                        // sent below never affects the toast, the events or dismiss(). On failure
                        // a failure toast is shown and the dialog stays open.
                        ChatRepo.sendMessage(contactMsg, true,
                            object : FetchCallback<Void?> {
                                // The SDK may call back off the main thread, so the toast, the
                                // event posts and dismiss() are wrapped in runOnUiThread.
                                override fun onSuccess(param: Void?) {
                                   ThreadUtils.runOnUiThread {
                                       SmartToast.showInCenter("发送成功")
                                       LiveEventBus.get("do_share_done", Boolean::class.java).post(true)
                                       LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)
                                       dismiss()
                                   }
                                }

                                override fun onFailed(code: Int) {
                                    ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") }
                                }

                                override fun onException(exception: Throwable?) {
                                    ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") }
                                }
                            })
                        //判断用户是否输入文字信息，若输入则作为文本消息单独发出
                        if (findViewById<XEditText>(R.id.etLeave).textEx.isNotEmpty()) {
                            val textMsg = MessageBuilder.createTextMessage(
                                friendInfo.account,
                                SessionTypeEnum.P2P,
                                findViewById<XEditText>(R.id.etLeave).textEx
                            )
                            textMsg.setMsgAck()
                            // All three callbacks are empty, so the text message's outcome is not
                            // shown to the user and does not change the dialog.
                            ChatRepo.sendMessage(textMsg, true, object :
                                FetchCallback<Void> {
                                override fun onSuccess(param: Void?) {

                                }

                                override fun onFailed(code: Int) {

                                }

                                override fun onException(exception: Throwable?) {

                                }
                            })
                        }
                    }
                }else{
                    // pending starts at the number of contacts that will actually be sent, and
                    // each card callback decrements it exactly once. For example, with three
                    // contacts of which one has a null friendInfo, pending is 2. A success sets
                    // sent and drops it to 1, then a failure drops it to 0 and sees sent true, so
                    // closeAfterShare runs once. If every friendInfo is null, pending is 0, no
                    // callback ever fires and the dialog stays open.
                    val pending = AtomicInteger(selectContacts.count { it.friendInfo != null })
                    // The atomics let callbacks arriving on different threads share the count and
                    // the success flag. Only the callback that brings pending to zero can call
                    // closeAfterShare.
                    val sent = AtomicBoolean(false)
                    for (i in selectContacts.indices) {
                        val friendInfo = selectContacts[i].friendInfo
                        // Contacts without friendInfo are skipped silently and are not counted
                        // in pending.
                        if (friendInfo != null){
                            val contactAtt = ContactAttachment().apply {
                                setData(contentBean)
                            }

                            val contactMsg = MessageBuilder.createCustomMessage(
                                friendInfo.account,
                                SessionTypeEnum.P2P,
                                findViewById<XEditText>(R.id.etLeave).textEx,
                                contactAtt
                            ).apply {
                                setMsgAck()
                            }

                            ChatRepo.sendMessage(contactMsg, true,
                                object : FetchCallback<Void?> {
                                    // sent is set before the decrement. So whichever callback
                                    // later brings pending to zero, success or failure, already
                                    // sees that at least one send succeeded.
                                    override fun onSuccess(param: Void?) {
                                        // Once every started send has finished, the toast, the
                                        // events and dismiss() run if at least one succeeded. If
                                        // all fail, the dialog stays open.
                                        sent.set(true)
                                        if (pending.decrementAndGet() == 0){
                                            closeAfterShare()
                                        }
                                    }

                                    // A failure that finishes last closes the dialog only if an
                                    // earlier send succeeded. Failures never show a toast in the
                                    // list case.
                                    override fun onFailed(code: Int) {
                                        if (pending.decrementAndGet() == 0 && sent.get()){
                                            closeAfterShare()
                                        }
                                    }

                                    override fun onException(exception: Throwable?) {
                                        if (pending.decrementAndGet() == 0 && sent.get()){
                                            closeAfterShare()
                                        }
                                    }
                                })
                            //判断用户是否输入文字信息，若输入则作为文本消息单独发出
                            if (findViewById<XEditText>(R.id.etLeave).textEx.isNotEmpty()) {
                                val textMsg = MessageBuilder.createTextMessage(
                                    friendInfo.account,
                                    SessionTypeEnum.P2P,
                                    findViewById<XEditText>(R.id.etLeave).textEx
                                )
                                textMsg.setMsgAck()
                                ChatRepo.sendMessage(textMsg, true, object :
                                    FetchCallback<Void> {
                                    override fun onSuccess(param: Void?) {

                                    }

                                    override fun onFailed(code: Int) {

                                    }

                                    override fun onException(exception: Throwable?) {

                                    }
                                })
                            }
                        }
                    }
                }
            }else if (shareType != "1" && !selectGroups.isNullOrEmpty()){
                if (selectGroups.size == 1){
                    // A single group with a null team sends nothing and leaves the dialog open.
                    val team = selectGroups[0].team
                    if (team != null){
                        val contactAtt = ContactAttachment().apply {
                            setData(contentBean)
                        }

                        // Group messages go to the team id with SessionTypeEnum.Team. Otherwise
                        // they follow the single-contact flow: the note as the content plus the
                        // card attachment.
                        val contactMsg = MessageBuilder.createCustomMessage(
                            team.id,
                            SessionTypeEnum.Team,
                            findViewById<XEditText>(R.id.etLeave).textEx,
                            contactAtt
                        ).apply {
                            setMsgAck()
                        }

                        ChatRepo.sendMessage(contactMsg, true,
                            object : FetchCallback<Void?> {
                                // As in the single-contact case, only the card's success closes
                                // the dialog, and a failure keeps it open with a failure toast.
                                override fun onSuccess(param: Void?) {
                                    ThreadUtils.runOnUiThread {
                                        SmartToast.showInCenter("发送成功")
                                        LiveEventBus.get("do_share_done", Boolean::class.java).post(true)
                                        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)
                                        dismiss()
                                    }
                                }

                                override fun onFailed(code: Int) {
                                    ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") }
                                }

                                override fun onException(exception: Throwable?) {
                                    ThreadUtils.runOnUiThread { SmartToast.showInCenter("发送失败") }
                                }
                            })
                        //判断用户是否输入文字信息，若输入则作为文本消息单独发出
                        if (findViewById<XEditText>(R.id.etLeave).textEx.isNotEmpty()) {
                            val textMsg = MessageBuilder.createTextMessage(
                                team.id,
                                SessionTypeEnum.Team,
                                findViewById<XEditText>(R.id.etLeave).textEx
                            )
                            textMsg.setMsgAck()
                            ChatRepo.sendMessage(textMsg, true, object :
                                FetchCallback<Void> {
                                override fun onSuccess(param: Void?) {

                                }

                                override fun onFailed(code: Int) {

                                }

                                override fun onException(exception: Throwable?) {

                                }
                            })
                        }
                    }
                }else{
                    // pending counts only groups with a non-null team. When none have one, nothing
                    // is sent and no callback arrives to close the dialog.
                    val pending = AtomicInteger(selectGroups.count { it.team != null })
                    val sent = AtomicBoolean(false)
                    for (i in selectGroups.indices) {
                        val team = selectGroups[i].team
                        if (team != null){
                            val contactAtt = ContactAttachment().apply {
                                setData(contentBean)
                            }

                            val contactMsg = MessageBuilder.createCustomMessage(
                                team.id,
                                SessionTypeEnum.Team,
                                findViewById<XEditText>(R.id.etLeave).textEx,
                                contactAtt
                            ).apply {
                                setMsgAck()
                            }

                            ChatRepo.sendMessage(contactMsg, true,
                                object : FetchCallback<Void?> {
                                    override fun onSuccess(param: Void?) {
                                        // Same rule as for contacts: once every started group
                                        // send has finished, the dialog closes if at least one
                                        // succeeded. Groups with a null team are not counted.
                                        sent.set(true)
                                        if (pending.decrementAndGet() == 0){
                                            closeAfterShare()
                                        }
                                    }

                                    // Matches the contact list rule: the last callback to finish
                                    // closes the dialog only when sent is already true.
                                    override fun onFailed(code: Int) {
                                        if (pending.decrementAndGet() == 0 && sent.get()){
                                            closeAfterShare()
                                        }
                                    }

                                    override fun onException(exception: Throwable?) {
                                        if (pending.decrementAndGet() == 0 && sent.get()){
                                            closeAfterShare()
                                        }
                                    }
                                })
                            //判断用户是否输入文字信息，若输入则作为文本消息单独发出
                            if (findViewById<XEditText>(R.id.etLeave).textEx.isNotEmpty()) {
                                val textMsg = MessageBuilder.createTextMessage(
                                    team.id,
                                    SessionTypeEnum.Team,
                                    findViewById<XEditText>(R.id.etLeave).textEx
                                )
                                textMsg.setMsgAck()
                                ChatRepo.sendMessage(textMsg, true, object :
                                    FetchCallback<Void> {
                                    override fun onSuccess(param: Void?) {

                                    }

                                    override fun onFailed(code: Int) {

                                    }

                                    override fun onException(exception: Throwable?) {

                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Hosts a one-to-one chat: it reads the peer from the intent, fills the title bar, and embeds the
 * chat kit's P2P fragment to show the conversation. The peer comes as a UserInfo object, an
 * account id, or both, and the id wins wherever both could be used. While the screen is open, the
 * peer id is kept in BaseConstants.chatId and cleared in onDestroy. The call menu is replaced with
 * a voice or video dialog before the fragment is added, and the page closes itself when the
 * "do_create_group_team_dong" event is posted.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ReportCurrentChatToTeacherBody
import com.ixlavia.app.data.vm.ChatPersonalViewModel
import com.ixlavia.app.ui.dialog.ImCallDialog
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getImId
import com.ixlavia.base.getUserId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.ui.ActionConstants
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatP2PFragment
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Chat screen for a single peer; initView must run before initData, because initData relies on the
 * userInfo that initView reads from the intent.
 */
class ChatPersonalActivity : BaseVMActivity<ChatPersonalViewModel>() {

    private var userInfo: UserInfo? = null
    private var accId: String? = null

    override fun initVM(): ChatPersonalViewModel = getViewModel()

    override fun setLayoutId(): Int {
        return R.layout.activity_personal_chat
    }

    override fun startObserve() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        LiveEventBus.get<Boolean>("refresh_custom_conversation").post(false)//通知刷新会话列表
        window.statusBarColor = this.resources.getColor(R.color.white);
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ///设置状态栏黑色字体
        }
        // A missing or differently typed extra leaves userInfo null, which is allowed as long as
        // an account id is present.
        userInfo = intent.getSerializableExtra("chat_account") as UserInfo?
        accId = intent.getStringExtra("chat_account_id")
        // At least one way to identify the peer is required; without either, the screen closes
        // before any view or fragment is set up.
        if (userInfo == null && TextUtils.isEmpty(accId)) {
            finish()
            return
        }
        userInfo?.let {
            findViewById<TextView>(R.id.tvTitle).text = it.name
        }

        accId?.let {
            if (it.isNotEmpty()) {
                // Shared marker for the open chat, reset to an empty string in onDestroy.
                BaseConstants.chatId=it
                // Fetches the friend record so the title can show an alias or name the intent did
                // not carry; the failure callbacks are empty, so on error the title keeps whatever
                // the intent gave.
                ContactRepo.getFriendWithUserInfo(it, object : FetchCallback<FriendInfo> {
                    override fun onSuccess(param: FriendInfo?) {
                        param?.let {
                            if (it.userInfo != null) {
                                it.userInfo?.let { userInfo ->
                                    if (userInfo.account?.length!! > 0) {
                                        // These writes only change an existing userInfo; when the
                                        // screen was opened with just an id, userInfo stays null
                                        // and only the title is updated.
                                        this@ChatPersonalActivity.userInfo?.account =
                                            userInfo.account
                                    }

                                    if (!userInfo.avatar.isNullOrEmpty()) {
                                        this@ChatPersonalActivity.userInfo?.avatar =
                                            userInfo.avatar
                                    }
                                    if (!userInfo.name.isNullOrEmpty()) {
                                        this@ChatPersonalActivity.userInfo?.name = userInfo.name
                                    }
                                    // Title priority is alias, then name, then raw account, e.g.
                                    // alias empty and name "Li" shows "Li".
                                    if (it.alias.isNullOrEmpty()) {
                                        if (userInfo.name.isNullOrEmpty()) {
                                            findViewById<TextView>(R.id.tvTitle).text = userInfo.account
                                        } else {
                                            findViewById<TextView>(R.id.tvTitle).text = userInfo.name
                                        }
                                    } else {
                                        findViewById<TextView>(R.id.tvTitle).text = it.alias
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable?) {

                    }

                })
            }
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.ivMore).setOnClickListener {
            val id = accId
            // The id from the intent is preferred; userInfo.account is the fallback, and if
            // neither is present the tap does nothing.
            if (!id.isNullOrEmpty()) {
                XKitRouter.withKey("imkit://chat/setting.fun.page")
                    .withParam("chat_account_id", id)
                    .withContext(this@ChatPersonalActivity).navigate()
            } else {
                userInfo?.let {
                    XKitRouter.withKey("imkit://chat/setting.fun.page")
                        .withParam("chat_account_id", it.account)
                        .withContext(this@ChatPersonalActivity).navigate()
                }
            }
        }

        //显示消息拓展
        val config = ChatUIConfig()
        config.messageProperties = MessageProperties()
        config.messageProperties.showTitleBar = false //不显示标题栏
        // The call action offers voice or video (ImCallDialog) to the peer; other actions keep the kit's behaviour.
        config.chatInputMenu = object : IChatInputMenu {
            override fun onInputClick(context: Context, view: View, action: String): Boolean {
                val peer = if (!accId.isNullOrEmpty()) accId else userInfo?.account
                if (action != ActionConstants.ACTION_TYPE_VIDEO_CALL || peer.isNullOrEmpty()) return false
                XPopup.Builder(context).asCustom(ImCallDialog(context, peer)).show()
                return true
            }
        }
        // The configuration is handed to the chat kit client before the fragment below is created.
        ChatKitClient.setChatUIConfig(config)

        val mFragment = FunChatP2PFragment()
        var bundle = Bundle()
        // The fragment gets the same keys as the intent extras; accId or userInfo may be null
        // here, and the fragment receives them as they are.
        bundle.putSerializable("chat_account_id", accId)
        bundle.putSerializable("chat_account", userInfo)
        // An optional message from the intent is forwarded only when present.
        val message = intent.getSerializableExtra("chat_message") as IMMessage?
        if (message != null) {
            bundle.putSerializable("chat_message", message)
        }
        mFragment.arguments = bundle
        FragmentUtils.add(supportFragmentManager, mFragment, R.id.chat_personal) //默认创建单聊页面

        // Bound to this activity's lifecycle, so the observer is dropped when the screen is
        // destroyed.
        LiveEventBus.get<Boolean>("do_create_group_team_dong")
            .observe(this@ChatPersonalActivity, {
                finish()
            })
    }

    /**
     * A report is sent only when userInfo was passed in, since the check reads userInfo.account
     * and not accId.
     */
    override fun initData() {
        // Only accounts starting with "s_" report the open chat. The intent's accId is sent as
        // to.
        if (userInfo?.account?.startsWith("s_") == true) {
            //聊天信息中上报学生信息
            mViewModel.sendUserLocation(
                ReportCurrentChatToTeacherBody(
                    "",
                    getImId(),
                    0L,
                    to = accId,
                    type = 10L,
                    userId = com.ixlavia.base.getUserId()
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the open-chat marker set in initView so other code no longer sees this peer as
        // active.
        BaseConstants.chatId=""
    }
}

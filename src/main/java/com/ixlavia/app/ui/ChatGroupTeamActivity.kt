/*
 * Hosts a team chat screen: the chat kit's FunChatTeamFragment fills R.id.chat_group_team, while
 * the activity supplies its own title, back and more buttons. initView reads a Team and a team id
 * from the intent and finishes if both are missing. When an id is given, it fetches team info to
 * refresh the title and the team kept for the settings button. It then sets a global ChatUIConfig
 * and adds the fragment with the same extras as arguments.
 */
package com.ixlavia.app.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ChatGroupTeamViewModel
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.repo.TeamRepo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatTeamFragment
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChatGroupTeamActivity : BaseVMActivity<ChatGroupTeamViewModel>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_group_team_chat
    }

    override fun initVM(): ChatGroupTeamViewModel {
        return getViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Posts false on "refresh_custom_conversation" each time the screen is set up.
        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(false)

        window.statusBarColor = resources.getColor(R.color.white)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so dark status icons on the
        // white bar are set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Declared var so the fetch callback can replace it; the More button reads whatever value
        // it holds when clicked.
        var team = intent.getSerializableExtra("chat_account") as Team?
        val account = intent.getStringExtra("chat_account_id")

        if (team == null && account.isNullOrEmpty()) {
            finish()
            return
        }

        team?.let {
            findViewById<TextView>(R.id.tvTitle).text = it.name
        }
        if (!account.isNullOrEmpty()) {
            // 获取群信息后更新标题，供设置页使用
            TeamRepo.getTeamInfo(account, object : FetchCallback<Team> {
                // A null result keeps the previous team and title. Failures only show a toast,
                // which includes the code when one is given.
                override fun onSuccess(param: Team?) {
                    team = param
                    param?.let {
                        findViewById<TextView>(R.id.tvTitle).text = it.name
                    }
                }

                override fun onFailed(code: Int) {
                    ToastUtils.showShort("获取群信息失败($code)")
                }

                override fun onException(exception: Throwable?) {
                    ToastUtils.showShort("获取群信息失败")
                }
            })
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivMore).setOnClickListener {
            // If the intent carried only an id, team stays null and the button does nothing until
            // the fetch succeeds.
            if (team != null) {
                XKitRouter.withKey("imkit://team/teamSetting.fun.page")
                    .withParam("team_teamId", team!!.id)
                    .withContext(this)
                    .navigate();
            }
        }

        // ChatKitClient holds this config globally, so it is set before the fragment is created.
        // showTitleBar false hides the kit's own title bar, and the empty object relies on
        // IChatInputMenu's default methods.
        val chatUIConfig = ChatUIConfig()

        chatUIConfig.messageProperties = MessageProperties()
        chatUIConfig.messageProperties.showTitleBar = false

        chatUIConfig.chatInputMenu = object : IChatInputMenu {}

        ChatKitClient.setChatUIConfig(chatUIConfig)

        val groupTeamFragment = FunChatTeamFragment()

        val fragmentBundle = Bundle()
        // team holds the intent's value at this point; a team fetched later is not added to these
        // arguments.
        fragmentBundle.putSerializable("chat_account",team)
        fragmentBundle.putSerializable("chat_account_id",account)
        // The message from the intent is forwarded only when present.
        val imMessage = intent.getSerializableExtra("chat_message") as IMMessage?
        if (imMessage != null) {
            fragmentBundle.putSerializable("chat_message",imMessage)
        }
        groupTeamFragment.arguments = fragmentBundle

        FragmentUtils.add(supportFragmentManager, groupTeamFragment, R.id.chat_group_team);
    }

    /**
     * Loads no data and registers no observers; all setup happens in initView.
     */
    override fun initData() {

    }

    override fun startObserve() {

    }
}

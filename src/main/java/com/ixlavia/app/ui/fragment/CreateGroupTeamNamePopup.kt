/*
 * Shows how many accounts were picked and a live length counter for the name. On done, it creates
 * an advanced team through the NIM TeamService with those accounts. Success notifies listeners,
 * opens the team chat through XKitRouter and closes the popup; failure only shows a toast and
 * leaves the popup open for another try.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.widget.TextView
import com.allen.library.SuperButton
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xw.repo.XEditText
import java.io.Serializable

/**
 * The group-name step of creating a group: names the group (up to 20 characters), creates it with the
 * chosen accounts, opens its chat and posts "do_create_group_team_dong".
 */
@SuppressLint("ViewConstructor")
class CreateGroupTeamNamePopup(context: Context, private val accounts: List<String>) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.fragment_create_group_team_name

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvSelectNum).text = "已选 ${accounts.size} 人"
        val etName = findViewById<XEditText>(R.id.etGroupName)
        etName.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the raw length, spaces included; the 20-character cap is
                // applied only when the name is sent.
                findViewById<TextView>(R.id.tvNumTip).text = "${s?.length ?: 0}/20"
            }
        })
        findViewById<SuperButton>(R.id.sbDone).setOnClickListener {
            val name = etName.textEx.trim()
            // A name of only spaces trims to empty and is refused here, before any request is
            // made.
            if (name.isEmpty()) {
                SmartToast.showInCenter("请输入群名称")
                return@setOnClickListener
            }
            // The trimmed name is cut to 20 characters, so a 25-character name is created with its
            // first 20.
            val fields = hashMapOf<TeamFieldEnum, Serializable>(TeamFieldEnum.Name to name.take(20))
            NIMClient.getService(TeamService::class.java).createTeam(fields, TeamTypeEnum.Advanced, "", accounts)
                .setCallback(object : RequestCallback<CreateTeamResult> {
                    override fun onSuccess(param: CreateTeamResult?) {
                        // Without a team in the result, nothing is posted, opened or dismissed.
                        val team = param?.team ?: return
                        // The event goes out before the chat opens and before the popup dismisses
                        // itself.
                        LiveEventBus.get("do_create_group_team_dong", Boolean::class.java).post(true)
                        XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account_id", team.id)
                            .withParam("chat_account", team).withContext(context).navigate()
                        dismiss()
                    }

                    override fun onFailed(code: Int) {
                        // The failure and exception paths show the same toast and keep the popup
                        // open.
                        SmartToast.showInCenter("创建群聊失败")
                    }

                    override fun onException(exception: Throwable?) {
                        SmartToast.showInCenter("创建群聊失败")
                    }
                })
        }
    }
}

/*
 * Builds a settings screen for a one-to-one chat with the account passed in the launching intent.
 * initView reads that account and wires up the title bar, a group-creation button, the mute and
 * pin switches, and a clear-history dialog. initData fills in the peer's avatar and display name
 * from the contact repository. Both switches change conversation state through ConversationRepo,
 * and on failure revertSwitch flips them back while mIgnoreSwitchChange keeps the listeners from
 * firing again. The screen finishes itself on the title bar's left action or when an event arrives
 * on the do_create_group_team_dong channel.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.dialog.SmartDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ExinChatSetupViewModel
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 会话设置页面
 */
class ExinChatSetupActivity : BaseVMActivity<ExinChatSetupViewModel>() {
    /**
     * Assigned only in initView from the intent extra. When it is null or empty, initData skips
     * the profile lookup. The switch and dialog handlers pass it to the repositories as non-null.
     */
    private var mAccid: String? = null //被设置的用户consumeraccid
    /**
     * True only while revertSwitch runs, and both switch listeners return at once while it is set.
     */
    private var mIgnoreSwitchChange = false
    override fun initVM(): ExinChatSetupViewModel = getViewModel()

    /**
     * Loads the peer's profile asynchronously. Failure and exception callbacks do nothing, so the
     * layout's default views stay as they are.
     */
    override fun initData() {
        if (!mAccid.isNullOrEmpty()) {
            ContactRepo.getFriendWithUserInfo(mAccid!!, object : FetchCallback<FriendInfo> {
                override fun onSuccess(friendInfo: FriendInfo?) {
                    friendInfo?.apply {
                        if (this.userInfo != null) {
                            // A non-empty avatar URL is loaded with Glide, with the default user
                            // image as both the fallback and the error image. A null or empty URL
                            // sets that image directly.
                            if (!this.userInfo!!.avatar.isNullOrEmpty()) {
                                GlideApp.with(this@ExinChatSetupActivity)
                                    .load(this.userInfo!!.avatar)
                                    .fallback(R.mipmap.app_default_user_image)
                                    .error(R.mipmap.app_default_user_image)
                                    .into(findViewById<RoundedImageView>(R.id.rivUserHead) as ImageView)
                            } else {
                                findViewById<RoundedImageView>(R.id.rivUserHead).setImageResource(
                                    R.mipmap.app_default_user_image
                                )
                            }
                            // Name precedence is a non-empty alias first, then a non-empty profile
                            // name, then the raw account id. For example, a null alias with name
                            // "" shows the account.
                            if (this.alias.isNullOrEmpty()) {
                                if (this.userInfo!!.name.isEmpty()) {
                                    findViewById<TextView>(R.id.tvUserName).setText(this.userInfo!!.account)
                                } else {
                                    findViewById<TextView>(R.id.tvUserName).setText(this.userInfo!!.name)
                                }
                            } else {
                                findViewById<TextView>(R.id.tvUserName).setText(this.alias)
                            }
                        }
                    }
                }

                override fun onException(exception: Throwable?) {
                }

                override fun onFailed(code: Int) {
                }
            })
        }
         }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before any listener is wired, because every handler below captures mAccid.
        mAccid = intent.getStringExtra("chat_account_id")

        findViewById<CommonTitleBar>(R.id.titleBar).setListener(object : CommonTitleBar.OnTitleBarListener{
            override fun onClicked(v: View?, action: Int, extra: String?) {
                // 2: left button
                if (action == 2){
                    finish()
                }
            }
        })
        findViewById<ImageView>(R.id.ivAddGroup).setOnClickListener{
            ActivityUtils.startActivity(CreateGroupTeamActivity::class.java)
        }

        // The switch means "do not disturb", which is the inverse of notify. If isNotify returns
        // true the switch starts unchecked, and if it returns false the switch starts checked.
        var isNeedNotify: Boolean = ConversationRepo.isNotify(mAccid!!, SessionTypeEnum.P2P)
        findViewById<SuperTextView>(R.id.stvDoNotDisturb).setSwitchIsChecked(!isNeedNotify)
        findViewById<SuperTextView>(R.id.stvDoNotDisturb).setSwitchCheckedChangeListener { buttonView, isChecked ->
            if (mIgnoreSwitchChange) return@setSwitchCheckedChangeListener
            // Checking the switch turns notifications off (setNotify false), and unchecking turns
            // them back on. On failure or exception the switch is reset to !isChecked, which is
            // its state before the tap.
            if (isChecked) {
                ConversationRepo.setNotify(mAccid!!, SessionTypeEnum.P2P, false, object: FetchCallback<Void>{
                    override fun onSuccess(param: Void?) {
                    }

                    override fun onFailed(code: Int) {
                        revertSwitch(R.id.stvDoNotDisturb, !isChecked)
                    }

                    override fun onException(exception: Throwable?) {
                        revertSwitch(R.id.stvDoNotDisturb, !isChecked)
                    }
                })
            } else {
                ConversationRepo.setNotify(mAccid!!, SessionTypeEnum.P2P, true, object: FetchCallback<Void>{
                    override fun onSuccess(param: Void?) {
                    }

                    override fun onFailed(code: Int) {
                        revertSwitch(R.id.stvDoNotDisturb, !isChecked)
                    }

                    override fun onException(exception: Throwable?) {
                        revertSwitch(R.id.stvDoNotDisturb, !isChecked)
                    }
                })
            }
        }

        // The initial state mirrors whether this P2P session is currently stuck to the top.
        findViewById<SuperTextView>(R.id.stvSticky).setSwitchIsChecked(ConversationRepo.isStickTop(mAccid!!, SessionTypeEnum.P2P))
        findViewById<SuperTextView>(R.id.stvSticky).setSwitchCheckedChangeListener { buttonView, isChecked ->
            if (mIgnoreSwitchChange) return@setSwitchCheckedChangeListener
            if (isChecked) {
                // Both adding and removing pass an empty extension string. A failed add or remove
                // resets the switch to its previous state through revertSwitch.
                ConversationRepo.addStickTop(mAccid!!, SessionTypeEnum.P2P, "", object: FetchCallback<StickTopSessionInfo>{
                    override fun onSuccess(param: StickTopSessionInfo?) {
                    }

                    override fun onFailed(code: Int) {
                        revertSwitch(R.id.stvSticky, !isChecked)
                    }

                    override fun onException(exception: Throwable?) {
                        revertSwitch(R.id.stvSticky, !isChecked)
                    }
                })
            } else {
                ConversationRepo.removeStickTop(mAccid!!, SessionTypeEnum.P2P, "", object: FetchCallback<Void>{
                    override fun onSuccess(param: Void?) {
                    }

                    override fun onFailed(code: Int) {
                        revertSwitch(R.id.stvSticky, !isChecked)
                    }

                    override fun onException(exception: Throwable?) {
                        revertSwitch(R.id.stvSticky, !isChecked)
                    }
                })
            }
        }

        // Clearing needs confirmation. Only the confirm button calls clearChattingHistory for this
        // P2P session, and cancel just dismisses the dialog.
        findViewById<SuperTextView>(R.id.stvEmpty).setOnClickListener {
            val ensureDialog = EnsureDialog()
            ensureDialog.title("温馨提示")
                .message("确定清空聊天记录吗？")
                .confirmBtn("清空"){ smartDialog: SmartDialog, which: Int, any: Any? ->
                    ensureDialog.dismiss()
                    NIMClient.getService(MsgService::class.java).clearChattingHistory(mAccid, SessionTypeEnum.P2P, false)
                }.cancelBtn("取消") { smartDialog: SmartDialog, lw: Int, lv: Any? ->
                    ensureDialog.dismiss()
                }
                .showInActivity(this)
        }

        // The observer is bound to this activity's lifecycle. Any Boolean posted on this channel
        // closes the screen, whatever its value.
        LiveEventBus.get("do_create_group_team_dong", Boolean::class.java).observe(this, Observer {
            finish()
        })
    }

    /**
     * Sets a switch without starting another server call. The flag is raised around
     * setSwitchIsChecked, so if that call fires the change listener synchronously, the listener
     * sees the flag and returns early.
     */
    private fun revertSwitch(id: Int, checked: Boolean) {
        mIgnoreSwitchChange = true
        findViewById<SuperTextView>(id).setSwitchIsChecked(checked)
        mIgnoreSwitchChange = false
    }

    override fun setLayoutId(): Int = R.layout.activity_exin_chat_setup

    /**
     * Observes no ViewModel state, because all data here comes straight from the repositories and
     * SDK services.
     */
    override fun startObserve() {

    }
}

/*
 * Lets the user accept an incoming friend request, give the new friend an alias and optionally put
 * them in a group. newInstance stores the requester's account, avatar, name and message in the
 * arguments; initView displays them and uses the name to prefill the alias. initData asks the view
 * model for the grouping list, and startObserve collects the returned groups into systems, which
 * the group chooser reads. Pressing done runs acceptFriend, and only after that succeeds does
 * marksFriend save the alias and group through the IM friend service and announce the result on
 * LiveEventBus.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import android.text.Editable
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.GroupingSystemBean
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.vm.AcceptFriendViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.GlideApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xw.repo.XEditText
import kotlinx.android.synthetic.main.fragment_accept_friend.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AcceptFriendFragment : BaseVMFragment<AcceptFriendViewModel>() {

    /**
     * Each argument is read lazily from the bundle that newInstance builds. It is null when its
     * key is missing or the fragment has no arguments.
     */
    private val mFriendAccount by lazy {
        arguments?.getString("FriendAccount")
    }
    private val mAvatar by lazy {
        arguments?.getString("Avatar")
    }
    private val mName by lazy {
        arguments?.getString("Name")
    }
    private val mContent by lazy {
        arguments?.getString("Content")
    }

    companion object {
        fun newInstance(
            friendAccount: String?,
            avatar: String?,
            name: String?,
            content: String?
        ): AcceptFriendFragment {
            val fragment = AcceptFriendFragment()
            val bundle = Bundle()
            bundle.putString("FriendAccount", friendAccount)
            bundle.putString("Avatar", avatar)
            bundle.putString("Name", name)
            bundle.putString("Content", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVM(): AcceptFriendViewModel = getViewModel()

    override fun setLayoutResId(): Int {
        return R.layout.fragment_accept_friend
    }

    /**
     * The fields of each emission are handled independently, so a single emission can both hide
     * the loader and show an error or trigger a logout.
     */
    override fun startObserve() {
        mViewModel.mGroupingStatus.observe(this) {
            when (it.showLoading) {
                true -> showProgressDialog("正在加载")
                false -> dismissProgressDialog()
            }
            it.showSuccess?.let { bean ->
                if (!bean.EXIN_SYSTEM_GROUP_LIST.isNullOrEmpty())
                    // Groups are appended rather than replaced, so a second successful response
                    // adds its entries after those of the first.
                    systems.addAll(bean.EXIN_SYSTEM_GROUP_LIST!!)
            }
            it.showError?.let { error ->
                showToast(error)
		dismissProgressDialog()
            }
            it.errorCode?.let { code ->
                when (code) {
                    // 40001 logs the user out and 40008 posts true on handler_999. Any other code
                    // is ignored here.
                    40001 -> {
                        LogoutUtils.logOut()
                    }
                    40008 -> {
                        LiveEventBus.get("handler_999", Boolean::class.java)
                            .post(true)
                    }
                }
            }
        }

    }

    private val systems: MutableList<GroupingSystemBean> = mutableListOf()

    /**
     * Index into systems of the chosen group, or -1 while no group is chosen. marksFriend writes
     * the group extension only when this is not -1.
     */
    private var systemPosition: Int = -1

    override fun initView() {
        ivClose.setOnClickListener { LiveEventBus.get("do_popup_dismiss", Boolean::class.java).post(true) }
        if (mAvatar.isNullOrEmpty()) {
            rivUserHead.setImageResource(R.mipmap.app_default_user_image)
        } else {
            GlideApp.with(requireContext()).load(mAvatar)
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(rivUserHead)
        }
        tvUserName.text = mName
        tvUserMarks.text = mContent
        // The alias field starts out as the requester's name. Its length counter is shown against
        // a limit of 20.
        etMark.setTextEx(mName)
        etMark.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // length is null only when s is null. For example, "abc" shows 3/20, while a null
                // or empty text shows 0/20.
                when (val length = s?.length) {
                    null -> {
                        tvNumTip.text = "0/20"
                    }
                    0 -> {
                        tvNumTip.text = "0/20"
                    }
                    else -> {
                        tvNumTip.text = "$length/20"
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

        })

        rlGrouping.setOnClickListener {
            // The chooser opens only after the grouping response has filled systems and at least
            // one group has a non-empty label.
            if (systems.isNullOrEmpty()) return@setOnClickListener
            val labelList = mutableListOf<String>()
            systems.forEach { s ->
                s.label?.let {
                    if (it.isNotEmpty()) {
                        labelList.add(it)
                    }
                }
            }
            if (labelList.isNullOrEmpty()) return@setOnClickListener
            // The chooser shows only labels, so when two groups share a label, the lookup in the
            // callback picks the first of them.
            XPopup.Builder(requireContext())
                .asCenterList(
                    "请选择分组", labelList.toTypedArray()
                ) { _, label ->
                    // the list skips groups without a label, so look the group up by its label
                    systemPosition = systems.indexOfFirst { s -> s.label == label }
                    tvGroupingName.text = label
                }.show()
        }


        sbDone.setOnClickListener {
            acceptFriend()
        }
    }

    override fun initData() {
        // Requests only EXIN_SYSTEM_GROUP_LIST, which is the one field the observer reads back
        // from the response.
        val list = mutableListOf<GroupingBody>()
        list.add(GroupingBody("EXIN_SYSTEM_GROUP_LIST"))
        mViewModel.getGrouping(list)
    }

    /**
     * Accepts the pending request first. The alias and group are written only after the server
     * confirms, and if acceptance fails the loading dialog just closes without any message.
     */
    private fun acceptFriend() {
        showProgressDialog("正在加载")
        NIMClient.getService(FriendService::class.java)
            .ackAddFriendRequest(mFriendAccount, true).setCallback(object :
                RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    dismissProgressDialog()
                    marksFriend()
                }

                override fun onFailed(code: Int) {
                    dismissProgressDialog()
                }

                override fun onException(exception: Throwable?) {
                    dismissProgressDialog()
                }

            })
    }

    private fun marksFriend() {
        showProgressDialog("正在加载")
        // ALIAS is always sent. EXTENSION is added only when a group was picked, and it holds that
        // group's label under user_system_group.
        val map: MutableMap<FriendFieldEnum, Any?> = HashMap()
        map[FriendFieldEnum.ALIAS] = etMark.getTextEx()
        if (systemPosition != -1) {
            val exinSystemGroupList: MutableMap<String, Any?> = HashMap()
            exinSystemGroupList["user_system_group"] = systems[systemPosition].label
            map[FriendFieldEnum.EXTENSION] = exinSystemGroupList
        }
        NIMClient.getService(FriendService::class.java)
            .updateFriendFields(mFriendAccount, map).setCallback(object :
                RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    dismissProgressDialog()
                    // After a successful save the steps run in this order: announce the
                    // acceptance, close the hosting popup, send the greeting text to the new
                    // friend's P2P chat, then ask the custom conversation list to refresh.
                    LiveEventBus.get("do_accept", Boolean::class.java).post(true)
                    LiveEventBus.get("do_popup_dismiss", Boolean::class.java).post(true)
                    //发送提示消息
                    XKitRouter.withKey("imkit://chat/sendText.action").withContext(requireContext())
                        .withParam("chat_sessionId", mFriendAccount)
                        .withParam("chat_sessionType", SessionTypeEnum.P2P.value)
                        .withParam("chat_message_content", "我已经同意了你的申请，现在开始聊天吧")
                        .navigate()
                    //刷新自定义会话列表
                    LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(false)

                }

                // By this point the friend request is already accepted; only the alias or group
                // update has failed.
                override fun onFailed(code: Int) {
                    dismissProgressDialog()
                    showToast("保存失败")
                }

                override fun onException(exception: Throwable?) {
                    dismissProgressDialog()
                    showToast("保存失败")
                }

            })
    }
}

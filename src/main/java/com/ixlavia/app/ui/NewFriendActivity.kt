/*
 * Lists the friend requests found among ContactRepo's notifications and lets the user answer them.
 * initData reads notifications 0 to 100 and keeps the requests. Accept opens AcceptFriendPopup,
 * and the list reloads when "do_accept" is posted on the bus. Decline rejects the request through
 * FriendService and reloads on success. Clean clears the notifications and reloads.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R
import com.ixlavia.app.ui.adapter.NewFriendAdapter
import com.ixlavia.app.ui.fragment.AcceptFriendPopup
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.model.FriendNotify
import com.netease.yunxin.kit.corekit.im.model.FriendVerifyType
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import ezy.ui.layout.LoadingLayout

/** Friend requests received: accept (with remark and group) or decline; opening the screen marks them read. */
class NewFriendActivity : BaseActivity() {
    private val mAdapter by lazy { NewFriendAdapter() }

    override fun setLayoutId(): Int = R.layout.activity_new_friend

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        findViewById<TextView>(R.id.tvClean).setOnClickListener {
            ContactRepo.clearNotification()
            initData()
        }
        // Child clicks fire only for views registered here. Only these two ids are registered, so
        // the else branch below is always the sbDone tap.
        mAdapter.addChildClickViewIds(R.id.sbAccept, R.id.sbDone)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.sbAccept) {
                XPopup.Builder(this).moveUpToKeyboard(true).isDestroyOnDismiss(true).isViewMode(true)
                    .asCustom(AcceptFriendPopup(this, item.fromAccount, item.fromUserInfo?.avatar, item.fromUserInfo?.name, item.content))
                    .show()
            } else {
                // false declines the request from fromAccount.
                NIMClient.getService(FriendService::class.java).ackAddFriendRequest(item.fromAccount, false)
                    .setCallback(object : RequestCallback<Void> {
                        // The list reloads only after a successful decline; failures are ignored
                        // and leave the item shown.
                        override fun onSuccess(param: Void?) = initData()
                        override fun onFailed(code: Int) {}
                        override fun onException(exception: Throwable?) {}
                    })
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Bound to this screen's lifecycle, so an accept made in the popup refreshes the list
        // while the screen is alive.
        LiveEventBus.get("do_accept", Boolean::class.java).observe(this) { initData() }
        // The unread count is cleared once in initView and not on every reload.
        ContactRepo.clearNotificationUnreadCount()
        // Tells other observers of "New_AddFriend" that the requests have been seen.
        LiveEventBus.get("New_AddFriend", Boolean::class.java).post(true)
    }

    override fun initData() {
        ContactRepo.getNotificationList(0, 100, object : FetchCallback<List<SystemMessageInfo>> {
            override fun onSuccess(param: List<SystemMessageInfo>?) {
                // Notifications whose attachment is not a FriendNotify, or is a FriendNotify of
                // another type, are dropped.
                val requests = param.orEmpty().filter { (it.attachObject as? FriendNotify)?.type == FriendVerifyType.VerifyRequest }
                val loading = findViewById<LoadingLayout>(R.id.loading)
                // The empty view is based on the filtered requests, so a list holding only other
                // notifications shows as empty.
                if (requests.isEmpty()) loading.showEmpty() else loading.showContent()
                mAdapter.setList(requests)
            }

            // A failed read changes nothing, including the loading layout's state.
            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}
        })
    }
}

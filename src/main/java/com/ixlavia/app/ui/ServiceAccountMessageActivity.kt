/*
 * Shows the messages of the one-to-one conversation named by the "Account" extra, titled with the
 * "Name" extra; startActivity puts both extras in. initData builds an empty anchor message stamped
 * with the current time and asks MsgService for up to 100 messages older than it. Once they
 * arrive, it fills the list and clears the conversation's unread count.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ServiceAccountMessageViewModel
import com.ixlavia.app.ui.adapter.ServiceAccountMessageAdapter
import com.ixlavia.base.BaseVMActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** A service account's messages, newest last; opening them marks the conversation read. */
class ServiceAccountMessageActivity : BaseVMActivity<ServiceAccountMessageViewModel>() {
    /**
     * Lazy, so the intent is read only on first use in initData.
     */
    private val mAccount by lazy { intent.getStringExtra("Account") }
    private val mAdapter by lazy { ServiceAccountMessageAdapter() }

    companion object {
        fun startActivity(context: Context, account: String?, name: String?) {
            ActivityUtils.startActivity(Intent(context, ServiceAccountMessageActivity::class.java).putExtra("Account", account).putExtra("Name", name))
        }
    }

    override fun initVM(): ServiceAccountMessageViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_service_account_message

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<CommonTitleBar>(R.id.titleBar)
        // The title is replaced only when a name was passed; a null name keeps the layout's title.
        intent.getStringExtra("Name")?.let { titleBar.centerTextView.text = it }
        titleBar.setListener { _, action, _ -> if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish() }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun initData() {
        // Because the anchor is stamped with the current time, the older-direction query starts
        // from the present, so it covers the latest messages.
        val anchor = MessageBuilder.createEmptyMessage(mAccount, SessionTypeEnum.P2P, System.currentTimeMillis())
        val service = NIMClient.getService(MsgService::class.java)
        service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true).setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onSuccess(param: List<IMMessage>?) {
                val loading = findViewById<LoadingLayout>(R.id.loading)
                if (param.isNullOrEmpty()) loading.showEmpty() else loading.showContent()
                mAdapter.setList(param)
                // The unread count is cleared only after a successful query; on failure it is left
                // unchanged.
                service.clearUnreadCount(mAccount, SessionTypeEnum.P2P)
            }

            override fun onFailed(code: Int) {
                findViewById<LoadingLayout>(R.id.loading).showError()
            }

            override fun onException(exception: Throwable?) {
                findViewById<LoadingLayout>(R.id.loading).showError()
            }
        })
    }

    override fun startObserve() {}
}

/*
 * Lists the service accounts behind the user's one-to-one conversations. initData asks
 * ConversationRepo for the session list, keeps only P2P sessions whose attachment is a
 * ServiceAttachment, and fills the adapter and the loading layout straight from the callback. The
 * view model is created but never observed. Tapping a row opens that conversation's messages,
 * titled with the service account's name.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ServiceAccountViewModel
import com.ixlavia.app.view.ServiceAttachment
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The service accounts that have written to me (one-to-one conversations whose last message is a service message). */
class ServiceAccountActivity : BaseVMActivity<ServiceAccountViewModel>() {
    /**
     * Both this and the click handler cast the attachment to ServiceAttachment. The cast holds
     * because initData lists only conversations that passed the is-check.
     */
    private val mAdapter = object : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_service_account) {
        override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
            val account = (item.attachment as ServiceAttachment).serviceAccount
            // Falls back to the conversation's user name when the attachment has no service
            // account or the account's name is null.
            holder.setText(R.id.tvServiceName, account?.name ?: item.userInfo?.name)
            holder.setText(R.id.tvServiceInfo, account?.introduction)
            GlideApp.with(context).load(account?.avatar).fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image).into(holder.getView<ImageView>(R.id.rivConversationHead))
        }
    }

    override fun initVM(): ServiceAccountViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_service_account

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            ServiceAccountMessageActivity.startActivity(this, item.contactId, (item.attachment as ServiceAttachment).serviceAccount?.name)
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun initData() {
        ConversationRepo.getSessionList(100, object : FetchCallback<List<ConversationInfo>> {
            override fun onSuccess(param: List<ConversationInfo>?) {
                // A team session is dropped even if it carries a ServiceAttachment, and so is a
                // P2P session with any other attachment. A null list counts as empty.
                val services = param.orEmpty().filter { it.sessionType == SessionTypeEnum.P2P && it.attachment is ServiceAttachment }
                val loading = findViewById<LoadingLayout>(R.id.loading)
                if (services.isEmpty()) loading.showEmpty() else loading.showContent()
                mAdapter.setList(services)
            }

            // Failure and exception both show the error state and leave the adapter as it was.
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

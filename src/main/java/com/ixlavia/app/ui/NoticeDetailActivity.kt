/*
 * Loads the notice whose id came in extra "Id" and shows its title, content, time and a fixed
 * author label. The detail answer may trigger readNotice for the same notice. An error shows a
 * toast, and code 40001 logs the user out.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.widget.TextView
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.NoticeDetailViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** One system notice (extra "Id"); showing an unread one marks it read. */
class NoticeDetailActivity : BaseVMActivity<NoticeDetailViewModel>() {
    /**
     * May be null when the extra is missing; it is passed to getNoticeDetail as it stands.
     */
    private val mId by lazy { intent.getStringExtra("Id") }

    override fun initVM(): NoticeDetailViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_notice_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
    }

    override fun initData() {
        mViewModel.getNoticeDetail(mId)
    }

    override fun startObserve() {
        mViewModel.mDetailStatus.observe(this) {
            it.showSuccess?.let { notice ->
                findViewById<TextView>(R.id.tvNoticeTitle).text = notice.title
                findViewById<TextView>(R.id.tvContent).text = notice.content
                findViewById<TextView>(R.id.tvNoticeTime).text = notice.createdTime
                findViewById<TextView>(R.id.tvNoticeAuthor).text = "系统消息"
                // A null isRead counts as unread just like false. A notice without an id is not
                // marked.
                if (notice.isRead != true) notice.id?.let { id -> mViewModel.readNotice(id) }
            }
            it.showError?.let { error -> showToast(error) }
            // Checked on every answer, apart from success and error.
            if (it.errorCode == 40001) LogoutUtils.logOut()
        }
    }
}

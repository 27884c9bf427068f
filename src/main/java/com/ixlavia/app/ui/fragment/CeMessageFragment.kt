/*
 * Shows the messages page that ChatTodoFragment uses when APP is 3: a system-notice row with a
 * badge, and a CustomConversationFragment below it. The badge comes from
 * mNotReadNoticeCountStatus, which onResume refreshes only when the user is logged in; when logged
 * out, the badge is left as it was.
 */
package com.ixlavia.app.ui.fragment

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ChatListViewModel
import com.ixlavia.app.ui.HomeSystemMessageActivity
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.loginState
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The cloud school's message page: the system notices entry with its unread count, then the conversations. */
class CeMessageFragment : BaseVMFragment<ChatListViewModel>() {

    override fun initVM(): ChatListViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_ce_message

    override fun startObserve() {
        mViewModel.mNotReadNoticeCountStatus.observe(this) {
            // A missing or non-numeric systemCount leaves the badge as it was instead of hiding
            // it; "7" shows 7, "120" shows 99+, and "0" hides it.
            val count = it.showSuccess?.systemCount?.toIntOrNull() ?: return@observe
            val view = view ?: return@observe
            view.findViewById<TextView>(R.id.tvEasySystemNum).apply {
                text = if (count > 99) "99+" else count.toString()
                visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initView() {
        val view = requireView()
        view.findViewById<View>(R.id.titleBar).visibility = View.GONE
        // The college row, its tip and its count are hidden here, and nothing in this class shows
        // them again; only the system-notice row stays.
        listOf(R.id.rlEasyCollege, R.id.rlEasyCollegeTip, R.id.tvEasyCollegeNum).forEach { view.findViewById<View>(it).visibility = View.GONE }
        view.findViewById<View>(R.id.rlEasySystem).setOnClickListener { ActivityUtils.startActivity(HomeSystemMessageActivity::class.java) }
        FragmentUtils.add(childFragmentManager, CustomConversationFragment(), R.id.chat_content)
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        if (loginState) mViewModel.getMyNotReadNoticeCount()
    }
}

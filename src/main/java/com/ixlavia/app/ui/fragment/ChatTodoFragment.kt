package com.ixlavia.app.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ChatTodoViewModel
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The home screens' message tab: conversations, to-dos and contacts in a pager. The messages tab
 * shows the IM unread count, the to-do tab the server's count of unhandled to-dos, and the contacts
 * tab a dot when a friend request comes in.
 */
class ChatTodoFragment : BaseVMFragment<ChatTodoViewModel>() {

    override fun setLayoutResId(): Int = R.layout.fragment_chat_to_do

    override fun initVM(): ChatTodoViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mCountStatus.observe(this) {
            it.showSuccess?.let { count -> showCount(R.id.rlRedPointTodo, R.id.tvRedPointTodoNum, count.toIntOrNull() ?: 0) }
        }
    }

    override fun initView() {
        val view = requireView()
        view.findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "消息"
        view.findViewById<TextView>(R.id.tvTab1).text = "消息"
        view.findViewById<TextView>(R.id.tvTab2).text = "待办"
        view.findViewById<TextView>(R.id.tvTab3).text = "通讯录"
        // The cloud school (APP 3) has its own message page; HomeAllMessageFragment serves types 1, 2 and 4.
        val messages = { if (ManifestPlaceholdersUtil.getInt("APP") == 3) CeMessageFragment() else HomeAllMessageFragment() }
        val pages = listOf<() -> Fragment>(messages, { TodoFragment() }, { HomeAddressBookFragment() })
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]()
        }
        val tabLayout = view.findViewById<DslTabLayout>(R.id.tabLayout)
        val delegate = ViewPager2Delegate(viewPager, tabLayout)
        tabLayout.setupViewPager(delegate)
        delegate.onPageSelected(0)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 2) view.findViewById<View>(R.id.rlRedPointAddress).visibility = View.GONE
            }
        })
        view.findViewById<View>(R.id.rlRedPointAddress).visibility = View.GONE
        LiveEventBus.get("New_AddFriend", Boolean::class.java).observe(this) {
            view.findViewById<View>(R.id.rlRedPointAddress).visibility = View.VISIBLE
        }
        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).observe(this) { showUnread() }
        LiveEventBus.get("new_to_do", Boolean::class.java).observe(this) { initData() }
        LiveEventBus.get("update_to_do_handled", String::class.java).observe(this) { initData() }
    }

    override fun initData() {
        if (loginState) {
            mViewModel.getUnHandleCount()
        } else {
            showCount(R.id.rlRedPointTodo, R.id.tvRedPointTodoNum, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        showUnread()
    }

    private fun showUnread() {
        val unread = if (IMKitClient.hasInit() && IMKitClient.hasLogin()) ConversationRepo.getMsgUnreadCount() else 0
        showCount(R.id.rlRedPointMsg, R.id.tvRedPointMsgNum, unread)
    }

    /** A count over 99 shows as "99+"; zero hides the red point. */
    private fun showCount(pointId: Int, numId: Int, count: Int) {
        val view = view ?: return
        view.findViewById<TextView>(numId).text = if (count > 99) "99+" else count.toString()
        val visibility = if (count > 0) View.VISIBLE else View.GONE
        view.findViewById<View>(pointId).visibility = visibility
        view.findViewById<View>(numId).visibility = visibility
    }
}

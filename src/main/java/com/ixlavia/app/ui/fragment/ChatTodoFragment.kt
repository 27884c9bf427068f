/*
 * Hosts three pages in a ViewPager2 linked to a DslTabLayout and keeps each tab's red point up to
 * date. The message and to-do points both go through showCount. LiveEventBus events drive the
 * refreshes: conversation changes recount unread messages, to-do events ask the server for the
 * count again, and "to_do_scan" starts a camera permission flow that ends in onActivityResult.
 */
package com.ixlavia.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.RegexUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ChatTodoViewModel
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.dialog.ChatAddPopup
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The home screens' message tab: conversations, to-dos and contacts in a pager. The messages tab
 * shows the IM unread count, the to-do tab the server's count of unhandled to-dos, and the contacts
 * tab a dot when a friend request comes in. The title bar's add button opens ChatAddPopup (add a
 * friend, create a group, scan).
 */
class ChatTodoFragment : BaseVMFragment<ChatTodoViewModel>() {

    override fun setLayoutResId(): Int = R.layout.fragment_chat_to_do

    override fun initVM(): ChatTodoViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mCountStatus.observe(this) {
            // The server sends the count as a string; a value that is not a number shows as 0,
            // which hides the point.
            it.showSuccess?.let { count -> showCount(R.id.rlRedPointTodo, R.id.tvRedPointTodoNum, count.toIntOrNull() ?: 0) }
        }
    }

    override fun initView() {
        val view = requireView()
        val titleBar = view.findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.centerTextView.text = "消息"
        // Only the right button reacts, and the popup is placed at that button.
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                XPopup.Builder(requireContext()).isViewMode(true).atView(titleBar.rightImageButton)
                    .asCustom(ChatAddPopup(requireContext())).show()
            }
        }
        view.findViewById<TextView>(R.id.tvTab1).text = "消息"
        view.findViewById<TextView>(R.id.tvTab2).text = "待办"
        view.findViewById<TextView>(R.id.tvTab3).text = "通讯录"
        // The cloud school (APP 3) has its own message page; HomeAllMessageFragment serves types 1, 2 and 4.
        val messages = { if (ManifestPlaceholdersUtil.getInt("APP") == 3) CeMessageFragment() else HomeAllMessageFragment() }
        // The pages are factories, not instances, because FragmentStateAdapter needs a new
        // fragment each time createFragment is called. The list order is the tab order, so index 2
        // is contacts.
        val pages = listOf<() -> Fragment>(messages, { TodoFragment() }, { HomeAddressBookFragment() })
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]()
        }
        val tabLayout = view.findViewById<DslTabLayout>(R.id.tabLayout)
        val delegate = ViewPager2Delegate(viewPager, tabLayout)
        tabLayout.setupViewPager(delegate)
        // Marks the first tab as selected at start, before any page change has been reported.
        delegate.onPageSelected(0)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Opening the contacts page clears the new-friend dot.
                if (position == 2) view.findViewById<View>(R.id.rlRedPointAddress).visibility = View.GONE
            }
        })
        // The dot starts hidden whatever the layout says, and only "New_AddFriend" turns it on.
        view.findViewById<View>(R.id.rlRedPointAddress).visibility = View.GONE
        LiveEventBus.get("New_AddFriend", Boolean::class.java).observe(this) {
            view.findViewById<View>(R.id.rlRedPointAddress).visibility = View.VISIBLE
        }
        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).observe(this) { showUnread() }
        LiveEventBus.get("new_to_do", Boolean::class.java).observe(this) { initData() }
        LiveEventBus.get("update_to_do_handled", String::class.java).observe(this) { initData() }
        // The scan starts from this fragment, so its result comes back to this fragment's
        // onActivityResult under request code 1024.
        LiveEventBus.get("to_do_scan", Boolean::class.java).observe(this) { authPermission() }
    }

    /** The popup's scan, as the home pages scan: a scanned URL opens in the web page, other text is shown. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1024 is the request code authPermission starts the scanner with. Other codes, cancelled
        // scans and empty results are ignored.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            val content = data?.getStringExtra("codedContent")
            if (!content.isNullOrEmpty()) {
                if (RegexUtils.isURL(content)) CustomWebActivity.startActivity(requireContext(), content) else showToast(content)
            }
        }
    }

    private fun authPermission() {
        // Asks for the camera; when it is granted, the scanner starts without the album option.
        XXPermissions.with(this).permission(Permission.CAMERA).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                val intent = Intent(requireContext(), CaptureActivity::class.java)
                intent.putExtra("zxingConfig", ZxingConfig().apply { isShowAlbum = false })
                this@ChatTodoFragment.startActivityForResult(intent, 1024)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // Only a permanent denial gets a dialog, and its confirm button opens the system
                // settings for the denied permissions. A plain denial does nothing, so the next
                // scan asks again.
                if (never) {
                    EnsureDialog().apply {
                        title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                        message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                        cancelBtn("拒绝") { _, _, _ -> dismiss() }
                        confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                            dismiss()
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        }
                    }.showInFragment(this@ChatTodoFragment)
                }
            }
        })
    }

    override fun initData() {
        // When logged out, no request is made, and a count of 0 hides the to-do point.
        if (loginState) {
            mViewModel.getUnHandleCount()
        } else {
            showCount(R.id.rlRedPointTodo, R.id.tvRedPointTodoNum, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The unread count is read again on every resume, as well as on
        // "refresh_custom_conversation".
        showUnread()
    }

    private fun showUnread() {
        // Until the IM client is initialised and logged in, the count is 0 and the message point
        // stays hidden.
        val unread = if (IMKitClient.hasInit() && IMKitClient.hasLogin()) ConversationRepo.getMsgUnreadCount() else 0
        showCount(R.id.rlRedPointMsg, R.id.tvRedPointMsgNum, unread)
    }

    /** A count over 99 shows as "99+"; zero hides the red point. */
    private fun showCount(pointId: Int, numId: Int, count: Int) {
        // Does nothing when the fragment has no view.
        val view = view ?: return
        view.findViewById<TextView>(numId).text = if (count > 99) "99+" else count.toString()
        // The point and the number share one visibility: 150 gives "99+" with both shown, and 0
        // gives "0" with both hidden.
        val visibility = if (count > 0) View.VISIBLE else View.GONE
        view.findViewById<View>(pointId).visibility = visibility
        view.findViewById<View>(numId).visibility = visibility
    }
}

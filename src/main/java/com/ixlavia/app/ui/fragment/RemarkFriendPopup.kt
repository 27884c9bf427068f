/*
 * Bottom sheet that hosts a RemarkFriendFragment in its R.id.content view. Its lifecycle mirrors
 * QaAddPopup's: the fragment is added on create, re-added on show if missing, and removed on
 * dismiss. It closes on any "modify_remark" event.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class RemarkFriendPopup(
    context: Context,
    private val friendAccount: String?,
    private val friendName: String?
) : BottomPopupView(context) {

    private var remarkFragment: Fragment? = null

    private fun addRemarkFragment() {
        val fragment: Fragment = RemarkFriendFragment.newInstance(friendAccount, friendName)
        remarkFragment = fragment
        // Requires a BaseActivity context, or the cast throws.
        FragmentUtils.add((context as BaseActivity).supportFragmentManager, fragment, R.id.content)
    }

    override fun onCreate() {
        super.onCreate()

        addRemarkFragment()

        // The posted alias is ignored; any event on this key closes the sheet.
        LiveEventBus.get("modify_remark", String::class.java).observe(this as LifecycleOwner, {
            dismiss()
        })
    }

    override fun onShow() {
        super.onShow()
        if (remarkFragment == null) addRemarkFragment()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the field lets the next onShow add a new fragment with the same arguments.
        remarkFragment?.let { FragmentUtils.remove(it) }
        remarkFragment = null
    }

    /**
     * Uses a different layout from QaAddPopup and does not override the maximum height.
     */
    override fun getImplLayoutId(): Int = R.layout.fragment_bottom_popup2

}

/*
 * A bottom popup that hosts MarkFriendFragment in its content area and passes on the friend's
 * account, avatar, name and alias. It dismisses on "do_mark", posted after a save, or on
 * "do_popup_dismiss", posted by the close icon; both come from the fragment.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

/** Sets a friend's remark and group (MarkFriendFragment); closes once marked or closed. */
@SuppressLint("ViewConstructor")
class MarkFriendPopup(
    context: Context,
    private val account: String?,
    private val avatar: String?,
    private val name: String?,
    private val alias: String?,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.fragment_bottom_popup2

    override fun onCreate() {
        super.onCreate()
        // The context must be a BaseActivity. The fragment goes into the activity's fragment
        // manager, inside the popup layout's content container.
        FragmentUtils.add((context as BaseActivity).supportFragmentManager, MarkFriendFragment.newInstance(account, avatar, name, alias), R.id.content)
        // The popup is the lifecycle owner, so both observers go away with it.
        LiveEventBus.get("do_mark", Boolean::class.java).observe(this) { dismiss() }
        LiveEventBus.get("do_popup_dismiss", Boolean::class.java).observe(this) { dismiss() }
    }
}

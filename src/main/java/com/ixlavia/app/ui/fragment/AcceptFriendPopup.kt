/*
 * Shows a bottom popup that hosts an AcceptFriendFragment built from the request's account,
 * avatar, name and content, and dismisses itself on any value posted to "do_popup_dismiss".
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

/** Accepts a friend request with a remark and group (AcceptFriendFragment); closes on "do_popup_dismiss". */
@SuppressLint("ViewConstructor")
class AcceptFriendPopup(
    context: Context,
    private val account: String?,
    private val avatar: String?,
    private val name: String?,
    private val content: String?,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.fragment_bottom_popup2

    override fun onCreate() {
        super.onCreate()
        // The context is cast to BaseActivity, so the popup must be created with one; the fragment
        // is added through that activity's fragment manager into R.id.content.
        FragmentUtils.add((context as BaseActivity).supportFragmentManager, AcceptFriendFragment.newInstance(account, avatar, name, content), R.id.content)
        LiveEventBus.get("do_popup_dismiss", Boolean::class.java).observe(this) { dismiss() }
    }
}

package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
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

    override fun onCreate() {
        super.onCreate()

        // The cast throws unless the context is a BaseActivity.
        FragmentUtils.add((context as BaseActivity).supportFragmentManager, RemarkFriendFragment.newInstance(friendAccount, friendName), R.id.content)

        // Any modify_remark post closes this popup, whatever its sender.
        LiveEventBus.get("modify_remark", String::class.java).observe(this as LifecycleOwner, {
            dismiss()
        })
    }

    override fun getImplLayoutId(): Int = R.layout.fragment_bottom_popup2

}

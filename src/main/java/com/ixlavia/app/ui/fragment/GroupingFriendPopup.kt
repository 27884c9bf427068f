/*
 * A bottom popup that hosts GroupingFriendFragment for one friend account. It closes on the
 * fragment's done or cancel bus events, and it removes the fragment when dismissed.
 */
package com.ixlavia.app.ui.fragment

import android.content.Context
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

class GroupingFriendPopup(context: Context, private val friendAccount: String?) :
    BottomPopupView(context){

    /**
     * Lazy, so the instance added in onCreate is the same one removed in onDismiss.
     */
    private val groupingFragment by lazy { GroupingFriendFragment.newInstance(friendAccount) }

    override fun onCreate() {
        super.onCreate()
        // The context must be a BaseActivity, or this cast throws.
        FragmentUtils.add(
            (context as BaseActivity).supportFragmentManager,
            groupingFragment,
            R.id.content
        )

        LiveEventBus.get("do_grouping_dismiss", Boolean::class.java).observe(this) {
            dismiss()
        }
        LiveEventBus.get("do_grouping_done", Boolean::class.java).observe(this) {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        FragmentUtils.remove(groupingFragment)
    }

    override fun getImplLayoutId(): Int = R.layout.fragment_bottom_popup2
}

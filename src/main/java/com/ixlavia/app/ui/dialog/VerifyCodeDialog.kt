/*
 * Popup whose only content is a VerifyCodeFragment placed in its R.id.content container, so the
 * fragment supplies the verification screen.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.VerifyCodeFragment
import com.ixlavia.base.BaseActivity
import com.lxj.xpopup.core.BasePopupView

class VerifyCodeDialog(context: Context) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_verify_code
    }

    override fun onCreate() {
        super.onCreate()

        // Uses the activity's fragment manager, so the context must be a BaseActivity. Each call
        // to onCreate adds a new fragment instance.
        FragmentUtils.add(
            (context as BaseActivity).supportFragmentManager,
            VerifyCodeFragment(),
            R.id.content
        )
    }
}

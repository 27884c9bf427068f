/*
 * Popup whose only content is a VerifyFaceFragment placed in its R.id.content container, built
 * from the FaceIdBody given at construction.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.ui.fragment.VerifyFaceFragment
import com.ixlavia.base.BaseActivity
import com.lxj.xpopup.core.BasePopupView

/**
 * body is public and fixed at construction, and it reaches the fragment only through newInstance.
 */
class VerifyFaceDialog(context: Context, val body: FaceIdBody) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_verify_face
    }

    override fun onCreate() {
        super.onCreate()

        // The cast requires a BaseActivity context, and the fragment goes into the host activity's
        // own fragment manager.
        FragmentUtils.add(
            (context as BaseActivity).supportFragmentManager,
            VerifyFaceFragment.newInstance(body),
            R.id.content
        )
    }
}

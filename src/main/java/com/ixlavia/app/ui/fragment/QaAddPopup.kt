/*
 * Bottom sheet that hosts a QaAddFragment in its R.id.content view and closes on the fragment's
 * bus events. The fragment is added on create and removed on dismiss. If it is missing when the
 * sheet is shown, it is added again, so each reopening gets a new fragment that restores its own
 * draft. On success the sheet also posts "refresh_Interaction" before closing.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class QaAddPopup(context: Context, private val studyTypeBean: StudyTypeBean?) : BottomPopupView(context) {

    private var qaAddFragment: QaAddFragment? = null

    override fun onCreate() {
        super.onCreate()

        addQaAddFragment()

        // Observers are bound to the popup as LifecycleOwner; the posted value is ignored, and any
        // event hides the keyboard and dismisses.
        LiveEventBus.get("qa_add_dismiss", Boolean::class.java).observe(this as LifecycleOwner, {
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
            dismiss()
        })

        LiveEventBus.get("qa_add_success", Boolean::class.java).observe(this as LifecycleOwner, {
            LiveEventBus.get("refresh_Interaction", Boolean::class.java).post(true)
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
            dismiss()
        })
    }

    private fun addQaAddFragment() {
        val fragment = QaAddFragment.newInstance(studyTypeBean)
        qaAddFragment = fragment
        // The context must be a BaseActivity or this cast throws; the fragment goes into the
        // activity's own fragment manager.
        FragmentUtils.add((context as BaseActivity).supportFragmentManager, fragment, R.id.content)
    }

    override fun onShow() {
        super.onShow()
        // onCreate runs once, but onShow runs on every display, and onDismiss clears the field, so
        // a reshown sheet gets a new fragment here.
        if (qaAddFragment == null) addQaAddFragment()
    }

    override fun onDismiss() {
        super.onDismiss()
        qaAddFragment?.let { FragmentUtils.remove(it) }
        qaAddFragment = null
    }

    override fun getImplLayoutId(): Int = R.layout.fragment_bottom_popup

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of the screen, e.g. a 2000 px screen gives 1600 px.
        return (ScreenUtils.getScreenHeight() * .8f).toInt()
    }

}

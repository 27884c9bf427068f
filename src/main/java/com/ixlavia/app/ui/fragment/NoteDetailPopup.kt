/*
 * A bottom popup, at most 80% of the screen height, that hosts NoteDetailFragment for the given
 * note. It dismisses when "note_detail_dismiss" is posted, either by the close icon or after a
 * delete.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

/** A note shown from the bottom (NoteDetailFragment); it closes when the fragment says so. */
@SuppressLint("ViewConstructor")
class NoteDetailPopup(context: Context, private val note: ClassroomNodesBean.Note) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The context must be a BaseActivity, whose fragment manager receives the fragment in the
        // popup's content container.
        FragmentUtils.add((context as BaseActivity).supportFragmentManager, NoteDetailFragment.newInstance(note), R.id.content)
        // The cast selects the observe overload that takes an owner, so the observer is removed
        // with the popup.
        LiveEventBus.get("note_detail_dismiss", Boolean::class.java).observe(this as LifecycleOwner) { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.fragment_bottom_popup

    /**
     * For example, a 2000 px screen gives a 1600 px maximum.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * .8f).toInt()
}

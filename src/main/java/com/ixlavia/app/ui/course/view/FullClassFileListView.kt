/*
 * Overlay list of a class's activity contents: setData rebuilds the adapter with a selected id and
 * the content list, and the view removes itself from its parent when its mask is tapped or a
 * LiveEventBus event arrives.
 */
package com.ixlavia.app.ui.course.view

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.databinding.FullScreenClassFileListViewBinding
import com.ixlavia.app.ui.course.NewCourseActivity
import com.ixlavia.app.ui.course.Utils
import com.ixlavia.app.ui.course.adapter.FullClassFileAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class FullClassFileListView : ConstraintLayout {

    private var binding: FullScreenClassFileListViewBinding? = null

    constructor(context: Context) : super(context) {
        binding = FullScreenClassFileListViewBinding.bind(
            inflate(
                context,
                R.layout.full_screen_class_file_list_view,
                this
            )
        )
        initViews(context)
    }

    fun setData(dataBeans: ClassRoomActivityDetailBean?) {
        val selectedVideoOrAudio = dataBeans?.selectedVideoOrAudio

        // Falls back to getVideoAndAudioVOSListFirstIndex when nothing is selected; with null
        // dataBeans the adapter gets null.
        val adapter = FullClassFileAdapter(this, selectedVideoOrAudio?.id ?: dataBeans?.getVideoAndAudioVOSListFirstIndex())
        binding?.list?.adapter = adapter
        adapter.setList(dataBeans?.activityContentResultVOS)
    }

    private fun initViews(context: Context) {

        binding?.mask?.setOnClickListener {
            Utils.removeViewFormParent(this)
        }

        val remove_view_landscape_full_screen_online_text_container =
            LiveEventBus.get("remove_view_landscape_full_screen_online_text_container", Boolean::class.java)
        // The context must be a NewCourseActivity, or the cast fails; the observer is bound to
        // that activity's lifecycle, not to this view.
        remove_view_landscape_full_screen_online_text_container.observe(getContext() as NewCourseActivity, Observer {
            Utils.removeViewFormParent(this)
        })
    }

}

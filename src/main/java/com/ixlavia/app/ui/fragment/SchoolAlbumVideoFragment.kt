/*
 * Plays one album video whose URL is stored under "Video". initView attaches a standard controller
 * and sets the URL. onPause pauses playback, and onDestroyView releases the player while the view
 * still exists.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import com.ixlavia.app.R
import com.ixlavia.base.BaseFragment
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

/** One album video with the standard controls; it pauses when its page is left. */
class SchoolAlbumVideoFragment : BaseFragment() {
    companion object {
        fun newInstance(video: String?): SchoolAlbumVideoFragment = SchoolAlbumVideoFragment().apply {
            arguments = Bundle().apply { putString("Video", video) }
        }
    }

    /**
     * Looked up from the view on each access, so it is only valid between view creation and
     * destruction.
     */
    private val player: VideoView get() = requireView().findViewById(R.id.player)

    override fun setLayoutResId(): Int = R.layout.fragment_school_album_video

    override fun initView() {
        player.setVideoController(StandardVideoController(requireContext()).apply {
            addDefaultControlComponent("", false)
        })
        player.setUrl(requireArguments().getString("Video"))
    }

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        // Pauses when the fragment is paused, for example when its page is left.
        player.pause()
    }

    override fun onDestroyView() {
        // Released before super, while requireView can still find the player.
        player.release()
        super.onDestroyView()
    }
}

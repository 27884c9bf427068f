/*
 * Shows one album picture in a zoomable PhotoView, using the URL stored under "Pic". A null URL or
 * a failed load shows the default image.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import com.github.chrisbanes.photoview.PhotoView
import com.ixlavia.app.R
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.GlideApp

/** One album picture, zoomable. */
class SchoolAlbumPicFragment : BaseFragment() {
    companion object {
        fun newInstance(pic: String?): SchoolAlbumPicFragment = SchoolAlbumPicFragment().apply {
            arguments = Bundle().apply { putString("Pic", pic) }
        }
    }

    override fun setLayoutResId(): Int = R.layout.fragment_school_album_pic

    override fun initView() {
        // Runs in initView and uses requireView, so it only works once the view exists.
        GlideApp.with(this).load(requireArguments().getString("Pic"))
            .fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image)
            .into(requireView().findViewById<PhotoView>(R.id.photoView))
    }

    override fun initData() {
    }
}

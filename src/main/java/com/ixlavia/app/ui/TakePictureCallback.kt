/*
 * Photo-picker callback that uploads the first selected photo's path through the activity's view
 * model. Cancelling does nothing.
 */
package com.ixlavia.app.ui

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

class TakePictureCallback(private val activity: CustomWebActivity) : SelectCallback() {
    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
        // A null or empty selection uploads nothing, and any photos after the first are ignored.
        if (!photos.isNullOrEmpty()) {
            val choosePhoto = photos[0]
            activity.mViewModel.uploadFile(choosePhoto.path)
        }
    }

    override fun onCancel() {

    }
}

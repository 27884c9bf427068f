/*
 * Backs a feedback form with two independent requests, submitting feedback and uploading an image.
 * Each has its own LiveData, written only by FeedbackRepository.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ImageBean
import com.ixlavia.app.data.bean.body.FeedbackBody
import com.ixlavia.app.data.repository.FeedbackRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackViewModel(private val repository: FeedbackRepository) : BaseViewModel() {

    val mFeedbackStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mUpdateImageStatus: MutableLiveData<ListModel<ImageBean>> = MutableLiveData()

    fun addFeedback(body: FeedbackBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.addFeedback(body, mFeedbackStatus)
        }
    }

    /**
     * pathUrl is passed as a String, and the resulting ImageBean arrives in mUpdateImageStatus,
     * separate from the feedback result.
     */
    fun updateImage(pathUrl: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.updateImage(pathUrl, mUpdateImageStatus)
        }
    }
}

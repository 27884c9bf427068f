/*
 * Creates a face id from a FaceIdBody and updates a face record's status by id, each on
 * Dispatchers.IO with its own LiveData for the outcome.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.FaceIdBean
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.data.repository.VerifyFaceRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyFaceViewModel(private val repository: VerifyFaceRepository) : BaseViewModel() {

    val mFaceStatus: MutableLiveData<ListModel<FaceIdBean>> = MutableLiveData()
    val mUpdateFaceStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun createFaceId(body: FaceIdBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.createFaceId(body, mFaceStatus)
        }
    }

    /**
     * id is nullable and status is a plain String; this class checks neither and leaves both to
     * the repository.
     */
    fun updateFace(id: String?, status: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.updateFace(id, status, mUpdateFaceStatus)
        }
    }
}

/*
 * Uploads a file by its path and edits the user's info, two separate repository calls on
 * Dispatchers.IO, each with its own LiveData.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.repository.UserHeadRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserHeadViewModel(private val repository: UserHeadRepository) : BaseViewModel() {

    val mUploadStatus: MutableLiveData<ListModel<UploadFileBean>> = MutableLiveData()
    val mEditUserInfoStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    /**
     * Nothing chains the two steps: a caller wanting the uploaded file in the user info must read
     * mUploadStatus and then build the EditUserInfoBody itself.
     */
    fun uploadFile(fileUrl: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.uploadFile(fileUrl, mUploadStatus)
        }
    }

    fun editUserInfo(body: EditUserInfoBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.editUserInfo(body, mEditUserInfoStatus)
        }
    }
}

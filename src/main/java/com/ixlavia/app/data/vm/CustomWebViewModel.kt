/*
 * Runs repository requests for its callers. Each public method starts a coroutine through
 * launchUI, switches to the IO dispatcher, and passes its arguments and one of the LiveData fields
 * to CustomWebRepository. Results come back only through those fields, so observers must subscribe
 * to a field rather than use a method's return value.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassSettingBean
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.UploadFileBody
import com.ixlavia.app.data.repository.CustomWebRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomWebViewModel(private val repository: CustomWebRepository) : BaseViewModel() {
    /**
     * Filled by getUserInfo2: the repository receives this field rather than returning a value.
     */
    val mInfo2Status = MutableLiveData<ListModel<Int>>()
    val mClassSettingStatus = MutableLiveData<ListModel<ClassSettingBean>>()
    val mStudyDurationStatus = MutableLiveData<ListModel<Int>>()
    val mYqcCompaniesStatus = MutableLiveData<ListModel<List<YqcCompanyBean>>>()
    /**
     * Fed by checkIsHasLesson, not by getYqcCompanies, even though both fields carry the same
     * company-list type.
     */
    val mYqcCompaniesListStatus = MutableLiveData<ListModel<List<YqcCompanyBean>>>()
    val mUploadStatus = MutableLiveData<ListModel<UploadFileBean>>()
    fun getUserInfo2() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUserInfo2(mInfo2Status)
        }
    }

    fun getClassSetting(classId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getClassSetting(classId, mClassSettingStatus)
        }
    }

    fun getStudyDuration(body: StudyDurationBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getStudyDuration(body, mStudyDurationStatus)
        }
    }

    fun getYqcCompanies() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getYqcCompanies(mYqcCompaniesStatus)
        }
    }

    fun checkIsHasLesson(id: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.requestCheckIsHasLesson(id, mYqcCompaniesListStatus)
        }
    }

    /**
     * fileUrl may be null and is passed to the repository unchanged.
     */
    fun uploadFile(fileUrl: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.uploadFile(fileUrl, mUploadStatus)
        }
    }

    /**
     * The page's photo, sent as the body's bytes.
     */
    fun uploadFile(body: UploadFileBody) = launchUI {
        // Shares mUploadStatus with the URL overload, so observers of that field get both kinds of
        // upload.
        withContext(Dispatchers.IO) {
            repository.uploadFile(body, mUploadStatus)
        }
    }
}

/*
 * Backs a notice detail screen: getNoticeDetail loads one notice and readNotice marks it read.
 * Each has its own LiveData, written only by the repository.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SystemMessageRecordsBean
import com.ixlavia.app.data.bean.body.ReadSystemMessageBody
import com.ixlavia.app.data.repository.NoticeDetailRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoticeDetailViewModel(private val repository: NoticeDetailRepository) : BaseViewModel() {

    val mDetailStatus: MutableLiveData<ListModel<SystemMessageRecordsBean>> = MutableLiveData()

    val mReadStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun getNoticeDetail(id: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getNoticeDetail(id, mDetailStatus)
        }
    }

    /**
     * A single id is wrapped in a one-element list, so id "42" becomes
     * ReadSystemMessageBody(listOf("42")).
     */
    fun readNotice(id: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.readNoticeDetail(ReadSystemMessageBody(listOf(id)), mReadStatus)
        }
    }
}

/*
 * Backs the chat list's unread notice count: getMyNotReadNoticeCount runs the repository call on
 * Dispatchers.IO inside launchUI and passes it the one LiveData, which only the repository writes.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.repository.ChatListRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatListViewModel(private val repository: ChatListRepository) : BaseViewModel() {

    val mNotReadNoticeCountStatus: MutableLiveData<ListModel<NotReadNoticeCountBean>> = MutableLiveData()

    fun getMyNotReadNoticeCount() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMyNotReadNoticeCount(mNotReadNoticeCountStatus)
        }
    }
}

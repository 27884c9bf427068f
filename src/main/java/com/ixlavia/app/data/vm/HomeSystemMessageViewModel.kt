/*
 * Loads system messages from a SystemMessageBody: the call runs on Dispatchers.IO inside launchUI,
 * and the result arrives in mSystemMessageStatus, which only the repository writes.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SystemMessageDataBean
import com.ixlavia.app.data.bean.body.SystemMessageBody
import com.ixlavia.app.data.repository.HomeSystemMessageRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeSystemMessageViewModel(private val repository: HomeSystemMessageRepository) : BaseViewModel() {

    val mSystemMessageStatus: MutableLiveData<ListModel<SystemMessageDataBean>> = MutableLiveData()

    fun getSystemMessage(body: SystemMessageBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getSystemMessage(body, mSystemMessageStatus)
        }
    }
}

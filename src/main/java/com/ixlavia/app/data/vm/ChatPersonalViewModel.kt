/*
 * Sends the report body through the repository on the IO dispatcher inside launchUI; the call's
 * return value is dropped, so callers get no result from it.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.ReportCurrentChatToTeacherBody
import com.ixlavia.app.data.repository.ChatPersonalRepository
import com.ixlavia.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatPersonalViewModel(private val repository:ChatPersonalRepository) :
    BaseViewModel() {

    fun sendUserLocation(body: ReportCurrentChatToTeacherBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.sendUserLocation(body)
        }
    }
}

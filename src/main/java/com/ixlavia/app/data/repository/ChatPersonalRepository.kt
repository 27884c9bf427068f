package com.ixlavia.app.data.repository

import com.ixlavia.app.data.bean.ReportCurrentChatToTeacherBody
import com.ixlavia.app.data.repository.base.RemoteDataSource

class ChatPersonalRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun sendUserLocation(body: ReportCurrentChatToTeacherBody?) {
        remoteDataSource.sendUserLocation(body)
    }

}

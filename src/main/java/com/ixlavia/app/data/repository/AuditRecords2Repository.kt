package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class AuditRecords2Repository(private val remoteDataSource: RemoteDataSource)

package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class BindCompanyStatusRepository(private val remoteDataSource: RemoteDataSource)

package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class EnterpriseSecondaryRepository(private val remoteDataSource: RemoteDataSource)

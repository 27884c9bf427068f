package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class BindPhoneRepository(private val remoteDataSource: RemoteDataSource)

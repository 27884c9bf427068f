package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class BindCompanyRepository(private val remoteDataSource: RemoteDataSource)

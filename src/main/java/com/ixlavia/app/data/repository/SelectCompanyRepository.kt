package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class SelectCompanyRepository(private val remoteDataSource: RemoteDataSource)

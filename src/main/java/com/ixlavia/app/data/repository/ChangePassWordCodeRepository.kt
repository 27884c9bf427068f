package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class ChangePassWordCodeRepository(private val remoteDataSource: RemoteDataSource)

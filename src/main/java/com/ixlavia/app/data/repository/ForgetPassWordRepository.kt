package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class ForgetPassWordRepository(private val remoteDataSource: RemoteDataSource)

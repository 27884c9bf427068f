package com.ixlavia.app.data.repository

import com.ixlavia.app.data.repository.base.RemoteDataSource

class ChangePassWordRepository(private val remoteDataSource: RemoteDataSource)
